/*
 * Links a child job to its parent job: the child's cancellation is forwarded to job, and invoking
 * the handle tells the child that the parent was cancelled.
 */
package unnamed

public class ChildJobHandle(@JvmField val child: ChildJob) : JobNode(), ChildHandle {
    override val parent: Job get() = job
    override fun childCancelled(cause: Throwable): Boolean = job.childCancelled(cause)
    override fun invoke(cause: Throwable?) = child.parentCancelled(job)
}
