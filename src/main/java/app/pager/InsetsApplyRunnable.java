/*
 * Pads a view for window insets on the host activity along one of two paths chosen by animated.
 * Both paths call o_2.a on the activity, add one to its insetsTimestamp, then take the insets from
 * ViewCompat.C. When there are insets, the view is padded, the optional listener gets them and
 * insets are re-requested. When there are none, an applier holding the activity, the new
 * timestamp, the view and the listener is set on the view through ViewCompat.u0.
 */
package app.pager;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function1;

import di.ViewUtils;

public final class InsetsApplyRunnable implements Runnable {

    public final boolean animated;

    public final HostActivity host;

    public final androidx.activity.G_2 controller;

    public final View view;

    public final Function1 listener;

    public final Boolean offset;

    public InsetsApplyRunnable(boolean animated, HostActivity host, androidx.activity.G_2 controller, View view, Function1 listener, Boolean offset) {
        this.animated = animated;
        this.host = host;
        this.controller = controller;
        this.view = view;
        this.listener = listener;
        this.offset = offset;
    }

    @Override
    public final void run() {
        HostActivity.Companion companionObj = HostActivity.Companion;
        androidx.activity.G_2 controller = this.controller;
        HostActivity activity = this.host;
        View callerView = this.view;
        Function1 listener = this.listener;
        // The non-animated path passes controller to o_2.a twice, pads with the .b and .d values
        // of the insets, and falls back to SystemInsetsApplier.
        if (!this.animated) {
            androidx.activity.o_2.a(activity, controller, controller);
            // The increment comes before the fallback reads the counter, so the applier gets the
            // bumped value.
            activity.insetsTimestamp += 1L;
            WindowInsetsCompat windowInsetsCompat = ViewCompat.C(callerView);
            if (windowInsetsCompat != null) {
                int bottomInset = windowInsetsCompat.e(WindowInsetsCompat.m_2.e()).d;
                ViewUtils.applyPadding(callerView, windowInsetsCompat.e(WindowInsetsCompat.m_2.e()).b, bottomInset, 5);
                if (listener != null) {
                    listener.invoke(windowInsetsCompat);
                }
                callerView.requestApplyInsets();
                return;
            }
            long generation = activity.insetsTimestamp;
            ViewCompat.u0(callerView, new SystemInsetsApplier(activity, generation, callerView, listener));
            return;
        }
        Boolean offset = this.offset;
        // When offset is set, it overrides activity.showByDefault. True builds G_2 with 1 and
        // F_2.a, false builds it with 2 and E_2.a, and controller is still the last argument.
        androidx.activity.o_2.a(activity,
                (offset != null ? offset.booleanValue() : activity.showByDefault)
                        ? new androidx.activity.G_2(0, 0, 1, androidx.activity.F_2.a)
                        : new androidx.activity.G_2(0, 0, 2, androidx.activity.E_2.a),
                controller);
        activity.insetsTimestamp += 1L;
        WindowInsetsCompat windowInsetsCompat = ViewCompat.C(callerView);
        if (windowInsetsCompat != null) {
            int bottomInset = windowInsetsCompat.e(WindowInsetsCompat.m_2.e()).d;
            // Here the first padding value is fixed at 0 instead of being taken from the insets.
            ViewUtils.applyPadding(callerView, 0, bottomInset, 5);
            if (listener != null) {
                listener.invoke(windowInsetsCompat);
            }
            callerView.requestApplyInsets();
            return;
        }
        long generation = activity.insetsTimestamp;
        ViewCompat.u0(callerView, new InsetsApplier(activity, generation, callerView, listener));
    }
}
