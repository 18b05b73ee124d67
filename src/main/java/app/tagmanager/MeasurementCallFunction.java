/*
 * Script function that logs a measurement event: the first argument names the event, an optional
 * object becomes its parameter Bundle, and the timestamp and origin come from the measurement
 * event held in config. A RemoteException is logged, and the call always returns UNDEFINED.
 */
package app.tagmanager;

import android.os.Bundle;
import android.os.RemoteException;

import measurement.MeasurementProxy;
import checks.Assert;

public final class MeasurementCallFunction extends BuiltinBase {
    public final MeasurementProxy service;
    public final ContextHolder config;

    public MeasurementCallFunction(MeasurementProxy measurementProxy, ContextHolder contextHolder) {
        this.service = measurementProxy;
        this.config = contextHolder;
    }

    @Override
    public final JsValue call(EvalContext evalContext, JsValue... jsValueArr) {
        JsValue jsValue2 = JsCompletion.UNDEFINED;
        boolean z = jsValueArr.length == 1 || jsValueArr.length == 2;
        Assert.check(z);
        Assert.check(jsValueArr[0] instanceof JsString);
        if (jsValueArr.length > 1) {
            jsValue2 = jsValueArr[1];
        }
        // The second argument must be an object when present; with UNDEFINED the event is logged
        // with a null Bundle.
        Assert.check(jsValue2 == JsCompletion.UNDEFINED || (jsValue2 instanceof JsObject));
        // The cast requires config.holder to be a DataLayerHolder.
        MeasurementEvent measurementEvent = ((DataLayerHolder) this.config.holder).measurementEvent;
        String str = ((JsString) jsValueArr[0]).value;
        Bundle toBundle = jsValue2 != JsCompletion.UNDEFINED ? JsOps.toBundle(((JsObject) jsValue2).properties) : null;
        try {
            this.service.logEvent(measurementEvent.timestamp.getTime(), toBundle, measurementEvent.origin, str);
        } catch (RemoteException e) {
            MiscUtils.logError("Error calling measurement proxy:".concat(String.valueOf(e.getMessage())));
        }
        return JsCompletion.UNDEFINED;
    }
}
