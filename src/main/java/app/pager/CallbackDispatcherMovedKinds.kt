// The branches of CallbackDispatcher's when(kind) that were moved out of it, as they stood: kinds 1, 8, 15, 16, 19, 20, 21, 26, 27.
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into CallbackDispatcher once what they name exists. Left out of the build (left-out.txt).
package app.pager

import app.ui.ScreenStateHolder
import app.screens.CommunicationConsentDialog
import app.screens.MainScreen
import app.ui.ScreenPresenter
import shop.CardAmount
import di.ViewUtils
import app.forms.choice.InputField
import credits.GiftCardsScreen
import app.returns2.ContactLinksView
import app.returns2.ContactScreen
import app.returns2.ContactViewModel
import app.returns2.ReturnOrderSection
import app.returns2.SheetScreen
import app.richtext.ScreenEvent
import app.richtext.SpannedBuilder.SpanScope
import screens.shop.ECardScreen
import app.ui.binding.ButtonListBinding
import app.ui.binding.ItemIconTextBinding
import app.wishlist.BindingViewHolder

            1 -> {
                p1 as ScreenEvent?
                target as PagerEventScreen
                Unit
            }
            15 -> {
                p1 as InputField.ChangeEvent
                val screen = target as GiftCardsScreen
                // The verify button is enabled only when the card number and the amount are both
                // valid.
                val hasAllFields = screen.cardNumberField.state.isValid() && screen.amountField.state.isValid()
                screen.verifyButtonState.setEnabled(hasAllFields)
                Unit
            }
            16 -> {
                val hasInvitationCode = p1 as Boolean
                val delegate = target as BindingViewHolder
                val binding = delegate.binding as ButtonListBinding
                ViewUtils.setVisible(binding.btnSeeAll, hasInvitationCode)
                Unit
            }
            19 -> {
                p1 as ContactViewModel.ShareLinkData
                val screen = target as ContactScreen
                screen.openDeepLink(null)
                throw NullPointerException()
            }
            20 -> {
                val data = p1 as SheetScreen.OpenBrowserData
                val url = data.url
                val sheet = target as ContactLinksView
                sheet.openLink(url)
                Unit
            }
            21 -> {
                val scope = p1 as SpanScope
                val section = target as ReturnOrderSection
                scope.bold(SpanDispatcher(25, section))
                scope.addText(" - ")
                scope.addText(section.order.reference)
                Unit
            }
            26 -> {
                val pair = p1 as Pair<*, *>
                val amount = pair.second as CardAmount?
                val screen = target as ECardScreen
                // Only the second element of the pair is used. A null amount marks the field
                // invalid, and the state is then refreshed.
                screen.amountField.validation.setValid(amount != null)
                screen.refreshState()
                Unit
            }
            27 -> {
                val visible = p1 as Boolean
                val delegate = target as BindingViewHolder
                val binding = delegate.binding as ItemIconTextBinding
                ViewUtils.setVisibleOrInvisible(binding.ivIcon, visible)
                Unit
            }

// Moved in session 4: kind 8 (the main screen's consent dialog) names app.ui.ScreenStateHolder (ScreenStateUpdate), which stands nowhere.
            8 -> {
                val show = p1 as Boolean
                // A false flag does nothing. An already-shown consent dialog is not removed here.
                if (show) {
                    val mainScreen = target as MainScreen
                    val presenter = mainScreen.presenter
                    val consentDialog = CommunicationConsentDialog()
                    // The current screen's presenter is detached before the dialog's state is
                    // pushed, so the old screen stops receiving presenter calls.
                    presenter.currentScreen?.presenter = null
                    presenter.stateHolder.setState(
                        ScreenStateHolder.ScreenStateUpdate(consentDialog.key, true, ScreenPresenter.defaultTransition)
                    )
                    consentDialog.presenter = presenter
                    presenter.currentScreen = consentDialog
                    // The view model reloads after the dialog is installed as the current screen.
                    mainScreen.viewModel.reload()
                }
                Unit
            }
