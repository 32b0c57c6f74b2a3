/*
 * Checks the banner that the activity adds as the content view's last child: hidden at start,
 * shown after the 10 s delay at the bottom centre, and released, with the interstitial, when the
 * activity is destroyed.
 */
package com.cybetix.spirit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The banner's 10 s timer outlives the test that started it, so the tests that it could upset stay
 * here, in a JVM of their own.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    @Test
    public void bannerIsHiddenThenShownCentredOnTheBottomEdge() throws InterruptedException {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup banner = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        assertEquals(1, banner.getChildCount());
        assertEquals(View.GONE, banner.getVisibility());

        // Waits in real time, 500 ms past the delay, then runs the main looper so the work the
        // delay hands it takes effect.
        Thread.sleep(10500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        banner.measure(unspecified, unspecified);
        // Both halves are divided as ints: a 321 px screen and a 101 px banner give 160 - 50 =
        // 110.
        assertEquals(dm.widthPixels / 2 - banner.getMeasuredWidth() / 2, banner.getX(), 0);
        // A 470 px screen and a 50 px banner give y 420.
        assertEquals(dm.heightPixels - banner.getMeasuredHeight(), banner.getY(), 0);
    }

    @Test
    public void destroyReleasesBannerAndInterstitial() throws InterruptedException {
        // setup runs create through resume, so destroy meets a fully started activity.
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        assertNull(AdManager.getInstance().tBannerAd);
        assertNull(AdManager.getInstance().mTInterstitialAd);
        // The banner's timer ends with the activity: nothing meets the released view later.
        Thread.sleep(10500);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
