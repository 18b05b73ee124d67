package app.core

/** The string and arithmetic helpers the app calls; the library callbacks R8 merged in are in SwitchDelegateMovedKinds.kt. */
class SwitchDelegate(@JvmField val type: Int) {

    companion object {
        @JvmStatic
        fun offsetModulo(base: Int, add: Int, subtract: Int, modulus: Int): Int {
            // Int arithmetic: the sum wraps on overflow, and % keeps the sign of the dividend. For
            // example, base 2, add 1, subtract 5, modulus 7 gives -2 % 7 = -2, not 5.
            return (base + add - subtract) % modulus
        }

        @JvmStatic
        fun concatThree(first: String, second: String, third: String): String {
            return first + second + third
        }

        @JvmStatic
        fun concatWithBuilder(first: String, second: String, third: String, fourth: String, fifth: String): String {
            return StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()
        }

    }
}
