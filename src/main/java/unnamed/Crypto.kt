package unnamed

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-128-CBC under the first 16 bytes of SHA-256(key), with a random IV: the result is
 * Base64 (no wrap) of IV followed by the cipher text.
 */
object Crypto {
    fun encrypt(plain: String, key: String): String {
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val aesKey = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.toByteArray()), 0, 16, "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, aesKey, IvParameterSpec(iv))
        return Base64.encodeToString(iv + cipher.doFinal(plain.toByteArray()), Base64.NO_WRAP)
    }
}
