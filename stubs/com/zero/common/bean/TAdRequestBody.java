// Stand-in for the mediation SDK's request: it hands the ads their listener.
package com.zero.common.bean;

import com.zero.common.interfacz.TAdAllianceListener;

public class TAdRequestBody {
    public final TAdAllianceListener listener;

    TAdRequestBody(TAdAllianceListener listener) {
        this.listener = listener;
    }

    public static class AdRequestBodyBuild {
        private TAdAllianceListener listener;

        public AdRequestBodyBuild setAllianceListener(TAdAllianceListener listener) {
            this.listener = listener;
            return this;
        }

        public AdRequestBodyBuild addFlag(int flag) {
            return this;
        }

        public AdRequestBodyBuild showInterstitialAdByApk(boolean byApk) {
            return this;
        }

        public TAdRequestBody build() {
            return new TAdRequestBody(listener);
        }
    }
}
