/*
 * Home-screen navigation callback. Case 0 pushes a look book for a LookBook target. Any other
 * caseId pushes a SimpleWebView for a Webview target. Both do nothing while the root state has no
 * configuration. A target whose type does not match its case throws ClassCastException.
 */
package app.screens;

import app.factory.ServiceLocator;
import app.cms.blocks.NavigationTarget;
import app.state2.ConfState;
import app.state2.RootState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WebLoadAction implements Function0<Unit> {
    public final int caseId;
    public final HomeScreen2 screen;
    public final NavigationTarget target;

    /**
     * Unlike the field order, caseId is the last constructor argument.
     */
    public WebLoadAction(HomeScreen2 homeScreen, NavigationTarget navigationTarget, int i) {
        this.caseId = i;
        this.screen = homeScreen;
        this.target = navigationTarget;
    }

    @Override
    public final Unit invoke() {
        int i = this.caseId;
        HomeScreen2 homeScreen = this.screen;
        switch (i) {
            case 0:
                ConfState conf = ((RootState) ServiceLocator.getRootState()).getConfState();
                if (conf != null) {
                    NavigationTarget.LookBook lookBook = (NavigationTarget.LookBook) this.target;
                    // The look book is built from the configuration and the target's path and
                    // title.
                    homeScreen.pushScreen(new LookBookViewModel(conf, lookBook.getPath(), lookBook.getTitle()));
                }
                return Unit.INSTANCE;
            default:
                if (((RootState) ServiceLocator.getRootState()).getConfState() != null) {
                    NavigationTarget.Webview webview = (NavigationTarget.Webview) this.target;
                    // The web view gets the target's title and its URL made absolute first, with
                    // false as its third argument.
                    String absoluteUrl = SiteUrlsKt.toAbsoluteUrl(webview.getUrl());
                    homeScreen.pushScreen(new SimpleWebView(webview.getTitle(), absoluteUrl, false));
                }
                return Unit.INSTANCE;
        }
    }
}
