/*
 * Drives MainActivity under Robolectric the way the page and Android would, through the JavaScript
 * bridge, callJs, the back key and the menu, and checks the dialogs the stub ads open and the
 * ready flags each show clears and each reload sets again.
 */
package com.cybetix.spirit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private WebView page;

    @Before
    public void start() {
        // Each test gets a freshly created, started and resumed activity, and page is its WebView
        // with id htm5.
        activity = Robolectric.setupActivity(MainActivity.class);
        page = activity.findViewById(R.id.htm5);
    }

    // The page's own call, through the bridge it was given.
    private void callFromPage(String code) {
        ((MainActivity.JsInterface) shadowOf(page).getJavascriptInterface("control")).fk_showTojava(code);
        // Runs what the bridge call posted to the main thread, so the assertions see its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startTracksInitAndLoadsThePageWithTheBridge() {
        // The Athena stub logs tid, event and data separated by spaces, so " init " matches an
        // event named init.
        assertTrue(ShadowLog.getLogsForTag("Athena").get(0).msg.contains(" init "));
        assertEquals("file:///android_asset/index.html", shadowOf(page).getLastLoadedUrl());
        assertTrue(shadowOf(page).getJavascriptInterface("control") instanceof MainActivity.JsInterface);
    }

    @Test
    public void pageCodeZeroShowsTheInterstitialOtherCodesNothing() {
        callFromPage("7");
        assertNull(ShadowDialog.getLatestDialog());
        // A code that is not a number throws NumberFormatException through the bridge, so the code
        // is parsed as a number.
        assertThrows(NumberFormatException.class, () -> callFromPage("x"));

        callFromPage("0");
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertFalse(AdManager.getInstance().mTInterstitialAd.canShow());
        // Code 0 leaves the AdTiming video untouched.
        assertTrue(activity.getVideoAd().isReady());
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // The stub's show cleared the flag, so true here means the close callback preloaded a new
        // interstitial.
        assertTrue(AdManager.getInstance().mTInterstitialAd.canShow());
    }

    @Test
    public void pageCodeOneShowsTheAdTimingVideoAndLoadsTheNext() {
        callFromPage("1");
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertFalse(activity.getVideoAd().isReady());
        assertTrue(AdManager.getInstance().mTInterstitialAd.canShow());
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // VideoAd.show cleared ready; dismissing fires onAdFinish, and the flag is back only if
        // that reloads.
        assertTrue(activity.getVideoAd().isReady());
    }

    @Test
    public void callJsAddsCoinsInThePage() {
        activity.callJs(50);
        assertEquals("javascript:add_coins(50)", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void backAsksBeforeExitAndCancelGoesOn() {
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("The Prompt of exit", shadowOf(prompt).getTitle().toString());
        assertEquals("sure", prompt.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("cancel", prompt.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // Cancel only closes the prompt; the activity must not start finishing.
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prompt.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void menuHasSettingsAndHandlesIt() {
        // findItem finds the settings item only if onCreateOptionsMenu added it to this menu.
        RoboMenu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
    }
}
