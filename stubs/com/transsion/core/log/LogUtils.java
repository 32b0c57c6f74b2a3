// Stand-in for Transsion core's logger: it writes to Android's log.
package com.transsion.core.log;

import android.util.Log;

public class LogUtils {
    public static void d(String msg) {
        Log.d("LogUtils", msg);
    }
}
