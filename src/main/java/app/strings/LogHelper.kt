package app.strings

/** Text building the release build shares (the account address rows' "75002 Paris • France"). */
object LogHelper {

    /** Appends each of [parts] to [builder], in order, and returns the whole text. */
    @JvmStatic
    fun appendAll(builder: StringBuilder, vararg parts: Any?): String {
        parts.forEach { builder.append(it) }
        return builder.toString()
    }
}
