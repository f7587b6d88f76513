/*
 * Each accessor opens the same private preferences file and reads or writes one string key.
 * Getters return an empty string when nothing is stored. Setters save with apply, which changes
 * the in-memory values at once and writes to disk in the background.
 */
package com.jaldeto.yslibrary;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The library's own preferences: the connection configuration as JSON and the server certificate.
 */
public class SharedPreferenceHelper {
    /**
     * Shared by every accessor; changing it hides values stored earlier.
     */
    private static final String PREF_FILE = "YsLibraryPreferences";
    private static final String CONNECTION_INFO = "ConnectionInfo";
    private static final String SERVER_CERTIFICATE = "ServerCertificate";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    public static String getConnectionInfoAsJson(Context context) {
        return getPreferences(context).getString(CONNECTION_INFO, "");
    }

    public static void setConnectionInfoAsJson(Context context, String json) {
        getPreferences(context).edit().putString(CONNECTION_INFO, json).apply();
    }

    public static String getServerCertificate(Context context) {
        return getPreferences(context).getString(SERVER_CERTIFICATE, "");
    }

    public static void setServerCertificate(Context context, String certificate) {
        getPreferences(context).edit().putString(SERVER_CERTIFICATE, certificate).apply();
    }
}
