package unnamed

/**
 * A flow that runs [block] on the collector each time it is collected.
 */
class BlockFlow<T>(
    private val block: suspend FlowCollector<T>.() -> Unit
) : AbstractFlow<T>() {
    override suspend fun runBlock(collector: FlowCollector<T>) {
        // The block runs again on every collection, with nothing shared between collectors.
        collector.block()
    }
}
