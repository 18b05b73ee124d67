/*
 * Implements a single Function1 whose behaviour depends on kind: target is the object the chosen
 * branch acts on, and the argument is cast to the type that branch expects. Both are cast inside
 * the branch, so a kind paired with the wrong target or argument type throws ClassCastException,
 * and a kind with no branch throws IllegalArgumentException. The branches handle step taps, link
 * openings, view visibility, the search bar's two states, colour choice, payment confirmation,
 * checkout web links, the address list, the cart label and the e-card footer text. Kind 3 returns
 * openLink's result and kind 18 returns whether it handled the link; the other branches return
 * Unit.
 */
package delivery.stepper

import com.misavo.states.getRootState
import app.http.setup.AppLambdaDispatcher
import checkout2.StepDelivery
import checkout2.AddressSelectViewModel
import com.misavo.models.delivery.AddressData
import app.components.ConfigurableItem
import app.ui.ArticleTapHandler
import checkout2.Basket
import checkout2.OrderConfirmationPresenter
import checkout2.sendSegmentView
import kotlinx.coroutines.launch
import checkout2.describeCart
import app.customisation.ColorPicker
import com.misavo.models.cart.Cart
import com.misavo.models.cart.ProductCartItem
import com.misavo.models.shop.Color
import app.account.AboutRoute2
import app.ui.binding.RecyclerRowBinding
import app.pager.ScopeResult
import app.checkout.PaymentConfirmation
import app.deeplink.SKUri
import checkout2.CloseAllOrdersCoroutine
import checkout2.GlobalECheckoutWebModel
import product.CrossSellPopin
import screens.shop.CrossSellPopinPresenter
import screens.shop.DocumentScreen
import screens.shop.GiftCardScreen
import screens.shop.ProductDetailScreen
import screens.shop.ShareActionPresenter
import screens.shop.ShopViewBase
import app.dispatch2.RequestConfigurer
import app.factory.ServiceLocator
import app.richtext.SpannedBuilder
import app.richtext.setSpannedText
import utils.fillPlaceholder
import di.ViewUtils
import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.ui.binding.SearchBarBinding
import screens.shop.ProductListFragmentFactory
import screens.shop.SearchBarVC

/**
 * kind and target are fixed when the instance is built, so each instance can only ever run the one
 * branch that matches its kind.
 */
class DispatchFunction(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 ->             {
        // The argument is the tapped step's index, which is passed on unchanged to the stepper's
        // onStepTap.
        val index = it as Int
        (target as DeliveryStepper).onStepTap.invoke(index)
        return Unit
    }

            3 ->             {
        // Unlike most branches, this one returns openLink's own result rather than Unit.
        it as GiftCardScreen.OpenBrowserData
        // The e-card page's link opens in the browser.
        return (target as ShareActionPresenter).openLink(it.link)
    }

            4 ->             {
        // The flag is inverted: the row is hidden when the value is true and shown when it is
        // false.
        val isVisible = it as Boolean
        val binding = (target as AboutRoute2).binding as RecyclerRowBinding
        ViewUtils.setVisible(binding.root, !isVisible)
        return Unit
    }

            6 ->             {
        it as ProductDetailScreen.OpenInstagramData
        // When the account is null, nothing is opened.
        it.account?.let((target as DocumentScreen)::openInstagram)
        return Unit
    }

            7 ->             {
        val it = it as ShopViewBase.OpenExternalNavigatorData
        (target as CrossSellPopinPresenter).openUrl(it.url)
        return Unit
    }

            9 ->             {
        val state = it as SearchBarVC.State
        val controller = target as ProductListFragmentFactory
        val viewBinding = controller.binding as SearchBarBinding
        // The when is exhaustive over the two bar states, and each state sets all of title, input,
        // abort box and root tap, so neither state depends on what the other one left behind.
        return when (state) {
            is SearchBarVC.State.WaitingState            -> {
                // While waiting, only the title is visible and a tap anywhere on the bar runs the
                // state's onTap.
                ViewUtils.setVisible(viewBinding.input, false)
                ViewUtils.setVisible(viewBinding.boxAbort, false)
                ViewUtils.setVisible(viewBinding.tvTitle, true)
                ViewUtils.setDebouncedClick(viewBinding.root, state.onTap)
                Unit
            }

            is SearchBarVC.State.SearchState            -> {
                val abortBox = viewBinding.boxAbort
                ViewUtils.setVisible(abortBox, true)
                val searchEt = viewBinding.input
                ViewUtils.setVisible(searchEt, true)
                // Focus is requested before the keyboard is asked for. If the system service is
                // not an InputMethodManager, the as? cast yields null and the keyboard step is
                // skipped.
                searchEt.requestFocus()

                val imm = controller.activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.showSoftInput(searchEt, 0)

                ViewUtils.setVisible(viewBinding.tvTitle, false)
                // The root tap set by the waiting state is cleared, so while searching only the
                // abort box has a tap handler.
                ViewUtils.setDebouncedClick(viewBinding.root, null)
                ViewUtils.setDebouncedClick(abortBox, state.onAbort, true, 500L)
                Unit
            }
        }
    }

            14 ->             {
        val color = it as Color
        (target as ColorPicker).setSelectedColor(color)
        return Unit
    }

            16 ->             {
        val confirmation = it as PaymentConfirmation
        val basket = target as Basket
        return when (confirmation) {
            is PaymentConfirmation.Confirmation      -> {
                // Without a connected confirmation state, the branch returns at once and the
                // basket stays on screen.
                val connectedConfState = getRootState().connectedConfState ?: return Unit
                // The basket is prepared to leave before it is replaced in the stack.
                basket.prepareToLeave()
                val newScreen = OrderConfirmationPresenter(connectedConfState, confirmation)
                // Throws if the basket is not currently inside a stack.
                // Throws if the basket is not currently inside a ScreenStack.
                val parentStack = basket.stack ?: throw IllegalStateException(
                    "This ${Basket::class.simpleName} has currently no stack parent")
                // Replace the basket with the confirmation screen in its parent stack
                parentStack.changeState(ScopeResult.State(parentStack.currentState.screens.map {
                    // Each screen equal to the basket is swapped and the rest keep their order, so
                    // a stack of [list, basket] becomes [list, confirmation].
                    if (it == basket) newScreen else it
                }, null))
                // Only after the swap is the basket's payment state refreshed; notifyChanged calls
                // refreshBasket.
                basket.changes.notifyChanged()
                Unit
            }

            // The initial cart state needs no action.
            PaymentConfirmation.InitialCartState     -> Unit
        }
    }

            // The Global-e checkout page's links (GlobalECheckoutWebModel's web view): its way back to the app.
            18 ->             {
        val it = it as SKUri
        // Only links whose parameters contain the mobile_app key are handled: they launch
        // CloseAllOrdersCoroutine on the model and the branch returns true. Any other link returns
        // false without acting.
        return if (it.parameters.containsKey("mobile_app")) {
            val model = target as GlobalECheckoutWebModel
            model.launch(block = CloseAllOrdersCoroutine(model, null))
            true
        } else {
            false
        }
    }

            // The saved addresses of the delivery step's address choice (AddressSelectViewModel), one row each; a tap
            // hands the address on (ArticleTapHandler 9).
            20 ->             {
        @Suppress("UNCHECKED_CAST")
        val addresses = it as List<AddressData>
        val model = target as AddressSelectViewModel
        val nestedWhen = model.addressList
        // Each row's title joins first name and name with a space, and its second subtitle joins
        // postal code and city the same way; for example, postal code 1000 and city Lyon give
        // "1000 Lyon".
        nestedWhen.setItems(
                addresses
                    .map { address ->
                        ConfigurableItem(
                            id = address.id,
                            isSelectable = false,
                            textTitle = address.firstName + " " + address.name,
                            textSubTitle1 = address.address,
                            textSubTitle2 = address.postalCode + " " + address.city,
                            onTap = ArticleTapHandler(9, address, model),
                        )
                    },
        )
        return Unit
    }

            21 ->             {
        val cart = it as Cart
        val model = target as StepDelivery
        // The cart label is updated on every call, even though the view event is sent only once.
        model.showCartLabel(cart)
        // The view is reported only once
        if (!model.segmentViewSent) {
            // The flag is set before the launch, so a second cart that arrives while the send is
            // still running does not send again.
            model.segmentViewSent = true
            model.launch { model.sendSegmentView(cart) }
        }
        return Unit
    }

            23 ->             {
        val it = it as SpannedBuilder.SpanScope
        val ecard = (target as ProductCartItem).ecardProperty
        // A null e-card, a null message and a blank message all fall through to the accent-only
        // span at the end of this branch.
        val keyEcardO = ecard?.message?.takeIf { it.isNotBlank() }
        if (keyEcardO != null) {
            val infoFooter = fillPlaceholder(ServiceLocator.strings.ecardMessageFormat(), keyEcardO)
            // The highlighted part includes the quotes around the message, if any
            val start = infoFooter.indexOf(keyEcardO) - 1
            // Example: for the text Message: "Hi" with the message Hi at index 10, start is 9,
            // which holds a quote, so start1 is 9. last is 12, which also holds a quote, so last1
            // is 13. The highlighted part is therefore "Hi" with its quotes included.
            val start1 = if (infoFooter.getOrNull(start) == '"') {
                start
            } else {
                infoFooter.indexOf(keyEcardO)
            }
            val last = infoFooter.indexOf(keyEcardO) + (keyEcardO?.length ?: 0)
            val last1 = if (infoFooter.getOrNull(last) == '"') {
                last + 1
            } else {
                last
            }
            val start2 = infoFooter.substring(0, start1)
            val subSequece = infoFooter.substring(start1, last1)
            val end = infoFooter.substring(last1)
            // The text before and after the message is added plain; only the middle part gets the
            // accent colour together with RequestConfigurer(subSequece, 2).
            it.addText(start2)
            it.color(
                ServiceLocator.colors.accent(),
                RequestConfigurer(subSequece, 2),
            )
            it.addText(end)
            return Unit
        }

        // Without a message, no plain text is added, only an accent-coloured span carrying
        // AppLambdaDispatcher 25.
        it.color(ServiceLocator.colors.accent(), AppLambdaDispatcher(25))
        return Unit
    }

            // Kinds 8 and 22 and the former else branch (no caller passes them) stand moved aside in
            // DispatchFunctionMovedKinds.kt.
            else -> throw IllegalArgumentException("DispatchFunction kind $kind")
    }
    }
}

/** The basket's payment state, whose change the confirmation branch (kind 16) hands on once it is shown. */
internal val Basket.changes: checkout2.TunnelBasketState get() = interactor

/** The confirmation is handled: the basket's payment state goes back to its initial state (CartScopeImpl.refreshBasket). */
internal fun checkout2.TunnelBasketState.notifyChanged() = refreshBasket()
