/*
 * Zero-argument function whose result depends on the kind fixed at construction. It builds a list
 * or a home screen, runs a navigation step, or just returns Unit.
 */
package model.serializers;

import app.account.AccountConnectedScreen;
import app.account.AccountRoute;
import app.factory.ServiceLocator;
import app.screens.HomeScreen2;
import app.screens.MainScreen;
import app.screens.ScreenState;
import app.state2.RootState;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SerializerFactory implements Function0 {
    public final int kind;
    public SerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 15 and 18 do nothing, and any kind not listed throws IllegalArgumentException
        // naming that kind.
        switch (kind) {
            case 1: return new ArrayList<>();
            // Kind 13 always shows the main screen with the empty state, then adds the about tab
            // only when the root state has a connected configuration.
            case 13: {
                MainScreen.Companion main = MainScreen.Companion;
                ScreenState.EmptyState state = ScreenState.EmptyState.INSTANCE;
                MainScreen.Companion.show(state);
                // The cast assumes getRootState returns a RootState; any other type throws
                // ClassCastException.
                if (((RootState) ServiceLocator.getRootState()).getConnectedConfState() != null) {
                    AccountConnectedScreen.Companion account = AccountConnectedScreen.Companion;
                    AccountRoute.AboutRoute route = AccountRoute.AboutRoute.INSTANCE;
                    AccountConnectedScreen.Companion.addTab(route);
                }
                return Unit.INSTANCE;
            }
            case 14: return new HomeScreen2();
            case 15: return Unit.INSTANCE;
            case 18: return Unit.INSTANCE;
            default: throw new IllegalArgumentException("kind " + kind + " was moved aside (SerializerFactoryMovedKinds.java)");
        }
    }
}
