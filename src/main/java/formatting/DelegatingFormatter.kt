/*
 * Formatter over T that wraps another Formatter, exposed as a public property.
 */
package formatting

internal class DelegatingFormatter<T>(val formatter: Formatter<T>): Formatter<T>
