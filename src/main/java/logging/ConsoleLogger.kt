/*
 * Prints each log message to standard output, prefixed with its kind.
 */
package logging

class ConsoleLogger : LogSink {
    override fun log(log: LogMessage) {
        val prefix = "[Segment ${log.kind}]"
        println("$prefix ${log.message}")
    }
}
