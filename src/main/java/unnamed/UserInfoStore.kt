package unnamed

import com.melmerel.gamelauncher.base.bean.user.User
import com.tencent.mmkv.MMKV
import org.json.JSONObject

/**
 * The signed-in user as auth, login and upgrade return it, and the gold balance, kept in MMKV.
 */
object UserInfoStore {
    private const val KEY_USER = "user_info"
    private const val KEY_GOLD = "gold"

    private val kv: MMKV
        get() = MMKV.defaultMMKV()

    /** A null user (a guest) clears the stored one; the user's gold becomes the balance. */
    fun setUserInfo(user: User?) {
        if (user == null) {
            kv.removeValueForKey(KEY_USER)
            return
        }
        val o = JSONObject().put("uid", user.uid).put("status", user.status).put("goldNum", user.goldNum)
            .put("name", user.name).put("icon", user.icon).put("token", user.token)
            .put("hasBindNewGame", user.hasBindNewGame).put("level", user.level)
        kv.encode(KEY_USER, o.toString())
        CoinManager.setGold(user.goldNum)
    }

    /** An exchange account is bound: the stored user counts as bound. */
    fun setBound() {
        kv.decodeString(KEY_USER)?.let { kv.encode(KEY_USER, JSONObject(it).put("hasBindNewGame", true).toString()) }
    }

    private fun getUser(): User? {
        val o = JSONObject(kv.decodeString(KEY_USER) ?: return null)
        fun str(name: String) = if (o.isNull(name)) null else o.getString(name)
        return User(
            o.getInt("uid"), o.getInt("status"), o.getInt("goldNum"), str("name"), str("icon"), str("token"),
            o.getBoolean("hasBindNewGame"), o.getInt("level")
        )
    }

    fun assets(): Int = kv.decodeInt(KEY_GOLD, 0)

    fun setAssets(gold: Int) {
        kv.encode(KEY_GOLD, gold)
    }

    fun getToken(): String? = getUser()?.token

    /** 0 guest, 1 logged in, 2 banned. */
    fun getLoginStatus(): Int = getUser()?.status ?: 0

    fun getAvatar(): String? = getUser()?.icon

    fun getNickname(): String? = getUser()?.name

    fun getUserId(): Int = getUser()?.uid ?: 0

    fun isBound(): Boolean = getUser()?.hasBindNewGame == true
}
