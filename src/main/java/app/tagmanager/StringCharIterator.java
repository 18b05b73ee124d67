/*
 * Iterates over a script string's positions, not its characters, returning 0 to length - 1 as
 * JsNumber values; for "ab" it yields 0 and then 1. The string's length is read on each call, and
 * remove is not supported.
 */
package app.tagmanager;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class StringCharIterator implements Iterator {
   public final JsString string;
   public int index;

   public StringCharIterator(JsString string) {
      this.string = string;
      this.index = 0;
   }

   @Override
   public final boolean hasNext() {
      return this.index < this.string.value.length();
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Object next() {
      if (this.index >= this.string.value.length()) {
         throw new NoSuchElementException();
      } else {
         JsNumber position = new JsNumber((double) this.index);
         ++this.index;
         return position;
      }
   }
}
