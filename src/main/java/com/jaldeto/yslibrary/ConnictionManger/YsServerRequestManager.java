package com.jaldeto.yslibrary.ConnictionManger;

import android.content.Context;

import com.google.gson.Gson;
import com.jaldeto.yslibrary.ConnectionConfiguration;
import com.jaldeto.yslibrary.SharedPreferenceHelper;

public class YsServerRequestManager {

    /**
     * The configuration is used by the next client ServerRequestBase builds. With a context it is
     * also stored, so that ServerRequestBase reads it back after a restart.
     */
    public static void initializeConnection(Context context, Class<?> serviceApi, ConnectionConfiguration configuration) {
        ServerRequestBase.connectionConfiguration = configuration;
        if (context != null)
            SharedPreferenceHelper.setConnectionInfoAsJson(context, new Gson().toJson(configuration));
    }
}
