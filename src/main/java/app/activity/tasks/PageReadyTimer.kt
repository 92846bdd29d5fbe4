/*
 * Runs a one-shot page-ready timeout on Dispatchers.Default: start launches a coroutine that waits
 * the timeout and then calls the listener, and cancel stops every such wait.
 */
package app.activity.tasks

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PageReadyTimer(scope: CoroutineScope,
                     context: Job? = scope.coroutineContext[Job],
                     private val job: Job = SupervisorJob(context)): PageTimer, CoroutineScope {

    private val timerScope = CoroutineScope(job + Dispatchers.Default + CoroutineName("PageReadyTimer"))
    private var pageReady = false

    override val coroutineContext: CoroutineContext
        get() = timerScope.coroutineContext


    override fun start(timeout: Long, pageReadyTimeoutListener: PageReadyTimeoutListener) {
        launch {
            pageReady = true
            delay(timeout) // page ready timeout
                if (isActive) {
                    pageReadyTimeoutListener.onPageReadyTimeout()
                }
            pageReady = false
        }
    }

    override fun cancel() {
        // Cancelling the job is final: a later start launches in a cancelled scope, and its
        // listener never fires.
        job.cancel()
    }
}
