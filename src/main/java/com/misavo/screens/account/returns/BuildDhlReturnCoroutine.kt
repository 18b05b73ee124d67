/*
 * Acts as a suspend lambda whose scope argument goes unused; the Dhl state's label URL is
 * downloaded through the screen's repository before anything opens.
 */
package com.misavo.screens.account.returns

import com.misavo.screens.account.returns.NewReturn.Draft.Steps.Builder.ReturnMode.Dhl
import kotlinx.coroutines.CoroutineScope
import theme.Resources

/** Downloads the DHL return label and opens the resulting file. */
class BuildDhlReturnCoroutine(
    private val outer: ReturnModeScreen,
    private val pickupState: Dhl
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the second element of the downloaded pair reaches the opener.
        outer.fileOpener.open(outer.repository.downloadLabel(pickupState.label().url).second, Resources.strings.fileViewerTitle())
    }
}
