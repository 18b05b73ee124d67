/*
 * One object serving as several kinds of listener, with each callback method reading target and
 * payload in its own way. Only invoke(Object) consults kind. The other methods ignore it and cast
 * target and payload to fixed types. An instance therefore works only for the interface whose
 * method it was built for; other calls fail on the casts.
 */
package app.wishlist;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.serialization.SerializerFactory;
import app.ui.binding.RefreshPanelBinding;

import callback.Observable;
import callback.Supplier;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Every method assumes target and payload have the types it casts them to, so build the instance
 * for exactly one callback.
 */
public final class MultiCallback implements SwipeRefreshLayout.OnRefreshListener, e7.b_2.a_2, a9.c_2, com.batch.android.r.a_2.b_2, com.batch.android.a1.h_2, Observable.Observer, j8.p_2.a_2 {
    public final int kind;
    public final Object  target;
    public final Object  payload;

    public MultiCallback(int kind, final Object target, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The call's result is dropped and null is always returned.
     */
    @Override
    public final Object I() {
        ((c7.k_2)this.target).c.e((Iterable)this.payload);
        return null;
    }

    /**
     * Passes target, the stored AtomicReference payload and the incoming result together to one
     * static handler.
     */
    @Override
    public final void a(final com.batch.android.a1.g_2 result) {
        com.batch.android.m0.k_2.i((com.batch.android.m0.k_2)this.target, (AtomicReference)this.payload, result);
    }

    /**
     * Clears the swipe refresh indicator first, then runs the payload action.
     */
    @Override
    public final void onRefresh() {
        ((RefreshPanelBinding)((WishListScreen)this.target).binding).refreshLayout.setRefreshing(false);
        ((SerializerFactory)this.payload).invoke();
    }

    /**
     * Sends the task to the Firebase Remote Config target together with 0L and the payload header
     * map, and returns whatever that call produces.
     */
    @Override
    public final Object h(final a9.l_2 task) {
        final HashMap headers = (HashMap)this.payload;
        return ((com.google.firebase.remoteconfig.internal.c_2)this.target).b(task, 0L, headers);
    }

    /**
     * Kinds 6 and 7 make their own listener call; any other kind, 0 included, takes the default
     * branch. So kind must match the payload's type, or the cast fails.
     */
    @Override
    public final void invoke(final Object accept) {
        // The kind picks which listener event is forwarded with target and payload.
        switch (this.kind) {
            case 6: {
                final k8.q_2 event = (k8.q_2)this.payload;
                ((i7.b_2)accept).v((i7.b_2.a_2)this.target, event);
                final int unused = event.a;
                break;
            }
            case 7:
                ((i7.b_2)accept).G((i7.b_2.a_2)this.target, (h7.a0_2)this.payload);
                break;
            default:
                ((i7.b_2)accept).j((i7.b_2.a_2)this.target, (h7.Y_2)this.payload);
                break;
        }
    }

    /**
     * The stored payload and the newly arrived response go to the same static handler with target.
     */
    @Override
    public final void a(final com.batch.android.s.a_2 response) {
        com.batch.android.m0.g_2.j((com.batch.android.m0.g_2)this.target, (com.batch.android.s.a_2)this.payload, response);
    }

    /**
     * Passes the supplier to both observers, target first; if target throws, payload never sees
     * it.
     */
    @Override
    public final void accept(final Supplier supplier) {
        ((Observable.Observer)this.target).accept(supplier);
        ((Observable.Observer)this.payload).accept(supplier);
    }
}
