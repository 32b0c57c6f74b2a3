/*
 * Manages the game's ads through one shared instance. init takes the activity, attaches a bottom
 * banner that starts hidden and is placed by a ten-second timer, preloads an interstitial and
 * loads a Google Mobile Ads rewarded video. showAd(int) maps numeric codes to the rewarded video
 * or the interstitial on the UI thread, while the zhuizong methods map string codes to event names
 * passed to trackevent. The interstitial and the rewarded video both load a replacement when
 * closed, so the next show can find one ready. onDestroy must follow init, because it dereferences
 * timer and adview directly.
 */
package com.cybetix.spirit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.transsion.core.log.LogUtils;
import com.zero.common.bean.TAdErrorCode;
import com.zero.common.bean.TAdRequestBody;
import com.zero.common.interfacz.TAdAllianceListener;
import com.zero.mediation.ad.TBannerAd;
import com.zero.mediation.ad.TInterstitialAd;
import com.zero.mediation.ad.view.TAdView;

import java.util.Timer;
import java.util.TimerTask;

public class AdManager {

    /**
     * Slot id given to TInterstitialAd in initInterstitialAd.
     */
    final String mInterstitialId = "YOUR_INTERSTITIAL_SLOT_ID";
    //=================插屏广告===================
    TInterstitialAd mTInterstitialAd = null;

    private Activity mAct;
    /**
     * Replaced on each banner setup. TBannerAdAlliance and onDestroy read this field when they
     * run, not when the listener is created.
     */
    public TBannerAd tBannerAd = null;
    final String mBannerId = "YOUR_BANNER_SLOT_ID";
    boolean isFirstShow = true;

    /**
     * Created on the first getInstance call and then shared. MainActivity calls init on it in
     * onCreate and onDestroy on it when the activity is destroyed.
     */
    private static AdManager mAdManager;
    /**
     * Container that the banner ad is shown into. It is added to the activity's content in banner
     * setup, moved and revealed by the timer task, and emptied in onDestroy.
     */
    private TAdView adview;
    /**
     * One-shot timer that reveals the banner. onDestroy cancels it.
     */
    private Timer timer;
    public static AdManager getInstance() {
        if (mAdManager == null) {
            mAdManager = new AdManager();
        }
        return mAdManager;
    }

    public AdManager() {
    }

    /**
     * mAct must be stored first because all three helpers read it. The banner is set up before the
     * interstitial preload starts, and the rewarded video after it.
     */
    public void init(final Activity act) {
        mAct = act;
        initDownBanner();
        initInterstitialAd();
        initRewardedAd();
    }

    // 初始化广告位常驻底部
    private void initBanner(){
        adview = new TAdView(mAct);
        tBannerAd = new TBannerAd(mAct, mBannerId, 0);
        TAdRequestBody tAdRequest = new TAdRequestBody.AdRequestBodyBuild()
                .setAllianceListener(new TBannerAdAlliance()).addFlag(3)
                .build();
        tBannerAd.setRequestBody(tAdRequest);
        // Loading starts before the view is attached. When the load completes, onAllianceLoad
        // shows the ad into adview.
        tBannerAd.loadAd();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);  // 底部对齐
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mAct.addContentView(adview,lp);
    }

    /**
     * Unlike initBanner, fixes the banner at 640x100 pixels, hides it, and after ten seconds
     * places it by hand at the bottom centre of the screen.
     */
    private void initDownBanner(){
        adview = new TAdView(mAct);
        tBannerAd = new TBannerAd(mAct, mBannerId, 0);
        TAdRequestBody tAdRequest = new TAdRequestBody.AdRequestBodyBuild()
                .setAllianceListener(new TBannerAdAlliance()).addFlag(3)
                .build();
        tBannerAd.setRequestBody(tAdRequest);
        tBannerAd.loadAd();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);  // 底部对齐
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // These assignments override the MATCH_PARENT and WRAP_CONTENT sizes given to the
        // constructor.
        lp.width = 640;
        lp.height = 100;
        mAct.addContentView(adview,lp);
        adview.setVisibility(View.GONE);  //默认隐藏，10秒过后定位并显示
        // The TimerTask runs on the Timer's background thread, so the view work is posted to the
        // UI thread. Touching views from another thread throws CalledFromWrongThreadException.
        final TimerTask task = new TimerTask() {
            @Override
            public void run() {
                mAct.runOnUiThread(new Runnable() {
                    public void run() {

                        // The screen size is read when the task fires, so it reflects the display
                        // at that moment.
                        WindowManager wm = (WindowManager) mAct.getSystemService(Context.WINDOW_SERVICE);
                        DisplayMetrics dm = new DisplayMetrics();
                        wm.getDefaultDisplay().getMetrics(dm);

                        // An UNSPECIFIED spec with size 0 lets the view report its preferred size
                        // rather than a size imposed by the parent.
                        int w = View.MeasureSpec.makeMeasureSpec(0,
                                View.MeasureSpec.UNSPECIFIED);
                        int h = View.MeasureSpec.makeMeasureSpec(0,
                                View.MeasureSpec.UNSPECIFIED);
                        //获取adbanner宽高
                        adview.measure(w, h);
                        int height = adview.getMeasuredHeight();
                        int width = adview.getMeasuredWidth();

                        // Falls back to the fixed 640x100 layout size when measuring gives 0, for
                        // example while nothing has been loaded into the view.
                        if(height == 0)
                            height = 100;
                        if(width == 0)
                            width = 640;

                        // Integer division centres the view. On a 1080-pixel-wide screen with
                        // width 640, x = 540 - 320 = 220. On a 1920-pixel-tall screen with height
                        // 100, y = 1820, so the bottom edge meets the screen bottom.
                        adview.setX(dm.widthPixels/2 - width/2);  //设置广告居中 辐射点左上角 所以减去自身宽度一半
                        adview.setY(dm.heightPixels - height);
                        adview.setVisibility(View.VISIBLE);
                    }
                });

            }
        };
        timer = new Timer();
        // 1000 * 10 ms is a single run after ten seconds. The task does not repeat.
        timer.schedule(task,1000 * 10);
    }

    /**
     * Banner listener. Only onAllianceLoad acts; the other callbacks just log.
     */
    private class TBannerAdAlliance extends TAdAllianceListener {

        public void onAllianceStart() {
            Log.e("AAA","onAllianceStart");
        }


        public void onAllianceLoad() {
            // The show is guarded by canShow, and the ad renders into whatever adview holds when
            // the load callback fires.
            if (tBannerAd.canShow()) {
                tBannerAd.show(adview);
            }
            LogUtils.d("onAllianceLoad");
        }


        public void onAllianceError(TAdErrorCode tAdErrorCode) {
            LogUtils.d("onAllianceError:" + tAdErrorCode);
        }


        public void onShow() {
            LogUtils.d("onShow");
        }


        public void onClicked() {
            LogUtils.d("onClicked");
        }


        public void onClosed() {
            LogUtils.d("onClosed");

        }
    }

    // mobile广告
    private void initInterstitialAd(){
        mTInterstitialAd = new TInterstitialAd(mAct, mInterstitialId);
        TAdRequestBody tAdRequest = new TAdRequestBody.AdRequestBodyBuild()
                .setAllianceListener(new TInterstitialAdAlliance()).addFlag(3)
                .showInterstitialAdByApk(true)
                .build();
        mTInterstitialAd.setRequestBody(tAdRequest);
        mTInterstitialAd.preLoadAd();
    }

    /**
     * Interstitial listener. Only onClosed acts; it starts a new preload.
     */
    private class TInterstitialAdAlliance extends TAdAllianceListener {
        @Override
        public void onAllianceStart() {
        }

        @Override
        public void onAllianceLoad() {
        }

        @Override
        public void onAllianceError(TAdErrorCode tAdErrorCode) {
            LogUtils.d("onAllianceError:" + tAdErrorCode);
        }

        @Override
        public void onShow() {
            LogUtils.d("onShow");
        }

        @Override
        public void onClicked() {
            LogUtils.d("onClicked");
        }

        @Override
        public void onClosed() {
            // Preloading again after a close lets the next canShow check succeed without a fresh
            // init.
            mTInterstitialAd.preLoadAd();
            LogUtils.d("onClosed");
        }
    }

    /**
     * Returns true only when a loaded interstitial was shown, and false when nothing is ready.
     * Neither showAd overload uses the result.
     */
    private boolean showInterstitialAd(){
        boolean isshow = false;
        if (mTInterstitialAd.canShow()) {
            mTInterstitialAd.show();
            isshow = true;
        }
        return isshow;
    }

    /**
     * Unlike showAd(int), this does not post to the UI thread. MainActivity calls it from a
     * Handler on the main thread.
     */
    public void showAd() {
        showInterstitialAd();
    }

    private void trackevent(String eventid) {
        Bundle params = new Bundle();
        params.putString("image_name", eventid);
        params.putString("full_text", eventid);
    }

    // 释放广告所占用的资源
    public void onDestroy() {
        if (tBannerAd != null) {
            tBannerAd.onDestroy();
            tBannerAd = null;
        }
        timer.cancel();  // a banner not yet shown stays unshown
        adview.removeAllViews();
        adview = null;

        if (mTInterstitialAd != null) {
            mTInterstitialAd.onDestroy();
            mTInterstitialAd = null;
        }

    }

    //=========================激励视频================================
    private int mAdIndex = 0;

    /**
     * Each call acts on its own index on the UI thread. The method always returns true, whether or
     * not an ad was shown.
     */
    public boolean showAd(final int adIndex) {
        // Records the last code. The switch below reads the final parameter adIndex, not this
        // field.
        mAdIndex = adIndex;
        Log.i("AdManager","AdManager.showAd="+adIndex);
        // Posting to the UI thread lets callers on any thread use this. The ad show calls run on
        // the UI thread.
        mAct.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Codes 2 and 5 to 11 show the rewarded video, code 4 shows the interstitial, and
                // any other code does nothing. For example, showAd(6) tries the rewarded video and
                // then calls trackevent("Shop_buygolds_rewardedVideo_button"); the event is
                // tracked even when no video was loaded.
                switch (adIndex) {
                    case 2:
                        showRewardedVideo();
                        break;
                    case 4:
                        showInterstitialAd();
                        trackevent("Pause_manu_ads_button");
                        break;
                    case 5:
                        showRewardedVideo();
                        break;
                    case 6:
                        showRewardedVideo();
                        trackevent("Shop_buygolds_rewardedVideo_button");
                        break;
                    case 7:
                        showRewardedVideo();
                        trackevent("Buykeys_rewardedVideo_button");
                        break;
                    case 8:
                        showRewardedVideo();
                        trackevent("BuySkateboard_rewardedVideo_button");
                        break;
                    case 9:
                        showRewardedVideo();
                        trackevent("BuySkateboard_rewardedVideo_button");
                        break;
                    case 10:
                        showRewardedVideo();
                        trackevent("Relive_video_button");
                        break;
                    case 11:
                        showRewardedVideo();
                        trackevent("Coins_double_button");
                        break;
                    default:
                        break;
                }
            }
        });
        return true;
    }

/*rewardedads*/
RewardedVideoAd mRewardedVideoAd;
final String mRewardedAdID = "ca-app-pub-3940256099942544/5224354917";
    final String mAppID = "ca-app-pub-0000000000000000~0000000000";
    /**
     * mRewardedVideoAd stays null until this runs, and showRewardedVideo returns false while it is
     * null.
     */
    private void initRewardedAd() {
        // The SDK is initialized before the rewarded video instance is requested, so the same
        // activity is used for both.
        MobileAds.initialize(mAct, mAppID);
        // Use an activity context to get the rewarded video instance.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(mAct);

        // Of these callbacks, only onRewardedVideoAdClosed does anything. It loads the next video.
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdOpened() {
            }

            @Override
            public void onRewardedVideoStarted() {

            }

            @Override
            public void onRewardedVideoAdClosed() {
                // Reloading on close means isLoaded can become true again for the next
                // showRewardedVideo.
                mRewardedVideoAd.loadAd(mRewardedAdID, new AdRequest.Builder().build());
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
            }

            @Override
            public void onRewardedVideoCompleted() {

            }
        });

        // The first load. isLoaded stays false until this request finishes, so an early
        // showRewardedVideo returns false.
        mRewardedVideoAd.loadAd(mRewardedAdID, new AdRequest.Builder().build());
    }

    /**
     * Returns true only if a loaded video was shown. showAd(int) ignores the result.
     */
    public boolean showRewardedVideo() {
        // 激励视频可能尚未初始化
        if (mRewardedVideoAd != null && mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
            return true;
        }
        return false;
    }
    /*zhuizong*/

    public void zhuizong1(String str) {
        // 参数格式：人物代码-滑板代码
        Log.i("AdManager","接收到消息"+str);
        String[] numb = str.split("-");
        Log.i("AdManager","人物代码"+numb[0]);
        Log.i("AdManager"," 滑板代码"+numb[1]);
    }


    /**
     * Matches whole strings exactly, so "01" or " 1" reaches the default branch and is only
     * logged. A null argument makes the switch throw NullPointerException.
     */
    public void zhuizong2(String str) {
        Log.i("AdManager","接收到消息"+str);
        switch (str){
            case "0":
                Log.i("AdManager","买金币");
                trackevent("BuyGold");
                break;
            case "1":
                Log.i("AdManager","买钥匙");
                trackevent("BuyKey");
                break;
            case "2":
                Log.i("AdManager","买滑板");
                trackevent("BuySkateboard");
                break;
            case "3":
                Log.i("AdManager","买盒子");
                trackevent("BuyBoxes");
                break;
            case "4":
                Log.i("AdManager","买火箭");
                trackevent("BuyRockets");
                break;
            case "5":
                Log.i("AdManager","买分数加倍");
                trackevent("BuyDoubletool");
                break;
            default:
                Log.i("AdManager","此处出错"+str);
                break;
        }
    }

    /**
     * Maps upgrade codes "0" to "5" to event names, using the same exact string matching as
     * zhuizong2.
     */
    public void zhuizong3(String str) {
        Log.i("AdManager","接收到消息"+str);
        switch (str){
            case "0":
                Log.i("AdManager","飞行器升级");
                trackevent("EnhanceFlyTool");
                break;
            case "1":
                Log.i("AdManager","弹力鞋升级");
                trackevent("EnhanceFlyShose");
                break;
            case "2":
                Log.i("AdManager","磁铁升级");
                trackevent("EnhanceMagnet");
                break;
            case "3":
                Log.i("AdManager","双倍升级");
                trackevent("EnhanceDoubletool");
                break;
            case "4":
                Log.i("AdManager","飞天摩托升级");
                trackevent("EnhanceFlymoto");
                break;
            case "5":
                Log.i("AdManager","滑板升级");
                trackevent("EnhanceSkateboard");
                break;
            default:
                Log.i("AdManager","此处出错"+str);
                break;
        }
    }

    /**
     * Parses the code first, so "01" matches case 1, unlike in zhuizong2. Non-numeric input throws
     * NumberFormatException. Numbers outside 1 to 5 are only logged on entry.
     */
    public void zhuizong4(String str) {
        Log.i("AdManager","接收到消息"+str);
        switch (Integer.parseInt(str)){
            case 1:
                Log.i("AdManager","暂停界面继续游戏");
                trackevent("PauseToContinuGame");
                break;
            case 2:
                trackevent("PauseToMainMenu");
                Log.i("AdManager","暂停界面返回主菜单");
                break;
            case 3:
                trackevent("GameOverToGameRestart");
                Log.i("AdManager","游戏结束界面重新开始");
                break;
            case 4:
                trackevent("GameOverToShop");
                Log.i("AdManager","游戏结束界面商店");
                break;
            case 5:
                trackevent("GameOverToMainMenu");
                Log.i("AdManager","游戏结束界面返回主菜单");
                break;
        }
    }

    /**
     * Handles only codes 2, 4 and 5. Other numbers, including 1 and 3, do nothing after the entry
     * log.
     */
    public void zhuizong5(String str) {
        Log.i("AdManager","接收到消息"+str);
        switch (Integer.parseInt(str)){
            case 2:
                trackevent("UsingSkateboard");
                Log.i("AdManager","使用滑板");
                break;
            case 4:
                trackevent("UsingRocket");
                Log.i("AdManager","使用火箭");
                break;
            case 5:
                trackevent("UsingDoubletool");
                Log.i("AdManager","使用分数加倍");
                break;
        }
    }

    /**
     * Appends the raw string to the event name, so "3" gives "Relive_Key_resume3".
     */
    public void zhuizong6(String str) {
        Log.i("AdManager","使用复活 消耗钥匙数量"+str);
        trackevent("Relive_Key_resume"+str);
    }

    /**
     * Parses like zhuizong4 but logs nothing on entry. Numbers outside 1 to 5 produce no event and
     * no log.
     */
    public void zhuizong7(String str) {
        switch (Integer.parseInt(str)){
            case 1:
                trackevent("Menu_selectPeopleRole");
                Log.i("AdManager","人物选择界面");
                break;
            case 2:
                trackevent("Menu_EnhanceSkill");
                Log.i("AdManager","技能升级界面");
                break;
            case 3:
                trackevent("Menu_EnhanceSkateboard");
                Log.i("AdManager","滑板选择界面");
                break;
            case 4:
                trackevent("Menu_Infomaton");
                Log.i("AdManager","宠物信息界面");
                break;
            case 5:
                trackevent("Menu_Shop");
                Log.i("AdManager","商店界面");
                break;
        }

    }

    /**
     * Appends the raw code to the event name, for example "2" gives "BuyRolePeople2". zhuizong9
     * and zhuizong10 follow the same pattern.
     */
    public void zhuizong8(String str) {
        trackevent("BuyRolePeople"+str);
       Log.i("AdManager","购买角色 角色码"+str);
    }

    public void zhuizong9(String str) {
        trackevent("Menu_BuySkateboard"+str);
        Log.i("AdManager","购买滑板 滑板码"+str);
    }

    public void zhuizong10(String str) {
        trackevent("EnhanceRolePeople"+str);
        Log.i("AdManager","升级角色 角色码"+str);
    }




}
