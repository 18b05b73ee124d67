/*
 * Home-screen navigation callback. Case 0 pushes a product detail screen for a product target. Any
 * other caseId pushes an e-card screen for a Webview target's URL. Nothing is pushed when the root
 * state has no configuration.
 */
package app.screens;

import app.factory.ServiceLocator;
import app.cms.blocks.NavigationTarget;
import screens.shop.ECardScreen;
import screens.shop.ProductDetailViewModel;
import app.state2.ConfState;
import app.state2.RootState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WebNavigateAction implements Function0<Unit> {
    public final int caseId;
    public final HomeScreen2 screen;
    public final NavigationTarget target;

    /**
     * caseId comes last among the arguments, as in WebLoadAction.
     */
    public WebNavigateAction(HomeScreen2 homeScreen, NavigationTarget navigationTarget, int i) {
        this.caseId = i;
        this.screen = homeScreen;
        this.target = navigationTarget;
    }

    @Override
    public final Unit invoke() {
        switch (this.caseId) {
            case 0:
                ConfState conf = ((RootState) ServiceLocator.getRootState()).getConfState();
                if (conf != null) {
                    this.screen.pushScreen(new ProductDetailViewModel(conf, ((NavigationTarget.Product2.ProductData) this.target).getProduct(), null, null, 60));
                }
                return Unit.INSTANCE;
            default:
                ConfState current = ((RootState) ServiceLocator.getRootState()).getConfState();
                if (current != null) {
                    // Unlike WebLoadAction, the Webview URL is passed as given, not made absolute.
                    this.screen.pushScreen(new ECardScreen(current, ((NavigationTarget.Webview) this.target).getUrl(), false));
                }
                return Unit.INSTANCE;
        }
    }
}
