/*
 * Hosts the bundled HTML5 game, loaded from the asset index.html, in a full-screen WebView and
 * bridges it to ads. Page script calls control.fk_showTojava with a code string. Code 0 goes
 * through handler to AdManager's interstitial, and code 1 goes through videoHandler to the
 * VideoAd, both on the main thread. onCreate initializes the AdManager singleton and starts the
 * first video load, and onDestroy releases AdManager's ads. The back key opens an exit dialog
 * instead of finishing the activity.
 */
package com.cybetix.spirit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.aiming.mdt.sdk.ad.videoad.VideoAd;

@SuppressLint({ "JavascriptInterface", "NewApi", "SetJavaScriptEnabled" })
public class MainActivity extends Activity{
	WebView webView;
	private String url = "file:///android_asset/index.html";
	private int playNum = 0;

	private int c = 0;
	private VideoAd videoAd;
	// onShowCustomView is overridden with an empty body, so fullscreen custom views the page asks
	// for are not displayed.
	private WebChromeClient m_chromeClient = new WebChromeClient() {
		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {
		}
	};

	// "sure" finishes the activity and ends the process. "cancel" only closes the dialog and
	// leaves the game running.
	public void showExitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this).setTitle("The Prompt of exit")
				.setMessage("Are you sure you want to exit?");
		builder.setPositiveButton("sure", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				finish();
				android.os.Process.killProcess(android.os.Process.myPid());
				ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
				activityManager.killBackgroundProcesses(getPackageName());
				System.exit(0);
			}
		});
		builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		}).show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// requestWindowFeature must come before setContentView, or Android throws
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		webView = findViewById(R.id.htm5);
		webView.loadUrl(url);
		WebSettings settings = webView.getSettings();
		settings.setAllowFileAccess(true);
		settings.setDomStorageEnabled(true);
		settings.setDatabaseEnabled(true);
		settings.setAppCacheEnabled(true);
		settings.setJavaScriptEnabled(true);
		settings.setAllowFileAccessFromFileURLs(true);
		// Lets the page, loaded from a file URL, read other local files and make requests to any
		// origin.
		settings.setAllowUniversalAccessFromFileURLs(true);

		webView.setBackgroundColor(Color.TRANSPARENT);
		// Builds the path from the running package name. For a package named p, it is
		// /data/data/p/databases/.
		settings.setDatabasePath("/data/data/" + webView.getContext().getPackageName() + "/databases/");
		// Exposes JsInterface to page script as window.control. Only its @JavascriptInterface
		// methods can be called from the page.
		webView.addJavascriptInterface(new JsInterface(), "control");
		webView.setWebChromeClient(m_chromeClient);
		webView.setWebViewClient(new WebClient());
		// Runs after setContentView, because the banner setup adds the ad view on top of the
		// content with addContentView.
		AdManager.getInstance().init(this);

		// First video load. AdTimingVideoListener reloads the video after each one finishes.
		videoAd = new VideoAd(this, "YOUR_VIDEO_PLACEMENT_ID");
		videoAd.setListener(new AdTimingVideoListener(this));
		videoAd.loadAd(this);
	}

	// The framework's default client already keeps the page's links in the WebView.
	public class WebClient extends WebViewClient {
	}

	// Used by AdTimingVideoListener to reload after a video finishes.
	public VideoAd getVideoAd() {
		return videoAd;
	}

	// Shows the AdTiming video when one is ready, else does nothing.
	public void showadtimingVideo() {
		if (videoAd.isReady()) {
			videoAd.show();
		}
	}

	// 防止用户点击back按钮导致退出APP
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the key, so the default back handling does not finish the
		// activity; the exit dialog decides instead.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.exitGame();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}


	// WebView calls these methods on its own background thread, not the UI thread. Work is
	// therefore handed to Handlers.
	public class JsInterface {
		@JavascriptInterface
		public void fk_showTojava(String toast) {
			Log.d("exp", toast);

			// Non-numeric input throws NumberFormatException. Codes other than 0 and 1 leave msg
			// at 0, so nothing is sent. Both accepted codes send what = 1: "0" goes to handler and
			// on to AdManager.showAd(), and "1" goes to videoHandler and on to showadtimingVideo.
			int code = Integer.parseInt(toast);
			int msg = 0;
			switch (code) {
				case 0:
					msg = 1;
					break;
				case 1:
					msg = 1;
					break;
			}
			if (msg > 0) {
				Message message = new Message();
				message.what = msg;
				(code == 1 ? videoHandler : handler).sendMessage(message);
			}
		}
	}


	// Created while the activity is built on the main thread, so it runs on the main looper.
	// Returning false lets Handler.handleMessage run afterwards as well.
	private Handler handler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
					AdManager.getInstance().showAd();
					break;

				default:
					break;
			}
			return false;
		}
	});


	// Shows the AdTiming video; fk_showTojava sends code 1's message here.
	private Handler videoHandler = new Handler(new ShowVideoHandlerCallback(this));


	// Evaluates add_coins in the page. For example, callJs(50) loads "javascript:add_coins(50)".
	// WebView calls must run on the UI thread.
	public void callJs(int a) {
		Log.d("exp", String.valueOf(a));
		webView.loadUrl("javascript:add_coins(" + a + ")");
	}

	private void exitGame() {
		showExitDialog();
	}

	@Override
	protected void onStart() {
		super.onStart();

	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();

		// noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}


	public void trackevent(String eventid) {
		Bundle params = new Bundle();
		params.putString("image_name", eventid);
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the banner, its timer and the interstitial held by the shared AdManager.
		AdManager.getInstance().onDestroy();
	}
}
