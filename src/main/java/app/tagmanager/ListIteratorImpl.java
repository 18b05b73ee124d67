/*
 * Read-only ListIterator over an IndexedImmutableList: a cursor sits between elements, next and
 * previous move it and read through list.get, and add and set throw.
 */
package app.tagmanager;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ListIteratorImpl extends ReadOnlyIterator implements ListIterator {
    /**
     * Size is captured at construction, and hasNext compares against this value rather than the
     * list's current size.
     */
    public final int size;
    public final IndexedImmutableList list;
    /**
     * Index of the element next() would return, ranging from 0 to size.
     */
    public int cursor;

    public ListIteratorImpl(IndexedImmutableList indexedImmutableList, int i) {
        int size = indexedImmutableList.size();
        // A start equal to size is allowed and places the cursor after the last element.
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(IndexChecks.badPositionIndex(i, size, "index"));
        }
        this.size = size;
        this.cursor = i;
        this.list = indexedImmutableList;
    }

    public final Object getElement(int i) {
        return list.get(i);
    }

    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    public final Object next() {
        if (hasNext()) {
            // Reads at the cursor and then advances, so from cursor 2 next gives element 2 and
            // leaves cursor 3, and previous then returns element 2 again.
            int i = this.cursor;
            this.cursor = i + 1;
            return getElement(i);
        }
        throw new NoSuchElementException();
    }

    public final int nextIndex() {
        return this.cursor;
    }

    public final Object previous() {
        if (hasPrevious()) {
            int i = this.cursor - 1;
            this.cursor = i;
            return getElement(i);
        }
        throw new NoSuchElementException();
    }

    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
