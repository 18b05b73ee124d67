package app.actions

/** A logger of remote diagnostics (a crash reporter's log): what a screen reports of itself, e.g. the page a web view shows. */
interface RemoteLogger2 {
    fun logMessage(message: String)
}

/** The logger of a build that reports nothing remotely: the messages are dropped (the web page holder's logger). */
class RemoteLoggerNoOpImpl : RemoteLogger2 {
    override fun logMessage(message: String) {}
}
