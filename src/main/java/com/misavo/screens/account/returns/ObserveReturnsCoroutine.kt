/*
 * Suspends on awaitValue of the repository's returns state, ignoring both the scope argument and
 * the awaited value.
 */
package com.misavo.screens.account.returns

import kotlinx.coroutines.CoroutineScope
import streams.awaitValue

class ObserveReturnsCoroutine(private val viewModel: ReturnsScreenViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.returnsState().awaitValue()
    }
}
