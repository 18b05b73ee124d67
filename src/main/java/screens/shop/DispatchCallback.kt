package screens.shop

import android.content.Context
import android.content.pm.ApplicationInfo
import android.widget.LinearLayout
import android.widget.TextView
import app.account.WishlistEntryRequest
import app.checkout.ui.GivingItem
import app.cms.blocks.SaleCategory
import app.components.CartLabelCallback
import app.contact.ContactActions
import app.contact.ContactScreen
import app.factory.ServiceLocator
import app.forms.choice.TextInput
import app.pager.CoroutineLauncher
import app.phrase.ota.LocaleManagerHolder
import app.richtext.SpannedBuilder
import app.deeplink.StringFormat
import app.ui.TextViewUtils
import di.ViewUtils
import app.ui.binding.ExpandedCardBinding
import app.ui.binding.LinearContainerBinding
import app.ui.binding.LinearTextBinding
import checkout2.DeliveryStepContract
import checkout2.DeliveryStepView
import checkout2.GiftMessageViewModel
import checkout2.GiftStep
import checkout2.LastMinuteDeliveryAction
import checkout2.PackagingViewModel
import checkout2.PaymentMethodsScreen
import checkout2.PaymentMethodsViewHolder
import checkout2.StepDelivery
import checkout2.describeCart
import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.PaymentMethodsApiResponse
import com.misavo.android.PaymentActivity
import com.misavo.models.cart.Cart
import com.misavo.models.delivery.Mode
import com.misavo.models.shop.Item
import com.misavo.models.shop.Product
import io.ktor.client.plugins.auth.providers.DigestAuthProvider
import io.ktor.client.plugins.logging.LoggingKt
import io.ktor.client.plugins.observer.ResponseObserverConfig
import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.MimesKt
import io.ktor.http.auth.HttpAuthHeader
import io.ktor.websocket.PingPongKt
import java.util.Locale
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.channels.BroadcastKt
import kotlinx.coroutines.channels.ReceiveChannel
import org.json.JSONObject

 class DispatchCallback(
  val kind: Int,
  val owner: Any
 ) : Function1<Any?, Any?> {
  /**
   * What p0 and owner hold depends on kind. Each branch casts both, so a mismatched pair throws
   * ClassCastException.
   */
  override fun invoke(p0: Any?): Any? {
   when (kind) {
    0 -> {
     val state = p0 as QuickShopVC.State?
     val holder = owner as SimpleHolder
     // A null state leaves the card unchanged.
     if (state != null) {
      val binding = holder.binding as ExpandedCardBinding
      binding.text1.setText(state.name)
      binding.text3.setText(state.price)
      val tvOldPrice: TextView = binding.tvOldPrice
      // The old-price view is made visible whenever a state arrives, before its price is set.
      TextViewUtils.setVisible(tvOldPrice, true)
      TextViewUtils.setPrice(tvOldPrice, state.oldPrice)
     }
    }

    1 -> {
     val category = p0 as SaleCategory
     // Only the products-list type opens the list screen. Every other category type opens a web
     // view.
     val isProductsList = category.type == SaleCategory.SaleCategoryType.ProductsListType
     val screen = owner as SaleCategoriesScreen
     val path = category.path
     val title = category.title
     if (isProductsList) screen.onToList(title, path, screen.saleData)
     else screen.openWebView(title, path)
    }

    2 -> {
     val item = p0 as Item
     val presenter = owner as ProductVariantPresenter
     val productActions = presenter.productActions
     val product: Product = presenter.product
     productActions.updateWithItem(product, product.selectedVariant, item)
    }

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

    12 -> {
     val product = p0 as Product
     return (owner as GiftStep).formatLabel(product)
    }

    13 -> {
     val cart = p0 as Cart
     val taxState = (owner as PackagingViewModel).taxState
     val label = cart.describeCart()
     taxState.labelStore.set(label)
    }

    14 -> {
     val holder = owner as PaymentMethodsViewHolder
     val data = p0 as PaymentMethodsScreen.PaymentData
     val rawPaymentMethodsApiResponse: String = data.rawPaymentMethodsApiResponse
     val isoCurrency: String = data.isoCurrency
     val amountValue: Int = data.amount
     val environment = a3.e_2.d
     val configBuilder = n3.g_2.a_2(environment)
     // Locale.ROOT keeps the uppercasing independent of the device language.
     val currency = isoCurrency.uppercase(Locale.ROOT)
     // The Int amount is widened to Long unchanged.
     val amount = Amount(currency, amountValue.toLong())
     // An invalid currency throws before any configuration is set or anything is stored.
     if (!N2.i_2.Companion.b(amount.currency)) {
      throw b3.b_2("Currency code is not valid.", null)
     }
     // Zero passes. Only negative amounts are rejected.
     if (amount.value < 0L) {
      throw b3.b_2("Value cannot be less than 0.", null)
     }
     configBuilder.d = amount
     // A custom locale code takes priority over the device configuration locale.
     val localeCode: String? = LocaleManagerHolder.manager?.localeBundle?.customLocaleCode
     val locale: Locale? =
      if (localeCode != null) Locale(localeCode)
      else holder.view.resources.configuration.locale
     // This throws NullPointerException if neither source yields a locale.
     configBuilder.a = locale!!
     configBuilder.h = false
     val cardBuilder = y2.e_2.a_2(environment)
     cardBuilder.f = true
     val cardConfiguration = cardBuilder.a() as y2.e_2
     // The card configuration is registered under the "scheme" key.
     configBuilder.f.put("scheme", cardConfiguration)
     val dropInConfiguration = configBuilder.a() as n3.g_2
     // Malformed JSON in the raw response throws JSONException here, before anything is launched.
     val response = PaymentMethodsApiResponse.SERIALIZER.deserialize(JSONObject(rawPaymentMethodsApiResponse))
     val context: Context = holder.context
     // The holder's context must be a PaymentActivity, or the cast fails.
     val launcher = (context as PaymentActivity).paymentLauncher
     val configurationProvider = n3.h_2(dropInConfiguration)
     val checkoutConfiguration = N2.h_2(
      dropInConfiguration.b,
      dropInConfiguration.c,
      dropInConfiguration.a,
      dropInConfiguration.e,
      dropInConfiguration.d,
      configurationProvider
     )
     val debug = a3.a_2.DEBUG
     if (a3.b_2.a_2.b.b(debug)) {
      // Log tag is "CO." plus the outer class name without a "Kt" suffix
      val name = n3.e_2::class.java.name
      val outerName = kotlin.text.r_2.d0(name, '$')
      val simpleName = kotlin.text.r_2.b0('.', outerName, outerName)
      val tag = "CO." + if (simpleName.length != 0) kotlin.text.r_2.O(simpleName, "Kt") else name
      a3.b_2.a_2.b.a(debug, tag, "startPayment with payment methods", null)
     }
     val request = s3.e_2(checkoutConfiguration, response)
     val shopperLocale: Locale? = dropInConfiguration.a
     // Debug logging only for debuggable builds
     val level =
      if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) debug
      else a3.a_2.NONE
     if (!a3.b_2.a_2.c) {
      val logger = a3.b_2.a_2.b
      logger.b = level
     }
     val verbose = a3.a_2.VERBOSE
     if (a3.b_2.a_2.b.b(verbose)) {
      val name = t3.a_2::class.java.name
      val outerName = kotlin.text.r_2.d0(name, '$')
      val simpleName = kotlin.text.r_2.b0('.', outerName, outerName)
      val tag = "CO." + if (simpleName.length != 0) kotlin.text.r_2.O(simpleName, "Kt") else name
      a3.b_2.a_2.b.a(verbose, tag, "setShopperLocale: " + shopperLocale, null)
     }
     val localeTag: String?
     if (shopperLocale != null) {
      // An invalid shopper locale throws before the preference is written or the payment starts.
      if (!g3.b_2.a(shopperLocale)) {
       throw b3.b_2("Invalid shopper locale: " + shopperLocale + ".", null)
      }
      localeTag = shopperLocale.toLanguageTag()
     }
     else localeTag = null
     if (a3.b_2.a_2.b.b(debug)) {
      val name = t3.a_2::class.java.name
      val outerName = kotlin.text.r_2.d0(name, '$')
      val simpleName = kotlin.text.r_2.b0('.', outerName, outerName)
      val tag = "CO." + if (simpleName.length != 0) kotlin.text.r_2.O(simpleName, "Kt") else name
      a3.b_2.a_2.b.a(debug, tag, "Storing shopper locale tag: " + localeTag, null)
     }
     // A null tag is stored when there is no shopper locale. apply() writes asynchronously.
     context.getSharedPreferences("drop-in-shared-prefs", 0).edit().putString(
      "drop-in-locale",
      localeTag
     ).apply()
     // The launch comes last, after the locale has been stored.
     launcher.launch(request)
    }

    15 -> {
     val visible = p0 as Boolean
     val root: LinearLayout = ((owner as WishlistEntryRequest).binding as LinearContainerBinding).root
     ViewUtils.setVisible(root, visible)
    }

    16 -> {
     val label = p0 as String
     val holder = owner as WishlistEntryRequest
     (holder.binding as LinearTextBinding).textView.setText(label)
    }

    17 -> {
     p0 as ContactScreen.Action
     (owner as ContactActions).shareLink(null, null)
     throw NullPointerException()
    }

    else -> {
     // This branch handles kind 18 and any unmatched kind.
     val amount = p0 as Int
     (owner as GivingItem).selectedAmount = amount
    }
   }
   return Unit
  }
 }
