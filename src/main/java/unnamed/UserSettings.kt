package unnamed

import com.tencent.mmkv.MMKV

/**
 * The app's settings, kept in MMKV.
 */
object UserSettings {
    private const val KEY_PRIVACY_AGREED = "privacy_agreed"

    private val kv: MMKV
        get() = MMKV.defaultMMKV()

    fun isPolicyAgreed(): Boolean = kv.decodeBool(KEY_PRIVACY_AGREED, false)

    fun setPrivacyAgreed(agreed: Boolean) {
        kv.encode(KEY_PRIVACY_AGREED, agreed)
    }
}
