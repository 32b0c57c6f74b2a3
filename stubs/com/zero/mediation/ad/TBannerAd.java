// Stand-in for the mediation SDK's banner: a load with a slot id is ready at once, and showing it
// puts a plain view with the word "Ad" into the TAdView; a tap on it is a click.
package com.zero.mediation.ad;

import android.content.Context;
import android.widget.TextView;

import com.zero.common.bean.TAdErrorCode;
import com.zero.common.bean.TAdRequestBody;
import com.zero.mediation.ad.view.TAdView;

public class TBannerAd {
    private final Context context;
    private final String slotId;
    private TAdRequestBody body;
    private boolean ready;

    public TBannerAd(Context context, String slotId, int index) {
        this.context = context;
        this.slotId = slotId;
    }

    public void setRequestBody(TAdRequestBody body) {
        this.body = body;
    }

    public void loadAd() {
        ready = !slotId.isEmpty();
        report(body, ready);
    }

    public boolean canShow() {
        return ready;
    }

    public void show(TAdView adView) {
        ready = false;
        adView.addView(adView(context, body));
        body.listener.onShow();
    }

    public void onDestroy() {
        ready = false;
    }

    // Tells the listener how a load went: only an empty slot id fails.
    static void report(TAdRequestBody body, boolean loaded) {
        body.listener.onAllianceStart();
        if (loaded) {
            body.listener.onAllianceLoad();
        } else {
            body.listener.onAllianceError(new TAdErrorCode("empty slot id"));
        }
    }

    // The ad itself: the word "Ad", a tap on which is a click.
    static TextView adView(Context context, TAdRequestBody body) {
        TextView ad = new TextView(context);
        ad.setText("Ad");
        ad.setOnClickListener(view -> body.listener.onClicked());
        return ad;
    }
}
