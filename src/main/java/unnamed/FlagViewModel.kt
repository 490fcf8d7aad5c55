/*
 * Declares a ConcurrentTaskQueue of SchedulerTask, built with the argument false.
 */
package unnamed

class FlagViewModel : ConcurrentTaskQueue<SchedulerTask>(false)
