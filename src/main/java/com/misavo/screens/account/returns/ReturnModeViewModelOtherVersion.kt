/*
 * Builds a form screen from an element list and a continue button, launches InitialLoadCoroutine
 * with the return builder on construction, and offers a static helper that replaces the list's
 * AdditionalInformationItem entries.
 */
package com.misavo.screens.account.returns

import account.AdditionalInformationItem
import account.ReturnFlowScreen
import account.ScreenAction
import button.Button
import com.misavo.models.returns.AdditionalInformation
import com.misavo.screens.account.returns.NewReturn.Draft.Steps.Builder
import app.state2.ConnectedConfState
import navigation.FinishCallback
import app.pager.CoroutineLauncher
import screen.ElementList
import screen.Loader
import theme.Resources

class ReturnModeViewModel(
    connectedConfState: ConnectedConfState,
    override val loader: Loader,
    newReturnBuilder: Builder,
    onFinish: FinishCallback
) : ReturnFlowScreen(connectedConfState) {
    var additionalInformation: List<AdditionalInformation> = emptyList()
    val elementList = ElementList(null, 31)
    val continueButton = Button(null, null, null, ScreenAction(this, onFinish, newReturnBuilder, 0), 15)
    override val uiState = Resources.views.formScreen(this, elementList.state, continueButton.state)

    init {
        // Runs during construction, so loading starts as soon as the model exists; the same
        // builder also goes to the continue button's action.
        CoroutineLauncher.launch(this, null, null, InitialLoadCoroutine(this, newReturnBuilder), 15)
    }

    companion object {
        /** Drops the current additional-information items and appends [list] to the remaining ones. */
        @JvmStatic
        fun replaceAdditionalInformation(viewModel: ReturnModeViewModel, list: ArrayList<*>) {
            val elementList = viewModel.elementList
            // Surviving items keep their order and come first, with the entries of list appended
            // after them; an empty list just removes the old items.
            elementList.update(elementList.items.filterNot { it is AdditionalInformationItem } + list)
        }
    }
}
