// Members of checkout2.TunnelViewModel moved out of it, as they stood: its stateHolder field (read nowhere; it names
// AppComponent.resolve and the Kotlin-only scope, which Java cannot reach) and its teardown clearSubscriptions (an
// override of a slot no base has; GlobalECheckoutWebModel.release releases the same children). Left out (left-out.txt).
package checkout2;

import app.factory.ServiceLocator;
import org.jetbrains.annotations.NotNull;

    @NotNull
    public final CoroutineContextHolder stateHolder = ServiceLocator.confService.resolve(scope);

    @Override
    public final void clearSubscriptions() {
        // Only valid when this is a GlobalECheckoutWebModel; any other subclass fails this cast.
        GlobalECheckoutWebModel self = (GlobalECheckoutWebModel) this;
        self.webController.clearSubscriptions();
        self.browser.clearSubscriptions();
        // The two child controllers are cleared before the base subscriptions.
        super.clearSubscriptions();
    }
