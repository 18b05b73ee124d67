package app.pager

import app.account.ContactActionsScreen
import app.account.OrderAddressItem
import app.account.OrderItemHolder
import app.account.PaymentCardItem
import app.account.PaymentMethods
import app.account.PersonalInfosHolder
import app.account.PersonalInfosViewModel
import app.account.ReturnsScreen
import app.account.ShareDelegate
import app.account.SupportDelegate
import app.components.ActionBarPresenter
import app.components.ImageCarouselHolder
import app.components.LabelPresenter
import app.components.SearchScreen
import app.config.ClientKey
import app.components.ImageCarousel
import app.database.QueryBinder
import app.ui.binding.DualLabelBinding
import app.ui.binding.FramePlayerBinding
import app.ui.binding.HeaderBarBinding
import app.ui.binding.RadioOptionsBinding
import app.forms.choice.ButtonState
import app.form.ButtonStateView
import app.forms.choice.ChoiceCarouselView
import screens.shop.ECardScreen
import screens.shop.GiftCardScreen
import screens.shop.ShareActionPresenter
import app.util.AppContainer
import app.ui.ActionCallback
import app.popup.PaymentCardAction
import app.ui.PopupScreenView
import app.ui.PopupScreenVC
import app.screens.CountryFieldHolder
import app.screens.ProductScreenModel
import app.screens.SimpleWebView
import app.returns2.ContactLinksView
import app.returns2.ContactScreen
import app.returns2.ReturnOrderSection
import app.returns2.ReturnsScreen3
import app.returns2.SheetScreen
import app.richtext.SpannedBuilder
import app.deeplink.StringFormatKt
import di.ViewUtils
import app.wishlist.PageScreen
import app.wishlist.WishListScreen

import android.os.Bundle
import android.util.TypedValue
import android.widget.ImageButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.misavo.android.OneTrustConsentManager
import com.misavo.models.payment.PaymentCard
import com.misavo.models.returns.Motive
import com.misavo.screens.account.returns.CreateReturnSelectProductsViewModel

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement

// Several callbacks share this one Function1; caseId picks the one that runs on target.
class ActionDispatcher(
    val caseId: Int,
    val target: Any
) : Function1<Any?, Any> {

    /**
     * The cast is unchecked because input arrives as Any? and each case casts it to the type its
     * emitter sends. A caseId paired with the wrong input or target type throws
     * ClassCastException. Every case returns Unit except 5 and 27.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any = when (caseId) {
        // StartToStartAnchor is deferred with post, so it runs on a later main-thread pass rather
        // than inside the emitting call.
        0 -> {
            val req = input as RecyclerScreen.ScrollRequest
            val i = target as ScreenListView
            val view = i.binding as RecyclerView
            when (req.mode) {
                is TransitionHost.Anchor.StartToStartAnchor -> {
                    view.post(TaskRunnable(0, i, req))
                }
                is TransitionHost.Anchor.VisibleAnchor -> {
                    // The jump happens only when req.position is below the row count. Otherwise the
                    // request is dropped.
                    if (i.adapter.itemCount > req.position) {
                        view.scrollToPosition(req.position)
                    }
                }
                // CenterAnchor needs a LinearLayoutManager. With any other layout manager the
                // request is ignored.
                is TransitionHost.Anchor.CenterAnchor -> {
                    (view.layoutManager as? LinearLayoutManager)?.let { lm ->
                        val scroller = ScreenListView.CenterSmoothScroller(i.recyclerView.context)
                        scroller.targetPosition = req.position
                        lm.startSmoothScroll(scroller)
                    }
                }
            }
            Unit
        }
        1 -> {
            val insets = input as WindowInsetsCompat
            val screen = target as InsetPaddingView
            val view = screen.view
            // Padding is rebuilt from initialPadding each time, so repeated inset dispatches
            // replace the previous inset instead of adding to it.
            val topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            view.updatePadding(top = screen.initialPadding + topInset)
            Unit
        }
        2 -> {
            val isEnabled = input as Boolean?
            val stateView = target as ButtonStateView
            // A null state leaves the button's enabled flag as it was.
            if (isEnabled != null) {
                (stateView.binding as ImageButton).isEnabled = isEnabled
            }
            Unit
        }
        3 -> {
            val hint = input as String?
            val field = target as ChoiceCarouselView<*>
            field.setHint(hint)
            Unit
        }
        4 -> {
            val shown = input as PopupScreenVC.Shown?
            val holder = target as PopupScreenView
            // Re-emitting the Shown value already displayed does nothing, so the sheet is not
            // reopened. Otherwise the old dialog is dismissed before a new one is shown, or before
            // current is cleared on null.
            if (shown != holder.current?.shown) {
                holder.current?.dialog?.dismiss()
                if (shown != null) {
                    val item = shown.screen as BaseScreen3<*>
                    val sheet = SkBottomSheetDialog()
                    val args = Bundle()
                    args.putLong("SK_ARGUMENT_VIEW_KEY", item.viewKey)
                    args.putBoolean("SK_BOTTOM_SHEET_DIALOG_EXPANDED", shown.expanded)
                    args.putBoolean("SK_BOTTOM_SHEET_DIALOG_SKIP_COLLAPSED", shown.skipCollapsed)
                    args.putBoolean("SK_BOTTOM_SHEET_DIALOG_FULL_HEIGHT", shown.fullHeight)
                    args.putBoolean("SK_BOTTOM_SHEET_DIALOG_RESIZE_ON_KEYBOARD", shown.resizeOnKeyboard)
                    sheet.setArguments(args)
                    sheet.show(holder.fragmentManager(), "SkBottomSheet")
                    val callback = ActionCallback(0, holder, shown)
                    sheet.onDismissBlock = callback
                    // current is recorded last, so the next emission compares against this sheet
                    // and can dismiss it.
                    holder.current = PopupScreenView.Current(shown, sheet)
                } else {
                    holder.current = null
                }
            }
            Unit
        }
        5 -> {
            // This case returns a String built from the descriptor at index n, not Unit.
            val n = input as Int
            val desc = target as SerialDescriptor
            "${desc.getElementName(n)}: ${desc.getElementDescriptor(n).serialName}"
        }
        6 -> {
            val elem = input as JsonElement
            val sink = target as Sf.f_2
            sink.O(Sd.A_2.N(sink.a), elem)
            Unit
        }
        7 -> {
            val holder = target as CountryFieldHolder
            holder.attachListeners()
            Unit
        }
        8 -> {
            val sku = input as String
            val model = target as ProductScreenModel
            model.addProductToCart.submit(sku)
            Unit
        }
        9 -> {
            val id = input as String?
            val wv = target as SimpleWebView
            if (id != null) {
                wv.webConfig.client.open(id)
            }
            Unit
        }
        10 -> {
            val holder = target as PersonalInfosHolder
            holder.onResume()
            Unit
        }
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
        14 -> {
            val list = input as List<PaymentCard>
            val screen = target as PaymentMethods
            // The placeholder is shown exactly when the list is empty. Each card gets its own
            // PaymentCardAction bound to that card.
            screen.emptyPlaceholder.setShown(list.isEmpty())
            val mapped = list.map { card ->
                PaymentCardItem(card, PaymentCardAction(2, screen, card))
            }
            screen.cardsList.submit(mapped)
            Unit
        }
        15 -> {
            val evt = input as ButtonState.ClickEvent
            val viewModel = target as PersonalInfosViewModel
            viewModel.submit()
            Unit
        }
        16 -> {
            val email = input as PageScreen.PrepareEmailData
            val screen = target as WishListScreen
            screen.sendEmail(email.email, null, null)
            Unit
        }
        17 -> {
            val insets = input as WindowInsetsCompat
            val holder = target as FramePlayerBinding
            with(holder.statusBarBG) {
                val lp = layoutParams as ConstraintLayout.LayoutParams
                // The status bar background takes the same inset field as case 1. Reassigning
                // layoutParams makes the new height take effect.
                lp.height = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                layoutParams = lp
            }
            Unit
        }
        18 -> {
            val motive = input as Motive?
            val viewModel = target as CreateReturnSelectProductsViewModel
            viewModel.update()
            Unit
        }
        19 -> {
            val open = input as ReturnsScreen3.OpenBrowserData
            val screen = target as ContactScreen
            screen.openBrowser(null)
            throw NullPointerException()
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
            // Example: an order with 5 items appends " + 3 articles".
            val extra = screen.order.items.size - 2
            scope.append(" + $extra articles")
            Unit
        }
        22 -> {
            val click = input as Function0<Unit>?
            val presenter = target as ActionBarPresenter
            val bar = presenter.binding as HeaderBarBinding
            // A null click is still passed to setOnClick. The ripple background is set only when
            // there is a handler and is cleared otherwise.
            ViewUtils.setDebouncedClick(bar.tvTitle, click, true, 500L)
            if (click != null) {
                val value = TypedValue()
                presenter.activity.theme.resolveAttribute(
                    android.R.attr.selectableItemBackground, value, true
                )
                bar.tvTitle.setBackgroundResource(value.resourceId)
            } else {
                bar.tvTitle.setBackground(null)
            }
            Unit
        }
        23 -> {
            val label = input as String?
            val screen = target as LabelPresenter
            (screen.binding as DualLabelBinding).label.text = label
            Unit
        }
        24 -> {
            val term = input as String?
            val screen = target as SearchScreen
            screen.query = term
            // The term is stored on the screen and on the current state. When state is null, only
            // the screen keeps it.
            screen.stateHolder.state?.query = term
            Unit
        }
        25 -> {
            val selected = input as Boolean
            val screen = target as ImageCarouselHolder
            val bind = screen.binding as RadioOptionsBinding
            // The two options always end with opposite checked states.
            bind.firstOption.isChecked = selected
            bind.secondOption.isChecked = !selected
            Unit
        }
        26 -> {
            val destination = input as QueryBinder
            val carousel = target as ImageCarousel.CarouselState
            // Bind positions start at 1 and follow this field order.
            destination.bind(1, carousel.firstValue)
            destination.bind(2, carousel.secondValue)
            destination.bind(3, carousel.thirdValue)
            destination.bind(4, carousel.fourthValue)
            Unit
        }
        27 -> {
            val config = input as AppContainer
            val manager = target as OneTrustConsentManager
            // This case returns the manager itself instead of Unit.
            manager
        }
        28 -> {
            val evt = input as ButtonState.ClickEvent
            val screen = target as ECardScreen
            val keepMe = screen.message
            val counter = keepMe.counter
            val template = ClientKey.instance.characterCounter()
            // This is the number of characters left out of 1000. Example: a 250-character message
            // gives 750, and a null value gives 1000.
            val maxLen = 1000 - (keepMe.value?.length ?: 0)
            counter.display(StringFormatKt.format3(template, maxLen))
            screen.update()
            Unit
        }
        else -> {
            // Any caseId outside 0 to 28, including negative ones, lands here.
            val open = input as GiftCardScreen.OpenInstagramData
            val presenter = target as ShareActionPresenter
            presenter.onShare.trigger()
            Unit
        }
    }
}
