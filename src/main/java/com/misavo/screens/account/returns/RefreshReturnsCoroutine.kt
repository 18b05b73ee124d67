/*
 * Runs collectValues on the repository's returns state and discards its result; the scope argument
 * is unused.
 */
package com.misavo.screens.account.returns

import kotlinx.coroutines.CoroutineScope
import streams.collectValues

class RefreshReturnsCoroutine(private val viewModel: ReturnsScreenViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.returnsState().collectValues()
    }
}
