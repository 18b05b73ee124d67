/*
 * Formatter over T built from pairs of a predicate and a Formatter.
 */
package formatting

internal class ConditionalFormatter<T>(
        private val formatters: List<Pair<(T) -> Boolean, Formatter<T>>>
): Formatter<T>
