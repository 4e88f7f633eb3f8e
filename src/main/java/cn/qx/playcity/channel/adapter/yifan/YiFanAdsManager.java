/*
 * Connects the game's ad requests to SDKAgent and sends the SDK's ad events back to AdsManager as
 * numeric codes. initOnApplication runs with the application object, and init runs later with
 * AppActivity._activity already set. init raises is_yifan_sdk_inited_, and every other public
 * method checks that flag and returns its default (false, or no action) until it is set. The show
 * methods record which video or interstitial is in progress in static fields. The single
 * AdListener registered in init reads those fields to decide which events belong to the current
 * play, clears them, and reports each shown ad to Adjust.
 */
package cn.qx.playcity.channel.adapter.yifan;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.ralvodex.ads.model.AdBase;
import com.ralvodex.sdk.AdListener;
import com.ralvodex.sdk.BaseApplication;
import com.ralvodex.sdk.ExitListener;
import com.ralvodex.sdk.IconClickListener;
import com.ralvodex.sdk.InitCallback;
import com.ralvodex.sdk.SDKAgent;
import com.ralvodex.sdk.TaskActiveListener;

import org.cocos2dx.cpp.AdsManager;
import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.Common;
import org.cocos2dx.cpp.GameApplication;

/**
 * Every member is static, so the init flag, the play-tracking fields and the registered listener
 * are shared by all callers.
 */
public class YiFanAdsManager {

    static public String TAG = "YiFanAdsManager";

    /**
     * Reset by playVideoAD and set by onRewarded. onAdClosed reads it, so a rewarded video reports
     * code 3 and not also the close code 1.
     */
    static public boolean is_video_already_reward_ = false;

    // 记录当前播放的视频广告的信息，用于回调
    static private boolean now_playing_video_ad_ = false;
    /**
     * Name, adId and page of the network that actually showed the current video, copied in
     * onAdShow. They stay empty until that happens. The failure callbacks compare incoming ads
     * with these, so an error from a different ad is dropped.
     */
    static private String now_playing_video_ad_name_ = "";
    static private String now_playing_video_ad_id_ = "";
    static private String now_playing_video_ad_page_ = "";
    // 记录当前播放的插屏广告的信息，用于回调
    static private boolean now_playing_pop_ad_ = false;
    /**
     * Network name of the shown interstitial, filled in by onAdShow. While it is empty, any
     * interstitial failure is accepted as belonging to the current pop.
     */
    static private String now_playing_pop_ad_name_ = "";

    /**
     * Set once by init and never cleared. Calls made before init are dropped, not queued, so
     * callers must repeat anything that matters once init has run.
     */
    static private boolean is_yifan_sdk_inited_ = false;

    /**
     * A consent result reported before init is lost, so it has to be sent again after init.
     */
    public static void setPolicyResult(boolean agree){
        if(is_yifan_sdk_inited_ == true) {
            Log.i(TAG, "setPolicyResult agree = " + agree);
            SDKAgent.setPolicyResult(agree);
        }
    }
    // 加载广告信息
    static private void loadAdsOnSdk()
    {
        if(is_yifan_sdk_inited_ == true)
        {
            Log.d(TAG, "YiFan SDK loadAdsOnSdk");

            // Called only from the onEnd step of init's callback, so ad loading starts after the
            // SDK has finished its setup. It uses the shared game activity.
            SDKAgent.onLoadAds(AppActivity._activity);
        }
    }

    public static void exitAD(){
        if(is_yifan_sdk_inited_ == true)
        {
            // Without an activity, nothing can be posted to the UI thread or shown, so the game
            // never receives gameExitComplete from this path.
            if (AppActivity._activity == null)
            {
                return;
            }

            AppActivity._activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The prompt is built on the UI thread. Choosing onNo does nothing, so the
                    // game simply keeps running.
                    SDKAgent.showExit(AppActivity._activity, new ExitListener()
                    {
                        @Override
                        public void onNo()
                        {

                        }

                        @Override
                        public void onExit()
                        {
                            // The game is told first and SDKAgent.exit is called second, so
                            // game-side handling runs before the SDK's exit call.
                            AdsManager.gameExitComplete();

                            SDKAgent.exit(AppActivity._activity);


                        }
                    });
                }
            });
        }
    }

    //是否有更多游戏
    public static boolean hasMore(){

        // Stays false before init, so the caller hides any more-games entry.
        boolean canShowMore = false;
        if(is_yifan_sdk_inited_ == true)
        {
            canShowMore = SDKAgent.hasMore();
            if(canShowMore)
            {
                Log.d(TAG, "----java-----canShowMore--true-");
            }
            else
            {
                Log.d(TAG, "-----java----canShowMore--false-");
            }
        }

        return canShowMore;
    }

    //展示更多游戏
    public static void more(){

        if(is_yifan_sdk_inited_ == true)
        {
            Log.d(TAG, "-----java----more---");

            SDKAgent.showMore();
        }
    }

    //是否有banner广告
    public static boolean hasBannerAD(){

        boolean hasBannerAD = false;
        if(is_yifan_sdk_inited_ == true)
        {
            // Only the "main" placement is queried. showBannerAD passes no placement.
            hasBannerAD = SDKAgent.hasBanner("main");
            if(hasBannerAD)
            {
                Log.d(TAG, "-----java----hasBannerAD---true");
            }
            else
            {
                Log.d(TAG, "-----java----hasBannerAD---false");
            }
        }

        return hasBannerAD;
    }

    //展示banner广告
    public static void showBannerAD(){

        if(is_yifan_sdk_inited_ == true)
        {
            Log.d(TAG, "YiFan showBannerAD");
            // The banner is always anchored to the bottom edge. Callers cannot choose a position.
            SDKAgent.showBanner(AppActivity._activity, Gravity.BOTTOM);
        }
    }

    //隐藏banner广告
    public static void hideBannerAD(){

        if(is_yifan_sdk_inited_ == true)
        {
            Log.d(TAG, "-----java----hideBannerAD---");
            SDKAgent.hideBanner(AppActivity._activity);
        }
    }

    // ---------hasOptAD---------
    public static boolean hasIconAD(){

        boolean canShowDev = false;
        if(is_yifan_sdk_inited_ == true)
        {
            canShowDev = SDKAgent.hasIcon();
            if(canShowDev){
                Log.d(TAG, "----java-----hasIconAD--true-");
            }else{
                Log.d(TAG, "---------hasIconAD--false-");
            }

        }
        return canShowDev;
    }

    // --------showOptAD---------
    public static void showIconAD(int width, int height, int x, int y){

        if(is_yifan_sdk_inited_ == true)
        {
            Log.d(TAG, "YiFan showIconAD");

            // The SDK takes position before size (x, y, width, height), while this method receives
            // width and height first. The click listener only logs.
            SDKAgent.showIcon(AppActivity._activity, x, y, width, height, new IconClickListener() {
                @Override
                public void onIconClick() {
                    Log.d(TAG, "-----java----showOptIcon---iconClick");
                }
            });
        }

    }
    // --------hideOptAD---------
    public static void hideIconAD(){

        if(is_yifan_sdk_inited_ == true)
        {
            SDKAgent.hideIcon(AppActivity._activity);

            Log.d(TAG, "----java-----hideOptAD-----");
        }

    }

    // --------devClick---------
    public static void iconAdClick(){

        if(is_yifan_sdk_inited_ == true)
        {
            // Forwards a click on the icon ad to the SDK. No callback to the game is made here.
            SDKAgent.iconClick();

            Log.d(TAG, "-----java----devAdClick---");
        }

    }

    public static void ForceHideHomeInterstitial() {

        if(is_yifan_sdk_inited_ == true)
        {
            Log.d(TAG, "-----java----ForceHideHomeInterstitial---");

            boolean show = false;
            // Passes false so the SDK skips its own home interstitial. Nothing in this class
            // passes true again.
            SDKAgent.setHomeShowInterstitial(show);
        }
    }

    public static boolean CanShowPop(int posType) {

        boolean can_show_pop = false;

        if(is_yifan_sdk_inited_ == true)
        {
            // The placement tested here comes from GetPopAdPosStr, which also sends type 4 to
            // "pause", as showPopAD does.
            String pos_str = GetPopAdPosStr(posType);

            can_show_pop = SDKAgent.hasInterstitial(pos_str);
            if(can_show_pop)
            {
                Log.d(TAG, "一帆广告----java-----CanShowPop--true-" + pos_str);
            }
            else
            {
                Log.d(TAG, "一帆广告-----java----CanShowPop--false-" + pos_str);
            }

        }

        // False both before init and when the placement has nothing loaded, so callers cannot tell
        // those two cases apart.
        return can_show_pop;
    }

    /**
     * Maps type to a placement: 0 gives "main" with no second argument, 1 gives "main" with 2, 2
     * gives "main" with 1, 5 gives "switchin", and 3 or 4 give "pause". For example, showPopAD(4)
     * shows "pause", the same placement CanShowPop(4) checked.
     */
    public static void showPopAD(int type) {

        if(is_yifan_sdk_inited_ == true)
        {
            Log.d(TAG, "YiFan showPopAD type: " + type);

            // Each case clears the recorded pop name and raises the pop flag before showing, so
            // onAdShow records the network name. Types other than 0 to 5 show nothing
            // but still reach the native check below.
            switch (type){
                case 0:
                    // 首页
                    now_playing_pop_ad_name_ = "";
                    now_playing_pop_ad_ = true;
                    SDKAgent.showInterstitial("main");

                    Log.d(TAG, "-----java----showPopAD---EPopADType_Homepage");

                    break;
                case 1:
                    // 有自己广告的位置
                    now_playing_pop_ad_name_ = "";
                    now_playing_pop_ad_ = true;
                    SDKAgent.showInterstitial("main",2);
                    Log.d(TAG, "-----java----showPopAD---EPopADType_Self");

                    break;
                case 2:
                    // 其它位置
                    now_playing_pop_ad_name_ = "";
                    now_playing_pop_ad_ = true;
                    SDKAgent.showInterstitial("main",1);
                    Log.d(TAG, "-----java----showPopAD---EPopADType_Others");

                    break;
                case 5:
                    // 切换插屏
                    now_playing_pop_ad_name_ = "";
                    now_playing_pop_ad_ = true;
                    SDKAgent.showInterstitial("switchin");
                    Log.d(TAG, "-----java----showPopAD---EPopADType_Others");

                    break;

                case 4:
                case 3:
                    // 节点之前
                    now_playing_pop_ad_name_ = "";
                    now_playing_pop_ad_ = true;
                    SDKAgent.showInterstitial("pause");
                    Log.d(TAG, "-----java----showPopAD---EPopADType_NodeBefore");

                    break;


            }



            // 如果中台本来就决定原生没有PoP，则关闭原生
            if(!isNativeWithPop())
            {
                hideNativeAd();
            }
        }
    }

    // 返回当前是否可以播放视频广告
    static public boolean canPlayVideo()
    {
        boolean can_play_video = false;
        if(is_yifan_sdk_inited_ == true)
        {
            // Videos are checked and shown only on "main", so canPlayVideo and playVideoAD always
            // refer to the same placement.
            String video_pos_str = "main";

            can_play_video = SDKAgent.hasVideo(video_pos_str);
            if(can_play_video)
            {
                Log.d(TAG, "一帆广告----java-----canPlayVideo--true-");
            }
            else
            {
                Log.d(TAG, "一帆广告-----java----canPlayVideo--false-");
            }


        }

        return can_play_video;
    }
    // 播放视频广告
    static public void playVideoAD()
    {
        if(is_yifan_sdk_inited_ == true)
        {
            Log.d(TAG, "YiFan playVideoAD");

            // Clearing the reward flag and the recorded network before raising
            // now_playing_video_ad_ makes the listener treat the next onAdShow as this video. It
            // also keeps a reward from the previous play from suppressing this play's close code.
            is_video_already_reward_ = false;

            now_playing_video_ad_name_ = "";
            now_playing_video_ad_id_ = "";
            now_playing_video_ad_page_ = "";

            now_playing_video_ad_ = true;

            // Nothing is returned here. Show, reward, close and failure all reach the game through
            // the listener set in init.
            SDKAgent.showVideo("main");

        }
    }


    //---------------------------------原生广告-------------------------------------------------------

    //是否有原生广告
    public static boolean isNativeLoaded(){

        boolean hasNative = false;
        if(is_yifan_sdk_inited_ == true)
        {
            // Only the "main" native placement is checked, the same one showNativeAd uses.
            hasNative = SDKAgent.hasNative("main");
            if(hasNative)
            {
                Log.d(TAG, "----java-----isNativeLoaded--true-");
            }
            else
            {
                Log.d(TAG, "---java------isNativeLoaded--false-");
            }
        }

        return hasNative;
    }

    public static void showNativeAd(int width, int height, int x, int y) {

        if(is_yifan_sdk_inited_ == true)
        {
            // isNativeWithBanner returns a fixed false, so every native show hides the banner
            // first.
            if(isNativeWithBanner()){
                Log.d(TAG, "YiFan showNativeAd showBannerAD");

                showBannerAD();
            }else{
                Log.d(TAG, "YiFan showNativeAd hideBannerAD");

                hideBannerAD();
            }


            // As with the icon, the SDK receives x and y before width and height, unlike this
            // method's parameter order.
            SDKAgent.showNative(AppActivity._activity, x, y, width, height, "main");
        }
    }



    public static void hideNativeAd() {

        if(is_yifan_sdk_inited_ == true)
        {
            Log.d(TAG, "----java-----hideNativeAd---");


            // Also called by showPopAD when the native ad must not share the screen with an
            // interstitial.
            SDKAgent.hideNative(AppActivity._activity);
        }
    }


    /**
     * Whether support native and pop together
     */
    public static boolean isNativeWithPop(){
        // Returns a constant and logs on each call. showPopAD reads it after showing an
        // interstitial.
        Log.d(TAG, "----java-----isNativeWithPop--true-");
        return true;
    }
    /**
     * Whether support native and banner together
     */
    public static boolean isNativeWithBanner(){
        // Returns a constant that showNativeAd reads to decide whether the banner stays visible.
        Log.d(TAG, "---java------isNativeWithBanner--false-");
        return false;
    }

    // -------------------------------------------------积分墙-------------------------------------------
    public static void setOfferName(String name) {
        if(is_yifan_sdk_inited_ == true)
        {

            Log.d(TAG, "---java------setOfferName--- " + name);

            // Forwarded to the SDK as its coin unit. Setting it before showOffer lets the wall use
            // it.
            SDKAgent.setCoinUnit(name);
        }
    }

    public static void setOfferCurrency(float currency) {
        if(is_yifan_sdk_inited_ == true)
        {
            Log.d(TAG, "---java------setOfferCurrency--- " + currency);

            // Forwarded as the SDK's coin currency value. Before init the value is dropped.
            SDKAgent.setCoinCurrency(currency);
        }
    }


    // ---------hasOffer---------
    public static boolean hasOffer(){

        boolean canShowDev = false;
        if(is_yifan_sdk_inited_ == true)
        {
            canShowDev = SDKAgent.hasOffer();
            // Before init this logs nothing and returns false.
            Log.d(TAG, "----java-----hasOffer---" + canShowDev);

        }
        return canShowDev;
    }

    // --------showOffer---------
    public static void showOffer(){

        if(is_yifan_sdk_inited_ == true)
        {
            Log.d(TAG, "YiFan showOffer");
            SDKAgent.showOffer();

            // Registering this listener replaces the one checkOfferReward set. Both send
            // rewardAmount to AdsManager.handleOfferComplete, so the game is credited through
            // whichever listener was registered last.
            SDKAgent.setTaskActivedListener(new TaskActiveListener() {
                @Override
                public void onReward (Context context,int rewardAmount){

                    Log.d(TAG, "----java-----showOffer---onReward");
                    AdsManager.handleOfferComplete(rewardAmount);

                }});
        }

    }
    // --------checkOfferReward---------
    public static void checkOfferReward(){

        if(is_yifan_sdk_inited_ == true)
        {
            // The listener is registered before exeActiveTaskReward, so any reward that call
            // delivers already has a receiver that forwards it to the game.
            SDKAgent.setTaskActivedListener(new TaskActiveListener() {
                @Override
                public void onReward (Context context,int rewardAmount){

                    Log.d(TAG, "----java-----restoreOfferReward---onReward");
                    AdsManager.handleOfferComplete(rewardAmount);

                }});
            SDKAgent.exeActiveTaskReward();
        }

    }


    // -------------------------------------------------开屏-------------------------------------------
    // ---------hasSplash---------
    public static boolean hasSplash(){

        boolean canShowDev = false;
        if(is_yifan_sdk_inited_ == true)
        {
            // Splash checks and shows both use the "launch" placement.
            canShowDev = SDKAgent.hasSplash("launch");
            Log.d(TAG, "----java-----hasSplash---" + canShowDev);

        }
        return canShowDev;
    }

    // --------playSplashAD---------
    public static void playSplashAD(){

        if(is_yifan_sdk_inited_ == true)
        {
            Log.d(TAG, "YiFan playSplashAD");
            // The result of the splash is not reported back. The listener handles only video,
            // interstitial and gift types.
            SDKAgent.showSplash("launch");
        }

    }

    // --------生命周期---------
    public static void initOnApplication(GameApplication game_application){

        // Runs at application start, ahead of init. init later needs AppActivity._activity, which
        // this step does not use.
        BaseApplication.init(game_application);

        SDKAgent.setVersionCheckEnable(false);

    }
    // --------生命周期---------
    public static void init(){


        // 防止多次调用
        if(is_yifan_sdk_inited_ == true) return;
        // The flag is raised before onCreate, so the other methods begin calling the SDK right
        // away, even before onEnd has loaded ads. A second init returns immediately and does not
        // register a second listener.
        is_yifan_sdk_inited_ = true;


        SDKAgent.setDebug(false);

        SDKAgent.autoShowPolicy(false);

        SDKAgent.onCreate(AppActivity._activity, new InitCallback() {
            @Override
            public void onStart() {
                Log.d(TAG, "==>> YiFan SDK 初始化执行前");

            }

            @Override
            public void onEnd() {
                Log.d(TAG, "==>> YiFan SDK 初始化执行完毕");

                // Loading waits for onEnd so that ads are requested only after setup completes.
                YiFanAdsManager.loadAdsOnSdk();
            }
        });


        SDKAgent.setSendAdRevenceSwitch(true);

        // One listener serves every ad type. Events are routed by adBase.type and by which of
        // now_playing_video_ad_ and now_playing_pop_ad_ is raised. AdsManager receives code 0 on
        // show, 1 on close, 2 on click, 3 on reward and 4 on failure.
        SDKAgent.setAdListener(new AdListener() {
            // 广告数据加载成功
            @Override
            public void onAdLoadSucceeded(AdBase adBase) {
                Log.d(TAG, "-----java----setAdListener---onAdLoadSucceeded");
            }

            // 广告加载失败
            @Override
            public void onAdNoFound(AdBase adBase) {
                Log.d(TAG, "-----java----setAdListener---onAdNoFound");
            }

            // 广告展示回调
            @Override
            public void onAdShow(AdBase adBase) {
                Log.d(TAG, "-----java----setAdListener---onAdShow---adBase.name:" + adBase.name);
                Log.d(TAG, "-----java----setAdListener---onAdShow---adBase.adId:" + adBase.adId);
                Log.d(TAG, "-----java----setAdListener---onAdShow---adBase.page:" + adBase.page);
                // Shows the network name only in dev builds, so testers can see which network
                // served the ad.
                showDevToast(adBase.name);

                // The video flag is checked first, so when both flags are up the shown ad is
                // recorded as the video. The name is stored even for a non-video type, and it then
                // filters later failures.
                if(now_playing_video_ad_)
                {
                    now_playing_video_ad_name_ = adBase.name;
                    now_playing_video_ad_id_ = adBase.adId;
                    now_playing_video_ad_page_ = adBase.page;

                    // Only a video-type ad sends code 0 to the game. Other types shown during the
                    // play are recorded but not reported.
                    if (adBase.type.equals("video")) {
                        Log.d(TAG, "-----java----setAdListener---onAdShow--Video");
                        AdsManager.handleVideoAdCallback(Common.GetAdPlatformType(adBase.name), 0);
                    }


                }else if(now_playing_pop_ad_) {
                    now_playing_pop_ad_name_ = adBase.name;
                    if (adBase.type.equals("interstitial")) {
                        Log.d(TAG, "-----java----setAdListener---onAdShow--Pop");
                        AdsManager.handlePopAdCallback(Common.GetAdPlatformType(adBase.name), 0);
                    }
                }

                // 上传广告展示事件
                try {
                    // Null fields become empty strings because the Adjust parameters below are
                    // filled directly from them. The try block keeps an exception in tracking from
                    // leaving the SDK callback.
                    if(adBase.adId == null) adBase.adId = "";
                    if(adBase.type == null) adBase.type = "";
                    if(adBase.name == null) adBase.name = "";
                    if(adBase.page == null) adBase.page = "";

                    // entries = {ad_pid, ad_adtype, ad_adnet, ad_page, ad_event, ad_date}
                    AdjustEvent adjustEvent;
                    // The event token is chosen by the channel check, so the two channels report
                    // under separate tokens.
                    if(Common.isAmazonChannel()){
                        adjustEvent=new AdjustEvent("<ADJUST_EVENT_TOKEN_AMAZON>"); //token
                    }else{
                        adjustEvent=new AdjustEvent("<ADJUST_EVENT_TOKEN>"); //token
                    }



                    adjustEvent.addCallbackParameter("ad_pid", adBase.adId);//pid
                    adjustEvent.addCallbackParameter("ad_adtype", adBase.type);//type
                    adjustEvent.addCallbackParameter("ad_adnet", adBase.name);//name
                    adjustEvent.addCallbackParameter("ad_page", adBase.page);//page
                    adjustEvent.addCallbackParameter("ad_event", "1");//event
                    // Seconds since the epoch, truncated to int and sent as text. For example,
                    // 1234567 ms becomes "1234".
                    adjustEvent.addCallbackParameter("ad_date", ((int) (System.currentTimeMillis()/1000))+"");//date
                    Adjust.trackEvent(adjustEvent);
                }catch(Exception e){
                    e.printStackTrace();


                }


            }



            // 播放到一半，错误回调后的补偿
            @Override
            public void onVideoShowFailure(AdBase adBase, String s) {
                Log.d(TAG, "-----java----setAdListener---onVideoShowFailure");

                // A failure matters only while a video play is open. Otherwise it is tested
                // against the pop, and then against gift ads.
                if(now_playing_video_ad_)
                {
                    Log.d(TAG, "-----java----onVideoShowFailure---adBase.name:" + adBase.name);
                    Log.d(TAG, "-----java----onVideoShowFailure---adBase.type:" + adBase.type);
                    Log.d(TAG, "-----java----onVideoShowFailure---adBase.adId:" + adBase.adId);
                    Log.d(TAG, "-----java----onVideoShowFailure---adBase.page:" + adBase.page);

                    Log.d(TAG, "-----java----onVideoShowFailure----now_playing_video_ad_name_:" + now_playing_video_ad_name_);
                    Log.d(TAG, "-----java----onVideoShowFailure----now_playing_video_ad_id_:" + now_playing_video_ad_id_);
                    Log.d(TAG, "-----java----onVideoShowFailure----now_playing_video_ad_page_:" + now_playing_video_ad_page_);


                    // 确定一下,此回调不是上一把广告失败,放到下一把去回调的
                    if(now_playing_video_ad_name_ != null && !now_playing_video_ad_name_.isEmpty())
                    {
                        // If onAdShow recorded network A and the failure comes from network B, the
                        // failure belongs to some other ad and is ignored.
                        if(!now_playing_video_ad_name_.equals(adBase.name))
                        {
                            Log.d(TAG, "-----java----onVideoShowFailure---video0--return " + adBase.name);

                            return;
                        }

                        // Even from the same network, the play ends only when type, adId and page
                        // all match what onAdShow recorded. A partial match is dropped without any
                        // callback.
                        if (adBase.type.equals("video") &&
                                adBase.adId.equals(now_playing_video_ad_id_) &&
                                adBase.page.equals(now_playing_video_ad_page_))
                        {
                            Log.d(TAG, "-----java----onVideoShowFailure-----Video1:" + adBase.name);

                            now_playing_video_ad_ = false;
                            AdsManager.handleVideoAdCallback(Common.GetAdPlatformType(adBase.name), 4);

                        }
                    }
                    else if (adBase.type.equals("video"))
                    {
                        // Nothing has shown yet for this play, so any video failure ends it at
                        // once with code 4.
                        Log.d(TAG, "-----java----onVideoShowFailure-----Video2:" + adBase.name);

                        now_playing_video_ad_ = false;
                        AdsManager.handleVideoAdCallback(Common.GetAdPlatformType(adBase.name), 4);
                    }
                }
                else if(now_playing_pop_ad_)
                {
                    if(now_playing_pop_ad_name_ != null && !now_playing_pop_ad_name_.isEmpty())
                    {
                        // Once a pop has shown, a failure from a different network is ignored.
                        // Before onAdShow, any interstitial failure ends the pop.
                        if(!now_playing_pop_ad_name_.equals(adBase.name)) return;
                    }

                    if (adBase.type.equals("interstitial"))
                    {
                        now_playing_pop_ad_ = false;
                        AdsManager.handlePopAdCallback(Common.GetAdPlatformType(adBase.name), 4);
                    }
                }
                else
                {
                    // Gift failures are reported only when no video or pop play is open.
                    if (adBase.type.equals("gift"))
                    {
                        AdsManager.handleGiftAdCallback(Common.GetAdPlatformType(adBase.name), 4);
                    }
                }


            }

            // 加载错误回调
            @Override
            public void onAdError(AdBase adBase, String s, Exception e) {
                if(e != null)
                {
                    e.printStackTrace();
                }

                // Handled like onVideoShowFailure, except that an error arriving before any video
                // has shown is delayed rather than reported immediately.
                if(now_playing_video_ad_)
                {
                    Log.d(TAG, "-----java----onAdError---adBase.name:" + adBase.name);
                    Log.d(TAG, "-----java----onAdError---adBase.type:" + adBase.type);
                    Log.d(TAG, "-----java----onAdError---adBase.adId:" + adBase.adId);
                    Log.d(TAG, "-----java----onAdError---adBase.page:" + adBase.page);

                    Log.d(TAG, "-----java----onAdError----now_playing_video_ad_name_:" + now_playing_video_ad_name_);
                    Log.d(TAG, "-----java----onAdError----now_playing_video_ad_id_:" + now_playing_video_ad_id_);
                    Log.d(TAG, "-----java----onAdError----now_playing_video_ad_page_:" + now_playing_video_ad_page_);


                    // 确定一下,此回调不是上一把广告失败,放到下一把去回调的
                    if(now_playing_video_ad_name_ != null && !now_playing_video_ad_name_.isEmpty())
                    {
                        if(!now_playing_video_ad_name_.equals(adBase.name))
                        {
                            Log.d(TAG, "-----java----onAdError---video0--return " + adBase.name);

                            return;
                        }
                        if("ironsrc".equals(now_playing_video_ad_name_)){
                            //因为ironsrc 同一广告位会缓存多个广告.会自动报错,故不返回错误回调
                            Log.d(TAG, "-----java---onAdError---video1--因为ironsrc 同一广告位会缓存多个广告.会自动报错,故不返回错误回调 ");

                            return;
                        }
                        if (adBase.type.equals("video") &&
                                adBase.adId.equals(now_playing_video_ad_id_) &&
                                adBase.page.equals(now_playing_video_ad_page_))
                        {
                            Log.d(TAG, "-----java----onAdError-----Video2:" + adBase.name);
                            now_playing_video_ad_ = false;
                            AdsManager.handleVideoAdCallback(Common.GetAdPlatformType(adBase.name), 4);
                        }
                    }
                    else
                    {
                        // 延迟确认是否仍没有视频广告展示,再回调失败
                        Handler handler = new Handler(Looper.getMainLooper());
                        // After 2500 ms the run returns if the play has ended or onAdShow has
                        // meanwhile recorded a network. Only when the flag is still up and no name
                        // is recorded does code 4 go out, using the adBase captured from this
                        // error.
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                if(!now_playing_video_ad_)
                                {
                                    Log.d(TAG, "-----java----onAdError---video3--return0 " + adBase.name);
                                    return;
                                }
                                if(now_playing_video_ad_name_ != null && !now_playing_video_ad_name_.isEmpty())
                                {
                                    // 已有视频广告展示,此回调不处理
                                    Log.d(TAG, "-----java----onAdError---video3--return1 " + adBase.name);
                                    return;
                                }
                                if (adBase.type.equals("video"))
                                {
                                    Log.d(TAG, "-----java---onAdError--Video4:" + adBase.name);
                                    now_playing_video_ad_ = false;
                                    AdsManager.handleVideoAdCallback(Common.GetAdPlatformType(adBase.name), 4);
                                }

                            }
                        }, 2500);
                    }
                }
                else
                {

                    // Same pop rule as in onVideoShowFailure: after a pop has shown, only its own
                    // network's interstitial error lowers the flag and reports code 4.
                    if(now_playing_pop_ad_)
                    {
                        if(now_playing_pop_ad_name_ != null && !now_playing_pop_ad_name_.isEmpty())
                        {
                            if(!now_playing_pop_ad_name_.equals(adBase.name)) return;
                        }

                        if (adBase.type.equals("interstitial"))
                        {

                            now_playing_pop_ad_ = false;
                            AdsManager.handlePopAdCallback(Common.GetAdPlatformType(adBase.name), 4);
                        }
                    }
                    else
                    {
                        if (adBase.type.equals("gift"))
                        {
                            AdsManager.handleGiftAdCallback(Common.GetAdPlatformType(adBase.name), 4);
                        }
                    }

                }

            }

            //点击回调
            @Override
            public void onAdClicked(AdBase adBase) {
                // Clicks send code 2 for interstitials and videos without touching any flag, so a
                // click never ends a play. Gift clicks do nothing.
                Log.d(TAG, "-----java----setAdListener---onAdClicked");

                // 获取"icon","offer","gift","video","interstitial"
                if (adBase.type.equals("interstitial"))
                {
                    Log.d(TAG, "-----java----setAdListener---onAdClicked--Pop");
                    AdsManager.handlePopAdCallback(Common.GetAdPlatformType(adBase.name), 2);
                }
                else if(adBase.type.equals("video")) {
                    Log.d(TAG, "-----java----setAdListener---onAdClicked--Video");

                    AdsManager.handleVideoAdCallback(Common.GetAdPlatformType(adBase.name), 2);
                }
				else if(adBase.type.equals("gift")) {

                }

            }

            //广告关闭回调
            @Override
            public void onAdClosed(AdBase adBase) {
                Log.d(TAG, "-----java----setAdListener---onAdClosed");

                // 获取"icon","offer","gift","video","interstitial"
                if (adBase.type.equals("interstitial"))
                {
                    Log.d(TAG, "-----java----setAdListener---onAdClosed--Pop");

                    // Once the flag is down, later interstitial failures match no branch and are
                    // ignored.
                    now_playing_pop_ad_ = false;

                    AdsManager.handlePopAdCallback(Common.GetAdPlatformType(adBase.name), 1);
                }
                else if(adBase.type.equals("video"))
                {
                    // The recorded network is cleared so the next play starts empty. Code 1 is
                    // sent only when no reward came. For example, reward then close yields 3 only,
                    // and close without reward yields 1.
                    now_playing_video_ad_ = false;

                    now_playing_video_ad_name_ = "";
                    now_playing_video_ad_id_ = "";
                    now_playing_video_ad_page_ = "";

                    if(is_video_already_reward_ == false)
                    {
                        Log.d(TAG, "-----java----setAdListener---onAdClosed--Video");

                        AdsManager.handleVideoAdCallback(Common.GetAdPlatformType(adBase.name), 1);
                    }

                }
                else if(adBase.type.equals("gift"))
                {

                }

            }

            //奖励回调
            @Override
            public void onRewarded(AdBase adBase) {
                Log.d(TAG, "-----java----setAdListener---onRewarded");


                // 获取"icon","offer","gift","video","interstitial"
                if (adBase.type.equals("gift"))
                {

                }
                else if(adBase.type.equals("offer"))
                {

                }
                else if(adBase.type.equals("icon"))
                {

                }
                else if(adBase.type.equals("interstitial"))
                {

                }
                else if(adBase.type.equals("video"))
                {
                    Log.d(TAG, "-----java----setAdListener---onRewarded---Video");
                    // Lowering the flag here means later failures for this ad are no longer
                    // reported. The reward flag stops onAdClosed from also sending 1.
                    is_video_already_reward_ = true;
                    now_playing_video_ad_ = false;

                    AdsManager.handleVideoAdCallback(Common.GetAdPlatformType(adBase.name), 3);
                }

            }
        });



    }
    // --------生命周期---------
    public static void onResume(Activity itsactivity){
        if(is_yifan_sdk_inited_ == true)
        {
            // Forwarded only after init. Callers pass the activity whose lifecycle event fired.
            SDKAgent.onResume(itsactivity);
        }
    }
    // --------生命周期---------
    public static void onPause(Activity itsactivity){
        if(is_yifan_sdk_inited_ == true)
        {
            SDKAgent.onPause(itsactivity);
        }
    }
    // --------生命周期---------
    public static void onDestroy(Activity itsactivity){
        if(is_yifan_sdk_inited_ == true)
        {
            SDKAgent.onDestroy(itsactivity);
        }
    }


    // ------------------------------------------------内部功能函数------------------------------------------------------------
    // 显示调试toast
    static private void showDevToast(final String content) {

        // Runs only when Common.game_is_dev_ is set. The toast is posted to the UI thread because
        // Toast must be shown from a thread with a Looper.
        if(Common.game_is_dev_)
        {
            AppActivity._activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    Toast.makeText(AppActivity._activity, "YiFan(" + content + ")", Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

    /**
     * Any posType other than 3, 4 and 5 falls back to "main". For example, 0, 1, 2 and -1 all give
     * "main". showPopAD uses the same placements but also passes 2 or 1 for types 1 and 2.
     */
    static private String GetPopAdPosStr(int posType)
    {
        String pos_str = "main";
        switch (posType){
            case 3:
            case 4:
                pos_str = "pause";
                break;
            case 5:
                // 切换插屏
                pos_str = "switchin";
                break;
        }

        return pos_str;
    }


}
