/*
 * Merges three data sources into one that yields a Triple of their values. The flow and getCurrent
 * both go through the companion combine, and update and get run the three source calls
 * concurrently.
 */
package combinedata

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * SKData qui combine 3 sources SKData en une seule source.
 */
class CombinedSKData(
    private val firstSource: SKDataProvider.Source,
    private val secondSource: SKData<Any?>,
    private val thirdSource: SKData<Any?>,
) : SKData<Triple<Any?, Any?, Any?>> {

    /**
     * Lazy, so the smallest delay is read once on first access and then kept; for example, 500,
     * 200 and 1000 give 200.
     */
    override val getDelayMs: Long by lazy {
        minOf(firstSource.getDelayMs, secondSource.getDelayMs, thirdSource.getDelayMs)
    }

    /**
     * Lazy, so every getFlow call returns the same Flow. It emits nothing until each source has
     * emitted once, then re-emits on any new element, emitting null while any latest element is
     * null.
     */
    private val combinedFlow: Flow<Timed<Triple<Any?, Any?, Any?>>?> by lazy {
        kotlinx.coroutines.flow.combine(
            firstSource.getFlow(),
            secondSource.getFlow(),
            thirdSource.getFlow(),
        ) { data1, data2, data3 ->
            combine(data1, data2, data3)
        }
    }

    override fun getFlow() = combinedFlow

    override suspend fun update(): Triple<Any?, Any?, Any?> {
        // Inside coroutineScope, a failure in one update cancels the other two and is rethrown
        // here.
        return coroutineScope {
            val dData1 = async { firstSource.update() }
            val dData2 = async { secondSource.update() }
            val dData3 = async { thirdSource.update() }
            Triple(dData1.await(), dData2.await(), dData3.await())
        }
    }

    override fun getCurrent(): Timed<Triple<Any?, Any?, Any?>>? =
        combine(
            firstSource.getCurrent(),
            secondSource.getCurrent(),
            thirdSource.getCurrent(),
        )

    override suspend fun get(delay: Long?): Triple<Any?, Any?, Any?> {
        return coroutineScope {
            // The same delay is passed unchanged to all three sources.
            val dData1 = async { firstSource.get(delay) }
            val dData2 = async { secondSource.get(delay) }
            val dData3 = async { thirdSource.get(delay) }
            Triple(dData1.await(), dData2.await(), dData3.await())
        }
    }

    companion object {
        // Combines the three values; the result is dated by the oldest of the three times.
        fun combine(
            first: Timed<Any?>?,
            second: Timed<Any?>?,
            third: Timed<Any?>?,
        ): Timed<Triple<Any?, Any?, Any?>>? {
            // A single missing value nulls the whole result, so there are no partial triples.
            return if (first != null && second != null && third != null) {
                val value = Triple(
                    first.value,
                    second.value,
                    third.value
                )
                val time = minOf(first.time, second.time, third.time)
                Timed(time = time, value = value)
            } else null
        }
    }
}
