// The branches of DispatchCallback's when(kind) that were moved out of it, as they stood: kinds 3, 4, 5, 6, 7, 2, 8, 9, 10, 11, then 17 (kind 16 is back in DispatchCallback, s7) (app.contact.ContactActions, ContactScreen.Action: not in the tree).
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into DispatchCallback once what they name exists. Left out of the build (left-out.txt).
package screens.shop

import android.content.pm.ApplicationInfo
import app.phrase.ota.LocaleManagerHolder
import app.ui.ViewUtils
import io.ktor.client.plugins.auth.providers.DigestAuthProvider
import io.ktor.client.plugins.logging.LoggingKt
import io.ktor.client.plugins.observer.ResponseObserverConfig
import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.MimesKt
import io.ktor.http.auth.HttpAuthHeader
import io.ktor.websocket.PingPongKt
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.channels.BroadcastKt
import kotlinx.coroutines.channels.ReceiveChannel
import app.components.CartLabelCallback
import app.factory.ServiceLocator
import app.forms.choice.TextInput
import app.pager.CoroutineLauncher
import app.richtext.SpannedBuilder
import app.deeplink.StringFormat
import app.ui.binding.LinearTextBinding
import checkout2.DeliveryStepContract
import checkout2.DeliveryStepView
import checkout2.GiftMessageViewModel
import checkout2.LastMinuteDeliveryAction
import checkout2.StepDelivery
import com.misavo.models.delivery.Mode
import com.misavo.models.shop.Item
import app.contact.ContactActions
import app.contact.ContactScreen

    3 -> {
     // Kinds 3 to 7 and 12 return the delegated result. All other kinds return Unit.
     return DigestAuthProvider.a(owner as HttpAuthHeader.Parameterized, p0 as HeadersBuilder)
    }
    4 -> {
     return LoggingKt.e(owner as Function2<*, *, *>, p0 as ResponseObserverConfig)
    }
    5 -> {
     return MimesKt.b(owner as ContentType, p0 as String)
    }
    6 -> {
     return PingPongKt.a(owner as CompletableJob, p0 as Throwable)
    }
    7 -> {
     return BroadcastKt.a(owner as ReceiveChannel<*>, p0 as Throwable)
    }
    2 -> {
     val item = p0 as Item
     val presenter = owner as ProductVariantPresenter
     val productActions = presenter.productActions
     val product: Product = presenter.product
     productActions.updateWithItem(product, product.selectedVariant, item)
    }
    8 -> {
     val scope = p0 as SpannedBuilder.SpanScope
     val colorSpec = ServiceLocator.addressService.colorSpec()
     val cart = owner as Cart
     scope.color(colorSpec, CartLabelCallback(15, cart))
    }
    9 -> {
     p0 as TextInput.Change
     val messageInput = (owner as GiftMessageViewModel).messageInput
     val counter = messageInput.counter
     val hint = ServiceLocator.accountService.getGiftHint()
     // Null text counts as zero characters, so the counter shows 500. After 20 characters it shows
     // 480.
     val text: String? = messageInput.text
     // Remaining characters out of 500
     counter.setText(StringFormat.format(hint, 500 - (text?.length ?: 0)))
    }
    10 -> {
     p0 as DeliveryStepContract.AddressSelected
     (owner as DeliveryStepView).addressSelection.notifyChanged()
    }
    11 -> {
     val mode = p0 as Mode
     val stepDelivery = owner as StepDelivery
     // The delivery action for the chosen mode runs asynchronously, so this returns before it
     // completes.
     CoroutineLauncher.launch(
      stepDelivery,
      null,
      null,
      LastMinuteDeliveryAction(stepDelivery, mode, null)
     )
    }
    17 -> {
     p0 as ContactScreen.Action
     (owner as ContactActions).shareLink(null, null)
     throw NullPointerException()
    }

