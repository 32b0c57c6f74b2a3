// Stand-in for the mediation SDK's banner view: the place a banner is shown in.
package com.zero.mediation.ad.view;

import android.content.Context;
import android.widget.FrameLayout;

public class TAdView extends FrameLayout {
    public TAdView(Context context) {
        super(context);
    }
}
