package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A (title, path) callback of a page's sale categories (SaleCategoriesScreen.openWebView): kind 0, the e-shop tab
 * (ProductScreenModel), opens a category that is no product list as a web page over the tab; its path may be
 * relative, so it is made absolute first (as WebLoadAction does for a home web target).
 */
public final class CategoryAction implements Function2<String, String, Unit> {
    public final int kind;
    public final Object target;

    public CategoryAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke(String title, String path) {
        switch (kind) {
            case 0:
                ((ProductScreenModel) target).pushScreen(new SimpleWebView(title, SiteUrlsKt.toAbsoluteUrl(path), false));
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("CategoryAction kind " + kind);
        }
    }
}
