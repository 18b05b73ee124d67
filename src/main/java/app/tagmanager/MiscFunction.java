/*
 * Small native functions chosen by functionId: 0 compares two values as strings, 1 returns
 * JsCompletion.EMPTY, and any other id returns the default locale's country code. Every id except
 * 0 requires an empty argument array.
 */
package app.tagmanager;

import java.util.Locale;

import checks.Assert;

public final class MiscFunction implements NativeFunction {
    public final int functionId;

    public MiscFunction(int i) {
        this.functionId = i;
    }

    @Override
    public final JsValue call(EvalContext evalContext, JsValue... jsValueArr) {
        JsString jsString;
        switch (this.functionId) {
            case 0:
                // The result is String.compareTo's raw value and not just its sign, so "a" against
                // "c" gives -2.0.
                return new JsNumber((double) JsConversions.toStr(jsValueArr[0]).compareTo(JsConversions.toStr(jsValueArr[1])));
            case 1:
                Assert.check(jsValueArr != null);
                Assert.check(jsValueArr.length == 0);
                return JsCompletion.EMPTY;
            default:
                Assert.check(jsValueArr != null);
                Assert.check(jsValueArr.length == 0);
                jsString = new JsString(Locale.getDefault().getCountry());
                break;
        }
        return jsString;
    }
}
