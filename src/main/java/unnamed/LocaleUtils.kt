package unnamed

import java.util.Locale

object LocaleUtils {
    /**
     * The device language as a tag such as "en-US" or "zh-CN".
     */
    fun currentLanguage(): String = Locale.getDefault().toLanguageTag()
}
