/*
 * Comparator that orders JsValue objects by calling a script function with both values, and it
 * places nulls after every non-null value.
 */
package app.tagmanager;

import java.util.Comparator;

import checks.Assert;

public final class ValueComparator implements Comparator {
    public final JsFunction interpreter;
    public final EvalContext scope;

    public ValueComparator(JsFunction jsFunction, EvalContext evalContext) {
        this.interpreter = jsFunction;
        this.scope = evalContext;
    }

    public final int compare(Object obj, Object obj2) {
        JsValue jsValue = (JsValue) obj;
        JsValue jsValue2 = (JsValue) obj2;
        if (jsValue == null) {
            return jsValue2 != null ? 1 : 0;
        } else {
            if (jsValue2 == null) {
                return -1;
            }
            // The values are passed in order with this.scope as context, so a function returning a
            // - b sorts ascending.
            JsValue result = this.interpreter.function.call(this.scope, new JsValue[]{jsValue, jsValue2});
            Assert.checkState(result instanceof JsNumber);
            // Only the sign of the result is used, so 0.5 is treated as 1 and -1.7 as
            // -1.
            return (int) Math.signum(((JsNumber) result).value.doubleValue());
        }
    }
}
