package com.misavo.screens.account.returns

import com.misavo.models.returns.Return
import kotlinx.coroutines.CoroutineScope
import streams.awaitValue

/** Sends the request for [returnItem], waits for the returns to reload and ends the refresh. */
class LoadReturnsCoroutine(
    private val viewModel: ReturnsScreenViewModel,
    private val returnItem: Return
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val returnId = returnItem.id
        val api = viewModel.repository.client.api
        val session = api.session
        // Country and user are read from the session at call time.
        try {
            api.returnsService.processReturn(session.settings.country, returnId, session.user)
            // If processReturn throws, this wait is skipped and the refresh still ends.
            viewModel.repository.returnsState().awaitValue()
        } finally {
            viewModel.refreshState.finishRefresh()
        }
    }
}
