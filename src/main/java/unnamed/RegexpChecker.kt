package unnamed

/** Checks a form value against a gift card form's regular expression (the whole value must match). */
class RegexpChecker(pattern: String) {
    private val regex = Regex(pattern)

    fun matches(value: String): Boolean = regex.matches(value)
}
