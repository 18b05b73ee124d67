/*
 * Script function that builds a URL from its first argument, appends query parameters from an
 * optional array of objects, and hands the result to the ContainerStore's sendPixel. An optional
 * third argument is passed along as a unique id, and the call logs the URL and always returns
 * UNDEFINED.
 */
package app.tagmanager;

import android.net.Uri;

import java.util.Iterator;
import java.util.Map.Entry;

import checks.Assert;

public final class SendPixelFunction extends BuiltinBase {
    public final ContainerStore pixelSender;
    
    public SendPixelFunction(ContainerStore containerStore) {
        this.pixelSender = containerStore;
    }
    
    @Override
    public final JsValue call(EvalContext evalContext, JsValue... jsValues) {
        int argCount = jsValues.length;
        boolean z = true;
        boolean z2;
        Assert.check(argCount > 0);
        JsValue resolve = jsValues[0];
        Assert.check(!(resolve instanceof JsCompletion));
        JsValue resolve2 = argCount > 1 ? jsValues[1] : JsCompletion.UNDEFINED;
        if (resolve2 == JsCompletion.UNDEFINED || (resolve2 instanceof JsArray)) {
            z2 = true;
        } else {
            z2 = false;
        }
        Assert.check(z2);
        JsValue resolve3 = argCount > 2 ? jsValues[2] : JsCompletion.UNDEFINED;
        // The unique id may be missing or UNDEFINED but may not be any other completion value.
        if (resolve3 != JsCompletion.UNDEFINED && (resolve3 instanceof JsCompletion)) {
            z = false;
        }
        Assert.check(z);
        Uri.Builder buildUpon = Uri.parse(JsConversions.toStr(resolve)).buildUpon();
        if (resolve2 != JsCompletion.UNDEFINED) {
            // Parameters follow array order and, within an object, its properties' iteration
            // order. Each value is resolved against evalContext and converted to a string, so [{a:
            // 'x'}, {b: 'y'}] adds ?a=x&b=y.
            Iterator it = ((JsArray) resolve2).elements.iterator();
            while (it.hasNext()) {
                JsValue jsValue2 = (JsValue) it.next();
                Assert.check(jsValue2 instanceof JsObject);
                Iterator it2 = ((JsObject) jsValue2).properties.entrySet().iterator();
                while (it2.hasNext()) {
                    Entry entry = (Entry) it2.next();
                    buildUpon.appendQueryParameter(((String) entry.getKey()).toString(), JsConversions.toStr(JsOps.resolve(evalContext, (JsValue) entry.getValue())));
                }
            }
        }
        String builder = buildUpon.build().toString();
        if (resolve3 == JsCompletion.UNDEFINED) {
            // The two sendPixel calls differ only in the third argument: null here, and the id's
            // string form below.
            this.pixelSender.sendPixel(builder, null, null, null, null);
            MiscUtils.logVerbose("SendPixel: url = ".concat(String.valueOf(builder)));
        } else {
            String toStr = JsConversions.toStr(resolve3);
            this.pixelSender.sendPixel(builder, null, toStr, null, null);
            MiscUtils.logVerbose("SendPixel: url = " + builder + ", uniqueId = " + toStr);
        }
        return JsCompletion.UNDEFINED;
    }
}
