package unnamed

/**
 * The body of one request, as RequestParam builds it and RequestSerializer writes it.
 */
open class RequestCall
