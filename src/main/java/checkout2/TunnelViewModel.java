package checkout2;

import app.factory.ServiceLocator;
import app.pager.BaseScreen;

import org.jetbrains.annotations.NotNull;

public abstract class TunnelViewModel extends BaseScreen<Object> {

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
}
