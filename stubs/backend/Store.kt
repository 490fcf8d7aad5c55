// Part of the backend stand-in (see Backend.kt): the users' state in memory and every endpoint.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Date
import java.util.UUID

class Store(private val catalogue: JsonObject) {
    class User(val uid: Int, val deviceId: String, var gold: Int) {
        var token = ""
        var status = 0
        var name = "Guest$uid"
        var icon: String? = null
        var mail: String? = null
        var thirdPartyKey: String? = null
        var hasBindNewGame = false
        var upgraded = false
        var signDay: LocalDate? = null
        var treasureOpen = 0
        var treasureNext = 0L
        var drawDay: LocalDate? = null
        var drawsToday = 0
        var drawsTotal = 0
        val unlocks = mutableSetOf<Int>()
        val goldRecords = mutableListOf<Map<String, Any>>()
        val bindings = mutableMapOf<Int, MutableMap<String, String>>()
        val bindLogs = mutableMapOf<Int, Map<String, Any?>>()
        val exchanges = mutableListOf<Map<String, Any?>>()
        val info get() = mapOf("uid" to uid, "status" to status, "goldNum" to gold, "name" to name, "icon" to icon,
            "token" to token, "hasBindNewGame" to hasBindNewGame, "level" to 2)
    }

    val users = mutableListOf<User>()
    private val usedPurchaseTokens = mutableSetOf<String>()
    private val config = catalogue.getAsJsonObject("config")
    private val rewards = catalogue.getAsJsonObject("rewards")
    private val pageSize = config["pageSize"].asInt

    fun userByToken(token: String?): User = users.find { it.token.isNotEmpty() && it.token == token } ?: throw Refusal(12, "Please sign in again")

    /** path -> (caller, plain body) -> data; the caller is null only for auth/device. Called under the store's lock. */
    val endpoints = mapOf<String, (User?, JsonObject) -> Any?>(
        "auth/device" to { _, b -> authDevice(b) },
        "user/login" to { u, b -> login(u!!, b) },
        "user/gold-records" to { u, b -> page(u!!.goldRecords.asReversed(), b, "list") },
        "games" to { _, b -> page(catalogue.getAsJsonObject("games").getAsJsonArray(if (b.int("category") == 2) "popular" else "featured").toList(), b, "gameList") },
        "articles" to { _, b -> page(array("articles").toList(), b, "articleList") },
        "articles/detail" to { _, b -> mapOf("detail" to (array("articles").find { it.str("articleId") == b.str("articleId") } ?: throw Refusal(23, "Article not found"))) },
        "articles/tip" to { u, b -> tip(u!!, b.str("articleId"), b.int("rewardNumber")) },
        "ad" to { _, _ -> mapOf("ad" to catalogue["popupAd"]) },
        "tasks" to { _, b -> page(array("tasks").map { t -> t.asJsonObject.deepCopy().apply { remove("steps") } }, b, "list") },
        "tasks/detail" to { _, b -> taskDetail(b.str("itemId")) },
        "sign-in/status" to { u, _ -> signIn(u!!, false) },
        "sign-in/reward" to { u, _ -> signIn(u!!, true) },
        "treasure" to { u, _ -> mapOf("openNum" to u!!.treasureOpen, "remainTime" to treasureRemain(u)) },
        "treasure/reward" to { u, b -> treasureReward(u!!, b.str("num")) },
        "lucky-draw" to { u, _ -> mapOf("items" to array("wheelItems"), "totalCount" to rewards["luckyDrawsPerDay"].asInt, "dayCount" to drawsToday(u!!)) },
        "lucky-draw/draw" to { u, b -> draw(u!!, b.int("currentCount")) },
        "upgrade/conditions" to { u, _ -> upgradeConditions(u!!) },
        "upgrade" to { u, _ -> upgrade(u!!) },
        "launchers" to { u, _ -> mapOf("appLaunchers" to withUnlocks(u!!, "launchers")) },
        "launchers/sites" to { u, _ -> mapOf("launcherUtil" to withUnlocks(u!!, "launcherUtils"), "siteTypes" to array("siteTypes")) },
        "launchers/unlock" to { u, b -> unlock(u!!, b.int("launcherId")) },
        "exchange/cards" to { _, _ -> mapOf("giftCards" to array("giftCards")) },
        "exchange/bind-status" to { u, b -> bindStatus(u!!, b.int("cardId")) },
        "exchange/bind" to { u, b -> bind(u!!, b, change = false) },
        "exchange/bind-change" to { u, b -> bind(u!!, b, change = true) },
        "exchange" to { u, b -> exchange(u!!, b) },
        "exchange/records" to { u, b -> page(u!!.exchanges.asReversed(), b, "log").let { it + ("nextPage" to b.int("pageNum").coerceAtLeast(1) + 1) } },
        "store/products" to { _, _ -> mapOf("items" to array("products").map { mapOf("productId" to it.str("productId"), "icon" to it.str("icon")) }) },
        "store/verify" to { u, b -> verifyPurchase(u!!, b.str("payload")) }
    )

    private fun authDevice(body: JsonObject): Any {
        val deviceId = body.getAsJsonObject("device")?.str("deviceId") ?: throw Refusal(13, "Unknown device")
        val user = users.find { it.deviceId == deviceId } ?: User(10001 + users.size, deviceId, rewards["newUserGold"].asInt).also { users += it }
        user.token = UUID.randomUUID().toString()
        return mapOf("token" to user.token, "userInfo" to user.info, "reviewMode" to config["reviewMode"].asBoolean,
            "showBenefitCenter" to config["showBenefitCenter"].asBoolean, "gameBindAutograph" to config["gameBindAutograph"].asString,
            "hasUpdate" to isOlder(body.str("appVersion"), config["latestVersion"].asString), "force" to config["forceUpdate"].asBoolean, "updateUrl" to config["updateUrl"].asString)
    }

    private fun isOlder(version: String?, latest: String): Boolean {
        val a = version.orEmpty().split('.').map { it.toIntOrNull() ?: 0 }
        val b = latest.split('.').map { it.toIntOrNull() ?: 0 }
        return (0 until maxOf(a.size, b.size)).map { (a.getOrNull(it) ?: 0).compareTo(b.getOrNull(it) ?: 0) }.firstOrNull { it != 0 } == -1
    }

    /** Attaches the third-party account to the caller, or moves the caller's session to the user already holding it. */
    private fun login(caller: User, body: JsonObject): Any {
        val info = body.getAsJsonObject("loginInfo") ?: throw Refusal(13, "Login failed")
        val key = "${body.int("type")}:${info.str("tpId")}"
        val user = users.find { it.thirdPartyKey == key } ?: caller
        if (user !== caller) user.token = caller.token.also { caller.token = "" }
        user.status = 1
        user.thirdPartyKey = key
        user.mail = info.str("mail")
        info.str("tpName")?.let { user.name = it }
        user.icon = info.str("icon")
        return mapOf("user" to user.info)
    }

    private fun tip(u: User, articleId: String?, amount: Int): Any {
        if (array("articles").none { it.str("articleId") == articleId }) throw Refusal(23, "Article not found")
        if (rewards.getAsJsonArray("tips").none { it.asInt == amount }) throw Refusal(23, "Unknown tip amount")
        changeGold(u, -amount, "Article tip")
        return mapOf("gold" to -amount)
    }

    private fun taskDetail(id: String?): Any {
        val task = array("tasks").find { it.asJsonObject["id"].asString == id } ?: throw Refusal(23, "Task not found")
        return mapOf("infoList" to task.asJsonObject.getAsJsonArray("steps").map { s -> s.asJsonObject.deepCopy().apply { addProperty("taskInfoId", id!!.toInt()) } })
    }

    private fun signIn(u: User, claim: Boolean): Any {
        val reward = rewards["signIn"].asInt
        val today = LocalDate.now()
        if (claim) {
            if (u.signDay == today) throw Refusal(21, "Already signed in today")
            u.signDay = today
            changeGold(u, reward, "Daily sign-in")
        }
        return mapOf("signStatus" to (u.signDay != today), "gold" to u.gold, "rewardNum" to reward, "number" to reward, "time" to System.currentTimeMillis())
    }

    /** Seconds until the chest can be opened again. */
    private fun treasureRemain(u: User) = ((u.treasureNext - System.currentTimeMillis() + 999) / 1000).coerceAtLeast(0).toInt()

    private fun treasureReward(u: User, key: String?): Any {
        if (key?.substringAfterLast('#')?.toIntOrNull() != u.treasureOpen) throw Refusal(23, "The chest has changed, please try again")
        if (treasureRemain(u) > 0) throw Refusal(22, "The chest is not ready yet")
        val table = rewards.getAsJsonArray("treasure")
        val reward = table[u.treasureOpen % table.size()].asInt
        changeGold(u, reward, "Treasure chest")
        u.treasureOpen++
        val cooldown = rewards["treasureCooldownSeconds"].asInt
        u.treasureNext = System.currentTimeMillis() + cooldown * 1000L
        return mapOf("goldNum" to reward, "openNum" to u.treasureOpen, "remainTime" to cooldown, "reward" to reward)
    }

    private fun drawsToday(u: User) = if (u.drawDay == LocalDate.now()) u.drawsToday else 0

    private fun draw(u: User, currentCount: Int): Any {
        val done = drawsToday(u)
        if (done >= rewards["luckyDrawsPerDay"].asInt) throw Refusal(21, "No draws left today")
        if (currentCount != done) throw Refusal(23, "The wheel has changed, please try again")
        val item = array("wheelItems").toList().random().asJsonObject
        changeGold(u, item["num"].asInt, "Lucky wheel")
        u.drawDay = LocalDate.now()
        u.drawsToday = done + 1
        u.drawsTotal++
        return mapOf("itemId" to item["itemId"].asInt, "goldNum" to item["num"].asInt, "currentNum" to u.drawsToday)
    }

    private fun upgradeConditions(u: User): Map<String, Any> {
        val needed = rewards["upgradeDraws"].asInt
        return mapOf("bigTurntableRealCount" to u.drawsTotal.coerceAtMost(needed), "bigTurntableTotalCount" to needed,
            "bindNewGame" to u.hasBindNewGame, "isLogin" to (u.status == 1), "upgraded" to u.upgraded)
    }

    private fun upgrade(u: User): Any {
        val c = upgradeConditions(u)
        val ready = c["bigTurntableRealCount"] == c["bigTurntableTotalCount"] && u.status == 1
        if (ready) u.upgraded = true
        return mapOf("result" to ready, "msg" to if (ready) "Upgraded" else "The upgrade conditions are not met yet", "user" to u.info)
    }

    private fun withUnlocks(u: User, name: String) = array(name).map { l -> l.asJsonObject.deepCopy().apply { addProperty("isUnlock", l.asJsonObject["id"].asInt in u.unlocks) } }

    private fun unlock(u: User, id: Int): Any {
        val launcher = (array("launchers") + array("launcherUtils")).find { it.asJsonObject["id"].asInt == id } ?: throw Refusal(23, "Unknown launcher")
        if (id !in u.unlocks) {
            changeGold(u, -launcher.asJsonObject["price"].asInt, "Unlock ${launcher.str("nameEn")}")
            u.unlocks += id
        }
        return mapOf("gold" to u.gold)
    }

    private fun card(cardId: Int) = array("giftCards").find { it.asJsonObject["cardId"].asInt == cardId }?.asJsonObject ?: throw Refusal(153, "Unknown gift card")

    /** The card's forms with the bound values; a change result is reported once. */
    private fun bindStatus(u: User, cardId: Int): Any {
        val bound = u.bindings[cardId]
        val forms = card(cardId).getAsJsonArray("forms").map { f -> f.asJsonObject.deepCopy().apply { bound?.get(f.str("keyName"))?.let { addProperty("value", it) } } }
        val values = bound?.values?.toList().orEmpty()
        return mapOf("notBind" to (bound == null), "forms" to forms, "updateLog" to u.bindLogs.remove(cardId),
            "accountBind" to bound?.let { mapOf("bindAccount" to values.getOrNull(0), "accountName" to values.getOrNull(1)) })
    }

    private fun bind(u: User, body: JsonObject, change: Boolean): Any? {
        val cardId = body.int("cardId")
        val values = card(cardId).getAsJsonArray("forms").associate { f ->
            val key = f.str("keyName")!!
            val value = body.str(key)?.trim().orEmpty()
            if (!Regex(f.str("regexps") ?: ".+").matches(value)) throw Refusal(153, f.str("regexpsTips") ?: "Check ${f.str("label")}")
            key to value
        }.toMutableMap()
        if (change != (cardId in u.bindings)) throw Refusal(153, if (change) "Bind an account first" else "An account is already bound")
        u.bindings[cardId] = values
        if (change) u.bindLogs[cardId] = mapOf("cardId" to cardId, "newBindAccount" to values.values.firstOrNull(), "newAccountName" to values.values.elementAtOrNull(1), "status" to 1, "msg" to "Account changed")
        u.hasBindNewGame = true
        return null
    }

    private fun exchange(u: User, body: JsonObject): Any {
        val itemId = body.str("itemId")
        for (card in array("giftCards")) for (currency in card.asJsonObject.getAsJsonArray("currencies")) for (item in currency.asJsonObject.getAsJsonArray("items")) {
            if (item.str("itemId") != itemId) continue
            if (card.asJsonObject["cardId"].asInt !in u.bindings) throw Refusal(153, "Bind an account first")
            changeGold(u, -item.asJsonObject["gold"].asInt, "Exchange ${card.str("name")} ${item.str("goldValue")}")
            u.exchanges += mapOf("cardName" to card.str("name"), "icon" to card.str("image"), "price" to item.str("goldValue"), "remark" to "", "status" to 1, "time" to now())
            return mapOf("gold" to u.gold)
        }
        throw Refusal(23, "Unknown exchange item")
    }

    /** payload is {data: Play's purchase JSON (productId, purchaseToken), signature}; each purchase token is credited once. */
    private fun verifyPurchase(u: User, payload: String?): Any {
        val data = payload?.let { JsonParser.parseString(it).str("data") } ?: throw Refusal(23, "Invalid purchase")
        val purchase = JsonParser.parseString(data).asJsonObject
        val product = array("products").find { it.str("productId") == purchase.str("productId") } ?: throw Refusal(23, "Unknown product")
        val token = purchase.str("purchaseToken") ?: throw Refusal(23, "Invalid purchase")
        if (!usedPurchaseTokens.add(token)) throw Refusal(23, "This purchase was already credited")
        val gold = product.asJsonObject["gold"].asInt
        changeGold(u, gold, "Store purchase")
        return mapOf("gold" to gold, "productTicket" to u.goldRecords.size, "purchaseToken" to token)
    }

    /** The only way gold moves: refused when it would go below zero, and recorded. */
    fun changeGold(u: User, delta: Int, description: String) {
        if (u.gold + delta < 0) throw Refusal(20, "Not enough gold")
        u.gold += delta
        u.goldRecords += mapOf("id" to u.goldRecords.size + 1, "createDate" to now(), "description" to description, "number" to delta)
    }

    private fun page(all: List<Any>, body: JsonObject, key: String): Map<String, Any> {
        val size = body.int("pageSize").takeIf { it > 0 } ?: pageSize
        val from = (body.int("pageNum").coerceAtLeast(1) - 1) * size
        return mapOf(key to all.drop(from).take(size), "isLast" to (from + size >= all.size))
    }

    private fun array(name: String): JsonArray = catalogue.getAsJsonArray(name)
    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
    private fun JsonElement.str(name: String) = asJsonObject[name]?.takeIf { !it.isJsonNull }?.asString
    private fun JsonObject.int(name: String) = get(name)?.takeIf { !it.isJsonNull }?.asInt ?: 0
}
