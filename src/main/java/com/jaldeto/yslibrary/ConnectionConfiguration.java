/*
 * Holds connection settings that a Builder fills in through chained calls, each returning the same
 * builder. build hands back the builder's own instance, not a copy, so calls made on the builder
 * afterwards still change the built configuration.
 */
package com.jaldeto.yslibrary;

import android.content.Context;

import java.util.HashMap;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The server connection settings. It is stored as JSON, so the converter factory is left out.
 */
public class ConnectionConfiguration {

    public enum ConnectionType {http, https}

    public String BaseUrl;
    public transient GsonConverterFactory gsonConverterFactory;
    public boolean viewHttpLogging;
    public boolean useAuthHeader;
    /**
     * In seconds.
     */
    public int readTimeout;
    public int connectTimeout;
    /**
     * Plain http unless connectionType is called; YsRequestBuilder picks the https client only for
     * https.
     */
    public ConnectionType connectionType = ConnectionType.http;
    /**
     * Headers from every addCustomRequestHeader call are merged, a key given again keeps its
     * latest value, and the getter returns this live map.
     */
    private HashMap<String, String> headersList = new HashMap<>();

    /**
     * Private, so instances come only from Builder.
     */
    private ConnectionConfiguration() {
    }

    public HashMap<String, String> getHeadersList() {
        return headersList;
    }

    public static class Builder {
        private final ConnectionConfiguration configuration = new ConnectionConfiguration();

        public Builder(Context context) {
        }

        public Builder AuthHeader(boolean useAuthHeader) {
            configuration.useAuthHeader = useAuthHeader;
            return this;
        }

        public Builder HttpLogging(boolean viewHttpLogging) {
            configuration.viewHttpLogging = viewHttpLogging;
            return this;
        }

        public Builder BaseURL(String baseUrl) {
            configuration.BaseUrl = baseUrl;
            return this;
        }

        public Builder connectTimeout(int seconds) {
            configuration.connectTimeout = seconds;
            return this;
        }

        public Builder readTimeout(int seconds) {
            configuration.readTimeout = seconds;
            return this;
        }

        /**
         * Passing null fails with NullPointerException from putAll.
         */
        public Builder addCustomRequestHeader(HashMap<String, String> headers) {
            configuration.headersList.putAll(headers);
            return this;
        }

        public Builder connectionType(ConnectionType connectionType) {
            configuration.connectionType = connectionType;
            return this;
        }

        public ConnectionConfiguration build() {
            return configuration;
        }
    }
}
