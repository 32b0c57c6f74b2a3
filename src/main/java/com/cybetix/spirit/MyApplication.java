/*
 * Sets up the ad mediation SDK and the analytics SDK when the application process starts, then
 * sends one "init" tracking event with the package name, a version string, a source tag and the
 * Android release.
 */
package com.cybetix.spirit;

import android.app.Application;
import android.os.Build;

import com.transsion.athena.data.TrackData;
import com.transsion.core.CoreUtil;
import com.transsion.ga.AthenaAnalytics;
import com.zero.mediation.config.TAdManager;

public class MyApplication extends Application
{

	@Override public void onCreate()
	{
		super.onCreate();

		TAdManager.init(this, new TAdManager.AdConfigBuilder()
				.setAppToken("YOUR_APP_TOKEN")
				.setAppId("YOUR_APP_ID")
				.build());

		AthenaAnalytics.init(this, "aha_cp", 1046, false);

		TrackData trackData = new TrackData()
				.add("pkg",CoreUtil.getContext().getPackageName())
				.add("vs", "1.0.61.01")
				.add("source", "games")
				.add("and", Build.VERSION.RELEASE);
		AthenaAnalytics.setTest(false);

		// Runs after AthenaAnalytics.init above; the same ID goes to both getInstance and track.
		AthenaAnalytics.getInstance(10460001).track("init",trackData,10460001);
	}


}
