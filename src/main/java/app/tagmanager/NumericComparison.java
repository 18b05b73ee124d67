/*
 * Base for numeric comparison functions: both arguments are converted to numbers and passed to
 * compare. A failed conversion or a NaN operand yields false without calling compare, so
 * subclasses never see NaN.
 */
package app.tagmanager;

import checks.Assert;

public abstract class NumericComparison extends BuiltinBase {
    public abstract boolean compare(double d, double d2);

    @Override
    public final JsValue call(EvalContext evalContext, JsValue... jsValueArr) {
        Assert.check(jsValueArr.length == 2);
        double toNumber;
        double toNumber2;
        try {
            toNumber = JsConversions.toNumber(jsValueArr[0]);
            toNumber2 = JsConversions.toNumber(jsValueArr[1]);
        } catch (IllegalArgumentException e) {
            return new BooleanValue(Boolean.FALSE);
        }
        return (Double.isNaN(toNumber) || Double.isNaN(toNumber2)) ? new BooleanValue(Boolean.FALSE) : new BooleanValue(Boolean.valueOf(compare(toNumber, toNumber2)));
    }
}
