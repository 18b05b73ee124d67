package app.session

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A value fetched from the back end and followed as it changes (the home page's blocks: HomeModel.session, read by
 * HomeScreen2 as WebScreenDependencies.getSession()). Collecting it gives its values; [currentSnapshot] tells when the
 * value shown was fetched, [refresh] fetches it again (the home page's pull-to-refresh, and its return after five
 * minutes away).
 */
open class Session<T>(
    private val values: Flow<T>,
    private val fetchedAt: () -> Long,
    private val refresher: suspend () -> Unit,
) : Flow<T> {

    /** The value shown was fetched at [timestamp] (ms since the epoch). */
    class Snapshot(@JvmField val timestamp: Long)

    /** When the value shown was fetched; null before any fetch. */
    open fun currentSnapshot(): Snapshot? = fetchedAt().takeIf { it > 0 }?.let { Snapshot(it) }

    /** Fetches the value again; collectors receive the new one. */
    open suspend fun refresh() = refresher()

    override suspend fun collect(collector: FlowCollector<T>) = values.collect(collector)
}
