/*
 * Iterator adapter that wraps each String from the delegate in a JsString; hasNext and remove pass
 * straight through.
 */
package app.tagmanager;

import java.util.Iterator;

public final class StringIterator implements Iterator {
  public final Iterator delegate;

  public StringIterator(Iterator delegate) {
    this.delegate = delegate;
  }

  @Override
  public final boolean hasNext() {
    return this.delegate.hasNext();
  }

  @Override
  public final Object next() {
    // A non-String element fails here with a ClassCastException.
    return new JsString((String) this.delegate.next());
  }

  @Override
  public final void remove() {
    this.delegate.remove();
  }
}
