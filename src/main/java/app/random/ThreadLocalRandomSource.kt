/*
 * Gives each thread its own java.util.Random, created on that thread's first getRandom call, so
 * threads never share one generator.
 */
package app.random

import java.util.Random

internal class ThreadLocalRandomSource: AbstractRandom() {
    private val randomHolder = RandomThreadLocal()

    internal class RandomThreadLocal : ThreadLocal<Random>() {
        override fun initialValue(): Random {
            return Random()
        }
    }

    override fun getRandom(): Random {
        return randomHolder.get()
    }
}
