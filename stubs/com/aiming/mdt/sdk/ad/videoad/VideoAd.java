// Stand-in for the AdTiming SDK's video: a load with a placement id is ready at once, and the
// video is a plain dialog with the word "Ad"; a tap on it is a click, and closing it finishes it.
package com.aiming.mdt.sdk.ad.videoad;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TextView;

public class VideoAd {
    private final Activity activity;
    private final String placementId;
    private VideoAdListener listener;
    private boolean ready;

    public VideoAd(Activity activity, String placementId) {
        this.activity = activity;
        this.placementId = placementId;
    }

    public void setListener(VideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(Activity activity) {
        ready = !placementId.isEmpty();
        if (ready) {
            listener.onADReady();
        } else {
            listener.onADFail("empty placement id");
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        ready = false;
        TextView ad = new TextView(activity);
        ad.setText("Ad");
        ad.setOnClickListener(view -> listener.onADClick());
        new AlertDialog.Builder(activity).setView(ad)
                .setOnDismissListener(dialog -> listener.onAdFinish()).show();
    }
}
