/*
 * Implements a group of script builtins in one class, picked by the kind number given at
 * construction; invoke switches on that number. The cases cover array iteration and removing the
 * first element, a swapped less-than comparison, for-in and switch execution, string search and
 * conversion, and a suffix test. Each case first checks its argument count and types with Assert.
 * The for-in and switch cases run statement bodies through JsOps and pass JsCompletion markers
 * outward: BREAK ends the construct, a return completion goes back to the caller as is, and
 * UNDEFINED is the normal result.
 */
package app.tagmanager;

import checks.Assert;

import java.util.ArrayList;
import java.util.Iterator;

public final class ArrayMethodBuiltin extends BuiltinBase {
   /**
    * Fixed at construction; any value other than 0 to 7 selects the endsWith case.
    */
   public final int kind;

   public ArrayMethodBuiltin(int kind) {
      this.kind = kind;
   }

   @Override
   public final JsValue invoke(EvalContext evalContext, JsValue... args) {
      switch (this.kind) {
         case 0: {
            // forEach: calls the callback for each present element
            Assert.checkArgument(args.length == 2);
            Assert.checkArgument(args[0] instanceof JsArray);
            Assert.checkArgument(args[1] instanceof JsFunction);
            JsArray array = (JsArray) args[0];
            JsFunction callback = (JsFunction) args[1];
            ArrayList elements = array.elements;
            int size = elements.size();
            // The loop stops at whichever is smaller, the size read before the loop or the current
            // size. Elements the callback appends are not visited, and elements it removes shorten
            // the walk; hasElement skips holes.
            for (int index = 0; index < size && index < array.elements.size(); index++) {
               if (array.hasElement(index)) {
                  NativeFunction function = callback.function;
                  JsValue element = (JsValue) elements.get(index);
                  Double position = (double) index;
                  // The callback receives the element, its index as a number, and the array, and
                  // its result is discarded.
                  function.call(evalContext, element, new JsNumber(position), array);
               }
            }
            return JsCompletion.UNDEFINED;
         }
         case 1: {
            Assert.checkArgument(args.length == 1);
            Assert.checkArgument(args[0] instanceof JsArray);
            JsValue undefined = JsCompletion.UNDEFINED;
            ArrayList elements = ((JsArray) args[0]).elements;
            // Works like shift: it removes the first element, moves the rest down, and returns the
            // removed element; an empty array is left unchanged and gives UNDEFINED.
            return !elements.isEmpty() ? (JsValue) elements.remove(0) : undefined;
         }
         case 2: {
            Assert.checkArgument(args.length == 2);
            // The arguments are swapped, so the result means args[0] > args[1] under lessThan's
            // rules; for (3, 2) the call is lessThan(2, 3), which is true.
            Boolean result = JsConversions.lessThan(args[1], args[0]);
            return new BooleanValue(result);
         }
         case 3:
            Assert.checkArgument(args.length == 2);
            // Two arguments are required, but only the first is returned.
            return args[0];
         case 4: {
            // for-in: assigns each key of the target to the variable and runs the body
            Assert.checkArgument(args.length == 3);
            Assert.checkArgument(args[0] instanceof JsString);
            String variableName = ((JsString) args[0]).value;
            // The loop variable must already exist in the context; each key is assigned to it, and
            // no new variable is declared.
            Assert.checkArgument(evalContext.has(variableName));
            JsValue target = args[1];
            Assert.checkDefined(target);
            JsValue body = args[2];
            Assert.checkArgument(body instanceof JsArray);
            ArrayList statements = ((JsArray) body).elements;
            Iterator iterator = target.keyIterator();
            JsCompletion result;
            while (iterator.hasNext()) {
               evalContext.assign((JsValue) iterator.next(), variableName);
               result = JsOps.executeBlock(evalContext, statements);
               // Only BREAK and return completions end the loop early; CONTINUE and plain results
               // move on to the next key.
               if (result == JsCompletion.BREAK) {
                  break;
               }
               if (result.isReturn) {
                  return result;
               }
            }
            return JsCompletion.UNDEFINED;
         }
         case 5: {
            // switch: cases and their bodies, with an optional trailing default body
            Assert.checkArgument(args.length == 3);
            Assert.checkArgument(args[1] instanceof JsArray);
            Assert.checkArgument(args[2] instanceof JsArray);
            JsValue discriminant = args[0];
            ArrayList cases = ((JsArray) args[1]).elements;
            ArrayList bodies = ((JsArray) args[2]).elements;
            // Bodies may have exactly one more entry than cases; that extra last entry is the
            // default body.
            Assert.checkArgument(bodies.size() <= cases.size() + 1);
            boolean matched = false;
            int index = 0;
            JsValue result;
            while (true) {
               if (index < cases.size()) {
                  // Once a case has matched, later bodies run without their tests being evaluated
                  // (fall-through). With cases [1, 2], bodies [b1, b2, d] and discriminant 2, only
                  // b2 runs in the loop; d then runs too unless b2 produced BREAK.
                  if (matched || JsConversions.strictEquals(discriminant, JsOps.evaluate(evalContext, (JsValue) cases.get(index)))) {
                     result = JsOps.evaluate(evalContext, (JsValue) bodies.get(index));
                     if (result instanceof JsCompletion) {
                        if (result == JsCompletion.CONTINUE || ((JsCompletion) result).isReturn) {
                           return result;
                        }
                        if (result == JsCompletion.BREAK) {
                           break;
                        }
                     } else {
                        // Only a body that yields a plain value sets matched; a completion other
                        // than BREAK, CONTINUE or return leaves it unset.
                        matched = true;
                     }
                  }
                  index++;
                  continue;
               }
               // The default body runs only when the loop reaches the end without BREAK, whether
               // or not a case matched.
               if (cases.size() < bodies.size()) {
                  result = JsOps.evaluate(evalContext, (JsValue) bodies.get(bodies.size() - 1));
                  if (result instanceof JsCompletion && (result == JsCompletion.CONTINUE || ((JsCompletion) result).isReturn)) {
                     return result;
                  }
               }
               break;
            }
            return JsCompletion.UNDEFINED;
         }
         case 6: {
            int length = args.length;
            Assert.checkArgument(length == 2 || length == 3);
            Assert.checkArgument(args[0] instanceof JsString);
            String text = ((JsString) args[0]).value;
            String search = JsConversions.toStringValue(args[1]);
            // The start index is clamped to the range 0 to text length. For "abc" with search "c",
            // a start of -5 becomes 0 and finds 2, while a start of 10 becomes 3 and gives -1.
            int start = (int) Math.min(Math.max(length < 3 ? 0.0D : JsConversions.toInteger(args[2]), 0.0D), text.length());
            Double position = (double) text.indexOf(search, start);
            return new JsNumber(position);
         }
         case 7: {
            Assert.checkArgument(args.length == 1);
            String text = JsConversions.toStringValue(args[0]);
            // Converts any value to a script string using JsConversions' rules.
            return new JsString(text);
         }
         default: {
            Assert.checkArgument(args.length == 2);
            String text = JsConversions.toStringValue(args[0]);
            String suffix = JsConversions.toStringValue(args[1]);
            // An empty suffix always gives true, following String.endsWith.
            Boolean result = text.endsWith(suffix);
            return new BooleanValue(result);
         }
      }
   }
}
