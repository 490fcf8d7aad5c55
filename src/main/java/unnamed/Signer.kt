package unnamed

import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * The request signature: signature = HMAC-SHA256(appKey, packageName) in hex. The body key is
 * SHA-256(signature) in hex, the reqTag header the first 16 hex digits of SHA-256("tag" +
 * signature), and reqID = SHA-256(plain body + encrypted body).
 */
object Signer {
    fun sign(packageName: String, appKey: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(appKey.toByteArray(), "HmacSHA256"))
        return mac.doFinal(packageName.toByteArray()).toHex()
    }

    fun keyFor(signature: String): String = sha256(signature)

    fun encrypt(plain: String, key: String): String = Crypto.encrypt(plain, key)

    /** No body, nothing to sign: null leaves the reqID header out. */
    fun signParams(plain: String, encrypted: String?): String? = encrypted?.let { sha256(plain + it) }

    fun secret(): String = UserSettings.getRequestSecret()

    fun reqTag(signature: String): String = sha256("tag$signature").substring(0, 16)

    private fun sha256(s: String) = MessageDigest.getInstance("SHA-256").digest(s.toByteArray()).toHex()

    private fun ByteArray.toHex() = joinToString("") { "%02x".format(it) }
}
