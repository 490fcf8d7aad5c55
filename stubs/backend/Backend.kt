// Stand-in for the app's own HTTP backend (which cannot be had): a plain JVM server on loopback that
// checks the app's request protocol and answers every endpoint from in-memory state (Store).
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.math.abs

/** A refusal: answered with HTTP 200 and the envelope {code, message}. */
class Refusal(val code: Int, message: String) : Exception(message)

class Backend(catalogueFile: File = File(DEFAULT_CATALOGUE)) {
    private val catalogue = JsonParser.parseString(catalogueFile.readText()).asJsonObject
    val store = Store(catalogue)
    private val protocol = catalogue.getAsJsonObject("protocol")
    private val packageName = protocol["packageName"].asString
    private val signature = hmac(protocol["appKey"].asString, packageName)
    private lateinit var server: HttpServer

    /** The base URL the app's settings take, ending in '/'. */
    val url get() = "http://127.0.0.1:${server.address.port}/"

    /** Starts on a loopback port; 0 picks a free one. */
    fun start(port: Int = 0): Backend {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/api/") { exchange -> try { answer(exchange) } finally { exchange.close() } }
        server.createContext("/pages/") { exchange -> try { page(exchange) } finally { exchange.close() } }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/api/")
        val endpoint = store.endpoints[path]
        if (endpoint == null || exchange.requestMethod != "POST") {
            exchange.sendResponseHeaders(404, -1)
            return
        }
        val envelope = try {
            val body = checkRequest(exchange)
            if (path == "auth/device") body.addProperty("appVersion", exchange.requestHeaders.getFirst("version"))
            val data = synchronized(store) {
                endpoint(if (path == "auth/device") null else store.userByToken(exchange.requestHeaders.getFirst("token")), body)
            }
            mapOf("code" to 1, "message" to "ok", "data" to data)
        } catch (e: Refusal) {
            mapOf("code" to e.code, "message" to e.message)
        }
        val bytes = Gson().toJson(envelope).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** The app's web pages (about, privacy) from the catalogue's "pages", as HTML. */
    private fun page(exchange: HttpExchange) {
        val html = catalogue.getAsJsonObject("pages")[exchange.requestURI.path.removePrefix("/pages/")]?.asString
            ?: return exchange.sendResponseHeaders(404, -1)
        val bytes = html.toByteArray()
        exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** Checks rct/rcs (fresh, this package), reqTag and platform, decrypts the body and checks reqID. */
    private fun checkRequest(exchange: HttpExchange): JsonObject {
        val headers = exchange.requestHeaders
        val rct = headers.getFirst("rct")?.toLongOrNull() ?: throw refused()
        val rcs = decrypt(headers.getFirst("rcs"), protocol["secret"].asString)
        if (rcs != "_${rct}_$packageName" || abs(System.currentTimeMillis() - rct) > protocol["maxClockSkewMs"].asLong) throw refused()
        if (headers.getFirst("reqTag") != sha256("tag$signature").substring(0, 16) || headers.getFirst("platform") != "2") throw refused()
        val encrypted = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        if (encrypted.isEmpty()) return JsonObject()
        val plain = decrypt(encrypted, sha256(signature)) ?: throw refused()
        if (headers.getFirst("reqID") != sha256(plain + encrypted)) throw refused()
        return JsonParser.parseString(plain).asJsonObject
    }

    private fun refused() = Refusal(10, "Request refused")

    companion object {
        const val DEFAULT_CATALOGUE = "stubs/backend/catalogue.json"

        /** Starts the stand-in alone: args = [port (default 8080)] [catalogue path]. */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = Backend(File(args.getOrNull(1) ?: DEFAULT_CATALOGUE)).start(args.getOrNull(0)?.toInt() ?: 8080)
            println("backend listening at ${backend.url}")
        }

        fun sha256(s: String) = MessageDigest.getInstance("SHA-256").digest(s.toByteArray()).toHex()

        fun hmac(key: String, s: String) =
            Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key.toByteArray(), "HmacSHA256")) }.doFinal(s.toByteArray()).toHex()

        /** AES-128-CBC under SHA-256(key)[0..16]; input is Base64 of IV + cipher text. Null when it does not decrypt. */
        fun decrypt(text: String?, key: String): String? = try {
            val bytes = Base64.getDecoder().decode(text)
            val aesKey = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.toByteArray()), 0, 16, "AES")
            Cipher.getInstance("AES/CBC/PKCS5Padding").run {
                init(Cipher.DECRYPT_MODE, aesKey, IvParameterSpec(bytes, 0, 16))
                doFinal(bytes, 16, bytes.size - 16).toString(Charsets.UTF_8)
            }
        } catch (e: Exception) {
            null
        }

        private fun ByteArray.toHex() = joinToString("") { "%02x".format(it) }
    }
}
