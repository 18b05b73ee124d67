package app.cart

import com.misavo.model.models.jolicode.cart.CartInfos
import com.misavo.models.cart.Cart
import com.misavo.models.cart.EcardProperty
import com.misavo.models.cart.Packaging
import com.misavo.models.cart.ProductCartItem
import com.misavo.models.cart.PromoCode
import com.misavo.models.shop.CustomizationSelection
import com.misavo.models.shop.Tracking
import com.misavo.states.rootState

fun Cart.isExpired(): Boolean = expirationDate < Cf.g_2.g()

suspend fun toCart(cart: CartInfos): Cart {

    val getGlobalEService = rootState.confState()?.let { app.cart.getGlobalEService(it) }
    val journeyCurrency = rootState.confState()?.country?.currency

    // Converts an amount into the local currency when a shop state is available
    val convert: suspend Double.() -> Double = {
        rootState.confState()?.let {
            // Keeps the unconverted amount when there is no shop state or when conversion yields
            // no amount.
            convertGlobalEPrice(
                it,
                getGlobalEService,
                this, true
            )?.amount?: this
        }?: this
    }

    // A non-zero local VAT takes priority; a value of exactly 0.0 falls back to the cart's
    // standard VAT.
    val tva = if (cart.localVat !=0.0) cart.localVat else cart.vat

    // Source amounts are in hundredths and are divided by 100, so a discount of 1250 becomes 12.5
    // before conversion. The reported currency is the journey currency only when a conversion
    // service exists; otherwise it is the cart's own currency.
    return Cart(
        id = cart.id,
        discount = (cart.discount/100).convert(),
        total = cart.total.convert() / 100,
        shipping = (cart.shipping/100).convert(),
        vat = (tva/100).convert(),
        duties = (cart.duties/100).convert(),
        totalVat = (cart.totalVat/100).convert(),
        totalWeight = cart.totalWeight,
        products = cart.items.map { it.toProductCartItem(cart.currency, convert) },
        expirationDate = cart.expirationDate,
        vouchers = cart.vouchers.map { PromoCode(it.id, it.code) },
        discounts = cart.campaigns.map { PromoCode(it.id, it.code) },
        packagings =
            if(cart.packagings.isNotEmpty()) Packaging(
                articles = cart.packagings.map { article ->

                    // An option whose code contains "-all-" applies to the whole packaging
                    val allIncluded = article.options.find { it.code.contains("-all-")}

                    // The "-all-" option is removed from the list. Its selected state is instead
                    // applied to every remaining option, and its presence sets allPackaging.
                    Packaging.Article(
                        "${article.name} - ${article.color} - ${article.size}",
                        article.reference,
                        options = article.options.filter { it != allIncluded }.map {
                            // An option counts as selected if it is selected itself or if the
                            // "-all-" option is selected.
                            Packaging.Article.Option(it.code, it.label, it.selected || (allIncluded?.selected?: false))

                        },
                        allPackaging = allIncluded != null
                    )
                }
            ) else null,
        userCredits = cart.userCredits.map { Cart.UserCredit(it.label, it.amount)},
        shippingModeId = cart.shippingMode?.id,
        shippingModeLastMinuteId = cart.shippingModeLastMinute?.id,
        shippingModeTitle = cart.shippingMode?.title,
        shippingModeLastMinuteTitle = cart.shippingModeLastMinute?.title,
        shippingAddress = cart.addresses.shipping,
        shippingAddressLastMinute = cart.addresses.shippingLastMinute,
        billingAddress = if ( cart.addresses.billing.address.isBlank()) null else cart.addresses.billing,
        shippingCost = cart.shippingMode?.price?.div(100.0)?.convert(),
        shippingCostLastMinute = cart.shippingModeLastMinute?.price?.div(100.0)?.convert(),
        currency = journeyCurrency?.takeIf { getGlobalEService != null }?: cart.currency,
        giftMessage = cart.giftMessage?.let { Cart.GiftMessage(it.recipient, it.message) },
        refundHold = cart.refundHold,
        refundHoldCredit = cart.refundHoldCredit,
        giftOption = cart.giftOption
    )
}

/**
 * The unit price is divided by 100 and then converted, while regularPrice is passed through
 * unchanged. collectionId keeps only the text after the last "#", so "a#b#c" becomes "c", and a
 * value with no "#" is kept whole.
 */
suspend fun CartInfos.Item.toProductCartItem(currencyCurrency: String, convertPrice: suspend Double.() -> Double):ProductCartItem {
   return ProductCartItem(
       id = id,
       reference = reference,
       name = name,
       unitPrice = (price / 100).convertPrice(),
       quantity = quantity,
       regularPrice = regularPrice,
       regularPricePlain = regularPricePlain,
       configurationId = configurationId,
       description = description,
       customizationSelection = customisation?.let {
           CustomizationSelection(
               it.code,
               it.label,
               it.font,
               it.color,
               it.values
           ) },
       customization = if ((isCustomized && customisation != null) && customisation.service != null) customisation.service!!.toCustomization(customisation.selection) else null,
       variantCode = property?.variant?.code,
       variantEan = property?.variant?.item?.ean,
       productImage = productImage,
       collectionId = collectionId?.split("#")?.last(),
       isECard = ecardProperty != null,
       ecardProperty = ecardProperty?.let {
           EcardProperty(
               it.recipientName,
               it.recipientEmail,
               it.senderName,
               it.message,
               it.theme,
               it.image,
               it.ean,
               it.amount,
               it.customAmount,
               it.sendDate
           )
       },
       tracking = when {
           // The variant's existing tracking is reused with product, currency and collectionId
           // overwritten; this collectionId is the raw value, not the part after "#".
           property?.variant?.tracking != null -> {
               property.variant!!.tracking!!.copy(
                   product = property.variant!!.code,
                   currency = currencyCurrency,
                   priceWithoutDiscount = id,
                   collectionId = this.collectionId
               )
           }
           else -> {
               // Without variant tracking, a Tracking is built from item data with blank text
               // fields. Its price is the raw, unconverted hundredths, and an e-card EAN takes
               // precedence over the variant EAN.
               Tracking(
                   brand = "",
                   product = property?.variant?.code?: "",
                   label = "",
                   category = "",
                   quantity = quantity,
                   shopCode = "",
                   currency = currencyCurrency,
                   ean13 = ecardProperty?.ean?: property?.variant?.item?.ean,
                   price = price,
                   variant = name,
                   discountCode = "",
                   variantCode = "",
                   priceWithoutDiscount = id,
                   variantPrice = "",
                   customizationPrice = "",
                   currencySymbol = "",
                   collectionId = this.collectionId
               )
           }
       },
       preOrder = property?.variant?.preOrder == true,
       preOrderDate = property?.variant?.preOrderDate,
       finalSale = finalSale,
       availabilityDate = property?.variant?.availabilityDate
    )
}
