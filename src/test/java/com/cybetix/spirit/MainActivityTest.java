package com.cybetix.spirit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startTracksInitAndLoadsThePageWithTheBridge() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        assertTrue(ShadowLog.getLogsForTag("Athena").get(0).msg.contains(" init "));
        WebView page = activity.findViewById(R.id.htm5);
        assertEquals("file:///android_asset/index.html", shadowOf(page).getLastLoadedUrl());
        assertNotNull(shadowOf(page).getJavascriptInterface("control"));
    }
}
