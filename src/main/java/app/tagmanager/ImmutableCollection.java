/*
 * Base for read-only collections: add, addAll, remove, removeAll, retainAll and clear throw
 * UnsupportedOperationException, while the stream and spliterator methods delegate to the j$
 * library's default implementations. toArray either copies straight from a subclass's backing
 * array range or sizes the target and hands it to fillArray. Subclasses supply size and contains,
 * plus getBackingArray, getStart, getEnd and fillArray as needed.
 */
package app.tagmanager;

import j$.lang.Iterable$_CC;
import j$.util.Collection;
import j$.util.Collection$_CC;
import j$.util.Spliterator$Wrapper;
import j$.util.Spliterators;
import j$.util.stream.Stream$Wrapper;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.stream.Stream;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable, Collection {
    public static final Object[] EMPTY = new Object[0];

    /**
     * toArray(Object[]) calls this with an array at least size() long, and this base version
     * throws a NullPointerException.
     */
    public void fillArray(Object[] objArr) {
        throw null;
    }

    @Deprecated
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean addAll(java.util.Collection collection) {
        throw new UnsupportedOperationException();
    }

    public int getEnd() {
        throw new UnsupportedOperationException();
    }

    public int getStart() {
        throw new UnsupportedOperationException();
    }

    /**
     * A non-null result lets toArray copy the range getStart to getEnd directly instead of calling
     * fillArray.
     */
    public Object[] getBackingArray() {
        return null;
    }

    public final void forEach(Consumer consumer) {
        Iterable$_CC.$default$forEach(this, consumer);
    }

    public final Stream parallelStream() {
        return Stream$Wrapper.convert(Collection$_CC.$default$parallelStream(this));
    }

    public final boolean removeIf(Predicate predicate) {
        return Collection$_CC.$default$removeIf(this, predicate);
    }

    public final Spliterator spliterator() {
        // 1296 is IMMUTABLE | NONNULL | ORDERED among the Spliterator characteristics.
        return Spliterator$Wrapper.convert(Spliterators.spliterator(this, 1296));
    }

    public final Stream stream() {
        return Stream$Wrapper.convert(Collection$_CC.$default$stream(this));
    }

    public final Object[] toArray(IntFunction intFunction) {
        return Collection$_CC.$default$toArray(this, intFunction);
    }

    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public final j$.util.stream.Stream parallelStream_2() {
        return Collection$_CC.$default$parallelStream(this);
    }

    @Deprecated
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean removeAll(java.util.Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean retainAll(java.util.Collection collection) {
        throw new UnsupportedOperationException();
    }

    public final j$.util.stream.Stream stream_2() {
        return Collection$_CC.$default$stream(this);
    }

    public final Object[] toArray() {
        // Passing the shared empty array makes the result exactly size() long, and for size 0 it
        // is EMPTY itself.
        Object[] objArr = EMPTY;
        return toArray(objArr);
    }

    public final j$.util.Spliterator spliterator_2() {
        return Spliterators.spliterator(this, 1296);
    }

    public final Object[] toArray(Object[] objArr) {
        // getClass throws NullPointerException on a null array before any work is done.
        objArr.getClass();
        int size = size();
        int length = objArr.length;
        if (length < size) {
            Object[] backingArray = getBackingArray();
            if (backingArray != null) {
                // The copy keeps the caller's array type, so a String[] argument gives a String[]
                // result.
                return Arrays.copyOfRange(backingArray, getStart(), getEnd(), objArr.getClass());
            }
            // An empty copy keeps the component type and is then grown to size, so a String[3]
            // argument for 5 elements becomes a new String[5].
            objArr = length != 0 ? Arrays.copyOf(objArr, 0) : objArr;
            objArr = Arrays.copyOf(objArr, size);
        } else if (length > size) {
            // When the array is longer, the slot just after the last element is nulled so the
            // caller can find where the elements end.
            objArr[size] = null;
        }
        fillArray(objArr);
        return objArr;
    }

    @Override
    public abstract boolean contains(Object obj);
}
