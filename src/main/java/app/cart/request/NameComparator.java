/*
 * Orders kotlin Pair objects by their field a, cast to String, and leaves the comparison itself to
 * Ud.a_2.a.
 */
package app.cart.request;

import java.util.Comparator;

import kotlin.Pair;

public final class NameComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return Ud.a_2.a((String) ((Pair) first).a, (String) ((Pair) second).a);
    }
}
