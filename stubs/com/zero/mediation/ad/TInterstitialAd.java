// Stand-in for the mediation SDK's interstitial: a preload with a slot id is ready at once, and the
// ad is a plain dialog with the word "Ad"; a tap on it is a click, and closing it ends the ad.
package com.zero.mediation.ad;

import android.app.AlertDialog;
import android.content.Context;

import com.zero.common.bean.TAdRequestBody;

public class TInterstitialAd {
    private final Context context;
    private final String slotId;
    private TAdRequestBody body;
    private boolean ready;

    public TInterstitialAd(Context context, String slotId) {
        this.context = context;
        this.slotId = slotId;
    }

    public void setRequestBody(TAdRequestBody body) {
        this.body = body;
    }

    public void preLoadAd() {
        ready = !slotId.isEmpty();
        TBannerAd.report(body, ready);
    }

    public boolean canShow() {
        return ready;
    }

    public void show() {
        ready = false;
        new AlertDialog.Builder(context).setView(TBannerAd.adView(context, body))
                .setOnDismissListener(dialog -> body.listener.onClosed()).show();
        body.listener.onShow();
    }

    public void onDestroy() {
        ready = false;
    }
}
