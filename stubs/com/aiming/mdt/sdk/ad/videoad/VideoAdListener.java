// Stand-in for the AdTiming SDK's video callbacks.
package com.aiming.mdt.sdk.ad.videoad;

public interface VideoAdListener {
    void onADReady();

    void onADClick();

    void onADFail(String errorMsg);

    void onAdFinish();
}
