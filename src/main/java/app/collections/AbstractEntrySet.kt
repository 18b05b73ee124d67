package app.collections

import app.sets.SetBase

abstract class AbstractEntrySet<E : Map.Entry<K, V>, K, V> :
    SetBase<E>() {
    abstract fun containsEntry(entry: Map.Entry<K, V>): Boolean

    @Suppress("UNCHECKED_CAST")
    open fun removeEntry(entry: Map.Entry<*, *>): Boolean {
        // The cast is erased at runtime; the entry is handed to the base set as is.
        return super.remove(entry as E)
    }

    /**
     * Final, so membership and removal always route through containsEntry and removeEntry, which
     * subclasses override instead.
     */
    final override fun contains(element: E): Boolean {
        return containsEntry(element)
    }

    final override fun remove(element: E): Boolean {
        return removeEntry(element)
    }
}
