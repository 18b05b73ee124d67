/*
 * Implements native script functions chosen by functionId: array push (0), array splice (1),
 * negation (2), multiplication (3), substring (4), URI component encoding (5) and, for any other
 * id, a regular-expression test. Each branch checks its arguments with Assert.check, converts them
 * through JsConversions and returns a new JsValue. Push and splice also change the passed array in
 * place.
 */
package app.tagmanager;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import checks.Assert;

public final class BuiltinFunction extends BuiltinBase {
    public final int functionId;

    public BuiltinFunction(int i) {
        this.functionId = i;
    }

    @Override
    public final JsValue call(EvalContext evalContext, JsValue... jsValueArr) {
        // Push appends each argument after the first and returns the new length, so an array of 2
        // with two extra arguments fills slots 2 and 3 and returns 4.
        if (this.functionId == 0) {
            int length = jsValueArr.length;
            Assert.check(length > 0);
            Assert.check(jsValueArr[0] instanceof JsArray);
            JsArray jsArray = (JsArray) jsValueArr[0];
            int size = jsArray.elements.size();
            // Room for all length - 1 new items is requested up front, and the check inside the
            // loop grows the list again whenever the next slot is still past its end.
            jsArray.ensureSize(length + size - 1);
            for (int i = 1; i < jsValueArr.length; i += 1) {
                JsValue value = jsValueArr[i];
                if (size < 0) {
                    throw new IndexOutOfBoundsException();
                }
                ArrayList elements = jsArray.elements;
                if (size >= elements.size()) {
                    jsArray.ensureSize(size + 1);
                }
                elements.set(size, value);
                size += 1;
            }
            return new JsNumber(Double.valueOf(size));
        } else if (this.functionId == 1) {
            Assert.check(jsValueArr.length >= 3);
            Assert.check(jsValueArr[0] instanceof JsArray);
            JsArray jsArray2 = (JsArray) jsValueArr[0];
            int start = (int) JsConversions.toInteger(jsValueArr[1]);
            // A negative start counts from the end and is floored at 0, while a positive one is
            // capped at the size: with 5 elements, -2 becomes 3.
            start = start < 0 ? Math.max(jsArray2.elements.size() + start, 0) : Math.min(start, jsArray2.elements.size());
            // The delete count is clamped between 0 and the number of elements left after start,
            // so a count of 10 from start 3 of 5 gives end 5.
            int end = Math.min(Math.max((int) JsConversions.toInteger(jsValueArr[2]), 0), jsArray2.elements.size() - start) + start;
            ArrayList elements = jsArray2.elements;
            List subList = elements.subList(start, end);
            ArrayList arrayList = new ArrayList(subList);
            // Clearing the view removes the range from the array itself, after it was copied for
            // the return value; items from the fourth argument on are then inserted at start.
            subList.clear();
            List arrayList2 = new ArrayList();
            for (int i2 = 3; i2 < jsValueArr.length; i2 += 1) {
                arrayList2.add(jsValueArr[i2]);
            }
            elements.addAll(start, arrayList2);
            return new JsArray(arrayList);
        } else if (this.functionId == 2) {
            Assert.check(jsValueArr.length == 1);
            return new JsNumber(Double.valueOf(-JsConversions.toNumber(jsValueArr[0])));
        } else if (this.functionId == 3) {
            Assert.check(jsValueArr.length == 2);
            double toNumber = JsConversions.toNumber(jsValueArr[0]);
            double toNumber2 = JsConversions.toNumber(jsValueArr[1]);
            if (Double.isNaN(toNumber) || Double.isNaN(toNumber2)) {
                return new JsNumber(Double.valueOf(Double.NaN));
            }
            // NaN operands and infinity times zero give NaN. Otherwise an infinite operand gives
            // an infinity signed by the XOR of both signs, and Double.compare counts -0.0 as
            // negative, so -Infinity times 2 is NEGATIVE_INFINITY.
            return ((Double.isInfinite(toNumber) && toNumber2 == 0.0d) || (toNumber == 0.0d && Double.isInfinite(toNumber2))) ? new JsNumber(Double.valueOf(Double.NaN)) : (Double.isInfinite(toNumber) || Double.isInfinite(toNumber2)) ? new JsNumber(Double.valueOf(((Double.compare(toNumber, 0.0d) < 0 ? 1 : 0) ^ (Double.compare(toNumber2, 0.0d) < 0 ? 1 : 0)) != 1 ? Double.POSITIVE_INFINITY : Double.NEGATIVE_INFINITY)) : new JsNumber(Double.valueOf(toNumber * toNumber2));
        } else if (this.functionId == 4) {
            int length = jsValueArr.length;
            Assert.check(length > 0 && length <= 3);
            Assert.check(jsValueArr[0] instanceof JsString);
            String str = ((JsString) jsValueArr[0]).value;
            JsValue jsValue = length < 2 ? JsCompletion.UNDEFINED : jsValueArr[1];
            int toInteger = (int) JsConversions.toInteger(jsValue);
            int intValue = str.length();
            if (length == 3) {
                jsValue = jsValueArr[2];
                if (jsValue != JsCompletion.UNDEFINED) {
                    intValue = (int) JsConversions.toInteger(JsOps.resolve(evalContext, jsValue));
                }
            }
            // Both bounds are clamped to [0, length] and put in order, so "hello" with 4 and 1
            // yields "ell". The end defaults to the length and is resolved against evalContext
            // only when it is given and not UNDEFINED.
            int start = Math.min(Math.max(toInteger, 0), str.length());
            int end = Math.min(Math.max(intValue, 0), str.length());
            return new JsString(str.substring(Math.min(start, end), Math.max(start, end)));
        } else if (this.functionId == 5) {
            JsValue jsValue2;
            if (jsValueArr.length > 0) {
                jsValue2 = jsValueArr[0];
                Assert.checkNotNull(jsValue2);
            } else {
                jsValue2 = JsCompletion.UNDEFINED;
            }
            String toStr = JsConversions.toStr(jsValue2);
            try {
                return new JsString(UrlEncoder.encode(toStr, "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789-_.!~*'()"));
            } catch (UnsupportedEncodingException e) {
                return JsCompletion.UNDEFINED;
            }
        } else {
            int argCount = jsValueArr.length;
            boolean z;
            if (argCount == 2) {
                z = true;
            } else {
                z = argCount == 3;
            }
            Assert.check(z);
            String toStr2 = JsConversions.toStr(jsValueArr[0]);
            String toStr3 = JsConversions.toStr(jsValueArr[1]);
            // 64 is Pattern.UNICODE_CASE, and a third argument reading "true" in any case adds
            // Pattern.CASE_INSENSITIVE (2). The test is true when the pattern is found anywhere in
            // the text, and an invalid pattern yields false.
            int i3 = (argCount >= 3 && "true".equalsIgnoreCase(JsConversions.toStr(jsValueArr[2]))) ? 64 | 2 : 64;
            try {
                return new BooleanValue(Boolean.valueOf(Pattern.compile(toStr3, i3).matcher(toStr2).find()));
            } catch (PatternSyntaxException e2) {
                return new BooleanValue(Boolean.FALSE);
            }
        }
    }
}
