/*
 * Compares nullable values with null placed first, and hands out the shared natural-order
 * singleton cast to any comparable type.
 */
package comparisons

public fun <T> compareNullable(a: T?, b: T?): Int where T: Any?, T: Comparable<T> {
    return if (a === b) 0 else if (a == null) -1 else if (b == null) 1 else a.compareTo(b)
}

@Suppress("UNCHECKED_CAST")
public fun <T : Comparable<T>> naturalOrder(): Comparator<T> = NaturalOrderComparator as Comparator<T>
