// The branches of ActionDispatcher's when(kind) that were moved out of it, as they stood: kinds 1, 2, 6, 10 (as found; s7: a branch 10 over the notifications page's holder stands in ActionDispatcher), 11, 12, 13, 14, 18, 20, 21, 22, 23, 25, 26, 28, else (s7: 11, 12, 13, else); and (s6: no caller passes it, it reads a member SimpleWebView's config lacks) 9.
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into ActionDispatcher once what they name exists. Left out of the build (left-out.txt).
package app.pager

import app.account.PaymentCardItem
import app.account.PaymentMethods
import app.account.PersonalInfosHolder
import app.components.ActionBarPresenter
import app.components.ImageCarouselHolder
import app.components.LabelPresenter
import app.config.ClientKey
import app.components.ImageCarousel
import app.database.QueryBinder
import app.ui.binding.DualLabelBinding
import app.ui.binding.HeaderBarBinding
import app.ui.binding.RadioOptionsBinding
import app.forms.choice.ButtonState
import app.form.ButtonStateView
import screens.shop.ECardScreen
import app.popup.PaymentCardAction
import app.returns2.ContactLinksView
import app.returns2.ReturnOrderSection
import app.returns2.SheetScreen
import app.richtext.SpannedBuilder
import app.deeplink.StringFormatKt
import di.ViewUtils
import android.util.TypedValue
import android.widget.ImageButton
import com.misavo.models.payment.PaymentCard
import com.misavo.models.returns.Motive
import com.misavo.screens.account.returns.CreateReturnSelectProductsViewModel
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import kotlinx.serialization.json.JsonElement
import app.screens.SimpleWebView
import app.account.ContactActionsScreen
import app.account.OrderAddressItem
import app.account.OrderItemHolder
import app.account.ReturnsScreen
import app.account.ShareDelegate
import app.account.SupportDelegate
import screens.shop.GiftCardScreen
import screens.shop.ShareActionPresenter


        /**
         * Kind 2 sets the enabled state of the ImageButton behind the state view. A null Boolean
         * leaves the button as it was, so only true or false is ever written.
         */
        2 -> {
            val isEnabled = input as Boolean?
            val stateView = target as ButtonStateView
            if (isEnabled != null) {
                (stateView.binding as ImageButton).isEnabled = isEnabled
            }
            Unit
        }
        /**
         * Kind 10 makes the personal-information holder reload as if its screen came back to the
         * front. The input is ignored.
         */
        10 -> {
            val holder = target as PersonalInfosHolder
            holder.onResume()
            Unit
        }
        14 -> {
            // Kind 14 lists the payment cards. An empty list shows the placeholder, and each card
            // becomes a row whose tap runs PaymentCardAction kind 2 for this screen and that card.
            // For example, two cards hide the placeholder and submit two rows to cardsList.
            val list = input as List<PaymentCard>
            val screen = target as PaymentMethods
            screen.emptyPlaceholder.setShown(list.isEmpty())
            // The rows keep the order of the incoming list, so the list order is the order shown.
            val mapped = list.map { card ->
                PaymentCardItem(card, PaymentCardAction(2, screen, card))
            }
            screen.cardsList.submit(mapped)
            Unit
        }
        18 -> {
            // Kind 18 makes the view model recompute on each motive it observes. The motive value
            // itself is not read here.
            val motive = input as Motive?
            val viewModel = target as CreateReturnSelectProductsViewModel
            viewModel.update()
            Unit
        }
        20 -> {
            val data = input as SheetScreen.OpenWhatsAppData
            val links = target as ContactLinksView
            links.openWhatsApp(null, null)
            throw NullPointerException()
        }
        21 -> {
            val scope = input as SpannedBuilder.SpanScope
            val screen = target as ReturnOrderSection
            // Kind 21 appends how many articles lie beyond the first two of the order. For
            // example, an order of 5 items appends " + 3 articles".
            val extra = screen.order.items.size - 2
            scope.append(" + $extra articles")
            Unit
        }
        22 -> {
            // Kind 22 wires the header title's tap. Clicks are debounced at 500 ms, and the
            // title's background signals whether the title can be tapped.
            val click = input as Function0<Unit>?
            val presenter = target as ActionBarPresenter
            val bar = presenter.binding as HeaderBarBinding
            ViewUtils.setDebouncedClick(bar.tvTitle, click, true, 500L)
            if (click != null) {
                val value = TypedValue()
                // The third argument of resolveAttribute is true so references are resolved. This
                // leaves resourceId holding the theme's selectable background drawable, which
                // setBackgroundResource needs.
                presenter.activity.theme.resolveAttribute(
                    android.R.attr.selectableItemBackground, value, true
                )
                bar.tvTitle.setBackgroundResource(value.resourceId)
            } else {
                // With no click action, the background is cleared so the title no longer shows
                // touch feedback.
                bar.tvTitle.setBackground(null)
            }
            Unit
        }
        23 -> {
            // Kind 23 sets the second label's text. A null label clears the text.
            val label = input as String?
            val screen = target as LabelPresenter
            (screen.binding as DualLabelBinding).label.text = label
            Unit
        }
        25 -> {
            // Kind 25 lets two radio options mirror one Boolean, so exactly one is always checked:
            // true checks the first, false checks the second.
            val selected = input as Boolean
            val screen = target as ImageCarouselHolder
            val bind = screen.binding as RadioOptionsBinding
            bind.firstOption.isChecked = selected
            bind.secondOption.isChecked = !selected
            Unit
        }
        26 -> {
            // Kind 26 binds the carousel's four values to positions 1 to 4 of the query, in that
            // order.
            val destination = input as QueryBinder
            val carousel = target as ImageCarousel.CarouselState
            destination.bind(1, carousel.firstValue)
            destination.bind(2, carousel.secondValue)
            destination.bind(3, carousel.thirdValue)
            destination.bind(4, carousel.fourthValue)
            Unit
        }
        28 -> {
            // Kind 28 refreshes the e-card message counter on each click event and then updates
            // the screen.
            val evt = input as ButtonState.ClickEvent
            val screen = target as ECardScreen
            val keepMe = screen.message
            val counter = keepMe.counter
            val template = ClientKey.instance.characterCounter()
            // The remaining count is 1000 minus the message length, and a null message counts as
            // 0. For example, a 240-character message shows 760 through the counter template.
            val maxLen = 1000 - (keepMe.value?.length ?: 0)
            counter.display(StringFormatKt.format3(template, maxLen))
            screen.update()
            Unit
        }

        1 -> {
            // Kind 1 pads the view below the system bars.
            val insets = input as WindowInsetsCompat
            val screen = target as InsetPaddingView
            val view = screen.view
            val topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            // The padding is the stored initial padding plus the current top inset, not the view's
            // present padding, so repeated inset passes don't pile up. For example, an initial 16
            // and an inset of 24 give 40 every time.
            view.updatePadding(top = screen.initialPadding + topInset)
            Unit
        }
        6 -> {
            val elem = input as JsonElement
            val sink = target as Sf.f_2
            sink.O(Sd.A_2.N(sink.a), elem)
            Unit
        }
        9 -> {
            // Kind 9 has the web view's client open the given id. A null id opens nothing.
            val id = input as String?
            val wv = target as SimpleWebView
            if (id != null) {
                wv.webConfig.client.open(id)
            }
            Unit
        }

// Moved in session 7: kinds 11, 12 and 13 are R8's remains (`openX(null); throw NPE`: the event's data was never built)
// and their callers observe flows nothing emits into (SupportDelegate.openBrowserEvents, app.account.ReturnsScreen.
// openExternalState, OrderAddressItem.openWhatsAppEvents); 11 and 12 name ContactActionsScreen.OpenBrowserData /
// ReturnsScreen.OpenBrowserData, 13 a two-argument openWhatsApp, which stand nowhere. The else branch (nothing hands a
// ShareActionPresenter to this hub; ShareActionPresenter.onShare stands nowhere) stood last in the when.
        11 -> {
            val open = input as ContactActionsScreen.OpenBrowserData
            val delegate = target as SupportDelegate
            delegate.openBrowser(null)
            throw NullPointerException()
        }
        12 -> {
            val open = input as ReturnsScreen.OpenBrowserData
            val delegate = target as OrderItemHolder
            delegate.openUrl(null)
            throw NullPointerException()
        }
        13 -> {
            val data = input as OrderAddressItem.OpenWhatsAppData
            val delegate = target as ShareDelegate
            delegate.openWhatsApp(null, null)
            throw NullPointerException()
        }
        else -> {
            // Any kind not matched above lands here and is cast to an Instagram event with a share
            // presenter as its target. The event's data is not read; only the presenter's share
            // trigger fires.
            val open = input as GiftCardScreen.OpenInstagramData
            val presenter = target as ShareActionPresenter
            presenter.onShare.trigger()
            Unit
        }
