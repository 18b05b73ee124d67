/*
 * Maps one wishlist response item to a WishListProduct. It builds an absolute link, assembles
 * tracking data in two steps and turns the status label into a status value before gathering
 * everything into the result.
 */
package com.misavo.model.models.oms.wishlist

import app.deeplink.AppLogger
import com.misavo.models.shop.Tracking
import com.misavo.models.shop.WishListProduct

fun WishlistResponseItem.toWishListProduct(): WishListProduct {
    // The fixed host is prepended only here. path and the tracking url keep the bare path.
    // The fixed host is prepended only here. productLink and the tracking url keep the bare path.
    val url = "https://www.shop.example" + link.orEmpty()
    val unitPrice = price.amount

    val baseTracking = Tracking(
        code = tracking?.product?.code,
        category = tracking?.category?.label,
        brand = tracking?.brand,
        productUuid = tracking?.product?.uuid,
    )

    // copy keeps code, category, brand and productUuid from baseTracking and fills name, currency,
    // ean, price, color and size from the item itself.
    val updatedTracking = baseTracking.copy(
        name = name,
        currency = price.currency,
        ean = ean,
        price = price.amount,
        variantColor = color,
        sizeUuid = selectedSize?.uuid,
        url = link
    )


    val sizeUuid = selectedSize?.uuid

    // A null status, or any label outside the three handled ones, gives a null productStatus.
    // "preorderable" also gives null when preorderDate is null, though the log line still runs
    // first.
    val productStatus = status?.let { status ->
        when (status.label) {
            "in_other_basket" -> WishListProduct.Status.InOtherBasket
            "available_soon" -> WishListProduct.Status.ComingSoon
            "preorderable" -> {
                AppLogger.instance.log("preorderable")
                status.preorderDate?.let(WishListProduct.Status::PreOrder)
            }
            else -> null
        }
    }

    // sizeUUId and the tracking sizeUuid both come from selectedSize, so they are null together.
    // isoCurrency matches the tracking currency.
    val result = WishListProduct(
        id = id,
        imageUrl = imageUrl,
        link = url,
        path = link,
        ean = ean,
        uid = uid,
        label = name,
        displayPrice = displayPrice,
        price = unitPrice,
        displayCrossedOutPrice = displayCrossedOutPrice,
        color = color,
        lmsAvailable = lmsAvailable,
        available = available,
        webStockAvailable = webStockAvailable,
        size = size,
        sizeUUId = sizeUuid,
        tracking = updatedTracking,
        isoCurrency = price.currency,
        status = productStatus,
    )
    return result
}
