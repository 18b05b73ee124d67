package screens.shop

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import app.account.WishlistEntryRequest
import app.checkout.ui.GivingItem
import app.cms.blocks.SaleCategory
import app.contact.ContactScreen
import app.ui.TextViewUtils
import app.ui.ViewUtils
import app.ui.binding.ExpandedCardBinding
import app.ui.binding.LinearContainerBinding
import app.ui.binding.LinearTextBinding2
import checkout2.GiftStep
import checkout2.PackagingViewModel
import checkout2.PaymentMethodsScreen
import checkout2.PaymentMethodsViewHolder
import checkout2.describeCart
import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.PaymentMethodsApiResponse
import com.adyen.checkout.dropin.DropInResultContractParams
import com.misavo.android.PaymentActivity
import com.misavo.model.adyen.MisavoDropinService
import com.misavo.models.cart.Cart
import com.misavo.models.shop.Product
import java.util.Locale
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
     val isProductsList = category.type == SaleCategory.Type.ProductsListType
     val screen = owner as SaleCategoriesScreen
     val path = category.path
     val title = category.title
     if (isProductsList) screen.onToList(title, path, screen.saleData)
     else screen.openWebView(title, path)
    }


    // Kinds 3-7 were Ktor and kotlinx.coroutines lambdas merged into this class; those libraries
    // hold them again, and no caller passes them.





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
     // Locale.ROOT keeps the uppercasing independent of the device language.
     // The Int amount is widened to Long unchanged.
     val amount = Amount(data.isoCurrency.uppercase(Locale.ROOT), data.amount.toLong())
     // Zero passes. Only negative amounts are rejected.
     if (amount.value < 0L) {
      throw IllegalArgumentException("Value cannot be less than 0.")
     }
     // Malformed JSON in the raw response throws JSONException here, before anything is launched.
     val response = PaymentMethodsApiResponse.SERIALIZER.deserialize(JSONObject(data.rawPaymentMethodsApiResponse))
     // The holder's context must be a PaymentActivity, or the cast fails.
     val launcher = (holder.context as PaymentActivity).paymentLauncher
     // The drop-in lists the order's payment methods and hands the shopper's choice to the app's drop-in service.
     launcher.launch(DropInResultContractParams(response, MisavoDropinService::class.java))
    }

    15 -> {
     val visible = p0 as Boolean
     val root: LinearLayout = ((owner as WishlistEntryRequest).binding as LinearContainerBinding).root
     ViewUtils.setVisible(root, visible)
    }

    // The basket's label row (app/basket/LabelItem, imported as ParametersModel): its text follows the label. Its
    // holder's binding is the LinearTextBinding2 the row inflates.
    16 -> {
     val label = p0 as String
     val holder = owner as WishlistEntryRequest
     (holder.binding as LinearTextBinding2).textView.setText(label)
    }

    // Kind 17 (the contact screen's share action: app.contact.ContactActions, ContactScreen.Action) names classes
    // that are not in the tree: moved aside (DispatchCallbackMovedKinds.kt).
    17 -> throw IllegalArgumentException("DispatchCallback kind 17 is moved aside (DispatchCallbackMovedKinds.kt)")

    else -> {
     // This branch handles kind 18 and any unmatched kind.
     val amount = p0 as Int
     (owner as GivingItem).selectedAmount = amount
    }
   }
   return Unit
  }
 }
