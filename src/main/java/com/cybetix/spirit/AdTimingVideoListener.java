/*
 * Forwards the video ad's ready, click and fail events to MainActivity's trackevent. When a video
 * finishes, it asks the activity's VideoAd to load another, so showadtimingVideo can find one
 * ready.
 */
package com.cybetix.spirit;

import com.aiming.mdt.sdk.ad.videoad.VideoAdListener;

class AdTimingVideoListener implements VideoAdListener{

    AdTimingVideoListener(MainActivity activity){
        this.activity = activity;
    }
    final MainActivity activity;
    @Override
    public void onADReady() {
        activity.trackevent("adtiming_onADReady");
    }

    @Override
    public void onADClick() {
        activity.trackevent("adtiming_onADClick");
    }

    @Override
    public void onADFail(String errorMsg) {
        activity.trackevent("adtiming_onADFail");
    }

    @Override
    public void onAdFinish() {
        // 重新加载视频
        activity.getVideoAd().loadAd(activity);
    }
}
