/*
 * A cancellation exception tied to a job. It captures a stack trace and supports copying only when
 * DEBUG is set, and compares by message, job and cause.
 */
package unnamed

import java.util.concurrent.CancellationException

public class JobCancellationException public constructor(
    message: String,
    cause: Throwable?,
    public val job: Job
) : CancellationException(message), CopyableThrowable<JobCancellationException> {
    init {
        if (cause != null) initCause(cause)
    }

    /**
     * In debug mode the copy carries this exception as its cause. Otherwise null is returned, so
     * no copy is made.
     */
    override fun createCopy(): JobCancellationException? {
        return if (DEBUG) {
            JobCancellationException(message!!, this, job)
        } else {
            null
        }
    }

    /**
     * Outside DEBUG the trace is set to an empty array instead of being collected.
     */
    override fun fillInStackTrace(): Throwable {
        if (DEBUG) return super.fillInStackTrace()
        // Skip collecting the stack trace outside of debug mode
        stackTrace = emptyArray()
        return this
    }

    public override fun equals(other: Any?): Boolean =
        other === this ||
                other is JobCancellationException && other.message == message &&
                other.job == job && other.cause == cause

    /**
     * This hashes the same three fields that equals compares, keeping the two consistent.
     * message!! holds because the constructor takes a non-null message.
     */
    public override fun hashCode(): Int =
        (message!!.hashCode() * 31 + job.hashCode()) * 31 + (cause?.hashCode() ?: 0)

    public override fun toString(): String =
        "${super.toString()}; job=$job"
}
