package unnamed

/**
 * Runs once the process lifecycle reaches ON_CREATE.
 */
object ProcessStartHandler {

    fun onProcessCreate() {
    }
}
