/*
 * Callback object implementing several listener interfaces, with target and payload reinterpreted
 * by each method. Only invoke(Object) uses kind. The other methods cast to fixed types, so each
 * instance fits just one callback. onCompletion does work only on failure.
 */
package app.wishlist;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.deeplink.UriFactoryTask;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.OTNetworkRequestCallback;

import h7.o0_2;

public final class TaggedCallback implements SwipeRefreshLayout.OnRefreshListener, e7.b_2.a_2, OTNetworkRequestCallback, j8.p_2.a_2 {
    /**
     * Read only by invoke(Object); kinds 3 and 4 have their own branches.
     */
    public final int kind;
    public final Object  target;
    public final Object  payload;

    public TaggedCallback(int kind, final Object target, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Returns the target call's result for the payload.
     */
    @Override
    public final Object I() {
        return ((c7.k_2)this.target).c.n((W6.j_2)this.payload);
    }

    /**
     * Turns off the swipe refresh indicator before running the payload task.
     */
    @Override
    public final void onRefresh() {
        ((SwipeRefreshLayout)this.target).setRefreshing(false);
        ((UriFactoryTask)this.payload).invoke();
    }

    /**
     * Kinds 3 and 4 each make their own listener call; every other kind uses the default branch
     * with an o0_2 payload. The kind must agree with the payload type, or the cast fails.
     */
    @Override
    public final void invoke(final Object accept) {
        // The kind picks which listener event is forwarded with target and payload.
        switch (this.kind) {
            case 3:
                ((i7.b_2)accept).n((i7.b_2.a_2)this.target, (h7.J_2)this.payload);
                break;
            case 4:
                ((i7.b_2)accept).e((i7.b_2.a_2)this.target, (K7.u_2)this.payload);
                break;
            default:
                ((i7.b_2)accept).z((i7.b_2.a_2)this.target, (o0_2)this.payload);
                break;
        }
    }

    /**
     * Nothing happens when success is true. On failure a new builder is configured with a fixed
     * address and a converter factory. A request is then issued with payload as its string
     * argument, completing through a helper that holds target. Each failure builds these objects
     * anew; none are reused.
     */
    @Override
    public final void onCompletion(final boolean success) {
        if (!success) {
            final com.lansano.otpublishers.headless.Internal.Helper.c_2 vendorHelper = (com.lansano.otpublishers.headless.Internal.Helper.c_2)this.target;
            OTLogger.c("GoogleVendorHelper", 3, "Google Vendor list Api called ");
            final Dh.L_2.b_2 builder = new Dh.L_2.b_2();
            builder.a("https://geolocation.1trust.app/");
            final Fh.k_2 converterFactory = new Fh.k_2();
            builder.c.add(converterFactory);
            final Xf.v_2.a_2 clientBuilder = new Xf.v_2.a_2();
            builder.a = new Xf.v_2(clientBuilder);
            builder.b().b(com.lansano.otpublishers.headless.Internal.Network.a_2.class).a((String)this.payload)
                    .o(new com.lansano.otpublishers.headless.Internal.Helper.a_2(vendorHelper, null));
        }
    }

    /**
     * Convenience constructor that always sets kind to 3, the invoke branch expecting an h7.J_2
     * payload.
     */
    public TaggedCallback(final i7.b_2.a_2 target, final h7.J_2 payload, final l7.i_2 ignored) {
        this.kind = 3;
        this.target = target;
        this.payload = payload;
    }
}
