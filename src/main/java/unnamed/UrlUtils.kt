package unnamed

import android.util.Patterns
import android.webkit.URLUtil

object UrlUtils {

    /** An http(s) address that a web page can open. */
    fun isUrl(text: String): Boolean = URLUtil.isNetworkUrl(text) && Patterns.WEB_URL.matcher(text).matches()
}
