// The branches of CallbackDispatcher's when(kind) that were moved out of it, as they stood: kinds 1, 8, 15, 16, 17, 19 (as found; s7: a branch 19 over the returns contact page's holder stands in CallbackDispatcher), 20, 21, 26, 27; and (s6: no caller passes them, they call members their targets lack) 2, 10, 12.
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
import app.account.MyInvitationsScreen
import app.account.ReturnItemViewModel
import app.account.UnderlineBuilderAction
import app.deeplink.format3
import app.factory.ServiceLocator
import app.wishlist.PageScreen
import app.wishlist.WishListScreen

            /**
             * Kind 1 does nothing but casts: the value must be a ScreenEvent or null and the
             * target a PagerEventScreen, otherwise a ClassCastException is thrown.
             */
            1 -> {
                p1 as ScreenEvent?
                target as PagerEventScreen
                Unit
            }
            15 -> {
                p1 as InputField.ChangeEvent
                val screen = target as GiftCardsScreen
                // Each field change checks both fields again, so the verify button is enabled only
                // while both are valid; a valid card number with an invalid amount leaves it
                // disabled.
                val hasAllFields = screen.cardNumberField.state.isValid() && screen.amountField.state.isValid()
                screen.verifyButtonState.setEnabled(hasAllFields)
                Unit
            }
            16 -> {
                // The boolean value decides whether btnSeeAll in the row's ButtonListBinding is
                // shown.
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
                // Only the URL of the browser data is used; the links view opens it.
                val data = p1 as SheetScreen.OpenBrowserData
                val url = data.url
                val sheet = target as ContactLinksView
                sheet.openLink(url)
                Unit
            }
            21 -> {
                // The pieces are added in order: a bold part built by SpanDispatcher kind 25 on
                // the same section, then " - ", then the order reference. A reference "A1" gives
                // the bold part followed by " - A1".
                val scope = p1 as SpanScope
                val section = target as ReturnOrderSection
                scope.bold(SpanDispatcher(25, section))
                scope.addText(" - ")
                scope.addText(section.order.reference)
                Unit
            }
            26 -> {
                val pair = p1 as Pair<*, *>
                // Only the pair's second element is read. A null amount marks the amount field
                // invalid and any amount marks it valid; refreshState runs after that, so it sees
                // the new validity.
                val amount = pair.second as CardAmount?
                val screen = target as ECardScreen
                screen.amountField.validation.setValid(amount != null)
                screen.refreshState()
                Unit
            }
            27 -> {
                // The boolean value is handed to ViewUtils.setVisibleOrInvisible for the row's
                // ivIcon.
                val visible = p1 as Boolean
                val delegate = target as BindingViewHolder
                val binding = delegate.binding as ItemIconTextBinding
                ViewUtils.setVisibleOrInvisible(binding.ivIcon, visible)
                Unit
            }

// Moved in session 4: kind 8 (the main screen's consent dialog) names app.ui.ScreenStateHolder (ScreenStateUpdate), which stands nowhere.
            8 -> {
                // Only a true value acts; false returns Unit without touching the presenter.
                val show = p1 as Boolean
                if (show) {
                    val mainScreen = target as MainScreen
                    val presenter = mainScreen.presenter
                    val consentDialog = CommunicationConsentDialog()
                    // The screen being replaced loses the presenter before the state update. The
                    // dialog gets the presenter before it becomes the current screen, and the view
                    // model reloads last.
                    presenter.currentScreen?.presenter = null
                    presenter.stateHolder.setState(
                        ScreenStateHolder.ScreenStateUpdate(consentDialog.key, true, ScreenPresenter.defaultTransition)
                    )
                    consentDialog.presenter = presenter
                    presenter.currentScreen = consentDialog
                    mainScreen.viewModel.reload()
                }
                Unit
            }
            2 -> {
                // The value must be a Pair of a String name and a callback on a String. The
                // callback cast is unchecked, so a function of another type fails only when it is
                // called.
                val pair = p1 as Pair<*, *>
                val name = pair.first as String
                val callback = pair.second as (String) -> Unit
                val controller = target as WebViewController
                controller.navigate(name, callback)
                Unit
            }
            10 -> {
                val spanScope = p1 as SpanScope
                val localService = ServiceLocator.accountService

                // The template is formatted with the marker, then split around the marker: text
                // before, a bold span over the marker, text after. For "Use CODE now" with marker
                // "CODE": itemIndex 4, itemEnd 8, giving "Use ", bold over 4 to 8, " now".
                val stringResource = localService.getTemplate().format3(localService.getMarker())

                val itemIndex = stringResource.indexOf(localService.getMarker())
                val itemEnd = itemIndex + (localService.getMarker().length)
                spanScope.addText(stringResource.substring(0, itemIndex))
                val invitationScreen = target as MyInvitationsScreen
                spanScope.bold(UnderlineBuilderAction(invitationScreen, stringResource, itemIndex, itemEnd))
                spanScope.addText(stringResource.substring(itemEnd, stringResource.length))
                Unit
            }
            12 -> {
                val eCard = p1 as SpanScope
                val item = target as ReturnItemViewModel
                val fullMessage = item.item.ecard?.message
                // A null or blank message counts as absent, and then no text is added.
                val messageContent = if (fullMessage != null && !fullMessage.isBlank()) {
                    fullMessage
                } else null
                if (messageContent != null) {
                    val messageTemplate = ServiceLocator.accountService.getTemplateAlt().format3(messageContent)
                    // The middle part takes in a quote just before or after the message. For the
                    // text Message: "Hi" with content Hi: firstIndex 10, the character at 9 is a
                    // quote so firstPart is 9; secondPart is 12, also a quote, so thirdPart is 13.
                    // getOrNull keeps both checks inside the string's ends.
                    val firstIndex = messageTemplate.indexOf(messageContent)
                    // Keep the quotes around the message in the middle part
                    val firstPart = if (messageTemplate.getOrNull(firstIndex - 1) == "\"".toCharArray()[0]) {
                        firstIndex - 1
                    } else firstIndex
                    val secondPart = messageTemplate.indexOf(messageContent) + messageContent.length
                    val thirdPart = if (messageTemplate.getOrNull(secondPart) == "\"".toCharArray()[0]) {
                        secondPart + 1
                    } else secondPart
                    eCard.addText(messageTemplate.substring(0, firstPart))
                    eCard.addText(messageTemplate.substring(firstPart, thirdPart))
                    eCard.addText(messageTemplate.substring(thirdPart))
                }
                Unit
            }

// Moved in session 7: kind 17 (the wish-list page's Instagram event: PageScreen.openInstagramEvents, which nothing emits
// into; WishListScreen.intentHelper and its no-argument openInstagram() stand nowhere).
            17 -> {
                // The value must be an OpenInstagramData; the wish-list screen's intentHelper then
                // opens Instagram.
                p1 as PageScreen.OpenInstagramData
                val screen = target as WishListScreen
                screen.intentHelper.openInstagram()
                Unit
            }
