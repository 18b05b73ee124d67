// The providers of ComponentFactory that were moved out of it, as they stood: each builds a class that stands
// nowhere in the tree (ConnectedScopeHolder, UserCoroutineScope, BasketRepository, ReturnsRepository2, CloudinaryImageLoader, CoroutineScopeHolder2, ConnectionScope2, ReturnRepositoryImpl, ReturnsScope, ReturnRepositoryProxy2; s4: WishListModel) and no caller asks for;
// they go back into ComponentFactory (and AppComponent) once what they build exists. Left out of the build (left-out.txt).
package app.factory

import app.account.ConnectedScopeHolder
import app.account.UserCoroutineScope
import app.basket.BasketRepository
import app.credits.ReturnsRepository2
import app.feed.CloudinaryImageLoader
import app.feed.CoroutineScopeHolder2
import app.returns2.ConnectionScope2
import app.returns2.ReturnRepositoryImpl
import app.returns2.ReturnsScope
import app.screens.ReturnRepositoryProxy2
import app.state2.ConfState
import app.state2.ConfigState
import app.state2.ConnectedConfState
import app.state2.ConnectedConfState2
import kotlin.coroutines.CoroutineContext
import app.components.WishListModel


    /**
     * Builds a new holder on the given context. The state is declared as ConnectedConfState2 but
     * handed on as ConnectedConfState, so an argument of any other ConnectedConfState2 type throws
     * ClassCastException before the holder is made.
     */
    override fun createConnectedScopeHolder(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): ConnectedScopeHolder {
        return ConnectedScopeHolder(coroutineContext, connectedConfState as ConnectedConfState)
    }

    /**
     * Makes the same cast as createConnectedScopeHolder: userLocalized must be a
     * ConnectedConfState at run time, or the call throws.
     */
    override fun createUserCoroutineScope(coroutineContext: CoroutineContext, userLocalized: ConnectedConfState2): UserCoroutineScope {
        return UserCoroutineScope(coroutineContext, userLocalized as ConnectedConfState)
    }

    /**
     * Takes the plain configuration rather than a connected one: confState must be a ConfState at
     * run time, or the cast throws.
     */
    override fun createBasketRepository(coroutineContext: CoroutineContext, confState: ConfigState): BasketRepository {
        return BasketRepository(coroutineContext, confState as ConfState)
    }

    /**
     * Takes only the coroutine context, so no state is passed and nothing is cast.
     */
    override fun createReturnsRepository2(coroutineContext: CoroutineContext): ReturnsRepository2 {
        return ReturnsRepository2(coroutineContext)
    }

    /**
     * Requires a ConnectedConfState behind the ConnectedConfState2 argument, as the scope holders
     * do.
     */
    override fun createCloudinaryImageLoader(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): CloudinaryImageLoader {
        return CloudinaryImageLoader(coroutineContext, connectedConfState as ConnectedConfState)
    }

    /**
     * Narrows the state to ConnectedConfState in the same way; a mismatched state throws before
     * construction.
     */
    override fun createCoroutineScopeHolder2(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): CoroutineScopeHolder2 {
        return CoroutineScopeHolder2(coroutineContext, connectedConfState as ConnectedConfState)
    }

    /**
     * Makes the same cast and fails the same way on a mismatched state.
     */
    override fun createConnectionScope2(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): ConnectionScope2 {
        return ConnectionScope2(coroutineContext, connectedConfState as ConnectedConfState)
    }

    /**
     * Makes the same cast and fails the same way on a mismatched state.
     */
    override fun createReturnRepositoryImpl(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): ReturnRepositoryImpl {
        return ReturnRepositoryImpl(coroutineContext, connectedConfState as ConnectedConfState)
    }

    /**
     * Makes the same cast and fails the same way on a mismatched state.
     */
    override fun createReturnsScope(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): ReturnsScope {
        return ReturnsScope(coroutineContext, connectedConfState as ConnectedConfState)
    }

    /**
     * Like createReturnsRepository2, it takes the context alone with no state cast.
     */
    override fun createReturnRepositoryProxy2(coroutineContext: CoroutineContext): ReturnRepositoryProxy2 {
        return ReturnRepositoryProxy2(coroutineContext)
    }

    /**
     * Takes the context alone; each call makes a new model rather than sharing one.
     */
    override fun createWishListModel(coroutineContext: CoroutineContext): WishListModel {
        return WishListModel(coroutineContext)
    }
