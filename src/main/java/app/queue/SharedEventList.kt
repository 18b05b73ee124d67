/*
 * Holds events that coroutines read by index, add to and remove from. Each operation takes the
 * same Mutex, so the LinkedList is never changed by two of them at once.
 */
package app.queue

import model.BlendMode
import util.CollectionUtils
import java.util.LinkedList
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SharedEventList {
    val items = LinkedList<BlendMode.Event>()
    val lock = Mutex()

    suspend fun getItem(index: Int): BlendMode.Event? {
        return lock.withLock {
            CollectionUtils.getItemAt(index, items)
        }
    }

    suspend fun removeItems(events: List<BlendMode.Event>) {
        lock.withLock {
            // removeAll drops every stored element equal to any of the given events.
            items.removeAll(CollectionUtils.asCollection(events))
        }
    }

    suspend fun addItem(event: BlendMode.Event) {
        lock.withLock {
            items.add(event)
        }
    }
}
