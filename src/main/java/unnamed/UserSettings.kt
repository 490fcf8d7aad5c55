/*
 * Holds the app's flags, session token, backend address and two JSON-encoded records in the
 * default MMKV store, mostly as getter and setter pairs over fixed keys. Stored values go through
 * kv, which fetches MMKV.defaultMMKV() on each call, so MMKV must be initialised before the first
 * such call and no store handle is kept here. The launcher list and the upgrade condition are
 * written as JSON text by their setters and parsed back field by field by their getters, so both
 * sides must keep the same field names.
 */
package unnamed

import com.melmerel.gamelauncher.base.bean.launcher.AppLauncher
import com.melmerel.gamelauncher.base.bean.upgrade.UpgradeConditionBean
import com.tencent.mmkv.MMKV
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

/**
 * The app's settings, kept in MMKV.
 */
object UserSettings {
    private const val KEY_PRIVACY_AGREED = "privacy_agreed"
    private const val KEY_TOKEN = "token"
    private const val KEY_BASE_URL = "base_url"
    private const val KEY_REVIEW_MODE = "review_mode"
    private const val KEY_BENEFIT_CENTER = "benefit_center_shown"
    private const val KEY_GAME_BIND_AUTOGRAPH = "game_bind_autograph"
    private const val KEY_APP_LAUNCHERS = "app_launchers"
    private const val KEY_UPGRADED = "upgraded"
    private const val KEY_UPGRADE_CONDITION = "upgrade_condition"

    /** The key the request signature is made with; the backend holds the same one. */
    private const val APP_KEY = "gamelauncher-app-key"

    /** One id per process run, sent with treasure rewards. */
    private val sessionId = UUID.randomUUID().toString()

    /**
     * Re-fetched on every access, never cached, so a later MMKV.initialize is picked up by the
     * next read.
     */
    private val kv: MMKV
        get() = MMKV.defaultMMKV()

    /**
     * Reads the key that setPrivacyAgreed writes; false until it has been set.
     */
    fun isPolicyAgreed(): Boolean = kv.decodeBool(KEY_PRIVACY_AGREED, false)

    fun setPrivacyAgreed(agreed: Boolean) {
        kv.encode(KEY_PRIVACY_AGREED, agreed)
    }

    fun getToken(): String? = kv.decodeString(KEY_TOKEN)

    fun saveToken(token: String) {
        kv.encode(KEY_TOKEN, token)
    }

    fun getAppKey(): String = APP_KEY

    /** The key of the rcs header; the backend holds the same one. */
    fun getRequestSecret(): String = "gamelauncher-request-secret"

    /** The backend's base URL (ending in '/'): the stored one, else the system property backend.url. */
    fun getBaseUrl(): String = kv.decodeString(KEY_BASE_URL) ?: System.getProperty("backend.url") ?: ""

    fun setBaseUrl(url: String) {
        kv.encode(KEY_BASE_URL, url)
    }

    /**
     * The same value for the whole process, since sessionId is created once when the object is
     * first loaded.
     */
    fun getSessionId(): String = sessionId

    fun isReviewMode(): Boolean = kv.decodeBool(KEY_REVIEW_MODE, false)

    fun setReviewMode(reviewMode: Boolean) {
        kv.encode(KEY_REVIEW_MODE, reviewMode)
    }

    /** Whether the benefit centre (the task list) is shown. */
    fun isBenefitCenterShown(): Boolean = kv.decodeBool(KEY_BENEFIT_CENTER, false)

    fun setBenefitCenterShown(shown: Boolean) {
        kv.encode(KEY_BENEFIT_CENTER, shown)
    }

    fun setGameBindAutograph(autograph: String?) {
        kv.encode(KEY_GAME_BIND_AUTOGRAPH, autograph)
    }

    /**
     * Nothing stored gives an empty list. id, isUnlock, parentId and price use the strict getters,
     * which throw a JSONException if the key is absent; the names come back null when their key is
     * absent, e.g. {"id":3,"isUnlock":false,"parentId":0,"price":0} yields nameCn and nameEn both
     * null.
     */
    fun getAppLauncherList(): List<AppLauncher> {
        val array = JSONArray(kv.decodeString(KEY_APP_LAUNCHERS) ?: return emptyList())
        return List(array.length()) { i ->
            val o = array.getJSONObject(i)
            AppLauncher(
                o.getInt("id"), o.getBoolean("isUnlock"), o.optString("nameCn").takeIf { o.has("nameCn") },
                o.optString("nameEn").takeIf { o.has("nameEn") }, o.getInt("parentId"), o.getInt("price")
            )
        }
    }

    fun saveAppLauncherList(launchers: List<AppLauncher>) {
        val array = JSONArray()
        launchers.forEach {
            // org.json removes a key put with a null value, so a null nameCn or nameEn is saved as
            // an absent key, which getAppLauncherList reads back as null.
            array.put(
                JSONObject().put("id", it.id).put("isUnlock", it.isUnlock).put("nameCn", it.nameCn)
                    .put("nameEn", it.nameEn).put("parentId", it.parentId).put("price", it.price)
            )
        }
        // Replaces the whole stored list; an empty input stores [].
        kv.encode(KEY_APP_LAUNCHERS, array.toString())
    }

    /** Whether the user is upgraded (a member): it unlocks the custom launcher and drops ads. */
    fun isUpgraded(): Boolean = kv.decodeBool(KEY_UPGRADED, false)

    fun setUpgraded(upgraded: Boolean) {
        kv.encode(KEY_UPGRADED, upgraded)
    }

    /**
     * Null when nothing is stored; otherwise all five keys that setUpgradeCondition writes must be
     * present, or the strict getters throw.
     */
    fun getUpgradeCondition(): UpgradeConditionBean? {
        val o = JSONObject(kv.decodeString(KEY_UPGRADE_CONDITION) ?: return null)
        return UpgradeConditionBean(
            o.getInt("bigTurntableRealCount"), o.getInt("bigTurntableTotalCount"), o.getBoolean("bindNewGame"),
            o.getBoolean("isLogin"), o.getBoolean("upgraded")
        )
    }

    fun setUpgradeCondition(bean: UpgradeConditionBean) {
        val o = JSONObject().put("bigTurntableRealCount", bean.bigTurntableRealCount)
            .put("bigTurntableTotalCount", bean.bigTurntableTotalCount).put("bindNewGame", bean.bindNewGame)
            .put("isLogin", bean.isLogin).put("upgraded", bean.upgraded)
        kv.encode(KEY_UPGRADE_CONDITION, o.toString())
    }
}
