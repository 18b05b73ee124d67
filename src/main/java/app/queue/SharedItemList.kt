/*
 * Holds items that coroutines read by index, add to and remove from. Each operation takes the same
 * Mutex, so the LinkedList is never changed by two of them at once.
 */
package app.queue

import model.BlendMode
import util.CollectionUtils
import java.util.LinkedList
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SharedItemList {
    val items = LinkedList<BlendMode.Item>()
    val lock = Mutex()

    suspend fun getItem(index: Int): BlendMode.Item? {
        return lock.withLock {
            CollectionUtils.getItemAt(index, items)
        }
    }

    suspend fun removeItems(items: List<BlendMode.Item>) {
        lock.withLock {
            // The qualified this is required because the parameter named items shadows the field;
            // without it removeAll would act on the argument.
            this@SharedItemList.items.removeAll(CollectionUtils.asCollection(items))
        }
    }

    suspend fun addItem(item: BlendMode.Item) {
        lock.withLock {
            items.add(item)
        }
    }
}
