// Stand-in for Athena analytics: events are written to Android's log instead of being sent.
package com.transsion.ga;

import android.content.Context;
import android.util.Log;

import com.transsion.athena.data.TrackData;
import com.transsion.core.CoreUtil;

public class AthenaAnalytics {
    public static void init(Context context, String channel, int appId, boolean debug) {
        CoreUtil.init(context);
    }

    // Nothing is sent, so there is no test server to switch to.
    public static void setTest(boolean test) {
    }

    public static AthenaAnalytics getInstance(int tid) {
        return new AthenaAnalytics();
    }

    public void track(String event, TrackData data, int tid) {
        Log.i("Athena", tid + " " + event + " " + data);
    }
}
