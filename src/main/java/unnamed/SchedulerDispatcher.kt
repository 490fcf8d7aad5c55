/*
 * Dispatches coroutine blocks onto a WorkerScheduler built from the pool sizes, keep-alive and
 * name given at construction. Each dispatch path tries the scheduler first. If the scheduler
 * throws RejectedExecutionException, the block goes to FallbackExecutor instead. dispatchYield
 * asks the scheduler for tail dispatch.
 */
package unnamed

import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.CoroutineContext

open class SchedulerDispatcher(
    val corePoolSize: Int,
    val maxPoolSize: Int,
    val idleKeepAliveNanos: Long,
    val schedulerName: String
) : ExecutorBackedDispatcher() {

    /**
     * Secondary constructor that fills in SchedulerConfig defaults, including the idle keep-alive
     * that the primary constructor takes explicitly.
     */
    constructor(
        corePoolSize: Int = SchedulerConfig.CORE_POOL_SIZE,
        maxPoolSize: Int = SchedulerConfig.MAX_POOL_SIZE,
        schedulerName: String = "DefaultDispatcher"
    ) : this(
        corePoolSize, maxPoolSize, SchedulerConfig.IDLE_WORKER_KEEP_ALIVE_NS, schedulerName
    )

    var scheduler: WorkerScheduler = createScheduler()

    fun createScheduler(): WorkerScheduler =
        WorkerScheduler(corePoolSize, maxPoolSize, idleKeepAliveNanos, schedulerName)

    fun dispatchInternal(block: Runnable, context: SchedulerTaskContext, tailDispatchWork: Boolean) {
        try {
            scheduler.dispatchTask(block, context, tailDispatchWork)
        } catch (e: RejectedExecutionException) {
            // On rejection, createTask wraps the block and its task context into a task before it
            // is enqueued on the fallback.
            FallbackExecutor.enqueue(scheduler.createTask(block, context))
        }
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        try {
            scheduler.dispatchTask(block)
        } catch (e: RejectedExecutionException) {
            FallbackExecutor.dispatch(context, block)
        }
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        try {
            scheduler.dispatchTask(block, tailDispatch = true)
        } catch (e: RejectedExecutionException) {
            FallbackExecutor.dispatchYield(context, block)
        }
    }
}
