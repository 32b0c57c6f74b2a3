// Stand-in for the mediation SDK's set-up: no ad network is reached, so there is nothing to set up.
package com.zero.mediation.config;

import android.content.Context;

public class TAdManager {
    public static void init(Context context, AdConfigBuilder config) {
    }

    public static class AdConfigBuilder {
        public AdConfigBuilder setAppToken(String appToken) {
            return this;
        }

        public AdConfigBuilder setAppId(String appId) {
            return this;
        }

        public AdConfigBuilder build() {
            return this;
        }
    }
}
