/*
 * Acts as a suspend lambda whose scope argument goes unused; the Standard mode's label URL is
 * downloaded through the screen's repository, suspending until done.
 */
package com.misavo.screens.account.returns

import com.misavo.screens.account.returns.NewReturn.Draft.Steps.Builder.ReturnMode.Standard
import kotlinx.coroutines.CoroutineScope
import theme.Resources

/** Downloads the return label and opens the resulting file. */
class BuildReturnLabelCoroutine(
    private val outer: ReturnModeScreen,
    private val fileHolder: Standard
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The opener gets the pair's second element, titled with the file viewer string.
        outer.fileOpener.open(outer.repository.downloadLabel(fileHolder.label.url).second, Resources.strings.fileViewerTitle())
    }
}
