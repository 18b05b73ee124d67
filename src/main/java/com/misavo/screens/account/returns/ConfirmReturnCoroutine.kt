package com.misavo.screens.account.returns

import account.ReturnCreatedEvent
import kotlinx.coroutines.CoroutineScope
import screen.Navigator

/** Creates the return from the builder, announces it and then calls [onDone]. */
class ConfirmReturnCoroutine(
    private val outer: ReturnModeScreen,
    private val onDone: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // createReturn finishes before the event is built; if it throws, neither navigation nor
        // onDone runs.
        Navigator.navigate(
            ReturnCreatedEvent(outer.connectedConfState, outer.repository.createReturn(outer.newReturnBuilder.build())),
            null
        )
        // Runs only after navigate has returned.
        onDone()
    }
}
