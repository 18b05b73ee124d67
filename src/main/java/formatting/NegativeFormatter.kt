/*
 * Private Formatter over T wrapping another Formatter, constructed with a SignCheck about
 * sub-formats.
 */
package formatting

private class NegativeFormatter<T>(private val formatter: Formatter<T>, allSubFormatsNegative: SignCheck) : Formatter<T>
