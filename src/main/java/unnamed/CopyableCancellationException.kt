/*
 * Cancellation exception tied to a job, which coroutine machinery can duplicate, with each copy
 * keeping the same message and job.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CopyableThrowable
import kotlinx.coroutines.Job

internal class CopyableCancellationException(message: String, private val job: Job) : CancellationException(message), CopyableThrowable<CopyableCancellationException> {
    override fun createCopy(): CopyableCancellationException {
        val copy = CopyableCancellationException(message.orEmpty(), job)
        // The original is chained as the cause, so the copy's trace leads back to where it was
        // first thrown.
        copy.initCause(this)
        return copy
    }
}
