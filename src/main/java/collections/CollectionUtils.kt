/*
 * union merges two collections into an insertion-ordered set; filterScopes copies non-null items
 * other than j_2.b_2.b into a new g_2.
 */
package collections

import gf.j_2
import xf.g_2

object CollectionUtils {

    @JvmStatic
    fun <T> union(head: Collection<T>?, tail: Collection<T>): Collection<T>? {
        // An empty tail returns head unchanged, even when head is null.
        if (tail.isEmpty()) {
            return head
        }
        if (head == null) {
            return tail
        }

        val result: MutableSet<T>
        // A LinkedHashSet head is mutated in place, so the caller's own set gains tail.
        if (head is LinkedHashSet<T>) {
            result = head
        } else {
            result = LinkedHashSet(head)
        }
        result.addAll(tail)
        return result
    }

    @JvmStatic
    fun filterScopes(scopes: ArrayList<j_2?>): g_2<j_2> {
        val result = g_2<j_2>()
        scopes.forEach {
            if (it != null && it !== j_2.b_2.b) {
                result.add(it)
            }
        }
        return result
    }
}
