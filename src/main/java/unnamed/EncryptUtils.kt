package unnamed

import java.security.MessageDigest

object EncryptUtils {
    /** Lower-case hex MD5 of the UTF-8 text. */
    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
