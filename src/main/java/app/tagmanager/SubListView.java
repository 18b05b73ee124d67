/*
 * Immutable view of length elements of a parent list starting at offset. Reads and nested sublists
 * are translated into parent indexes, and the backing array range is shifted by the parent's own
 * start.
 */
package app.tagmanager;

public final class SubListView extends IndexedImmutableList {
    public final transient int length;
    public final transient int offset;
    public final IndexedImmutableList parent;

    public SubListView(IndexedImmutableList indexedImmutableList, int i, int i2) {
        this.parent = indexedImmutableList;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final int getEnd() {
        // A parent start of 2 with offset 3 and length 4 gives the backing-array range 5 to 9.
        return (parent.getStart() + this.offset) + this.length;
    }

    @Override
    public final int getStart() {
        return parent.getStart() + this.offset;
    }

    @Override
    public final Object[] getBackingArray() {
        return this.parent.getBackingArray();
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, this.length);
        return this.parent.get(this.offset + i);
    }

    @Override
    public final IndexedImmutableList subList(int i, int i2) {
        IndexChecks.checkPositionIndexes(i, i2, this.length);
        IndexedImmutableList indexedImmutableList = this.parent;
        int i3 = this.offset;
        // Bounds are checked against this view and then shifted by offset, so the parent builds
        // the result.
        return indexedImmutableList.subList(i + i3, i2 + i3);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
