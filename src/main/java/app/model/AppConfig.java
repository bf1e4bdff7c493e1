/*
 * Describes a remote configuration JSON as Gson-mapped classes. The top level carries a privacy
 * policy string, a VPN flag, a country list and a date. Its "package" key holds one nested
 * AppSettings object with ad unit ids, server addresses, feature switches and version data. Gson
 * fills fields by their @SerializedName keys, so a key missing from the JSON leaves the field at
 * its default: null for objects and boxed numbers, false for primitive booleans. Accessors do no
 * conversion except getBackClick, so callers must parse string-typed flags and numbers themselves
 * and check boxed values for null before unboxing.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppConfig {

    /**
     * Here the "package" key holds an object, while the same key inside it is a plain string:
     * {"package":{"package":"x"}} sets settings.packageName to "x".
     */
    @SerializedName("package")
    @Expose
    private AppSettings settings;

    public AppSettings getSettings() { return settings; }

     public void setSettings(AppSettings settings) { this.settings = settings; }
    public  class AppSettings {


        /**
         * Boxed, so a missing "id" reads as null rather than 0.
         */
        @SerializedName("id")
        @Expose
        private Integer itemId;
        @SerializedName("package")
        @Expose
        private String packageName;

        @SerializedName("version_name")
        @Expose
        private String versionName;
        /**
         * Held as a string, so comparing it with an installed version code means parsing it in the
         * caller, where a non-numeric value would fail.
         */
        @SerializedName("version_code")
        @Expose
        private String versionCode;
        @SerializedName("update_url")
        @Expose
        private String updateUrl;
        /**
         * Integer flag that stays null when absent; unboxing it directly throws
         * NullPointerException.
         */
        @SerializedName("is_update")
        @Expose
        private Integer isUpdate;
        @SerializedName("maintenance")
        @Expose
        private Integer maintenance;
        /**
         * Read as-is with no range check, so zero or negative counts pass straight through to
         * callers.
         */
        @SerializedName("diamond")
        @Expose
        private Integer diamond;
        @SerializedName("min_coin")
        @Expose
        private Integer minCoin;
        /**
         * Both totals are boxed and unchecked, like diamond and minCoin above.
         */
        @SerializedName("total_watch_video")
        @Expose
        private Integer totalWatchVideo;
        @SerializedName("total_spin")
        @Expose
        private Integer totalSpin;
        @SerializedName("notes")
        @Expose
        private String notes;
        /**
         * The three ads_click/ads_open values are boxed integers with no unit or range applied
         * here.
         */
        @SerializedName("ads_click_time")
        @Expose
        private Integer adsClickTime;
        @SerializedName("ads_open_time")
        @Expose
        private Integer adsOpenTime;
        @SerializedName("ads_click")
        @Expose
        private Integer adsClick;
        /**
         * Free-form string; any choice of ad network based on it is made by string comparison
         * elsewhere.
         */
        @SerializedName("ads_type")
        @Expose
        private String adsType;
        @SerializedName("admob_banner_id")
        @Expose
        private String admobBanner;
        @SerializedName("admob_interstitital_splash_id")
        @Expose
        private String admobSplashInterstitial;
        @SerializedName("admob_interstitial_id")
        @Expose
        private String admobInterstitial;
        @SerializedName("server1")
        @Expose
        private String server1;
        @SerializedName("server2")
        @Expose
        private String server2;
        @SerializedName("server3")
        @Expose
        private String server3;
        @SerializedName("server4")
        @Expose
        private String server4;
        @SerializedName("add_open_interstitial")
        @Expose
        private String addOpenInterstitial;

        @SerializedName("admob_native_two")
        @Expose
        private String admobNativeTwo;
        @SerializedName("admob_native_id")
        @Expose
        private String admobNative;
        @SerializedName("admob_reward_id")
        @Expose
        private String admobRewardId;
        /**
         * Null when the key is missing, but an empty list when the JSON has [], so callers must
         * handle both cases.
         */
        @SerializedName("admob_interstitial_list")
        @Expose
        private List<String> admobInterstitialList = null;
        /**
         * Same null-versus-empty rule as the interstitial list.
         */
        @SerializedName("admob_native_list")
        @Expose
        private List<String> admobNativeList = null;
        @SerializedName("facebook_native")
        @Expose
        private String facebookNative;
        @SerializedName("facebook_interstitial_id")
        @Expose
        private String facebookInterstitialId;
        @SerializedName("facebook_native_banner_id")
        @Expose
        private String facebookNativeBannerId;
        @SerializedName("link")
        @Expose
        private String link;
        /**
         * Read as a string, so JSON true or 1 arrives as "true" or "1", and callers compare text
         * rather than booleans.
         */
        @SerializedName("is_extra_interstitial")
        @Expose
        private String extraInterstitial;
        /**
         * Same string handling as extraInterstitial.
         */
        @SerializedName("is_extra_native")
        @Expose
        private String extraNative;
        @SerializedName("privacy_policy")
        @Expose
        private String privacyPolicy;
        @SerializedName("terms_of_use")
        @Expose
        private String termsOfUse ;
        @SerializedName("back_click")
        @Expose
        private Integer backClick;
        @SerializedName("splash_ads_type")
        @Expose
        private String splashAdsType;
        @SerializedName("unity_id")
        @Expose
        private String unityId;

        /**
         * The accessors sit above their field, which Java allows; they read and write unique_id.
         */
        public String getUniqueId() {
            return uniqueId;
        }

        public void setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
        }

        @SerializedName("unique_id")
        @Expose
        private String uniqueId;
        /**
         * The is_video_show, qureka_show and videocall_show switches are all strings, not
         * booleans.
         */
        @SerializedName("is_video_show")
        @Expose
        private String videoShow;

        @SerializedName("qureka_show")
        @Expose
        private String qurekaShow;
        @SerializedName("videocall_show")
        @Expose
        private String videoCallShow;
        /**
         * Public as well as behind getters, so direct writes and setVnid reach the same field.
         */
        @SerializedName("vnid")
        @Expose
        public String vnid;
        @SerializedName("vnpassword")
        @Expose
        public String vnPassword;
        @SerializedName("app_msg")
        @Expose
        private String appMsg;
        @SerializedName("app_open_id")
        @Expose
        private String appOpenId;
        @SerializedName("reward_video")
        @Expose
        private String rewardVideo;

        /**
         * The availability switches are strings; their meaning comes from whatever values the
         * callers compare against.
         */
        @SerializedName("guide_diamond_availability")
        @Expose
        private String guideDiamondAvailability;
        @SerializedName("scratch_availability")
        @Expose
        private String scratchAvailability;
        @SerializedName("scratch_topic_availability")
        @Expose
        private String scratchTopicAvailability;

        @SerializedName("spin_availability")
        @Expose
        private String spinAvailability;
        /**
         * The JSON key is camel-case, unlike its neighbours, and must match exactly as written.
         */
        @SerializedName("isProjectorShow")
        @Expose
        private String projectorShow;
        @SerializedName("countryname")
        @Expose
        public String countryName;
        @SerializedName("countrycode")
        @Expose
        public String countryCode;
        /**
         * Primitive booleans stay false both when the key is missing and when the JSON value is
         * null, since Gson skips assigning null to a primitive.
         */
        @SerializedName("letsgoscreen")
        @Expose
        public boolean letsGoScreen;
        @SerializedName("nextscreen")
        @Expose
        public boolean nextScreen;
        @SerializedName("app_open_interstitial_show")
        @Expose
        public boolean appOpenInterstitialShow;
        /**
         * Filled from the key "rendomserver" exactly as spelled.
         */
        @SerializedName("rendomserver")
        @Expose
        public boolean randomServer;
        @SerializedName("qureka_header_show")
        public boolean qurekaHeaderShow;

        /**
         * Boxed, so unlike the boolean switches beside it, it may be null.
         */
        @SerializedName("app_open_interstitial_click")
        @Expose
        public Integer appOpenInterstitialClick;
        @SerializedName("imagesurl")
        @Expose
        public String imagesUrl;
        /**
         * Colour values arrive as raw strings; any parsing, and failure on bad text, happens in
         * the caller.
         */
        @SerializedName("native_button_color")
        @Expose
        public String nativeButtonColor;
        @SerializedName("native_btn_text_color")
        @Expose
        public String nativeBtnTextColor;
        /**
         * The server_short, server_name and server_image values are plain strings, independent of
         * server1 through server4.
         */
        @SerializedName("server_short")
        @Expose
        public String serverShort;
        @SerializedName("server_name")
        @Expose
        public String serverName;
        @SerializedName("server_image")
        @Expose
        public String serverImage;

        public Integer getItemId() {
            return itemId;
        }

        public void setItemId(Integer itemId) {
            this.itemId = itemId;
        }

        /**
         * getPackageName and getAppPackage read the same field, and both setters write it, so a
         * change through either name is seen by both.
         */
        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getAppPackage() {
            return packageName;
        }

        public void setAppPackage(String packageName) {
            this.packageName = packageName;
        }


        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        /**
         * Returns the raw string; see the field for parsing.
         */
        public String getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        public String getUpdateUrl() {
            return updateUrl;
        }

        public void setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
        }

        /**
         * Returns the boxed value, which may be null.
         */
        public Integer getIsUpdate() {
            return isUpdate;
        }

        public void setIsUpdate(Integer isUpdate) {
            this.isUpdate = isUpdate;
        }

        /**
         * Also boxed; a null result means the key was absent.
         */
        public Integer getMaintenance() {
            return maintenance;
        }

        public void setMaintenance(Integer maintenance) {
            this.maintenance = maintenance;
        }

        public Integer getDiamond() {
            return diamond;
        }

        public void setDiamond(Integer diamond) {
            this.diamond = diamond;
        }

        public Integer getMinCoin() {
            return minCoin;
        }

        public void setMinCoin(Integer minCoin) {
            this.minCoin = minCoin;
        }

        public Integer getTotalWatchVideo() {
            return totalWatchVideo;
        }

        public void setTotalWatchVideo(Integer totalWatchVideo) {
            this.totalWatchVideo = totalWatchVideo;
        }

        public Integer getTotalSpin() {
            return totalSpin;
        }

        public void setTotalSpin(Integer totalSpin) {
            this.totalSpin = totalSpin;
        }

        public String getNotes() {
            return notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public Integer getAdsClickTime() {
            return adsClickTime;
        }

        public void setAdsClickTime(Integer adsClickTime) {
            this.adsClickTime = adsClickTime;
        }

        public Integer getAdsOpenTime() {
            return adsOpenTime;
        }

        public void setAdsOpenTime(Integer adsOpenTime) {
            this.adsOpenTime = adsOpenTime;
        }

        public Integer getAdsClick() {
            return adsClick;
        }

        public void setAdsClick(Integer adsClick) {
            this.adsClick = adsClick;
        }

        public String getAdsType() {
            return adsType;
        }

        public void setAdsType(String adsType) {
            this.adsType = adsType;
        }

        public String getAdmobBanner() {
            return admobBanner;
        }

        public void setAdmobBanner(String admobBanner) {
            this.admobBanner = admobBanner;
        }

        public String getAdmobSplashInterstitial() {
            return admobSplashInterstitial;
        }

        public void setAdmobSplashInterstitial(String admobSplashInterstitial) {
            this.admobSplashInterstitial = admobSplashInterstitial;
        }

        public String getAdmobInterstitial() {
            return admobInterstitial;
        }

        public void setAdmobInterstitial(String admobInterstitial) {
            this.admobInterstitial = admobInterstitial;
        }

        /**
         * The four server getters return their own fields independently; none falls back to
         * another when null.
         */
        public String getServer1() {
            return server1;
        }

        public void setServer1(String server1) {
            this.server1 = server1;
        }

        public String getServer2() {
            return server2;
        }

        public void setServer2(String server2) {
            this.server2 = server2;
        }

        public String getServer3() {
            return server3;
        }

        public void setServer3(String server3) {
            this.server3 = server3;
        }

        public String getServer4() {
            return server4;
        }

        public void setServer4(String server4) {
            this.server4 = server4;
        }

        public String getAddOpenInterstitial() {
            return addOpenInterstitial;
        }

        public void setAddOpenInterstitial(String addOpenInterstitial) {
            this.addOpenInterstitial = addOpenInterstitial;
        }

        public String getAdmobNativeTwo() {
            return admobNativeTwo;
        }

        public void setAdmobNativeTwo(String admobNativeTwo) {
            this.admobNativeTwo = admobNativeTwo;
        }

        public String getAdmobNative() {
            return admobNative;
        }

        public void setAdmobNative(String admobNative) {
            this.admobNative = admobNative;
        }

        public String getAdmobRewardId() {
            return admobRewardId;
        }

        public void setAdmobRewardId(String admobRewardId) {
            this.admobRewardId = admobRewardId;
        }

        /**
         * Returns the stored list itself, so changes made by the caller change this object's list.
         */
        public List<String> getAdmobInterstitialList() {
            return admobInterstitialList;
        }

        /**
         * Stores the caller's list reference as given.
         */
        public void setAdmobInterstitialList(List<String> admobInterstitialList) {
            this.admobInterstitialList = admobInterstitialList;
        }

        public List<String> getAdmobNativeList() {
            return admobNativeList;
        }

        public void setAdmobNativeList(List<String> admobNativeList) {
            this.admobNativeList = admobNativeList;
        }

        public String getFacebookNative() {
            return facebookNative;
        }

        public void setFacebookNative(String facebookNative) {
            this.facebookNative = facebookNative;
        }

        public String getFacebookInterstitialId() {
            return facebookInterstitialId;
        }

        public void setFacebookInterstitialId(String facebookInterstitialId) {
            this.facebookInterstitialId = facebookInterstitialId;
        }

        public String getFacebookNativeBanner() {
            return facebookNativeBannerId;
        }

        public void setFacebookNativeBanner(String facebookNativeBannerId) {
            this.facebookNativeBannerId = facebookNativeBannerId;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getExtraInterstitial() {
            return extraInterstitial;
        }

        public void setExtraInterstitial(String extraInterstitial) {
            this.extraInterstitial = extraInterstitial;
        }

        public String getExtraNative() {
            return extraNative;
        }

        public void setExtraNative(String extraNative) {
            this.extraNative = extraNative;
        }
        /**
         * Reads the nested privacy_policy key, not the top-level privacypolicy field of AppConfig.
         */
        public String getPrivacyPolicy() {
            return privacyPolicy;
        }

        public void setPrivacyPolicy(String privacyPolicy) {
            this.privacyPolicy = privacyPolicy;
        }

        public String getTermsOfUse() {
            return termsOfUse;
        }

        public void setTermsOfUse(String termsOfUse) {
            this.termsOfUse = termsOfUse;
        }

        /**
         * 0 (no exit ads, as AppPreferences' default) when "back_click" was absent. The setter
         * boxes the int it is given.
         */
        public int getBackClick() {
            return backClick == null ? 0 : backClick;
        }

        public void setBackClick(int backClick) {
            this.backClick = backClick;
        }

        public String getSplashAdsType() {
            return splashAdsType;
        }

        public void setSplashAdsType(String splashAdsType) {
            this.splashAdsType = splashAdsType;
        }
        public String getUnityId() {
            return unityId;
        }

        public void setUnityId(String unityId) {
            this.unityId = unityId;
        }
        public String getVideoShow() {
            return videoShow;
        }

        public void setVideoShow(String videoShow) {
            this.videoShow = videoShow;
        }
        public String getQurekaShow() {
            return qurekaShow;
        }

        public void setQurekaShow(String qurekaShow) {
            this.qurekaShow = qurekaShow;
        }

        public String getVideoCallShow() {
            return videoCallShow;
        }

        public void setVideoCallShow(String videoCallShow) {
            this.videoCallShow = videoCallShow;
        }

        public String getVnid() {
            return vnid;
        }

        public void setVnid(String vnid) {
            this.vnid = vnid;
        }

        public String getVnPassword() {
            return vnPassword;
        }

        public void setVnPassword(String vnPassword) {
            this.vnPassword = vnPassword;
        }

        public String getAppMsg() {
            return appMsg;
        }

        public void setAppMsg(String appMsg) {
            this.appMsg = appMsg;
        }

        public String getAppOpenId() {
            return appOpenId;
        }

        public void setAppOpenId(String appOpenId) {
            this.appOpenId = appOpenId;
        }

        public String getRewardVideo() {
            return rewardVideo;
        }

        public void setRewardVideo(String rewardVideo) {
            this.rewardVideo = rewardVideo;
        }
        public String getGuideDiamondAvailability() {
            return guideDiamondAvailability;
        }

        public void setGuideDiamondAvailability(String guideDiamondAvailability) {
            this.guideDiamondAvailability = guideDiamondAvailability;
        }

        public String getScratchAvailability() {
            return scratchAvailability;
        }

        public void setScratchAvailability(String scratchAvailability) {
            this.scratchAvailability = scratchAvailability;
        }

        public String getScratchTopicAvailability() {
            return scratchTopicAvailability;
        }

        public void setScratchTopicAvailability(String scratchTopicAvailability) {
            this.scratchTopicAvailability = scratchTopicAvailability;
        }
        public String getSpinAvailability() {
            return spinAvailability;
        }

        public void setSpinAvailability(String spinAvailability) {
            this.spinAvailability = spinAvailability;
        }

        public String getProjectorShow() {
            return projectorShow;
        }

        public void setProjectorShow(String projectorShow) {
            this.projectorShow = projectorShow;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }
        /**
         * These is-prefixed accessors return false whenever their key was missing or null.
         */
        public boolean isLetsGoScreen() {
            return letsGoScreen;
        }

        public void setLetsGoScreen(boolean letsGoScreen) {
            this.letsGoScreen = letsGoScreen;
        }

        public boolean isNextScreen() {
            return nextScreen;
        }

        public void setNextScreen(boolean nextScreen) {
            this.nextScreen = nextScreen;
        }

        public boolean isAppOpenInterstitialShow() {
            return appOpenInterstitialShow;
        }

        public void setAppOpenInterstitialShow(boolean appOpenInterstitialShow) {
            this.appOpenInterstitialShow = appOpenInterstitialShow;
        }

        public boolean isRandomServer() {
            return randomServer;
        }

        public void setRandomServer(boolean randomServer) {
            this.randomServer = randomServer;
        }
        /**
         * May be null when app_open_interstitial_click is absent.
         */
        public Integer getAppOpenInterstitialClick() {
            return appOpenInterstitialClick;
        }

        public void setAppOpenInterstitialClick(Integer appOpenInterstitialClick) {
            this.appOpenInterstitialClick = appOpenInterstitialClick;
        }
        public String getImagesUrl() {
            return imagesUrl;
        }

        public void setImagesUrl(String imagesUrl) {
            this.imagesUrl = imagesUrl;
        }
        public String getNativeButtonColor() {
            return nativeButtonColor;
        }

        public void setNativeButtonColor(String nativeButtonColor) {
            this.nativeButtonColor = nativeButtonColor;
        }
        public String getNativeBtnTextColor() {
            return nativeBtnTextColor;
        }

        public void setNativeBtnTextColor(String nativeBtnTextColor) {
            this.nativeBtnTextColor = nativeBtnTextColor;
        }

	}

    /**
     * Top-level key privacypolicy, filled separately from AppSettings' privacy_policy; the two
     * never affect each other.
     */
    @SerializedName("privacypolicy")
    @Expose
    public String privacyPolicy = null;
    @SerializedName("vpn_show")
    public boolean vpnShow;
    /**
     * A list of the inner Country type; null when the key is absent.
     */
    @SerializedName("countryList")
    @Expose
    public List<Country> countries = null;
    @SerializedName("DATE")
    public String date;

    public class Country {
        @SerializedName("name")
        public String name;
        @SerializedName("cuntryimages")
        public String countryImage;
        @SerializedName("code")
        public String code;

    }

}
