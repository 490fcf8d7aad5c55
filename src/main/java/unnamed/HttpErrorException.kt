package unnamed

import java.io.IOException

/** A response whose HTTP status is not 2xx. */
class HttpErrorException(val code: Int) : IOException("http code $code")
