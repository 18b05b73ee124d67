/*
 * Serves each RandomSource call from the java.util.Random that a subclass's getRandom returns.
 */
package app.random

import java.util.Random

internal abstract class AbstractRandom : RandomSource() {

    internal abstract fun getRandom():Random

    override fun nextBits(bitCount: Int): Int {
        // Keeps the top bitCount bits, so 8 gives 0..255. The mask is zero when bitCount is 0, so
        // that case returns 0.
        return nextInt() ushr (32 - bitCount) and (-bitCount shr 31)
    }
    override fun nextInt(): Int {
        return getRandom().nextInt()
    }

    override fun nextPositiveInt(): Int {
        return getRandom().nextInt(0x7fff0000)
    }

    override fun nextLong(): Long {
        return getRandom().nextLong()
    }

    override fun nextBytes(array: ByteArray): ByteArray {
        getRandom().nextBytes(array)
        return array
    }
}
