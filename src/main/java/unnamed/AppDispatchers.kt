package unnamed

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

object AppDispatchers {
    /** For disk, database and package-manager work. */
    fun background(): CoroutineContext = Dispatchers.IO
}
