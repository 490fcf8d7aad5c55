package unnamed

/**
 * A [CoroutineDispatcher] bound to the main thread of the application.
 */
public abstract class MainCoroutineDispatcher : CoroutineDispatcher() {
    /**
     * The immediate variant of this main dispatcher.
     */
    public abstract val immediate: MainCoroutineDispatcher

    fun describeMain(): String? {
        val main = DispatcherRegistry.mainDispatcher()
        return when {
            this === main -> "Dispatchers.Main"
            // Reading immediate may throw UnsupportedOperationException. That case is treated as
            // no match, so toString still returns a value.
            this === try {
                main.immediate
            } catch (e: UnsupportedOperationException) {
                null
            } -> "Dispatchers.Main.immediate"
            else -> null
        }
    }

    /**
     * Any other dispatcher is shown as its simple class name, an at sign, then its hex identity
     * address.
     */
    override fun toString(): String =
        describeMain() ?: "${DebugStrings.classSimpleName(this)}@${DebugStrings.hexAddress(this)}"
}
