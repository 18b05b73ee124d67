package app.cart;

import app.state2.RootState;

import com.misavo.states.StatePersistenceManagerKt;

import org.jetbrains.annotations.NotNull;

public final class WrappersKt {
    @NotNull
    public static final Zh.z_2 urls() {
        RootState rootState = StatePersistenceManagerKt.getRootState();
        // No completion is given here. The lambda's invoke builds a fresh copy per call.
        CountryUrlsLambda lambda = new CountryUrlsLambda(2, null);
        return Zh.B_2.a(rootState.confHolder, lambda);
    }
}
