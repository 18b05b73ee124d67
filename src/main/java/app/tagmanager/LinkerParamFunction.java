/*
 * Builtin that returns a value from the stored "_ldl" linker parameter only when that parameter's
 * "conv" entry matches the first argument. Each mismatch or missing piece gives an empty string,
 * never undefined.
 */
package app.tagmanager;

public final class LinkerParamFunction extends BuiltinBase {
    public final RequestBuilderUrl owner;

    public LinkerParamFunction(RequestBuilderUrl requestBuilder) {
        this.owner = requestBuilder;
    }

    @Override
    public final JsValue invoke(EvalContext evalContext, JsValue... values) {
        JsValue str = JsCompletion.UNDEFINED;
        Object safeConvert;

        // The first argument is the expected conversion value and is required.
        if (values.length == 0 || values[0] == JsCompletion.UNDEFINED) {
            return new JsString("");
        }
        // Reads the "_ldl" entry from the store held by the owner's delegate; the cast assumes
        // that delegate is a RequestUtils.
        safeConvert = ((RequestUtils) this.owner.delegate).store.getValues().get("_ldl");

        if (safeConvert == null) {
            return new JsString("");
        }
        JsValue linkerParam = JsOps.fromJava(safeConvert);
        if (!(linkerParam instanceof JsString)) {
            return new JsString("");
        }

        String param = ((JsString) linkerParam).value;
        String conversionString = ConversionParser.getParam(param, "conv");

        // Example: with a first argument of "abc", the lookup goes on only if getParam(param,
        // "conv") returns exactly "abc".
        if (conversionString == null || !conversionString.equals(JsConversions.asString(values[0]))) {
            return new JsString("");
        }
        String subKey = null;
        if (values.length > 1) {
            // An undefined second argument leaves subKey null, and that null is still passed to
            // getParam.
            if (values[1] != str) {
                subKey = JsConversions.asString(values[1]);
            }
        }
        String trackingToken = ConversionParser.getParam(param, subKey);

        // A missing entry for subKey also gives an empty string.
        return trackingToken != null ? new JsString(trackingToken) : new JsString("");
    }
}
