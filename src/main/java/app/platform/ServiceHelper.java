/*
 * Holds one delegate object, and each instance method casts it to the type that method needs, such
 * as a HashMap of per-view keyframe floats, an Ld.b_2 pattern source, an o3_2 host, a b9.k_2
 * payment request, a settings File, a t_2, an AppCompat c_2 or an m_2. Which methods work
 * therefore depends on the constructor used, and calling one whose cast does not match throws
 * ClassCastException. The int constructor picks a delegate by code, the other constructors store
 * or derive one from their argument, and the static parseCodecString builds an instance from
 * configuration bytes.
 */
package app.platform;

import app.details.ComponentFactory;

import Da.h_2;

import I5.t_2;

import J8.U1_2;

import K8.e_2;

import Kd.g_2;

import O8.r_2;
import O8.s_2;

import V.B_2;

import V8.M0_2;
import V8.j0_2;
import V8.o3_2;
import V8.u2_2;
import V8.u3_2;

import X6.i_2;

import Y6.b_2;

import a9.f_2;
import a9.l_2;
import a9.m_2;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.c_2;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.O0_2;
import com.google.android.gms.internal.measurement.y2_2;

import j$.util.Objects;

import j8.y_2;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;

import o.b0_2;

import org.json.JSONObject;

import u8.k_2;

public final class ServiceHelper implements f_2, u3_2, b_2, k_2, B_2 {
    public final Object delegate;

    /**
     * A shared fallback Jg.a_2, created at most once under the ServiceHelper class lock, for when
     * the provider registered as "BC" is not a Jg.a_2.
     */
    public static volatile Jg.a_2 cachedProvider;

    // The variant decides which kind of delegate this instance holds.
    public ServiceHelper(int capacity) {
        // Codes 14, 4 and 2 create a fresh HashMap, Ld.b_2 or ArrayList. Any other value,
        // including 0 or a negative, falls to default and stores a Jg.a_2 provider. Case 2 has no
        // return, but it is the last case, so the constructor still ends there.
        switch (capacity) {
            default:
                Jg.a_2 provider = null;
                // Lookup and lazy creation share the class lock, so constructors running at the
                // same time create only one cachedProvider.
                synchronized (ServiceHelper.class) {
                    Provider installed = Security.getProvider("BC");
                    // An installed "BC" provider is reused only if it is a Jg.a_2; otherwise the
                    // cached instance is used, and this code does not register it with Security.
                    if (!(installed instanceof Jg.a_2)) {
                        if (cachedProvider == null) {
                            cachedProvider = new Jg.a_2();
                        }
                        provider = cachedProvider;
                    } else {
                        provider = (Jg.a_2) installed;
                    }
                }
                this.delegate = provider;
                return;
            case 14:
                this.delegate = new HashMap();
                return;
            case 4:
                this.delegate = new Ld.b_2();
                return;
            case 2:
                this.delegate = new ArrayList();
        }
    }

    // Builds a codec string from the profile and level read out of the configuration bytes.
    public static ServiceHelper parseCodecString(y_2 data) {
        String prefix;
        data.C(2);
        int first = data.r();
        // Only profiles 4, 5, 7, 8 and 9 are accepted, and any other profile returns null. Each is
        // a single digit, so the ".0" prefix below always gives two digits, as in ".08".
        int profile = first >> 1;
        int second = data.r();
        // The level takes the low bit of first as bit 5 and bits 3 to 7 of second as its low five
        // bits. For example, first 17 and second 64 give profile 8 and level (1<<5)|8 = 40.
        int level = ((first & 1) << 5) | ((second >> 3) & 31);
        if (profile == 4 || profile == 5 || profile == 7) {
            prefix = "dvhe";
        } else if (profile == 8) {
            prefix = "hev1";
        } else {
            if (profile != 9) {
                return null;
            }
            prefix = "avc3";
        }
        // Level 6 is passed with the separator ".0" and level 40 with "."; the separator, the
        // level and the built prefix all go to ComponentFactory.appendWithValue.
        return new ServiceHelper(ComponentFactory.appendWithValue(level, level >= 10 ? "." : ".0",
                new StringBuilder().append(prefix).append(".0").append(profile)));
    }

    /**
     * Needs the HashMap delegate from code 14, which maps each View to a map from keyframe key to
     * float arrays. It returns the first stored float, or NaN when the view, key or array is
     * missing, null or empty.
     */
    public float getAlpha(View view, String keyFrameCache) {
        HashMap cache = (HashMap) this.delegate;
        if (cache.containsKey(view)) {
            HashMap viewValues = (HashMap) cache.get(view);
            if (viewValues != null && viewValues.containsKey(keyFrameCache)) {
                float[] floats = (float[]) viewValues.get(keyFrameCache);
                if (floats != null && floats.length > 0) {
                    return floats[0];
                }
            }
        }
        return Float.NaN;
    }

    @Override
    public void b(String appId, String eventName, Bundle bundle) {
        // Without an app id the event is not queued. If the host exists, a message naming the
        // event goes through its log, and the method returns either way.
        if (TextUtils.isEmpty(appId)) {
            o3_2 measurement = (o3_2) this.delegate;
            M0_2 host = measurement.l;
            if (host != null) {
                j0_2 log = host.f;
                M0_2.l(log);
                log.f.b(eventName, "AppId not known when logging event");
            }
            return;
        }
        ((o3_2) this.delegate).e().z(new u2_2(this, appId, eventName, bundle));
    }

    @Override
    public void c(Object clientObject, Object sourceObject) {
        s_2 client = (s_2) clientObject;
        m_2 source = (m_2) sourceObject;
        b9.k_2 request = (b9.k_2) this.delegate;
        Bundle extras = client.F();
        // The flag is put into the client's extras before they are written, so it travels with
        // this request.
        extras.putBoolean("com.google.android.gms.wallet.EXTRA_USING_AUTO_RESOLVABLE_RESULT", true);
        r_2 callback = new r_2(source);
        try {
            O8.m_2 service = (O8.m_2) client.w();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken("com.google.android.gms.wallet.internal.IOwService");
            int marker = O8.a_2.a;
            // Each 1 written before a parcelable marks it as present, as AIDL-style stubs expect.
            // The order is token, request, extras, then callback binder.
            parcel.writeInt(1);
            request.writeToParcel(parcel, 0);
            parcel.writeInt(1);
            extras.writeToParcel(parcel, 0);
            parcel.writeStrongBinder(callback);
            try {
                // Transaction code 19 with flag 1 (IBinder.FLAG_ONEWAY) does not wait for a reply,
                // so no reply parcel is passed and any answer must come back through the callback
                // binder.
                service.c.transact(19, parcel, null, 1);
            } finally {
                // Recycling in finally returns the pooled parcel even when transact throws.
                parcel.recycle();
            }
        } catch (RemoteException e) {
            // On RemoteException the error is logged, and the same r_2 callback built around
            // source is invoked directly with Status.f and no result.
            Log.e("WalletClientImpl", "RemoteException getting payment data", e);
            Status status = Status.f;
            Bundle emptyBundle = Bundle.EMPTY;
            callback.y(status, null);
        }
    }

    /**
     * Needs the Ld.b_2 delegate from code 4, and an empty pattern string never matches. Otherwise
     * the Pattern returned by a(pattern) must match the whole input.
     */
    public boolean matchesPattern(CharSequence charSequence, g_2 patternHolder) {
        String pattern = patternHolder.b;
        if (pattern.length() == 0) {
            return false;
        }

        Matcher matcher = ((Ld.b_2) this.delegate).a(pattern).matcher(charSequence);
        // lookingAt rejects early when even a prefix fails; matches then demands the full input.
        // For example, pattern \d{3} on "1234" passes lookingAt but fails matches, giving false.
        if (!matcher.lookingAt()) {
            return false;
        }
        if (matcher.matches()) {
            return true;
        }
        return false;
    }

    /**
     * Needs the File delegate from the sa.d_2 constructor. It returns the parsed JSON of that
     * file, or null when the file is absent or reading or parsing throws; failures are logged, not
     * rethrown.
     */
    public JSONObject readCachedSettings() {
        // Level 3 is Log.DEBUG; the check below uses 2, Log.VERBOSE.
        boolean loggable = Log.isLoggable("FirebaseCrashlytics", 3);
        if (loggable) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream stream = null;
        JSONObject settings = null;
        try {
            File file = (File) this.delegate;
            if (file.exists()) {
                stream = new FileInputStream(file);
                settings = new JSONObject(ma.g_2.i(stream));
            } else if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            // The close helper runs on every path, including when no file existed and stream is
            // still null.
            ma.g_2.b(stream, "Error while closing settings cache file.");
        }
        return settings;
    }

    @Override
    public Object get() {
        Context context = (Context) ((t_2) this.delegate).b;
        y2_2 primary = new y2_2(22);
        h_2 secondary = new h_2(24, (byte) 0);
        return new i_2(context, primary, secondary);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        WindowInsetsCompat result;
        c_2 appCompatDelegateImpl = (c_2) this.delegate;
        // Kept to compare with newTop at the end; the insets are rebuilt only when the top
        // changed.
        int originalTop = windowInsetsCompat.k();
        appCompatDelegateImpl.getClass();
        // showGuard becomes true only when v is shown with margin layout params and a D_3 view
        // exists, and it decides D_3's visibility at the end.
        boolean showGuard = false;
        int newTop = windowInsetsCompat.k();
        View view2 = appCompatDelegateImpl.v;
        // A v view without margin layout params is left alone, and the insets pass through
        // unchanged.
        if (!(view2 == null) && (view2.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) appCompatDelegateImpl.v.getLayoutParams();
            boolean changed = true;
            if (appCompatDelegateImpl.v.isShown()) {
                // Both Rects are made once and reused on later calls.
                if (appCompatDelegateImpl.w0 == null) {
                    appCompatDelegateImpl.w0 = new Rect();
                    appCompatDelegateImpl.x0 = new Rect();
                }
                Rect rect = appCompatDelegateImpl.w0;
                Rect other = appCompatDelegateImpl.x0;
                // rect starts as the left, top, right and bottom system window insets. The call
                // below may change it in place, and the margins are then taken from rect.
                rect.set(windowInsetsCompat.i(), windowInsetsCompat.k(), windowInsetsCompat.j(), windowInsetsCompat.h());
                ViewGroup viewGroup = appCompatDelegateImpl.B;
                // From API 29 the call goes through b0_2.a_2.a; older versions reach the hidden
                // View.computeFitSystemWindows by reflection.
                if (Build.VERSION.SDK_INT >= 29) {
                    boolean checked = b0_2.a;
                    b0_2.a_2.a(viewGroup, rect, other);
                } else {
                    // b0_2.a records that the lookup was tried, so reflection runs at most once.
                    // If the method is missing, this is only logged, and the null check below
                    // skips the call.
                    if (!b0_2.a) {
                        b0_2.a = true;
                        try {
                            Method method = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                            b0_2.b = method;
                            if (!method.isAccessible()) {
                                b0_2.b.setAccessible(true);
                            }
                        } catch (NoSuchMethodException unused) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                        }
                    }
                    Method method2 = b0_2.b;
                    if (method2 != null) {
                        try {
                            // A failing reflective call is logged and ignored, and the margins
                            // still come from rect.
                            method2.invoke(viewGroup, rect, other);
                        } catch (Exception e) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                        }
                    }
                }
                int top = rect.top;
                int left = rect.left;
                int right = rect.right;
                WindowInsetsCompat rootInsets = ViewCompat.C(appCompatDelegateImpl.B);
                // D_3 takes its side margins from B's root insets, and with no root insets both
                // are 0.
                int insetLeft = rootInsets == null ? 0 : rootInsets.i();
                int insetRight = rootInsets == null ? 0 : rootInsets.j();
                // changed records whether v's params must be reapplied; equal margins skip
                // setLayoutParams and the layout request it triggers.
                if (marginLayoutParams.topMargin != top || marginLayoutParams.leftMargin != left || marginLayoutParams.rightMargin != right) {
                    marginLayoutParams.topMargin = top;
                    marginLayoutParams.leftMargin = left;
                    marginLayoutParams.rightMargin = right;
                } else {
                    changed = false;
                }
                Context context = appCompatDelegateImpl.k;
                // A D_3 is created only when the top inset is positive and none exists yet. An
                // existing D_3 is resized to v's top margin and the side insets, calling
                // setLayoutParams only when something differs; for example, top 63 gives it height
                // 63.
                if (top <= 0 || appCompatDelegateImpl.D_3 != null) {
                    View view3 = appCompatDelegateImpl.D_3;
                    if (view3 != null) {
                        ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) view3.getLayoutParams();
                        int height = marginLayoutParams2.height;
                        int topMargin = marginLayoutParams.topMargin;
                        if (height != topMargin || marginLayoutParams2.leftMargin != insetLeft || marginLayoutParams2.rightMargin != insetRight) {
                            marginLayoutParams2.height = topMargin;
                            marginLayoutParams2.leftMargin = insetLeft;
                            marginLayoutParams2.rightMargin = insetRight;
                            appCompatDelegateImpl.D_3.setLayoutParams(marginLayoutParams2);
                        }
                    }
                } else {
                    appCompatDelegateImpl.D_3 = new View(context);
                    appCompatDelegateImpl.D_3.setVisibility(8);
                    // The new D_3 starts hidden (8 is View.GONE). It spans B's width (-1 is
                    // MATCH_PARENT), is as tall as the top margin, uses gravity 51 (TOP 48 | LEFT
                    // 3) and is added last (index -1).
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                    layoutParams.leftMargin = insetLeft;
                    layoutParams.rightMargin = insetRight;
                    appCompatDelegateImpl.B.addView(appCompatDelegateImpl.D_3, -1, layoutParams);
                }
                View view4 = appCompatDelegateImpl.D_3;
                // showGuard is true whenever D_3 exists, and its colour is set only while it is
                // not yet visible (0 is View.VISIBLE).
                showGuard = !(view4 == null);
                if (showGuard && view4.getVisibility() != 0) {
                    View view5 = appCompatDelegateImpl.D_3;
                    // 0x2000 marks a light status bar
                    view5.setBackgroundColor((ViewCompat.G(view5) & 0x2000) != 0 ? context.getColor(2131099654)
                            : context.getColor(2131099653));
                }
                // Unless I_3 is set, a shown guard takes the top inset, so newTop drops to 0.
                if (!appCompatDelegateImpl.I_3 && showGuard) {
                    newTop = 0;
                }
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0;
            } else {
                changed = false;
            }
            if (changed) {
                appCompatDelegateImpl.v.setLayoutParams(marginLayoutParams);
            }
        }
        // D_3 follows showGuard on every call, so it is hidden whenever v is not shown or lacks
        // margin params.
        View view6 = appCompatDelegateImpl.D_3;
        if (view6 != null) {
            view6.setVisibility(showGuard ? 0 : 8);
        }
        // For example, original top 63 with a shown guard and I_3 false gives newTop 0, so p is
        // called with left, 0, right and bottom; equal tops reuse the input object.
        if (originalTop != newTop) {
            result = windowInsetsCompat.p(windowInsetsCompat.i(), newTop, windowInsetsCompat.j(), windowInsetsCompat.h());
        } else {
            result = windowInsetsCompat;
        }
        return ViewCompat.U(view, result);
    }

    @Override
    public void onComplete(l_2 task) {
        // Needs an m_2 delegate; when l() is true the task is ignored, and otherwise its exception
        // goes to c.
        if (!task.l()) {
            Exception exception = task.g();
            // If the exception is null, requireNonNull throws NullPointerException before c is
            // reached.
            Objects.requireNonNull(exception);
            ((m_2) this.delegate).c(exception);
        }
    }

    public ServiceHelper(Object obj) {
        // Stores any object as the delegate without checks, leaving each method's cast to fail on
        // a wrong type.
        this.delegate = obj;
    }

    public ServiceHelper(U1_2 u1_2, e_2 e_2Var) {
        // delegate is assigned before the da.c_2 built around this instance is passed to f on
        // u1_2.a, so the listener already sees it.
        this.delegate = e_2Var;
        da.c_2 listener = new da.c_2(this);
        ((O0_2) u1_2.a).f(listener);
    }

    public ServiceHelper(o3_2 measurement) {
        // Null is rejected with NullPointerException, since method b casts this delegate and reads
        // its l field.
        Objects.requireNonNull(measurement);
        this.delegate = measurement;
    }

    public ServiceHelper(sa.d_2 fileStore) {
        // Only points the delegate at com.crashlytics.settings.json inside fileStore.c and opens
        // nothing; readCachedSettings reads the file later.
        this.delegate = new File(fileStore.c, "com.crashlytics.settings.json");
    }
}
