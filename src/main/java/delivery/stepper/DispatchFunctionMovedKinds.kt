// The branches of DispatchFunction's when(kind) that were moved out of it, as they stood: kinds 1, 10, 11, 12, 13, 15
// are library callbacks that R8 merged into the class (Segment, Ktor engine/plugins, kotlin-reflect); kinds 2, 5, 17,
// 18, 19 (s16: 20, the delivery step's saved addresses, is back in DispatchFunction) (and, s6, 8 and 22: QuickShop.buttonState.selectItem, ImageCaptionBinding.tvType) name classes that are not in the tree (ECardScreen, ProductDetailViewModel, ShopScreenView.ScreenState.
// WaitingState/SearchState, app.feed.ActionDispatcher, GlobalECheckoutWebModel/CloseAllOrdersCoroutine, SavedZones,
// SeparatorFactory/ArticleTapHandler). No caller of delivery.stepper.DispatchFunction passes these kinds; they go back
// once what they name exists. The former else branch (s6; ContactScreen.OpenBrowserData, an R8 stub calling
// ContactActions.openLink(null)) stands last; no caller passes a kind without a branch. Left out of the build (left-out.txt).
// (s8: kind 9, the search bar's state, is back in DispatchFunction, its states joined to SearchBarVC.State.)
// (s11: kind 18, the Global-e checkout page's way back to the app, is back in DispatchFunction: GlobalECheckoutWebModel and
// CloseAllOrdersCoroutine stand in checkout2.)
package delivery.stepper

import Xf.D_2
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.plugins.api.MonitoringEvent
import io.ktor.client.plugins.auth.providers.BearerAuthProvider
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.http.HeadersBuilder
import io.ktor.utils.io.ByteWriteChannelOperationsKt
import kotlin.jvm.internal.Q
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import app.util.AppContainer
import app.feed.ActionDispatcher
import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.time.ArticlePrice
import checkout2.AddressSelectViewModel
import checkout2.CloseAllOrdersCoroutine
import checkout2.GlobalECheckoutWebModel
import checkout.SavedZones
import checkout.SeparatorFactory
import checkout2.TunnelScreenRoute
import com.misavo.models.delivery.AddressData
import app.ui.binding.MainScreenBinding2
import app.ui.binding.SearchBarBinding
import app.pager.interleave
import app.ui.ArticleTapHandler
import app.components.ConfigurableItem
import screens.shop.ECardScreen
import screens.shop.ProductDetailViewModel
import screens.shop.ProductListFragmentFactory
import screens.shop.ShopScreenView
import app.deeplink.SKUri
import app.factory.ServiceLocator
import app.richtext.SpannedBuilder
import com.misavo.models.cart.Cart
import com.misavo.models.shop.Item
import screens.shop.QuickShop
import app.ui.binding.ImageCaptionBinding
import contact.ContactActions
import app.contact.ContactScreen
import app.account.AboutRoute2
import app.richtext.setSpannedText

private fun DispatchFunction.movedKinds(it: Any?): Any? {
        when (kind) {
            1 -> {
            // The argument is only type-checked; target itself is returned.
            val config = it as AppContainer
            return target as com.segment.analytics.kotlin.core.a_2
        }

            10 ->             {
        return OkHttpEngine.g(target as D_2, it as Throwable)
    }

            11 ->             {
        return MonitoringEvent.a(it, target as Function1<Any?, Unit>)
    }

            12 ->             {
        return BearerAuthProvider.b(target as BearerTokens, it as HeadersBuilder)
    }

            13 ->             {
        return ByteWriteChannelOperationsKt.a(target as Function0<Unit>, it as Throwable)
    }

            15 ->             {
        // The result looks like "in T", "out T", plain "T" for invariant, or "*".
        it as KTypeProjection
        target as Q
        // A projection without variance is the star projection
        val variance = it.variance ?: return "*"
        // Nested Q types use their own h(true) rendering; any other type falls back to toString().
        val typeDesc = (it.type as? Q)?.h(true) ?: it.type.toString()
        return when (variance) {
            KVariance.INVARIANT -> typeDesc
            KVariance.IN        -> "in $typeDesc"
            KVariance.OUT       -> "out $typeDesc"
        }
    }

            2 ->             {
        it as ArticlePrice
        (target as ECardScreen).updateSubmitEnabled()
        return Unit
    }

            5 ->             {
        val text = it as String
        (target as ProductDetailViewModel).buyBox.submit(text)
        return Unit
    }

            17 ->             {
        val scope = it as SpannedBuilder.SpanScope
        val color = ServiceLocator.colors.emphasis()
        val cart = target as Cart
        scope.color(color, ActionDispatcher(13, cart))
        return Unit
    }

            19 ->             {
        val it = it as SavedZones.SavedZone?
        val binding = (target as TunnelScreenRoute).binding as MainScreenBinding2
        // A null zone hides the saved box and leaves its last texts in place.
        if (it != null) {
            binding.subtitleText.setText(it.text)
            binding.titleText.setText(it.title)
            ViewUtils.setVisible(binding.boxSaved, true)
        } else {
            ViewUtils.setVisible(binding.boxSaved, false)
        }
        return Unit
    }

            8 ->             {
        val item = it as Item
        val shop = target as QuickShop
        val product = shop.product
        // An item picked before the product is set is ignored.
        if (product != null) {
            shop.buttonState.selectItem(product, shop.variantList.selection, item)
        }
        return Unit
    }

            22 ->             {
        val products = it as List<*>
        val view = (target as AboutRoute2).binding as ImageCaptionBinding
        view.tvType.setSpannedText(products)
        return Unit
    }

            else ->             {
        it as ContactScreen.OpenBrowserData
        // Never returns normally
        return (target as ContactActions).openLink(null)
    }

        }
}
