package app.screens;

import app.factory.ServiceLocator;
import app.cms.blocks.NavigationTarget;
import screens.shop.ECardScreen;
import screens.shop.ProductDetailViewModel;
import app.state2.ConfState;
import app.state2.RootState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * caseId picks the destination: 0 expects a Product target, any other value a Webview target.
 */
public final class WebNavigateAction implements Function0 {
    public final int caseId;
    public final HomeScreen screen;
    public final NavigationTarget target;

    public WebNavigateAction(HomeScreen homeScreen, NavigationTarget navigationTarget, int i) {
        this.caseId = i;
        this.screen = homeScreen;
        this.target = navigationTarget;
    }

    @Override
    public final Object invoke() {
        // A target of the wrong subtype for its caseId throws ClassCastException.
        switch (this.caseId) {
            case 0:
                ConfState conf = ((RootState) ServiceLocator.getRootState()).getConf();
                // Without a loaded configuration nothing is pushed, but the call still returns
                // Unit.
                if (conf != null) {
                    this.screen.push(new ProductDetailViewModel(conf, ((NavigationTarget.Product.ProductData) this.target).product, null, null, 60));
                }
                return Unit.INSTANCE;
            default:
                ConfState current = ((RootState) ServiceLocator.getRootState()).getConf();
                if (current != null) {
                    this.screen.push(new ECardScreen(current, ((NavigationTarget.Webview) this.target).url, false));
                }
                return Unit.INSTANCE;
        }
    }
}
