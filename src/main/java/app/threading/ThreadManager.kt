/*
 * Tracks at most one thread per purpose in a map keyed by that purpose. Registering a new thread
 * first interrupts and clears any earlier one for the same purpose.
 */
package app.threading

import app.cash.paykit.core.utils.ThreadPurpose
import app.logging.Logger2
import java.util.LinkedHashMap

class ThreadManager(
    val logger: Logger2
) {

    val threads = LinkedHashMap<ThreadPurpose, Thread?>()

    /**
     * Returns the new thread without starting it; the caller must call start.
     */
    fun startThread(
        purpose: ThreadPurpose,
        runnable: Runnable
    ) = Thread(runnable, purpose.name)
        .also {
            interruptThread(purpose)
            threads[purpose] = it
        }

    fun interruptThread(purpose: ThreadPurpose) {
        try {
            threads[purpose]?.interrupt()
        } catch (e: Exception) {
            logger.error("SingleThreadManager", "Failed to interrupt thread: ${purpose.name}", e)
        } finally {
            // Clears the entry even when the interrupt throws, so a failed thread is not tracked
            // again.
            threads[purpose] = null
        }
    }
}
