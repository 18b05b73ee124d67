// The declarations of AppComponent whose providers went to ComponentFactoryMovedKinds.kt (each builds a class that stands
// nowhere in the tree), with the annotations that had stayed behind in AppComponent. Left out of the build (left-out.txt).
package app.factory;

import app.state2.ConfigState;
import app.state2.ConnectedConfState2;
import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;
import app.components.WishListModel;

/**
 * Declares one maker per scope, repository or model. Each takes the CoroutineContext the built
 * object runs in, and most also take the state it reads. The implementing providers cast a
 * ConnectedConfState2 argument to ConnectedConfState, so passing any other implementation throws
 * ClassCastException.
 */
public interface AppComponentMovedKinds {
    /**
     * The annotated result is non-null, so Kotlin callers see a non-nullable ConnectedScopeHolder
     * rather than a platform type.
     */
    @NotNull
    app.account.ConnectedScopeHolder createConnectedScopeHolder(@NotNull CoroutineContext coroutineContext, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    app.account.UserCoroutineScope createUserCoroutineScope(@NotNull CoroutineContext coroutineContext, @NotNull ConnectedConfState2 userLocalized);

    /**
     * The provider casts confState to ConfState, so this argument must be that implementation of
     * ConfigState.
     */
    @NotNull
    app.basket.BasketRepository createBasketRepository(@NotNull CoroutineContext coroutineContext, @NotNull ConfigState confState);

    /**
     * Takes only the coroutine context, as do createReturnRepositoryProxy2 and
     * createWishListModel, so no state cast applies.
     */
    @NotNull
    app.credits.ReturnsRepository2 createReturnsRepository2(@NotNull CoroutineContext coroutineContext);

    @NotNull
    app.feed.CloudinaryImageLoader createCloudinaryImageLoader(@NotNull CoroutineContext coroutineContext, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    app.feed.CoroutineScopeHolder2 createCoroutineScopeHolder2(@NotNull CoroutineContext coroutineContext, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    app.returns2.ConnectionScope2 createConnectionScope2(@NotNull CoroutineContext coroutineContext, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    app.returns2.ReturnRepositoryImpl createReturnRepositoryImpl(@NotNull CoroutineContext coroutineContext, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    app.returns2.ReturnsScope createReturnsScope(@NotNull CoroutineContext coroutineContext, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    app.screens.ReturnRepositoryProxy2 createReturnRepositoryProxy2(@NotNull CoroutineContext coroutineContext);

    @NotNull
    WishListModel createWishListModel(@NotNull CoroutineContext coroutineContext);
}
