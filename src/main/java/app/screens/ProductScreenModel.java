/*
 * Screen model for a shop page. Its section objects are created as fields, and their views go to
 * the session UiFactory's createShopView. It exposes that view as its proxy and each section
 * through the header, banner, list, filter and footer getters. The constructor subscribes to the
 * service's products and cart flows and to the root state's configuration holder, which keeps
 * shopState in step with the current config. Opening a product pushes a ProductDetailViewModel.
 */
package app.screens;

import com.misavo.models.shop.Product;
import app.factory.ServiceLocator;
import app.factory.UiFactory;
import app.pager.CallbackDispatcher;
import app.pager.CoroutineLauncher;
import app.pager.ActionDispatcher;
import app.pager.ListContainer;
import app.pager.LoadingController;
import app.pager.WebViewController;
import app.dispatch2.LambdaDispatcher;
import app.network.SwitchedFunction1;
import app.serialization.SerializerFactory;
import app.deeplink.UriFactoryTask;
import app.state2.ConfigState;
import app.state2.RootState;
import screens.shop.ArticlesViewModel;
import screens.shop.ProductDetailViewModel;
import screens.shop.SaleCategoriesScreen;
import screens.shop.SearchBar2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

public final class ProductScreenModel extends EShopGen implements HomeListener, EShopGenScreen {
    /**
     * Null until the configuration holder emits a non-null ConfigState, and reset to null when it
     * emits null, so readers must check it first.
     */
    public Linker shopState;
    @NotNull
    public final LoadingController stateHolder = new LoadingController();
    /**
     * Returned by getHeaderSection; its parent view is also handed to createShopView.
     */
    @NotNull
    public final SearchBar2 navigator = new SearchBar2(this, false);
    @NotNull
    public final ListContainer effects = new ListContainer(0);
    @NotNull
    public final SaleCategoriesScreen cartActions = new SaleCategoriesScreen(this, new CategoryAction(0, this), null, 10);
    @NotNull
    public final ArticlesViewModel session;
    @NotNull
    public final ScrollScreen addProductToCart;

    public ProductScreenModel() {
        // Size filtering is switched on before the articles model is stored in session and its
        // content is passed to createShopView.
        ArticlesViewModel articles = new ArticlesViewModel(this, ServiceLocator.accountService.getArticlesSource(), null, null);
        articles.setSizeFiltered(true);
        session = articles;
        UiFactory factory = ServiceLocator.sessionService;
        SearchBar2 searchBar2 = navigator;

        // Must follow the assignment of session, because session.content is read here; the other
        // sections already exist because field initializers run before the constructor body.
        addProductToCart = factory.createShopView(this, session.content, stateHolder.visibilityView, effects.layout, searchBar2.parent, cartActions.categories);

        // Product emissions go to a CallbackDispatcher of kind 6 and cart emissions to a
        // LambdaDispatcher of kind 8, both bound to this screen.
        CoroutineLauncher.observe(this, getService().productsFlow(), new CallbackDispatcher(6, this), 63);
        CoroutineLauncher.observe(this, getService().cartFlow(), new LambdaDispatcher(8, this), 63);
        RootState rootState = (RootState) ServiceLocator.getRootState();
        CoroutineLauncher.observe(this, rootState.confHolder, new Function1() {
            @Override
            public Object invoke(Object p1)  {
                ConfigState config = (ConfigState) p1;
                // Builds a new Linker on each non-null emission, wired to this screen and to an
                // ActionDispatcher of kind 8.
                shopState = config != null ? new Linker(config, ProductScreenModel.this, new ActionDispatcher(8, ProductScreenModel.this)) : null;
                return Unit.INSTANCE;
            }
        }, 63);
    }
    
    @Override
    @NotNull
    public final LoadingController getLoadingController() {
        return stateHolder;
    }

    @Override
    public final UrlPathBuilder getProxy() {
        // The view from createShopView must also be a UrlPathBuilder, otherwise this cast throws
        // ClassCastException.
        return (UrlPathBuilder) addProductToCart;
    }

    @Override
    public final CoroutineLauncher<?> getHeaderSection() {
        return navigator;
    }

    @Override
    public final CoroutineLauncher<?> getBannerSection() {
        return session;
    }

    @Override
    public final CoroutineLauncher<?> getListSection() {
        return effects;
    }

    @Override
    public final CoroutineLauncher<?> getFilterSection() {
        return cartActions;
    }

    @Override
    public final CoroutineLauncher<?> getFooterSection() {
        // The same LoadingController that getLoadingController returns.
        return stateHolder;
    }

    /**
     * Pushes a ProductDetailViewModel for the product under the given config; this method does not
     * touch a cart.
     */
    public final void addProductToCart(@NotNull ConfigState config, @NotNull Product product) {
        pushScreen(new ProductDetailViewModel(config, product, null, null, 60));
    }
}
