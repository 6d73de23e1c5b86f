/*
 * Serves as a typed key-value layer over one multi-process MMKV store named "app_common", holding
 * settings, the last location, ad config, device ids, JSON caches and per-shop flags. Most getters
 * and setters go through put and get, which pick the MMKV encode or decode overload from the
 * runtime type of the value or default. The default passed to get therefore decides how a key is
 * read, so a key must be read with the same type it was written with. Two list entries are stored
 * as JSON strings through GsonHolder and read back with TypeToken subclasses. Album records use a
 * separate MMKV instance.
 */
package cn.com.zenvoto.xingfushequ.utils.helper

import android.os.Parcelable

import cn.com.zenvoto.xingfushequ.data.entity.StreetOrCommunityEntity

import com.amap.api.location.AMapLocation
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

import java.util.UUID

object AppPreferences {

    /**
     * Created once, on first access to the object, so MMKV must already be initialized by then;
     * MULTI_PROCESS_MODE lets other processes of the app open the same store.
     */
    private val mmkv = MMKV.mmkvWithID("app_common", MMKV.MULTI_PROCESS_MODE)

    /**
     * Gives callers the raw store for operations that put and get do not cover, such as removals
     * or other value types.
     */
    val getMmkv: MMKV
        get() = mmkv

    /**
     * Read from the store once, at object initialization, under the same string as
     * KEY_DOWNLOAD_LOCATION_HINT; later reads through getLocationHintShown come from this field,
     * and setLocationHintShown updates the field and the store together.
     */
    private var locationHintShown = get("downloadLocationHint", false)

    /**
     * Chooses the overload by the runtime type, so put(key, 5) stores an Int and must be read with
     * an Int default, not 5L. A Double, a List or null falls to the else branch and throws
     * IllegalArgumentException.
     */
    fun <T> put(name: String, o: T) = when (o) {
        is Long -> mmkv.encode(name, o)
        is String -> mmkv.encode(name, o)
        is Int -> mmkv.encode(name, o)
        is Boolean -> mmkv.encode(name, o)
        is Float -> mmkv.encode(name, o)
        is ByteArray -> mmkv.encode(name, o)
        is Parcelable -> mmkv.encode(name, o)
        else -> throw java.lang.IllegalArgumentException(
            "SHaredPreferences can't be save this type"
        )
    }

    /**
     * The runtime type of the default picks the decoder, and the default is returned when the key
     * is absent; for a Parcelable, the default's class is the class that gets decoded. The result
     * is cast to T without a check.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(name: String, o: T): T = when (o) {
        is Long -> mmkv.decodeLong(name, o)
        is String -> mmkv.decodeString(name, o)
        is Int -> mmkv.decodeInt(name, o)
        is Boolean -> mmkv.decodeBool(name, o)
        is Float -> mmkv.decodeFloat(name, o)
        is ByteArray -> mmkv.decodeBytes(name, o)
        is Parcelable -> mmkv.decodeParcelable(name, (o as Parcelable).javaClass, o)
        else -> throw java.lang.IllegalArgumentException(
            "SHaredPreferences can't be get this type"
        )
    } as T

    /**
     * @return Boolean true 代表已经提示过用户 false 还未提示过用户
     */
    fun getLocationHintShown(): Boolean {
        return locationHintShown
    }

    fun setLocationHintShown(shown: Boolean) {
        this.locationHintShown = shown
        put("downloadLocationHint", locationHintShown)
    }

    const val KEY_POLY = "poly_key"
    const val KEY_COUNTRY = "country"
    const val KEY_PROVINCE = "province"
    const val KEY_CITY = "city"
    const val KEY_AD_CODE = "ad_code"
    const val KEY_DISTRICT = "district"
    const val KEY_LONGITUDE = "longitude"
    const val KEY_LATITUDE = "latitude"

    fun getPolyKey(): String {
        return get(KEY_POLY, "")
    }

    fun setPolyKey(key: String) {
        put(KEY_POLY, key)
    }

    /**
     * 取得屏幕高/宽,当它>=2时,属于高屏
     */
    fun isTallScreen(): Boolean {
        // The float division keeps the fraction: 2340/1080 ≈ 2.17 gives true and 1920/1080 ≈ 1.78
        // gives false, whereas integer division would round both down to 2 and 1.
        return DisplayUtil.getScreenHeight().toFloat() / DisplayUtil.getScreenWidth() >= 2
    }

    /**
     * 广告相关设置
     */
    fun setAdImagePath(adImageName: String) {
        put(KEY_AD_IMAGE_PATH, adImageName)
    }

    fun getAdImagePath(): String {
        return get(KEY_AD_IMAGE_PATH, "")
    }

    fun setAdStaySecond(adStaySecond: Int) {
        put(KEY_AD_STAY_SECOND, adStaySecond)
    }

    fun getAdStaySecond(): Int {
        // Returns 5 when no stay time has been stored or after clearAdConfig.
        return get(KEY_AD_STAY_SECOND, 5)
    }

    fun setAdClickWebUrl(webUrl: String) {
        put(KEY_AD_CLICK_WEB_URL, webUrl)
    }

    fun getAdClickWebUrl(): String {
        return get(KEY_AD_CLICK_WEB_URL, "")
    }

    fun setAdClickAppUrl(appUrl: String) {
        put(KEY_AD_CLICK_APP_URL, appUrl)
    }

    fun getAdClickAppUrl(): String {
        return get(KEY_AD_CLICK_APP_URL, "")
    }

    fun clearAdConfig() {
        // Removes only the four ad keys, in one call; afterwards the ad getters return their
        // defaults, "" and 5.
        mmkv.removeValuesForKeys(
            arrayOf(
                KEY_AD_IMAGE_PATH,
                KEY_AD_STAY_SECOND,
                KEY_AD_CLICK_WEB_URL,
                KEY_AD_CLICK_APP_URL
            )
        )
    }

    /**
     * 分辨率\dpi
     */
    fun setResolution(resolution: String) {
        put(KEY_RESOLUTION, resolution)
    }

    fun getResolution(): String {
        return get(KEY_RESOLUTION, "")
    }

    fun setDpi(dpi: String) {
        put(KEY_DPI, dpi)
    }

    fun getDpi(): String {
        return get(KEY_DPI, "")
    }

    fun getCountry(): String {
        return get(KEY_COUNTRY, "中国")
    }

    fun setCountry(country: String) {
        put(KEY_COUNTRY, country)
    }

    fun getProvince(): String {
        return get(KEY_PROVINCE, "北京")
    }

    fun setProvince(province: String) {
        put(KEY_PROVINCE, province)
    }

    fun getCity(): String {
        // A stored empty city falls back to the stored province; the default applies only when the
        // key was never written.
        val city = get(KEY_CITY, "北京")
        return if (city.isEmpty()) {
            getProvince()
        } else city
    }

    fun setCity(city: String) {
        put(KEY_CITY, city)
    }

    fun setAdCode(adCode: String) {
        put(KEY_AD_CODE, adCode)
    }

    fun getAdCode(): String {
        return get(KEY_AD_CODE, "110000")
    }

    fun getDistrict(): String {
        return get(KEY_DISTRICT, "朝阳区")
    }

    fun setDistrict(district: String) {
        put(KEY_DISTRICT, district)
    }

    fun setLongitude(longitude: String) {
        put(KEY_LONGITUDE, longitude)
    }

    fun getLongitude(): String {
        return get(KEY_LONGITUDE, "")
    }

    fun setLatitude(latitude: String) {
        put(KEY_LATITUDE, latitude)
    }

    fun getLatitude(): String {
        return get(KEY_LATITUDE, "")
    }

    fun getVersionCode(): Int {
        return 23
    }

    fun isVersionOutdated(): Boolean {
        // True when no version name is stored or it differs from the literal that setVersionName
        // writes, so it stays false after setVersionName.
        return get(KEY_VERSION_NAME, "") != "2.4.0"
    }

    fun setVersionName() {
        put(KEY_VERSION_NAME, "2.4.0")
    }

    fun isResDownloadComplete(): Boolean {
        return get(KEY_RES_DOWNLOADED_COMPLETE, false)
    }

    fun setResDownloadComplete() {
        put(KEY_RES_DOWNLOADED_COMPLETE, true)
    }

    fun setMineGuideShown() {
        put(KEY_MINE_GUIDE, true)
    }

    fun isMineGuideShown(): Boolean {
        return get(KEY_MINE_GUIDE, false)
    }

    fun setMineGuideAltShown() {
        put(KEY_MINE_GUIDE_ALT, true)
    }

    fun isMineGuideAltShown(): Boolean {
        return get(KEY_MINE_GUIDE_ALT, false)
    }

    const val KEY_MINE_GUIDE = "mine_guide"
    const val KEY_MINE_GUIDE_ALT = "mine_guide"

    const val KEY_IMEI = "imei"
    const val KEY_SERIAL_NUMBER = "serial_number"

    fun setImei(imei: String) {
        put(KEY_IMEI, imei)
    }

    fun getImei(): String {
        return get(KEY_IMEI, "")
    }

    fun setSerial(serial: String) {
        put(KEY_SERIAL_NUMBER, serial)
    }

    fun getSerial(): String {
        return get(KEY_SERIAL_NUMBER, "")
    }

    @Synchronized
    fun getOrCreateUuid(): String {
        var uuid = get(KEY_UUID, "")
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString()
            put(KEY_UUID, uuid)
        }
        return uuid
    }

    const val KEY_UUID = "uuid"

    fun getHomeRecommendCache(): String {
        return get(KEY_HOME_RECOMMEND_CACHE, "")
    }

    fun setHomeRecommendCache(s: String) {
        put(KEY_HOME_RECOMMEND_CACHE, s)
    }

    fun getHomeBannerCache(): String {
        return get(KEY_HOME_BANNER_CACHE, "")
    }

    fun setHomeBannerCache(s: String) {
        put(KEY_HOME_BANNER_CACHE, s)
    }

    const val KEY_HOME_BANNER_CACHE = "home_banner_cache"
    const val KEY_HOME_RECOMMEND_CACHE = "home_recommend-cache"

    fun getReportList(): String {
        // The built-in JSON is returned until setReportList stores another list.
        return get(
            KEY_REPORT_LIST,
            "[{\"id\":1,\"dictKey\":\"sxfz\",\"dictValue\":\"涉嫌犯罪\",\"dictType\":1,\"isDel\":false},{\"id\":2,\"dictKey\":\"blsq\",\"dictValue\":\"暴力色情\",\"dictType\":1,\"isDel\":false},{\"id\":3,\"dictKey\":\"qita\",\"dictValue\":\"其他\",\"dictType\":1,\"isDel\":false}]"
        )
    }

    fun setReportList(s: String) {
        put(KEY_REPORT_LIST, s)
    }

    const val KEY_REPORT_LIST = "report_list"

    fun getBaseUrl(): String {
        return get(KEY_BASE_URL, "http://192.168.1.3:8888/community/v3/")
    }

    fun setBaseUrl(url: String) {
        put(KEY_BASE_URL, url)
    }

    /**
     * 记录专辑（收藏夹）刚刚移入了什么
     */
    fun setAlbumSetRecord(albumId: String, lastAddId: Int) {
        // Uses its own MMKV instance, "albumSetRecord", keyed by album id and in MMKV's default
        // single-process mode; getAlbumSetRecord returns 0 for an album with no record.
        MMKV.mmkvWithID("albumSetRecord").putInt(albumId, lastAddId)
    }

    fun getAlbumSetRecord(albumId: String): Int {
        return MMKV.mmkvWithID("albumSetRecord").getInt(albumId, 0)
    }

    const val KEY_READ_PHONE_STATE_PERMISSION_NOTIFY_TIME =
        "read_phone_state_permission_notify_time"

    const val KEY_BASE_URL = "base_url_string"
    const val KEY_VERSION_NAME = "version_name"
    const val KEY_RES_DOWNLOADED_COMPLETE = "res_downloaded_complete"
    const val KEY_RESOLUTION = "resolution"
    const val KEY_DPI = "dpi"
    const val KEY_AD_CLICK_APP_URL = "ad_click_appUrl"
    const val KEY_AD_CLICK_WEB_URL = "ad_click_webUrl"
    const val KEY_AD_STAY_SECOND = "ad_stay_second"
    const val KEY_AD_IMAGE_PATH = "ad_image_path"
    const val KEY_NOTIFICATION_PERMISSION_NOTIFY_TIME =
        "notification_permission_notify_time"
    const val KEY_LOCATION_PERMISSION_NOTIFY_TIME = "location_permission_notify_time"
    const val KEY_STORAGE_PERMISSION_NOTIFY_TIME = "storage_permission_notify_time"
    const val KEY_DOWNLOAD_LOCATION_HINT = "downloadLocationHint"

    const val KEY_SETTING_GROUPS_SYNCED = "SHARED_KEY_SETTING_GROUPS_SYNCED"
    const val KEY_SETTING_CONTACT_SYNCED = "SHARED_KEY_SETTING_CONTACT_SYNCED"
    const val KEY_SETTING_BLACKLIST_SYNCED = "SHARED_KEY_SETTING_BLACKLIST_SYNCED"

    fun setSettingGroupsSynced(synced: Boolean) {
        put(KEY_SETTING_GROUPS_SYNCED, synced)
    }

    fun isSettingGroupsSynced(): Boolean {
        return get(KEY_SETTING_GROUPS_SYNCED, false)
    }

    fun setSettingContactSynced(synced: Boolean) {
        put(KEY_SETTING_CONTACT_SYNCED, synced)
    }

    fun isSettingContactSynced(): Boolean {
        return get(KEY_SETTING_CONTACT_SYNCED, false)
    }

    fun setSettingBlacklistSynced(synced: Boolean) {
        put(KEY_SETTING_BLACKLIST_SYNCED, synced)
    }

    fun isSettingBlacklistSynced(): Boolean {
        return get(KEY_SETTING_BLACKLIST_SYNCED, false)
    }

    const val KEY_GUIDE_COMMUNITY_FRAGMENT = "guide_community_fragment"
    const val KEY_GUIDE_MINE_FRAGMENT = "guide_mine_fragment"
    const val KEY_GUIDE_CHANNEL_FOCUS = "guide_channel_focus"

    /**
     * true表示需要添加支付帐号
     */
    const val KEY_NEED_ADD_PAYMENT_ACCOUNT = "sp_need_add_payment_account"

    fun setNeedAddPaymentAccount(shopId: String, need: Boolean) {
        // The key is the prefix joined directly to the shop id, for example
        // "sp_need_add_payment_account42". Because isNeedAddPaymentAccount defaults to true, a
        // shop never written counts as needing an account.
        put(KEY_NEED_ADD_PAYMENT_ACCOUNT + shopId, need)
    }

    fun isNeedAddPaymentAccount(shopId: String): Boolean {
        return get(KEY_NEED_ADD_PAYMENT_ACCOUNT + shopId, true)
    }

    /**
     * （店铺的）前一次提交的时间段
     */
    const val KEY_PREV_TIME_QUANTUM = "sp_prev_time_quantum"

    fun setPrevTimeQuantum(prevTimeQuantum: Int) {
        put(KEY_PREV_TIME_QUANTUM, prevTimeQuantum)
    }

    fun getPrevTimeQuantum(): Int {
        return get(KEY_PREV_TIME_QUANTUM, 1000000)
    }

    /**
     * Each field is written through put, one key at a time. Latitude and longitude are stored as
     * their toString text, for example 39.9 becomes "39.9", and read back as strings.
     */
    fun saveLocation(location: AMapLocation) {
        setCountry(location.country)
        setProvince(location.province)
        setCity(location.city)
        setAdCode(location.adCode)
        setDistrict(location.district)
        setLatitude(location.latitude.toString())
        setLongitude(location.longitude.toString())
    }

    /**
     * 本地缓存地图信息
     */
    const val KEY_AREA_INFO_TREE = "sp_area_info_tree"
    const val KEY_AREA_TREE_LAST_UPDATE_TIME = "sp_area_tree_last_update_time"

    /**
     * 保存地图区域信息树并更新上次保存的时间
     */
    fun saveAreaTree(tree: List<StreetOrCommunityEntity>) {
        // The tree is written before its timestamp, so the timestamp only marks a tree that has
        // already been stored.
        put(KEY_AREA_INFO_TREE, GsonHolder.instance.toJson(tree))
        put(KEY_AREA_TREE_LAST_UPDATE_TIME, System.currentTimeMillis())
    }

    /**
     * 获取地图区域信息树,默认一天更新一次
     * @return List<StreetOrCommunity>? 如果没有保存/已到期则返回null
     */
    fun getAreaTree(): List<StreetOrCommunityEntity>? {
        // The 0L default makes this read a Long, and a missing timestamp makes the elapsed time
        // huge, so an unsaved tree yields null.
        val lastUpdateTime = get(KEY_AREA_TREE_LAST_UPDATE_TIME, 0L)
        // The window is 24 * 3600 * 1000 = 86,400,000 ms, which fits in an Int. A tree saved 23
        // hours ago is parsed and one saved 25 hours ago is not; a negative difference also
        // passes.
        return if (System.currentTimeMillis() - lastUpdateTime <= 24 * 3600 * 1000) {
            // Any exception while parsing the stored JSON becomes null, the same result as an
            // expired tree.
            try {
                return GsonHolder.instance.fromJson(
                    get(KEY_AREA_INFO_TREE, ""),
                    AreaTreeTypeToken().type
                )
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }

    /**
     * 保存搜索历史
     */
    const val KEY_STORE_SEARCH_HISTORY_LIST = "sp_store_search_history_list"

    fun saveStoreSearchHistory(list: List<String>) {
        put(KEY_STORE_SEARCH_HISTORY_LIST, GsonHolder.instance.toJson(list))
    }

    /**
     * 获取搜索历史
     */
    fun getStoreSearchHistory(): List<String>? {
        var list: List<String>? = null
        val result = get(KEY_STORE_SEARCH_HISTORY_LIST, "")
        // A list never saved comes back as null rather than an empty list; parse exceptions are
        // not caught here and reach the caller.
        if (result.isNotEmpty()) {
            list = GsonHolder.instance.fromJson(result, StoreHistoryTypeToken().type)
        }
        return list
    }

    /**
     * 语音选择
     */
    const val KEY_VOICE_TYPE = "voice_type"

    /**
     * 搜索记录
     */
    class StoreHistoryTypeToken : TypeToken<List<String>>()

    /**
     * 社区地图信息树
     */
    class AreaTreeTypeToken : TypeToken<List<StreetOrCommunityEntity>>()

    const val KEY_SEARCH_HISTORY = "search_history"
    const val KEY_NET_CACHE_HOME_TREND = "net_cache_home_trend"
    const val KEY_NET_CACHE_CHANNEL = "net_cache_channel"

}
