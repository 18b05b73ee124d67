package app.cart

import com.misavo.model.models.jolicode.cart.CartInfos
import com.misavo.models.cart.Cart
import com.misavo.models.cart.EcardProperty
import com.misavo.models.cart.Packaging
import com.misavo.models.cart.ProductCartItem
import com.misavo.models.cart.PromoCode
import com.misavo.models.shop.CustomizationSelection
import com.misavo.states.getRootState
import kotlinx.datetime.Clock

/** The cart of the store API as the app shows it. */
object CartMapper {

    /** A cart past its expiration date is gone on the server: callers start a new one. */
    fun isExpired(cart: Cart): Boolean = cart.expirationDate < Clock.System.now()

    /**
     * The name the drop-in callbacks (checkout/OnSubmitCoroutine, OnAdditionalDetailsCoroutine) and
     * GetCartBM's cart flow (CartValidateLambda) give this check: a cart they may no longer pay or
     * keep is one past its expiration date (the Cart model carries no minimum amount).
     */
    @JvmStatic
    fun isBelowMinimumAmount(cart: Cart): Boolean = isExpired(cart)

    suspend fun toCart(cart: CartInfos): Cart {
        val confState = getRootState().confState
        val globalEService = confState?.toGlobalEService()

        // Converts an amount into the local currency when a shop state is available
        val convert: suspend Double.() -> Double = {
            // Keeps the unconverted amount when there is no shop state or when conversion yields
            // no amount.
            confState?.convertGlobalEPrice(globalEService, this, true)?.amount ?: this
        }

        // A non-zero local sales tax takes priority; a value of exactly 0.0 falls back to the
        // cart's VAT.
        val taxes = if (cart.amountSalesTax != 0.0) cart.amountSalesTax else cart.totalVat

        // Amounts are in the currency's major unit (minorUnitsTotalPrice gives the total in minor
        // units). The reported currency is the journey currency only when a conversion service
        // exists; otherwise it is the cart's own currency.
        return Cart(
            number = cart.uuid,
            items = cart.products.map { it.toProductCartItem(convert) },
            expirationDate = cart.expireAt,
            discountsTotalTTC = cart.discountPrice.convert(),
            articlesTotalTTC = cart.subTotalPrice.convert(),
            shippingTTC = cart.shippingPrice.convert(),
            taxes = taxes.convert(),
            amountDutiesAndOtherFees = cart.amountDutiesAndOtherFees.convert(),
            totalTTC = cart.totalPrice.convert(),
            minorUnitsTotalPrice = cart.minorUnitsTotalPrice,
            promoCodes = cart.vouchers.map { PromoCode(it.id, it.code) },
            operations = cart.promotionalCampaigns.map { PromoCode(it.id, it.code) },
            credits = cart.userCredits.map { Cart.UserCredit(it.code, it.price.convert()) },
            shippingModeId = cart.shippingMode?.shippingModeUid,
            shippingModeLastMinuteId = cart.lastMinuteShippingMode?.shippingModeUid,
            normalShippingModeName = cart.shippingMode?.label,
            lmsShippingModeName = cart.lastMinuteShippingMode?.label,
            normalDeliveyAddress = cart.addresses.shipping,
            lmsDeliveryAddress = cart.addresses.lastMinuteShipping,
            billingAddress = cart.addresses.billing,
            normalDeliveryPrice = cart.shippingMode?.price?.convert(),
            lmsDeliveryPrice = cart.lastMinuteShippingMode?.price?.convert(),
            isoCurrency = confState?.country?.isoCurrencyGlobalE?.takeIf { globalEService != null } ?: cart.currencyCode,
            packaging = cart.packaging.takeIf { it.isNotEmpty() }?.let { articles ->
                Packaging(
                    intro = null,
                    articles = articles.map { article ->
                        // An option whose reference contains "-all-" applies to the whole
                        // packaging: it is removed from the list, its selected state is applied
                        // to every remaining option, and its presence allows selecting all.
                        val allIncluded = article.packagingOptions.find { it.packagingReference.contains("-all-") }
                        Packaging.Article(
                            name = "${article.label} - ${article.colorLabel} - ${article.sizeLabel}",
                            urlImage = article.imageUrl,
                            options = article.packagingOptions.filter { it != allIncluded }.map {
                                Packaging.Article.Option(it.packagingReference, it.selected || (allIncluded?.selected ?: false), it.title)
                            },
                            canSelectAll = allIncluded != null,
                        )
                    },
                )
            },
            enableGiftMessage = cart.enableGiftMessage,
            giftMessage = cart.giftMessage?.let { Cart.GiftMessage(it.title, it.message) },
            refundHoldAmount = cart.refundHoldAmount,
            refundHoldAmountDisplayPrice = cart.refundHoldAmountDisplayPrice,
        )
    }

    /**
     * The unit price is converted like the cart's amounts; the variant's tracking is kept as it
     * came.
     */
    suspend fun CartInfos.Item.toProductCartItem(convertPrice: suspend Double.() -> Double): ProductCartItem {
        val variant = productProperty?.selectedVariant
        return ProductCartItem(
            id = orderItemProductId,
            urlImage = imageUrl,
            color = colorLabel,
            price = unitPrice.convertPrice(),
            name = label,
            size = sizeLabel,
            quantity = quantity,
            quantityNormalDelivery = simpleDeliveryQuantity,
            quantityLastMinute = lastMinuteQuantity,
            customizationSelection = customisation?.let {
                CustomizationSelection(it.position, it.rows, it.color, it.type, it.format)
            },
            customizationService = customisation?.service?.takeIf { isCustomizable }?.toCustomization(customisation.rows.firstOrNull()),
            code = variant?.code,
            // An e-card EAN takes precedence over the variant EAN.
            ean = ecardProperty?.ean ?: variant?.selectedItem?.ean,
            isGift = gift,
            path = productUrl,
            isEcard = ecardProperty != null,
            ecardProperty = ecardProperty?.let {
                EcardProperty(
                    it.receiverEmail,
                    it.message,
                    it.senderFirstname,
                    it.senderLastname,
                    it.receiverFirstname,
                    it.receiverLastname,
                    it.ean,
                    it.priceTaxIncluded,
                    it.priceTaxExcluded,
                    it.sendAt,
                )
            },
            tracking = variant?.tracking,
            isFinalSale = isFinalSale,
            preorder = variant?.preorder == true,
            preorderDate = variant?.preorderDate,
            preorderDateEnd = variant?.preorderDateEnd,
        )
    }
}

/** The store API's cart as the app's model ([CartMapper.toCart]); the cart calls' callers name it so. */
suspend fun CartInfos.toModelObject(): Cart = CartMapper.toCart(this)
