/*
 * Gathers small, unrelated behaviours in one class that implements several callback interfaces,
 * plus static string, hash and boxing helpers. The plain constructor stores kind as given, while
 * the two event-shaped constructors fix it at 17 or 16 and ignore their arguments. Of the
 * interface methods, only b reads kind, where it picks which registrar builds a component; every
 * other method acts the same for all kinds. The JSON reader c enforces that three keys are present
 * before it builds its result.
 */
package app.cart.request;

import android.os.Bundle;
import android.util.JsonReader;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.google.android.gms.internal.measurement.q3_2;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.util.reflect.TypeInfo;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DispatchHelper implements F7.g_2.a_2, ga.d_2, Q0.l_2.g_2, com.batch.android.g.a_2.a_3, S9.e_2, h7.f_2.a_2, j8.p_2.a_2, n7.f_2.a_2.a_3, qa.a_2.a_3 {
    @Override
    public Object apply(Object input) {
        return new i7.p_2((j8.c_2) input);
    }

    /**
     * Adds the three later ints to q3_2.g(first) using plain int arithmetic, which wraps silently
     * on overflow.
     */
    public static int combineInts(int first, int second, int third, int fourth) {
        return q3_2.g(first) + second + third + fourth;
    }

    /**
     * Passes the value through constructor_impl, then wraps the outcome with box_impl to get a
     * BooleanValue object.
     */
    public static DeviceParameterResult.Success.BooleanValue boxBoolean(Boolean value) {
        return DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(value));
    }

    @Override
    public void invoke(Object sink) {
        // Listener events of kinds 16 and 17 need no work.
    }

    @Override
    public void f(Q0.l_2.f_2 callback, Q0.l_2 version, boolean flag) {
        callback.e(version);
    }

    /**
     * Builds prefix, value and suffix in order; for example (42, "id=", ";") gives "id=42;". A
     * null prefix throws NullPointerException from the StringBuilder constructor.
     */
    public static String concatWithLong(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * Computes (list.hashCode() + seed) * multiplier; for example, an empty list (hash 1) with
     * seed 2 and multiplier 31 gives 93.
     */
    public static int hashList(List list, int seed, int multiplier) {
        return (list.hashCode() + seed) * multiplier;
    }

    /**
     * Joins the parts in order; a null later part appends the text null, while a null first part
     * throws.
     */
    public static String concat3(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static String concat4(String first, String second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    public static String concatBuilder(String prefix, StringBuilder builder) {
        // The Object cast selects append(Object), which appends the builder's toString at this
        // moment.
        return new StringBuilder(prefix).append((Object) builder).toString();
    }

    public static StringBuilder newStringBuilder(String first, String second, String third) {
        // Returns the builder rather than a String, so callers can keep appending.
        return new StringBuilder(first).append(second).append(third);
    }

    public static Map unmodifiableCopy(HashMap map) {
        // The argument is copied first, so later changes to it do not show through the read-only
        // view that is returned.
        return DesugarCollections.unmodifiableMap(new HashMap(map));
    }

    @Override
    public String get() {
        // Returns the result of com.batch.android.g.b_2.k() whatever kind is.
        return com.batch.android.g.b_2.k();
    }

    /**
     * Read only by b: 3 and 6 select specific registrars, and every other value falls through to
     * TransportRegistrar.
     */
    public final int kind;

    public DispatchHelper(int kind) {
        this.kind = kind;
    }

    public DispatchHelper(int id, i7.b_2.a_2 eventTime, boolean flag) {
        // Fixed at 17; none of the arguments are stored.
        this.kind = 17;
    }

    public DispatchHelper(i7.b_2.a_2 eventTime, f8.t_2 data) {
        // Fixed at 16; the arguments are not kept.
        this.kind = 16;
    }

    public static void setBodyType(oe.d_2 kClass, oe.o_2 kType, HttpRequestBuilder builder) {
        // Wraps kClass and kType into a TypeInfo and sets it as the builder's body type.
        builder.setBodyType(new TypeInfo(kClass, kType));
    }

    @Override
    public Constructor a() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Calls FlacLibrary.isAvailable reflectively and, only when it returns TRUE, narrows
        // FlacExtractor to n7.h_2 and returns its single-int constructor; otherwise it returns
        // null. A missing class surfaces as ClassNotFoundException to the caller.
        if (Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable").invoke((Object) null, new Object[0]))) {
            return Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(n7.h_2.class).getConstructor(new Class[]{Integer.TYPE});
        }
        return null;
    }

    @Override
    public Object b(ga.s_2 container) {
        switch (this.kind) {
            case 3:
                return FirebaseInstallationsRegistrar.a(container);
            case 6:
                return FirebasePerfRegistrar.a(container);
            default:
                return TransportRegistrar.c(container);
        }
    }

    @Override
    public Object c(JsonReader reader) throws IOException {
        // Reads one JSON object, keeping the last value seen for each of the three known keys and
        // skipping the value of any other key.
        String arch = null;
        String libraryName = null;
        String buildId = null;
        reader.beginObject();
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            switch (nextName) {
                case "libraryName":
                    libraryName = reader.nextString();
                    // A null string for a known key aborts at once with NullPointerException
                    // naming that key.
                    if (libraryName != null) {
                        break;
                    } else {
                        throw new NullPointerException("Null libraryName");
                    }
                case "arch":
                    arch = reader.nextString();
                    if (arch != null) {
                        break;
                    } else {
                        throw new NullPointerException("Null arch");
                    }
                case "buildId":
                    buildId = reader.nextString();
                    if (buildId != null) {
                        break;
                    } else {
                        throw new NullPointerException("Null buildId");
                    }
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // All three keys must be present; note that the constructor order is arch, libraryName,
        // buildId.
        if (arch != null && libraryName != null && buildId != null) {
            return new pa.C_2(arch, libraryName, buildId);
        }
        // Otherwise every missing key is listed in a fixed order; for example, with only buildId
        // present the message is "Missing required properties: arch libraryName".
        StringBuilder sb = new StringBuilder();
        if (arch == null) {
            sb.append(" arch");
        }
        if (libraryName == null) {
            sb.append(" libraryName");
        }
        if (buildId == null) {
            sb.append(" buildId");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    @Override
    public boolean d(int trackType, int reason, int startIndex, int endIndex, int fifthIndex) {
        // Answers false for any arguments.
        return false;
    }

    @Override
    public h7.f_2 e(Bundle bundle) {
        // Keys are the base-36 strings "0" and "1"; Y9.b_2.k receives whether key "0" holds 1, and
        // a missing key reads as -1, so it gets false.
        Y9.b_2.k(bundle.getInt(Integer.toString(0, 36), -1) == 1);
        float f = bundle.getFloat(Integer.toString(1, 36), -1.0f);
        // A missing key "1" reads as -1.0f and selects the no-argument h7.X_2, as does a stored
        // -1.0f; any other value, for example 0.5f, goes to the float constructor.
        if (f == -1.0f) {
            return new h7.X_2();
        }
        return new h7.X_2(f);
    }
}
