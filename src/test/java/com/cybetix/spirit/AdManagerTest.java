/*
 * Tests the AdManager singleton under Robolectric: showAd picks an ad by number, each shown stub
 * ad is a dialog that clears its own ready flag, and the tracking calls are checked by what they
 * write to the log.
 */
package com.cybetix.spirit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * Read when the test object is built, before setupActivity; the asserts on its ad fields
     * expect the activity to prepare this same instance.
     */
    private final AdManager ads = AdManager.getInstance();

    @Test
    public void showAdFourShowsTheInterstitialThreeNothing() {
        Robolectric.setupActivity(MainActivity.class);
        assertTrue(ads.showAd(3));
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(ads.showAd(4));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ads.mTInterstitialAd.canShow());
    }

    @Test
    public void showAdTwoShowsTheRewardedVideoAndLoadsTheNext() {
        Robolectric.setupActivity(MainActivity.class);
        assertTrue(ads.showAd(2));
        Dialog video = ShadowDialog.getLatestDialog();
        assertTrue(video.isShowing());
        assertFalse(ads.mRewardedVideoAd.isLoaded());
        video.dismiss();
        // Dialog hands its dismiss listener over as a message, so the looper must run before the
        // close callbacks fire and the stub's loadAd marks the next video loaded.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ads.mRewardedVideoAd.isLoaded());
    }

    private static List<String> logged() {
        return ShadowLog.getLogsForTag("AdManager").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void trackingCallsLogTheirCodes() {
        ads.zhuizong1("2-7");
        ads.zhuizong2("1");
        ads.zhuizong2("9");
        ads.zhuizong3("2");
        ads.zhuizong3("x");
        ads.zhuizong6("3");
        ads.zhuizong8("4");
        ads.zhuizong9("5");
        ads.zhuizong10("6");
        // Codes 1 and 2 are expected to log fixed messages and other codes an error that echoes
        // the code; "2-7" gives two entries.
        assertTrue(logged().containsAll(Arrays.asList("人物代码2", " 滑板代码7", "买钥匙", "此处出错9", "磁铁升级", "此处出错x",
                "使用复活 消耗钥匙数量3", "购买角色 角色码4", "购买滑板 滑板码5", "升级角色 角色码6")));

        assertThrows(NumberFormatException.class, () -> ads.zhuizong4("x"));
        assertThrows(NumberFormatException.class, () -> ads.zhuizong5("x"));
        assertThrows(NumberFormatException.class, () -> ads.zhuizong7("x"));
    }
}
