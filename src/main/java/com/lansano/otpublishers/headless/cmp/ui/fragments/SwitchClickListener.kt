/*
 * Runs one of four click handlers, chosen by the integer action, each casting the stored fragment
 * to the type its handler needs. A target that does not match its action fails the cast at click
 * time with a ClassCastException, so the pair given at construction must agree. Action 0 writes
 * group consent from a parent toggle and then, when needed, subgroup consent; actions 1 and 2
 * forward to a method on the target; any other value reads a text field state from the target's
 * view model and sends an event or updates state from it.
 */
package com.lansano.otpublishers.headless.cmp.ui.fragments

import android.view.View
import com.adyen.checkout.dropin.internal.ui.BasketInteractor
import com.adyen.checkout.dropin.internal.ui.DropInFragment
import com.adyen.checkout.dropin.internal.ui.DropInSheet
import com.adyen.checkout.dropin.internal.ui.DropInSheetEvent
import com.adyen.checkout.dropin.internal.ui.SearchBoxUiState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.InternalUtils
import org.json.JSONException
import util.LogHelper

/** Click listener shared by several bottom sheets; [action] selects the handler run on [target]. */
class SwitchClickListener(
    val target: BottomSheetDialogFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // The toggle's checked state is read after each step and applied to the group, then to
            // subgroups, then the toggle itself is refreshed; a JSONException is logged at level
            // 6, which is the Android error level, while a null parentToggle or groupObject throws
            // past the catch.
            0 -> {
                (target as OTSubgroupFragment).apply {
                    try {
                        updateGroupConsent(
                            groupId,
                            parentToggle!!.isChecked,
                            parentToggle
                        )

                        // Subgroup consent is written only when the group has a firstPartyCookies
                        // array that InternalUtils.isNull does not report as null and that holds
                        // at least one element; the or short-circuits, so length() is not called
                        // on a null array.
                        if (!groupObject!!.optJSONArray("firstPartyCookies")
                                .run { InternalUtils.isNull(this) || length() <= 0 }) {
                            updateSubgroupConsent(groupId, parentToggle!!.isChecked)
                        }

                        updateParentToggle(parentToggle, false)
                    } catch (e: JSONException) {
                        LogHelper.log(
                            "Error in setting subgroup consent parent for parentGroupConsentToggleNonIab ",
                            e,
                            "OneTrust",
                            6
                        )
                    }
                }
            }

            1 -> {
                (target as DropInFragment).onToggleClicked()
            }

            2 -> {
                (target as BasketInteractor).refresh()
            }

            else -> {
                (target as DropInSheet).viewModel.apply {
                    // The state is read once; when it is null the click does nothing. A valid
                    // state with a value sends Submit, a valid one without a value makes the
                    // search box visible by copying the current UI state, and an invalid one sends
                    // InvalidInput.
                    val textFieldState = currentInternetBankingTextFieldState
                    if (textFieldState != null) {
                        if (textFieldState.isValid()) {
                            if (textFieldState.hasValue()) {
                                // trySend and tryEmit do not suspend, which is what lets this
                                // non-suspending onClick call them directly.
                                eventChannel.trySend(DropInSheetEvent.Submit(textFieldState))
                            } else {
                                _stateFlow.tryEmit(
                                    _stateFlow.value.copy(searchBoxUiState = SearchBoxUiState.Visible)
                                )
                            }
                        } else {
                            eventChannel.trySend(DropInSheetEvent.InvalidInput)
                        }
                    }
                }
            }
        }
    }
}
