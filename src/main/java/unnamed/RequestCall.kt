package unnamed

/**
 * The body of one request, as RequestParam builds it and RequestExecutor sends it.
 */
open class RequestCall
