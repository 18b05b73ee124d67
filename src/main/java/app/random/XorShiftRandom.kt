/*
 * Generates ints by shifting five state words along and adding a counter that each nextInt call
 * advances.
 */
package app.random

import java.io.Serializable

internal class XorShiftRandom : RandomSource(), Serializable {
    private var seedX: Int = 0
    private var seedY: Int = 0
    private var seedZ: Int = 0
    private var seedW: Int = 0
    private var seedV: Int = 0
    private var counter: Int = 0

    override fun nextBits(bitCount: Int)=
        nextInt() ushr (32 - bitCount) and (-bitCount shr 31)


    override fun nextInt(): Int {
        val t = seedX  xor (seedX  ushr 2)

        seedX = seedY
        seedY = seedZ
        seedZ = seedW

        val v = seedV

        seedW = v

        // The new word mixes the oldest word, taken as t before the shift, with the newest one.
        // The returned sum wraps on overflow.
        seedV =  (v xor (v shl 4)) xor (t xor (t shl 1))

        counter+= 362437

        return seedV + counter
    }


    private companion object
}
