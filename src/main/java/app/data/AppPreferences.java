/*
 * Stores and reads app-wide settings in one private SharedPreferences file named "Appcontroller".
 * These settings include ad unit ids, reward counters, VPN details, colors and display flags.
 * Every accessor reaches that file through getPreferences, which takes its Context from the
 * Appcontroller singleton, so that singleton must be available before any call. Setters write with
 * apply, so getters in the same process see a new value at once while the disk write finishes in
 * the background. Each getter supplies its own fallback for a key that was never written, and each
 * key must be read with the same type it was written with.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.altatec.diamondfree.guideunlimiteddiamond.ExtraClass.Appcontroller;

/**
 * Sharefprefences Data
 */

public class AppPreferences {

    /**
     * Key names for the shared file. Changing any of these strings orphans the value already saved
     * under the old name, and its getter then returns the default. Some keys, such as
     * howManyTimeCancel and isFromIndia, contain spaces; SharedPreferences treats spaces as
     * ordinary characters, so they must be kept exactly as written.
     */
    private static final String privacyPolicy = "privacy_policy";
    private static final String termsOfUse = "terms_of_use";
    private static final String videocallShow = "videocall_show";
    private static final String projectorShow = "projectorShow";
    private static final String vpnShow = "VPN_Show";
    private static final String qurekaHeaderShow = "qureka_header_show";
    private static final String qurekaShow = "qureka_show";
    private static final String admboBanner = "admbo_banner";
    private static final String howManyTimeCancel = "how manay time cancel";
    private static final String backClick = "back_click";
    private static final String appOpenClick = "appOpen_click";
    private static final String adsClick = "ads_click";
    private static final String admobSplashInterstitial = "admob_splash_interstitial";
    private static final String fbNativeBanner = "fb_native_Banner";
    private static final String setFbBanner = "setFb_Banner";
    /**
     * The version code is kept as a String, not a number, so the setter and getter both pass text
     * and any numeric comparison has to parse it first.
     */
    private static final String versionCode = "versionCode";
    private static final String appOpenInterShow = "appOpen_inter_show";
    private static final String nativeBtnTextColor = "native_btn_text_color";
    private static final String nativeButtonColor = "native_button_color";
    private static final String link = "link";
    private static final String updateUrl = "updateUrl";
    private static final String whatsappUri = "Whatsapp_URI";
    private static final String adsOpenTime = "Ads_open_time";
    private static final String color = "color";
    private static final String adType = "adtype";
    private static final String admobRewardId = "admob_reward_id";
    private static final String vpnTimeDate = "VPNTime_date";
    private static final String rate = "rate";
    private static final String admobInterstitialSplash = "admob_interstitial_splash";
    private static final String isLive = "isLive";
    private static final String isVpnConnect = "isVpnConnect";
    private static final String addOpenInterstitial = "add_open_interstitial";
    private static final String fbInterstitial = "fb_interstitial";
    private static final String admobInterstitial = "admob_interstitial";
    private static final String admobNative = "admob_native";
    private static final String admobNativeTwo = "admob_native_two";
    private static final String fbNative = "fb_native";
    /**
     * Read and written as an int through getAdsClickTime and setAdsClickTime, so it must not be
     * stored with putLong or putString.
     */
    private static final String adsClickTime = "ads_click_time";
    private static final String adsType = "adstype";
    private static final String splashAdsType = "splash_ads_type";
    private static final String unityRewardId = "unity_reward_id";
    private static final String vnPassword = "vnpassword";
    private static final String vnid = "vnid";
    private static final String serverImage = "server_image";
    private static final String serverShort = "server_short";
    private static final String serverName = "server_name";
    private static final String instaLogin = "insta_login";
    private static final String accessToken = "accessToken";
    private static final String deviceToken = "deviceToken";
    private static final String auraUserId = "aura_user_id";
    private static final String minCoin = "min_coin";
    private static final String diamond = "diamond";
    private static final String usedSpin = "used_spin";
    private static final String totalSpin = "total_spin";
    private static final String watchVideoDaily = "watch_video_daily";
    private static final String totalDailyVideo = "total_daily_video";
    private static final String spinSize = "spin_size";
    private static final String letsGoScreen = "letsgoscreen";
    private static final String nextScreen = "nextscreen";
    private static final String opentimeCheck = "opentime_check";
    private static final String countryNameVpn = "CountryNmeVPN";
    private static final String stateNameVpn = "StateNameVPN";
    private static final String cityNameVpn = "CityNmeVPN";
    /**
     * The stored name is "device_token", which is a different entry from the "deviceToken" name
     * held in deviceToken.
     */
    private static final String deviceTokenKey = "device_token";
    private static final String isUpdate = "isUpdate";
    private static final String lanId = "lan_id";
    private static final String scratchAvailability = "scratch_availability";
    private static final String scratchTopicAvailability = "scratch_topic_availability";
    private static final String spinAvailability = "spin_availability";
    private static final String guideAvailability = "guide_availability";
    private static final String notesWithdraw = "notes_withdraw";
    private static final String rewardType = "reward_type";
    private static final String uniqueId = "unique_id";
    private static final String privacyPolicyHtml = "privacy_policy_html";
    private static final String appOpenId = "app_open_id";
    private static final String statusPathSize = "status_path_size";
    private static final String gifPathSize = "gif_path_size";
    private static final String stickerPathSize = "sticker_path_size";
    private static final String documentPathSize = "document_path_size";
    private static final String documentPathSubSize = "document_path__sub_size";
    private static final String imagesPathSize = "images_path_size";
    private static final String audioPathSize = "audio_path_size";
    private static final String videoPathSize = "video_path_size";
    private static final String isExtraInterstitial = "is_extra_interstital";
    private static final String isExtraNative = "is_extra_native";
    private static final String currentDate = "current_date";
    private static final String firstTimeDate = "first_time_date";
    private static final String isFromIndia = "is from india";
    private static final String firstTimeStamp = "first_time_stamp";
    private static final String randomServer = "rendomserver";

    /**
     * Looks the file up on every call instead of keeping a field. The platform hands back the same
     * loaded instance for the same name, so calls after the first load are cheap. All methods
     * below share this one file and so share state.
     */
    private static SharedPreferences getPreferences() {
        return Appcontroller.getInstance().getSharedPreferences("Appcontroller", Context.MODE_PRIVATE);
    }

    /**
     * Returns false until setLetsGoScreen(true) has been applied, so a fresh install reads false.
     */
    public static boolean getLetsGoScreen() {
        return getPreferences().getBoolean(letsGoScreen, false);
    }

    /**
     * The Integer argument is unboxed for putInt, so passing null throws NullPointerException
     * before anything is written.
     */
    public static void setAdsOpenTime(Integer data) {
        getPreferences().edit().putInt(adsOpenTime, data).apply();
    }

    public static void setProjectorShow(boolean data) {
        getPreferences().edit().putBoolean(projectorShow, data).apply();
    }

    /**
     * Falls back to 100 when the key was never written. The value is kept as a long, so it must
     * only be written through setMinCoin, which uses putLong; an int stored under this key would
     * make getLong throw ClassCastException.
     */
    public static long getMinCoin() {
        return getPreferences().getLong(minCoin, 100);
    }

    //get or set Number of click on app open ad
    public static void setAppOpenClick(int data) {
        // Stores the count as an int, and getAppOpenClick reads it back with a default of 0. There
        // is no atomic increment, so a caller that counts clicks reads, adds one and sets again.
        getPreferences().edit().putInt(appOpenClick, data).apply();
    }

    public static void setQurekaHeaderShow(boolean data) {
        getPreferences().edit().putBoolean(qurekaHeaderShow, data).apply();
    }

    public static boolean getNextScreen() {
        return getPreferences().getBoolean(nextScreen, false);
    }

    public static void setAppOpenInterShow(boolean data) {
        getPreferences().edit().putBoolean(appOpenInterShow, data).apply();
    }

    public static void setQurekaShow(boolean data) {
        getPreferences().edit().putBoolean(qurekaShow, data).apply();
    }

    public static String getNotesWithdraw() {
        return getPreferences().getString(notesWithdraw, "");
    }

    /**
     * Stored as a long; getAuraUserId returns 0 when nothing has been written.
     */
    public static void setAuraUserId(long data) {
        getPreferences().edit().putLong(auraUserId, data).apply();
    }

    /**
     * Paired with getRate, which defaults to true, so the flag reads true until setRate(false) is
     * called.
     */
    public static void setRate(boolean data) {
        getPreferences().edit().putBoolean(rate, data).apply();
    }

    public static String getPrivacyPolicy() {
        return getPreferences().getString(privacyPolicy, "");
    }

    /**
     * Back-press count as an int; getBackClick returns 0 when unset.
     */
    public static void setBackClick(int data) {
        getPreferences().edit().putInt(backClick, data).apply();
    }

    //scratchAvailability
    public static void setScratchAvailability(String data) {
        // Availability is saved as raw text, and any parsing into a flag or number is left to the
        // caller of getScratchAvailability.
        getPreferences().edit().putString(scratchAvailability, data).apply();
    }

    public static String getPrivacyPolicyHtml() {
        return getPreferences().getString(privacyPolicyHtml, "");
    }

    /**
     * Like the other VPN location setters, this overwrites one text entry; getCityNameVpn returns
     * an empty string when nothing is stored.
     */
    public static void setCityNameVpn(String data) {
        getPreferences().edit().putString(cityNameVpn, data).apply();
    }

    //scratchTopicAvailability
    public static void setScratchTopicAvailability(String data) {
        getPreferences().edit().putString(scratchTopicAvailability, data).apply();
    }

    /**
     * Defaults to false, so random server choice is off until setRandomServer(true) is applied.
     */
    public static boolean getRandomServer() {
        return getPreferences().getBoolean(randomServer, false);
    }

    /**
     * Stores a packed int color; getColor returns 0 when unset.
     */
    public static void setColor(int data) {
        getPreferences().edit().putInt(color, data).apply();
    }

    //get or set server name
    public static void setServerName(String data) {
        getPreferences().edit().putString(serverName, data).apply();
    }

    public static String getRewardType() {
        return getPreferences().getString(rewardType, "");
    }

    public static void setCountryNameVpn(String data) {
        getPreferences().edit().putString(countryNameVpn, data).apply();
    }

    //spinAvailability
    public static void setSpinAvailability(String data) {
        getPreferences().edit().putString(spinAvailability, data).apply();
    }

    public static String getServerImage() {
        return getPreferences().getString(serverImage, "");
    }

    /**
     * The diamond balance is a long. For example, setDiamond(250) followed by getDiamond() returns
     * 250, and a fresh install reads 0.
     */
    public static void setDiamond(long data) {
        getPreferences().edit().putLong(diamond, data).apply();
    }

    public static void setVideocallShow(boolean data) {
        getPreferences().edit().putBoolean(videocallShow, data).apply();
    }

    //get or set server short
    public static String getServerShort() {
        // Falls back to "US" when unset. After setServerShort(null) it also reads "US", because
        // putString with a null value removes the key.
        return getPreferences().getString(serverShort, "US");
    }

    public static void setSetFbBanner(String data) {
        getPreferences().edit().putString(setFbBanner, data).apply();
    }

    public static void setVnid(String data) {
        getPreferences().edit().putString(vnid, data).apply();
    }

    public static String getSplashAdsType() {
        return getPreferences().getString(splashAdsType, "");
    }

    //get - set Fb Interstitiol id
    public static void setFbInterstitial(String data) {
        getPreferences().edit().putString(fbInterstitial, data).apply();
    }

    /**
     * Kept as plain text in the app's private preferences file, like every other string here.
     */
    public static void setVnPassword(String data) {
        getPreferences().edit().putString(vnPassword, data).apply();
    }

    //get state name.
    public static String getStateNameVpn() {
        return getPreferences().getString(stateNameVpn, "");
    }

    public static void setFbNative(String id) {
        getPreferences().edit().putString(fbNative, id).apply();
    }

    /**
     * The stored int is boxed into an Integer on return; with no entry it is 0.
     */
    public static Integer getTotalDailyVideo() {
        return getPreferences().getInt(totalDailyVideo, 0);
    }

    public static void setFbNativeBanner(String data) {
        getPreferences().edit().putString(fbNativeBanner, data).apply();
    }

    public static Integer getTotalSpin() {
        return getPreferences().getInt(totalSpin, 0);
    }

    //guideAvailability
    public static void setGuideAvailability(String data) {
        getPreferences().edit().putString(guideAvailability, data).apply();
    }

    public static String getUniqueId() {
        return getPreferences().getString(uniqueId, "");
    }

    /**
     * Stored as an int. getHowManyTimeCancel defaults to 1 rather than 0, so an unset count reads
     * as 1.
     */
    public static void setHowManyTimeCancel(int data) {
        getPreferences().edit().putInt(howManyTimeCancel, data).apply();
    }

    public static String getUnityRewardId() {
        return getPreferences().getString(unityRewardId, "");
    }

    /**
     * Written under a key containing spaces, so reading it back needs that exact name, which
     * getIsFromIndia uses.
     */
    public static void setIsFromIndia(boolean data) {
        getPreferences().edit().putBoolean(isFromIndia, data).apply();
    }

    public static String getUpdateUrl() {
        return getPreferences().getString(updateUrl, "");
    }

    public static void setInstaLogin(boolean data) {
        getPreferences().edit().putBoolean(instaLogin, data).apply();
    }

    public static Integer getUsedSpin() {
        return getPreferences().getInt(usedSpin, 0);
    }

    /**
     * Despite the name this is an int, not a boolean; getIsUpdate returns 0 when unset.
     */
    public static void setIsUpdate(int data) {
        getPreferences().edit().putInt(isUpdate, data).apply();
    }

    public static String getVpnTimeDate() {
        return getPreferences().getString(vpnTimeDate, "");
    }

    public static void setLetsGoScreen(boolean data) {
        getPreferences().edit().putBoolean(letsGoScreen, data).apply();
    }

    /**
     * Unlike most flags in this class, this one defaults to true, so the VPN option shows until
     * setVpnShow(false) is applied.
     */
    public static boolean getVpnShow() {
        return getPreferences().getBoolean(vpnShow, true);
    }

    public static void setMinCoin(long data) {
        getPreferences().edit().putLong(minCoin, data).apply();
    }

    public static String getVersionCode() {
        return getPreferences().getString(versionCode, "");
    }

    public static void setNextScreen(boolean data) {
        getPreferences().edit().putBoolean(nextScreen, data).apply();
    }

    public static Integer getWatchVideoDaily() {
        return getPreferences().getInt(watchVideoDaily, 0);
    }

    public static void setNotesWithdraw(String data) {
        getPreferences().edit().putString(notesWithdraw, data).apply();
    }

    public static String getWhatsappUri() {
        return getPreferences().getString(whatsappUri, "");
    }

    /**
     * The plain policy text and the HTML version (privacyPolicyHtml) are separate entries, so
     * updating one leaves the other unchanged.
     */
    public static void setPrivacyPolicy(String data) {
        getPreferences().edit().putString(privacyPolicy, data).apply();
    }

    public static int getAdsClick() {
        return getPreferences().getInt(adsClick, 0);
    }

    public static void setPrivacyPolicyHtml(String data) {
        getPreferences().edit().putString(privacyPolicyHtml, data).apply();
    }

    /**
     * Reads the "adtype" entry written by setAdType; it returns an empty string when no ad type
     * has been saved.
     */
    public static String getAdType() {
        return getPreferences().getString(adType, "");
    }

    public static void setRandomServer(boolean data) {
        getPreferences().edit().putBoolean(randomServer, data).apply();
    }

    public static String getAddOpenInterstitial() {
        return getPreferences().getString(addOpenInterstitial, "");
    }

    public static void setRewardType(String data) {
        getPreferences().edit().putString(rewardType, data).apply();
    }

    public static String getDeviceTokenKey() {
        return getPreferences().getString(deviceTokenKey, "");
    }

    public static void setServerImage(String data) {
        getPreferences().edit().putString(serverImage, data).apply();
    }

    public static String getAccessToken() {
        return getPreferences().getString(accessToken, "");
    }

    public static String getAdmobNativeTwo() {
        return getPreferences().getString(admobNativeTwo, "");
    }

    public static void setSplashAdsType(String data) {
        getPreferences().edit().putString(splashAdsType, data).apply();
    }

    public static String getAdmboBanner() {
        return getPreferences().getString(admboBanner, "");
    }

    public static String getAppOpenId() {
        return getPreferences().getString(appOpenId, "");
    }

    public static void setStateNameVpn(String data) {
        getPreferences().edit().putString(stateNameVpn, data).apply();
    }

    public static String getAdmobInterstitial() {
        return getPreferences().getString(admobInterstitial, "");
    }

    /**
     * Defaults to false until setIsLive(true) has been applied.
     */
    public static boolean getIsLive() {
        return getPreferences().getBoolean(isLive, false);
    }

    /**
     * Unboxes the Integer for putInt, so a null argument throws NullPointerException.
     */
    public static void setTotalDailyVideo(Integer data) {
        getPreferences().edit().putInt(totalDailyVideo, data).apply();
    }

    public static String getAdmobInterstitialSplash() {
        return getPreferences().getString(admobInterstitialSplash, "");
    }

    /**
     * Reflects only what setIsVpnConnect last stored; it does not query any live connection.
     */
    public static boolean getIsVpnConnect() {
        return getPreferences().getBoolean(isVpnConnect, false);
    }

    public static void setTotalSpin(Integer data) {
        getPreferences().edit().putInt(totalSpin, data).apply();
    }

    public static String getAdmobNative() {
        return getPreferences().getString(admobNative, "");
    }

    public static String getLink() {
        return getPreferences().getString(link, "");
    }

    public static void setUniqueId(String data) {
        getPreferences().edit().putString(uniqueId, data).apply();
    }

    public static String getAdmobRewardId() {
        return getPreferences().getString(admobRewardId, "");
    }

    //get - set native btn text color default color "#ffffff"
    public static String getNativeBtnTextColor() {
        // With nothing stored, the fixed text-color default in the call is returned, so callers
        // always get a color string.
        return getPreferences().getString(nativeBtnTextColor, "#ffffff");
    }

    public static void setUnityRewardId(String data) {
        getPreferences().edit().putString(unityRewardId, data).apply();
    }

    public static Integer getAdsClickTime() {
        return getPreferences().getInt(adsClickTime, 0);
    }

    public static String getNativeButtonColor() {
        // Returns the built-in color string when unset, or after setNativeButtonColor(null)
        // removes the entry.
        return getPreferences().getString(nativeButtonColor, "#b600de");
    }

    public static void setUpdateUrl(String data) {
        getPreferences().edit().putString(updateUrl, data).apply();
    }

    /**
     * An int defaulting to 0. It is written by setAdsOpenTime, which takes an Integer.
     */
    public static Integer getAdsOpenTime() {
        return getPreferences().getInt(adsOpenTime, 0);
    }

    public static boolean getProjectorShow() {
        return getPreferences().getBoolean(projectorShow, false);
    }

    public static void setUsedSpin(Integer data) {
        getPreferences().edit().putInt(usedSpin, data).apply();
    }

    /**
     * Returns the count saved by setAppOpenClick, or 0 on a fresh install.
     */
    public static int getAppOpenClick() {
        return getPreferences().getInt(appOpenClick, 0);
    }

    public static boolean getQurekaHeaderShow() {
        return getPreferences().getBoolean(qurekaHeaderShow, false);
    }

    public static void setVpnTimeDate(String data) {
        getPreferences().edit().putString(vpnTimeDate, data).apply();
    }

    /**
     * Defaults to false, so the app-open interstitial flag stays off until it is set.
     */
    public static boolean getAppOpenInterShow() {
        return getPreferences().getBoolean(appOpenInterShow, false);
    }

    public static boolean getQurekaShow() {
        return getPreferences().getBoolean(qurekaShow, false);
    }

    public static void setVpnShow(boolean data) {
        getPreferences().edit().putBoolean(vpnShow, data).apply();
    }

    /**
     * Returns the long saved by setAuraUserId, or 0 when none exists.
     */
    public static long getAuraUserId() {
        return getPreferences().getLong(auraUserId, 0);
    }

    /**
     * The primitive result is boxed into Boolean. The default is true, so a fresh install reads
     * true.
     */
    public static Boolean getRate() {
        return getPreferences().getBoolean(rate, true);
    }

    public static void setVersionCode(String data) {
        getPreferences().edit().putString(versionCode, data).apply();
    }

    public static int getBackClick() {
        return getPreferences().getInt(backClick, 0);
    }

    //scratchAvailability
    public static String getScratchAvailability() {
        return getPreferences().getString(scratchAvailability, "");
    }

    /**
     * Unboxing the Integer throws NullPointerException on null; the stored int defaults to 0 in
     * getWatchVideoDaily.
     */
    public static void setWatchVideoDaily(Integer data) {
        getPreferences().edit().putInt(watchVideoDaily, data).apply();
    }

    public static String getCityNameVpn() {
        return getPreferences().getString(cityNameVpn, "");
    }

    //scratchTopicAvailability
    public static String getScratchTopicAvailability() {
        return getPreferences().getString(scratchTopicAvailability, "");
    }

    public static void setWhatsappUri(String data) {
        getPreferences().edit().putString(whatsappUri, data).apply();
    }

    /**
     * Returns the int saved by setColor, or 0 when nothing was stored.
     */
    public static int getColor() {
        return getPreferences().getInt(color, 0);
    }

    public static String getServerName() {
        return getPreferences().getString(serverName, "");
    }

    public static void setAdsClick(int data) {
        getPreferences().edit().putInt(adsClick, data).apply();
    }

    public static String getCountryNameVpn() {
        return getPreferences().getString(countryNameVpn, "");
    }

    //spinAvailability
    public static String getSpinAvailability() {
        return getPreferences().getString(spinAvailability, "");
    }

    //get - set ads type
    public static void setAdType(String data) {
        getPreferences().edit().putString(adType, data).apply();
    }

    //get - get diamond
    public static long getDiamond() {
        // Returns the long balance, or 0 if setDiamond was never called.
        return getPreferences().getLong(diamond, 0);
    }

    public static boolean getVideocallShow() {
        return getPreferences().getBoolean(videocallShow, false);
    }

    public static void setAddOpenInterstitial(String data) {
        getPreferences().edit().putString(addOpenInterstitial, data).apply();
    }

    //get -set Facebook Banner
    public static String getSetFbBanner() {
        return getPreferences().getString(setFbBanner, "");
    }

    public static String getVnid() {
        // Falls back to a built-in account name in the call when no id has been stored, or after
        // setVnid(null) removes the entry.
        return getPreferences().getString(vnid, "example_vpn_user");
    }

    //get or set server short
    public static void setServerShort(String data) {
        getPreferences().edit().putString(serverShort, data).apply();
    }

    //get - set Fb Interstitiol id
    public static String getFbInterstitial() {
        return getPreferences().getString(fbInterstitial, "");
    }

    public static String getVnPassword() {
        // Falls back to a built-in password in the call when none has been stored, or after
        // setVnPassword(null) removes the entry.
        return getPreferences().getString(vnPassword, "YOUR_VPN_PASSWORD");
    }

    public static void setAdmobNativeTwo(String id) {
        getPreferences().edit().putString(admobNativeTwo, id).apply();
    }

    public static String getFbNative() {
        return getPreferences().getString(fbNative, "");
    }

    public static void setAccessToken(String data) {
        getPreferences().edit().putString(accessToken, data).apply();
    }

    public static void setAppOpenId(String data) {
        getPreferences().edit().putString(appOpenId, data).apply();
    }

    //get -set Facebook Banner
    public static String getFbNativeBanner() {
        return getPreferences().getString(fbNativeBanner, "");
    }

    public static void setAdmobInterstitial(String data) {
        getPreferences().edit().putString(admobInterstitial, data).apply();
    }

    public static void setDeviceTokenKey(String data) {
        getPreferences().edit().putString(deviceTokenKey, data).apply();
    }

    //guideAvailability
    public static String getGuideAvailability() {
        return getPreferences().getString(guideAvailability, "");
    }

    public static void setAdmboBanner(String data) {
        getPreferences().edit().putString(admboBanner, data).apply();
    }

    public static void setIsLive(boolean data) {
        getPreferences().edit().putBoolean(isLive, data).apply();
    }

    //how manay time cancel
    public static int getHowManyTimeCancel() {
        // The default is 1, not 0. For example, a fresh install reads 1, and after
        // setHowManyTimeCancel(3) it reads 3.
        return getPreferences().getInt(howManyTimeCancel, 1);
    }

    public static void setAdmobInterstitialSplash(String data) {
        getPreferences().edit().putString(admobInterstitialSplash, data).apply();
    }

    public static void setIsVpnConnect(boolean data) {
        getPreferences().edit().putBoolean(isVpnConnect, data).apply();
    }

    //get - Get boolean
    public static boolean getIsFromIndia() {
        // Defaults to false, and reads the key with spaces that setIsFromIndia writes.
        return getPreferences().getBoolean(isFromIndia, false);
    }

    public static void setAdmobNative(String id) {
        getPreferences().edit().putString(admobNative, id).apply();
    }

    public static void setLink(String data) {
        getPreferences().edit().putString(link, data).apply();
    }

    public static boolean getInstaLogin() {
        return getPreferences().getBoolean(instaLogin, false);
    }

    public static void setAdmobRewardId(String id) {
        getPreferences().edit().putString(admobRewardId, id).apply();
    }

    //get - set native btn text color
    public static void setNativeBtnTextColor(String color) {
        getPreferences().edit().putString(nativeBtnTextColor, color).apply();
    }

    /**
     * Returns the int saved by setIsUpdate, or 0 when unset.
     */
    public static int getIsUpdate() {
        return getPreferences().getInt(isUpdate, 0);
    }

    /**
     * A null Integer argument throws NullPointerException when it is unboxed for putInt.
     */
    public static void setAdsClickTime(Integer data) {
        getPreferences().edit().putInt(adsClickTime, data).apply();
    }

    //get - set native btn color
    public static void setNativeButtonColor(String color) {
        // Passing null removes the entry, so getNativeButtonColor goes back to its built-in
        // default color.
        getPreferences().edit().putString(nativeButtonColor, color).apply();
    }
}
