/*
 * Builds the screen that lists the user's returns, which has a refreshable list, a loader and a
 * button that starts a new return. All of their states go into one list-screen view. When the
 * screen is created, it starts observing the repository's returns and its returns state, and hands
 * each change to a separate callback.
 */
package com.misavo.screens.account.returns

import account.ReturnsAction
import account.ReturnsListScreen
import button.Button
import callbacks.ScreenCallback
import app.state2.ConnectedConfState2
import content.ContentCallback
import handlers.StateCallback
import refresh.RefreshState
import app.pager.CoroutineLauncher
import screen.ElementList
import screen.Loader
import theme.Resources

class ReturnsScreenViewModel(connectedConfState: ConnectedConfState2) : ReturnsListScreen(connectedConfState) {
    val elementList = ElementList(null, 31)
    override val loader = Loader()
    val newReturnButton = Button(Resources.strings.returnButtonText(), null, null, StateCallback(12, connectedConfState), 14)
    val refreshState = RefreshState()
    override val uiState = Resources.views.listScreen(
        this,
        refreshState.state,
        elementList.state,
        loader.state,
        newReturnButton.state,
        ContentCallback(11, this)
    )

    init {
        // These observations start in init, which runs after the property initializers above, so
        // the view and its states already exist when the callbacks run.
        CoroutineLauncher.observe(this, repository.returns, ScreenCallback(16, this), 63)
        CoroutineLauncher.observe(this, repository.returnsState(), ReturnsAction(0, this, connectedConfState), 63)
    }
}
