package unnamed

/**
 * A request's failure as the screens see it: the server's code and message, or -100 with a client
 * message when the request never got an answer.
 */
class UiState(val code: Int = 0, val errorMsg: String? = null) : Exception(errorMsg)
