package app.text

/** Small text helpers the release build shares. */
object BitOps {

    /** [first] followed by [second] (the account address rows: a newline and the address' complement). */
    @JvmStatic
    fun concat(first: String, second: String): String = first + second
}
