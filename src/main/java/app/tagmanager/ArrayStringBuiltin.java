/*
 * Implements a second group of script builtins picked by the kind number, with invoke switching on
 * it. The cases cover array filtering and in-place reversal, loose equality, returning the last
 * argument, property assignment with array index and length handling, string concatenation and
 * lowercasing, and a substring test. Argument counts and types are checked with Assert before any
 * work, and the assignment case rejects null, undefined and control-flow markers. Any kind above 6
 * selects the substring test.
 */
package app.tagmanager;

import checks.Assert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public final class ArrayStringBuiltin extends BuiltinBase {
   public final int kind;

   public ArrayStringBuiltin(int kind) {
      this.kind = kind;
   }

   @Override
   public final JsValue invoke(EvalContext evalContext, JsValue... args) {
      switch (this.kind) {
         case 0: {
            // filter: keeps the elements for which the callback is truthy
            Assert.checkArgument(args.length == 2);
            Assert.checkArgument(args[0] instanceof JsArray);
            Assert.checkArgument(args[1] instanceof JsFunction);
            JsArray array = (JsArray) args[0];
            JsFunction callback = (JsFunction) args[1];
            ArrayList elements = array.elements;
            int size = elements.size();
            ArrayList filtered = new ArrayList();
            // This uses the same double bound as forEach: appended elements are not visited, and
            // removals end the loop early.
            for (int index = 0; index < size && index < array.elements.size(); index++) {
               if (array.hasElement(index)) {
                  NativeFunction function = callback.function;
                  JsValue element = (JsValue) elements.get(index);
                  Double position = (double) index;
                  if (JsConversions.toBoolean(function.call(evalContext, element, new JsNumber(position), array))) {
                     // The element read before the call is the one kept, even if the callback
                     // replaced or removed it.
                     filtered.add(element);
                  }
               }
            }
            // A new array is returned, and the source array's order is left as is.
            return new JsArray(filtered);
         }
         case 1:
            Assert.checkArgument(args.length == 1);
            Assert.checkArgument(args[0] instanceof JsArray);
            // Reverses the array in place and returns the same array object, not a copy.
            Collections.reverse(((JsArray) args[0]).elements);
            return args[0];
         case 2: {
            Assert.checkArgument(args.length == 2);
            Boolean result = JsConversions.looseEquals(args[0], args[1]);
            return new BooleanValue(result);
         }
         case 3:
            Assert.checkArgument(args.length > 0);
            // Accepts any nonzero number of arguments and returns the last one; the others are
            // ignored.
            return args[args.length - 1];
         case 4: {
            // property assignment: target[key] = value
            Assert.checkArgument(args.length == 3);
            JsValue target = args[0];
            JsValue key = args[1];
            JsValue value = args[2];
            Assert.checkArgument(target != JsCompletion.NULL);
            Assert.checkArgument(target != JsCompletion.UNDEFINED);
            Assert.checkArgument(!JsOps.isControlFlow(target));
            Assert.checkArgument(!JsOps.isControlFlow(key));
            Assert.checkArgument(!JsOps.isControlFlow(value));
            // An assignment to a primitive target is ignored, but the value is still returned.
            if (!JsOps.isPrimitive(target)) {
               String propertyName = JsConversions.toStringValue(key);
               if (target instanceof JsObject) {
                  JsObject object = (JsObject) target;
                  // A write to a frozen object is silently dropped, with no error.
                  if (!object.frozen) {
                     object.setProperty(value, propertyName);
                  }
               } else {
                  if (target instanceof JsArray) {
                     JsArray array = (JsArray) target;
                     if ("length".equals(propertyName)) {
                        double length = JsConversions.toNumber(value);
                        // The new length must be a finite whole number; 2.5 fails this check, and
                        // so does NaN because NaN never equals its floor.
                        Assert.checkArgument(!Double.isInfinite(length) && length == Math.floor(length));
                        array.setLength((int) length);
                        return value;
                     }

                     double number = JsConversions.toNumber(key);
                     // NaN fails the >= 0 test, so a non-numeric key falls through to setProperty.
                     if (!Double.isInfinite(number) && number >= 0.0D) {
                        int index = (int) number;
                        // Only canonical integer text counts as an index: "2" writes element 2,
                        // while "02" or "2.5" are stored as named properties.
                        if (propertyName.equals(Integer.toString(index))) {
                           if (index < 0) {
                              throw new IndexOutOfBoundsException();
                           }

                           ArrayList elements = array.elements;
                           if (index >= elements.size()) {
                              // A write past the end first grows the array. With length 2 and key
                              // "5", setLength(6) runs and then slot 5 is set.
                              array.setLength(index + 1);
                           }

                           elements.set(index, value);
                           return value;
                        }
                     }
                  }

                  // Non-index keys on arrays, and all other non-primitive targets, go through the
                  // generic setProperty.
                  target.setProperty(value, propertyName);
               }
            }

            // The assigned value is returned, so the assignment evaluates to the right-hand side.
            return value;
         }
         case 5: {
            Assert.checkArgument(args.length > 0);
            Assert.checkArgument(args[0] instanceof JsString);
            // The first argument must already be a string; each later argument is converted and
            // appended in order.
            StringBuilder builder = new StringBuilder(((JsString) args[0]).value);
            for (int index = 1; index < args.length; index++) {
               builder.append(JsConversions.toStringValue(args[index]));
            }
            return new JsString(builder.toString());
         }
         case 6: {
            Assert.checkArgument(args.length == 1);
            Assert.checkArgument(args[0] instanceof JsString);
            String text = ((JsString) args[0]).value;
            // The English locale keeps the result the same whatever the device's default locale
            // is.
            return new JsString(text.toLowerCase(Locale.ENGLISH));
         }
         default: {
            Assert.checkArgument(args.length == 2);
            String text = JsConversions.toStringValue(args[0]);
            String search = JsConversions.toStringValue(args[1]);
            // An empty search string always gives true, following String.contains.
            Boolean result = text.contains(search);
            return new BooleanValue(result);
         }
      }
   }
}
