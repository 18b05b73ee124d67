/*
 * Forwards table invalidations to the owning DatabaseLiveData by running its notifyTask, kind 0 of
 * ActionRunnable, on the main thread.
 */
package app.livedata

import android.os.Looper

import executor.MainThreadExecutor

class TableObserver(tables: Array<String>, val owner: DatabaseLiveData<Any>) : InvalidationTracker.Observer(tables) {
    override fun onTablesChanged(tables: Set<String>) {
        val livedata = owner
        val arch = MainThreadExecutor.getInstance()
        val it = livedata.notifyTask
        val mainLooper: Looper? = Looper.getMainLooper()
        val thread: Thread = mainLooper!!.thread
        val thread2: Thread = Thread.currentThread()
        // On the main thread the task runs inline, so the stale mark is set without waiting for a
        // post.
        if (thread === thread2) {
            it.run()
        } else {
            // post the notification to the main thread
            arch.postToMainThread(it)
        }
    }
}
