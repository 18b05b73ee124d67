package app.livedata

import android.annotation.SuppressLint

import androidx.lifecycle.y_2
import androidx.work.impl.WorkDatabase_Impl

import compute.ComputeFunction

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

@SuppressLint("RestrictedApi")
class DatabaseLiveData<T>(val database: WorkDatabase_Impl, val container: SettingsCache, val computeFunction: ComputeFunction, tableNames: Array<String>) : y_2<T>(){

    /**
     * Always true, so refreshes always go to the transaction executor.
     */
    val inTransaction = true
    @Suppress("UNCHECKED_CAST")
    val observer = TableObserver(tableNames, this as DatabaseLiveData<Any>)

    // Set when the observed tables change; cleared by refreshTask before it recomputes.
    val needsCompute = AtomicBoolean(true)

    // we track computing in case refresh is called by an invalidation while computing.
    val computing = AtomicBoolean(false)

    // This one is for tracking whether or not we've added the table observer,
    // so that we are subscribed before we start querying a table.
    val observerAdded = AtomicBoolean(false)

    /**
     * Both tasks are created once and reused for every refresh and notification.
     */
    val refreshTask = DispatchRunnable(0,this)
    val notifyTask = ActionRunnable(0, this)

    /**
     * Joins liveDataSet and schedules a refresh, so the value is recomputed whenever g is called.
     */
    public override fun g() {
        val m = container
        m.liveDataSet.add(this)
        val executor: Executor =  if (inTransaction) {  database.internalTransactionExecutor } else {
            database.internalQueryExecutor
        }
        executor.execute(refreshTask)
    }

    /**
     * Only leaves liveDataSet; the table observer stays registered.
     */
    public override fun h() {
        val m = container
        m.liveDataSet.remove(this)
    }

}
