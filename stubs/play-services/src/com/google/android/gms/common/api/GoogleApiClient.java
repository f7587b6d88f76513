// Stands in for Google Play services' client API (part of the stand-in in stubs/play-services).
package com.google.android.gms.common.api;

import android.content.Context;

/**
 * Nothing to connect to: the APIs it is given work on the device's own services.
 */
public class GoogleApiClient {
    private final Context context;

    private GoogleApiClient(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void connect() {
    }

    public void disconnect() {
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addApi(Object api) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(context);
        }
    }
}
