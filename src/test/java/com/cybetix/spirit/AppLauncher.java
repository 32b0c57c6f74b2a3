package com.cybetix.spirit;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android does, under Robolectric, and prints what its screen holds. The name
 * keeps it out of a plain mvn test; README gives the command that runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() throws InterruptedException {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The banner is placed and shown 10 s after the start.
        Thread.sleep(10500);
        shadowOf(Looper.getMainLooper()).idle();

        WebView page = activity.findViewById(R.id.htm5);
        System.out.println("screen: page " + shadowOf(page).getLastLoadedUrl() + " in htm5");
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup banner = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        System.out.println("screen: banner \"" + ((TextView) banner.getChildAt(0)).getText() + "\" "
                + (banner.getVisibility() == View.VISIBLE ? "shown" : "hidden")
                + " at x " + banner.getX() + ", y " + banner.getY()
                + ", " + banner.getWidth() + " x " + banner.getHeight() + " px");
    }
}
