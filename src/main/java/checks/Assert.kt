package checks

/**
 * Argument and state checks. Callers named it under three packages (checks, app.common, preconditions);
 * this is its one home.
 */
object Assert {
    @JvmStatic
    fun checkArgument(condition: Boolean) {
        if (!condition) throw IllegalArgumentException()
    }

    @JvmStatic
    fun checkArgument(condition: Boolean, message: String, vararg args: Any?) {
        if (!condition) throw IllegalArgumentException(String.format(message, *args))
    }

    @JvmStatic
    fun checkState(condition: Boolean) {
        if (!condition) throw IllegalStateException()
    }

    @JvmStatic
    fun check(condition: Boolean) {
        if (!condition) throw IllegalStateException()
    }

    @JvmStatic
    fun assertTrue(condition: Boolean) {
        if (!condition) throw IllegalStateException()
    }

    @JvmStatic
    fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException()

    @JvmStatic
    fun <T> checkNotNull(value: T?, message: Any): T = value ?: throw NullPointerException(message.toString())

    @JvmStatic
    fun <T> assertNotNull(value: T?): T = value ?: throw NullPointerException()

    /** [value] was set up before use; [message] names what is missing. */
    @JvmStatic
    fun <T> checkInitialized(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
