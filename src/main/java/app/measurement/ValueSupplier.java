/*
 * Bundles three roles. putValue and getValue move single typed values in and out of a Bundle. get
 * returns a value chosen by kind from one of several accessors, and resolve satisfies
 * StringResolver. The thirteen shared instances differ only in kind, so a caller picks a value
 * source by picking an instance.
 */
package app.measurement;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.AppCallbacks;
import app.cart.request.ServiceLocator;

import com.google.android.gms.internal.measurement.K5_2;
import com.google.android.gms.internal.measurement.V4_2;
import com.google.android.gms.internal.measurement.i5_2;
import com.google.android.gms.internal.measurement.j5_2;
import com.google.android.gms.internal.measurement.o5_2;
import com.google.android.gms.internal.measurement.p5_2;

import java.util.List;

public final class ValueSupplier implements StringResolver, ValueGetter {
    /**
     * Kinds run 1 to 13; get has no case for 1 or 13, so those two instances take the default
     * branch and return the same accessor's result.
     */
    public static final ValueSupplier SOURCE_1 = new ValueSupplier(1);
    public static final ValueSupplier SOURCE_2 = new ValueSupplier(2);
    public static final ValueSupplier SOURCE_3 = new ValueSupplier(3);
    public static final ValueSupplier SOURCE_4 = new ValueSupplier(4);
    public static final ValueSupplier SOURCE_5 = new ValueSupplier(5);
    public static final ValueSupplier SOURCE_6 = new ValueSupplier(6);
    public static final ValueSupplier SOURCE_7 = new ValueSupplier(7);
    public static final ValueSupplier SOURCE_8 = new ValueSupplier(8);
    public static final ValueSupplier SOURCE_9 = new ValueSupplier(9);
    public static final ValueSupplier SOURCE_10 = new ValueSupplier(10);
    public static final ValueSupplier SOURCE_11 = new ValueSupplier(11);
    public static final ValueSupplier SOURCE_12 = new ValueSupplier(12);
    public static final ValueSupplier SOURCE_13 = new ValueSupplier(13);
    /**
     * Fixed at construction; only get reads it.
     */
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    /**
     * Double and Long keep their type under the key "value"; anything else, Integer included, is
     * stored as toString text, so Integer 5 is read back as the string "5".
     */
    public static void putValue(@NonNull Bundle bundle, @NonNull Object value) {
        if (value instanceof Double) {
            bundle.putDouble("value", ((Double) value).doubleValue());
        } else if (value instanceof Long) {
            bundle.putLong("value", ((Long) value).longValue());
        } else {
            bundle.putString("value", value.toString());
        }
    }

    public static Object getValue(@NonNull Bundle bundle, String key, Class type, Object defaultValue) {
        Object value = bundle.get(key);
        // Bundle.get gives null both for a missing key and for a stored null, so either case
        // returns the default.
        if (value == null) {
            return defaultValue;
        }
        // isAssignableFrom also accepts subclasses, so type Object matches any value, while
        // Long.class rejects a stored Integer and throws.
        if (!type.isAssignableFrom(value.getClass())) {
            throw new IllegalStateException(AppCallbacks.appendBoth(ServiceLocator.builderOf("Invalid conditional user property field type. '", key, "' expected [", type.getCanonicalName(), "] but was ["), value.getClass().getCanonicalName(), "]"));
        }
        return value;
    }

    @Override
    public Object get() {
        // Every case but 2 reads ConfigHolder.values before fetching its flag.
        List configValues;
        int currentKind = this.kind;
        switch (currentKind) {
            case 2:
                // Kind 2 wraps its result in a new Boolean object on each call rather than a
                // cached one.
                return new Boolean(((j5_2) i5_2.b.a.a).e0());
            case 3:
                configValues = ConfigHolder.values;
                // The (int) cast happens before boxing, so kinds 3, 7, 8 and 10 return an Integer.
                return Integer.valueOf((int) V4_2.b.get().Q());
            case 4:
                configValues = ConfigHolder.values;
                return V4_2.b.get().h0();
            case 5:
                configValues = ConfigHolder.values;
                return V4_2.b.get().o0();
            case 6:
                configValues = ConfigHolder.values;
                return V4_2.b.get().M();
            case 7:
                configValues = ConfigHolder.values;
                return Integer.valueOf((int) V4_2.b.get().k());
            case 8:
                configValues = ConfigHolder.values;
                return Integer.valueOf((int) V4_2.b.get().s());
            case 9:
                configValues = ConfigHolder.values;
                return V4_2.b.get().S();
            case 10:
                configValues = ConfigHolder.values;
                return Integer.valueOf((int) V4_2.b.get().p());
            case 11:
                configValues = ConfigHolder.values;
                return ((p5_2) o5_2.b.a.a).m();
            case 12:
                configValues = ConfigHolder.values;
                return K5_2.b.get().g();
            default:
                configValues = ConfigHolder.values;
                return K5_2.b.get().g0();
        }
    }

    @Override
    public String resolve(String first, String second) {
        // Returns null for every pair of inputs.
        return null;
    }
}
