/*
 * Bundles several unrelated callbacks and factories behind one class: an int kind chosen at
 * construction and an untyped payload that each method casts to the type it needs. Which methods
 * work depends on how the object was built, and calling one whose cast does not match the payload
 * throws ClassCastException. The capacity constructor supplies the list that addElement and
 * addAllElements fill. The url constructor supplies the String that parseSettingsResponse puts in
 * its log text. get switches on kind. The two static helpers use no instance state and prepare the
 * headers and query parameters for a Crashlytics settings request.
 */
package app.misc;

import text.ToStringBuilderKt;

import android.location.Location;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public final class GenericAdapter implements a9.c_2, a9.i_2, Pd.a_2, Y6.b_2, jb.b_2, ob.j_2, wg.a_2 {
    /**
     * Read only by get and the byte constructor; every other method depends only on the payload's
     * runtime type.
     */
    public final int kind;
    public Object payload;

    public GenericAdapter(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Fixes kind at 7 with an empty ArrayList presized to capacity; capacity only reserves room,
     * so the size starts at 0.
     */
    public GenericAdapter(int capacity) {
        kind = 7;
        this.payload = new ArrayList(capacity);
    }

    public GenericAdapter(int kind, byte unused) {
        this.kind = kind;
        switch (this.kind) {
            case 10:
                this.payload = new HashMap();
                new HashMap();
                break;
            // Kind 11 leaves payload null, so a later method that uses the payload, such as get,
            // fails with NullPointerException.
            case 11:
                break;
            default:
                this.payload = new SparseArray();
                break;
        }
    }

    public GenericAdapter(String url, Y9.b_2 appContainer) {
        kind = 9;
        // A null url fails with IllegalArgumentException instead of leaving payload null.
        if (url == null) {
            throw new IllegalArgumentException("url must not be null.");
        }
        this.payload = url;
    }

    /**
     * The app id, device model, OS build version, OS display version and installation id headers
     * are added only when non-null; client type, client version and Accept are set on every call.
     */
    public static void addCrashlyticsHeaders(ra.a_2 httpRequest, ua.h_2 appInfo) {
        String str = appInfo.a;
        if (str != null) {
            httpRequest.c("X-CRASHLYTICS-GOOGLE-APP-ID", str);
        }
        httpRequest.c("X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        httpRequest.c("X-CRASHLYTICS-API-CLIENT-VERSION", "19.4.4");
        httpRequest.c("Accept", "application/json");
        String str2 = appInfo.b;
        if (str2 != null) {
            httpRequest.c("X-CRASHLYTICS-DEVICE-MODEL", str2);
        }
        String str3 = appInfo.c;
        if (str3 != null) {
            httpRequest.c("X-CRASHLYTICS-OS-BUILD-VERSION", str3);
        }
        String str4 = appInfo.d;
        if (str4 != null) {
            httpRequest.c("X-CRASHLYTICS-OS-DISPLAY-VERSION", str4);
        }
        String str5 = ((ma.c_2) appInfo.e.c()).a;
        if (str5 != null) {
            httpRequest.c("X-CRASHLYTICS-INSTALLATION-ID", str5);
        }
    }

    /**
     * The three fixed entries are put even when their values are null, while instance is added
     * only when non-empty, since TextUtils.isEmpty treats null and "" alike. A source of 4 is
     * stored as "4".
     */
    public static HashMap buildSettingsParams(ua.h_2 appInfo) {
        HashMap map = new HashMap();
        map.put("build_version", appInfo.h);
        map.put("display_version", appInfo.g);
        map.put("source", Integer.toString(appInfo.i));
        String str = appInfo.f;
        if (!TextUtils.isEmpty(str)) {
            map.put("instance", str);
        }
        return map;
    }

    /**
     * Payload must be a Class; creation goes through ob.p_2.a.a, and any exception is rethrown as
     * RuntimeException naming the class, with the original kept as the cause.
     */
    @Override
    public Object l() {
        Class cls = (Class) this.payload;
        try {
            return ob.p_2.a.a(cls);
        } catch (Exception e) {
            throw new RuntimeException(ToStringBuilderKt.concat("Unable to create instance of ", cls, ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem."), e);
        }
    }

    /**
     * Payload must be a v8.k_2; a RemoteException from cancel is dropped, so the caller never sees
     * it.
     */
    @Override
    public void a() {
        try {
            ((v8.k_2) this.payload).cancel();
        } catch (RemoteException unused) {
        }
    }

    public void addElement(Object data) {
        ((ArrayList) this.payload).add(data);
    }

    /** Adds the elements of an array, collection, iterable or iterator to the held list. */
    public void addAllElements(Object obj) {
        if (obj != null) {
            if (obj instanceof Object[]) {
                Object[] objArr = (Object[]) obj;
                // An empty array returns with no change; otherwise the list grows once up front,
                // so size 3 plus 5 elements reserves room for at least 8.
                if (objArr.length > 0) {
                    ArrayList arrayList = (ArrayList) this.payload;
                    arrayList.ensureCapacity(arrayList.size() + objArr.length);
                    Collections.addAll(arrayList, objArr);
                    return;
                }
                return;
            }
            // Collection is tested before Iterable because every Collection is Iterable and addAll
            // adds in bulk.
            if (obj instanceof Collection) {
                ((ArrayList) this.payload).addAll((Collection) obj);
                return;
            }
            if (obj instanceof Iterable) {
                Iterator it = ((Iterable) obj).iterator();
                while (it.hasNext()) {
                    ((ArrayList) this.payload).add(it.next());
                }
            } else {
                // An Iterator is drained and left exhausted; any other type, a Map for instance,
                // throws UnsupportedOperationException.
                if (!(obj instanceof Iterator)) {
                    throw new UnsupportedOperationException("Don't know how to spread " + String.valueOf(obj.getClass()));
                }
                Iterator it2 = (Iterator) obj;
                while (it2.hasNext()) {
                    ((ArrayList) this.payload).add(it2.next());
                }
            }
        }
    }

    /**
     * Payload must be an a9.m_2. When task.l() is true, task.h() is passed to d as a Location;
     * otherwise task.g() goes to c, and a null there throws NullPointerException before c is
     * called. Both paths return null.
     */
    @Override
    public Object h(a9.l_2 task) {
        t8.a_2 callbackExecutor = K8.d_2.i;
        if (task.l()) {
            ((a9.m_2) this.payload).d((Location) task.h());
            return null;
        }
        Exception exceptionG = task.g();
        Objects.requireNonNull(exceptionG);
        ((a9.m_2) this.payload).c(exceptionG);
        return null;
    }

    /**
     * Only statuses 200 to 203 are parsed; any other status, 204 included, is logged as an error
     * and yields null.
     */
    public JSONObject parseSettingsResponse(ra.b_2 httpResponse) {
        int i = httpResponse.a;
        String str = "Settings response code was: " + i;
        ja.f_2 crashlyticsLogger = ja.f_2.a;
        crashlyticsLogger.c(str);
        String str2 = (String) this.payload;
        if (i != 200 && i != 201 && i != 202 && i != 203) {
            StringBuilder sb = new StringBuilder("Settings request failed; (status: ");
            sb.append(i);
            sb.append(") from ");
            sb.append(str2);
            String string = sb.toString();
            if (crashlyticsLogger.a(6)) {
                Log.e("FirebaseCrashlytics", string, null);
            }
            return null;
        }
        String str3 = httpResponse.b;
        // A body that fails to parse is logged together with its text and yields null instead of
        // an exception.
        try {
            return new JSONObject(str3);
        } catch (Exception e) {
            StringBuilder sb2 = new StringBuilder("Failed to parse settings JSON from ");
            sb2.append(str2);
            crashlyticsLogger.d(e, sb2.toString());
            crashlyticsLogger.d(null, "Settings response " + str3);
            return null;
        }
    }

    /**
     * Kind 4 passes the d field of a Ra.a_2 payload to Y9.b_2.q and returns it. Kind 5 returns the
     * payload unchanged. Every other kind wraps the a field of a jb.c_2 payload in a new gb.l_2,
     * so each call gives a fresh wrapper.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 4:
                Fa.b_2<T6.i_2> supplier = ((Ra.a_2) this.payload).d;
                Y9.b_2.q(supplier);
                return supplier;
            case 5:
                return this.payload;
            default:
                Fa.b_2 supplier2 = (Fa.b_2) ((jb.c_2) this.payload).a;
                return new gb.l_2(supplier2);
        }
    }
}
