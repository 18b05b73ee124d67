package com.misavo.model.models.oms.returns

import com.misavo.models.returns.Return

/**
 * Maps the response onto the domain Return. A null returnMode or returnModeType becomes an empty
 * string. Every other field is passed through unchanged, including nulls.
 */
fun ReturnResponse.toReturn(): Return =
    Return(
        id = id,
        uid = uid,
        externalId = externalId,
        createdAt = createdAt,
        status = status,
        imageUrl = imageUrl,
        returnMode = returnMode.orEmpty(),
        returnModeType = returnModeType.orEmpty(),
        totalRefundAmount = totalRefundAmount,
        totalRefundAmountDisplayPrice = localeTotalRefundAmount,
        totalReturnItems = totalReturnItems,
        trackingCode = trackingCode,
        trackingLink = returnTrackingLink,
        pickupDateAndTime = pickupDateAndTime,
        pickupClosingTime = pickupClosingTime,
        pickupAddress = pickupAddress,
        isGlobal = isGlobale,
        hasReturnLabel = hasReturnLabel,
        shippingReturnLabel = shippingReturnTrackingLink,
        addresses = addresses,
        returnItems = returnedItems.map {
            // Builds one ReturnItem per returned item, in the same order. Each order line is
            // copied field by field, with label becoming productName.
            Return.ReturnItem(
                expectedQuantity = it.expectedQuantity,
                receivedQuantity = it.receivedQuantity,
                returnMotive = it.returnMotive,
                orderLineItem = it.orderLineItem.let { orderLine ->
                    Return.ReturnItem.OrderLineItem(
                        uid = orderLine.uid,
                        productName = orderLine.label,
                        imageUrl = orderLine.imageUrl,
                        productUrl = orderLine.productUrl,
                        link = orderLine.link,
                        variantCode = orderLine.variantCode,
                        sizeLabel = orderLine.sizeLabel,
                        colorLabel = orderLine.colorLabel,
                        unitPriceAmount = orderLine.unitPrice,
                        unitPriceDisplayPrice = orderLine.localeUnitPrice,
                        totalPriceAmount = orderLine.totalPrice,
                        totalPriceDisplayPrice = orderLine.localTotalPrice,
                        unitDisplayPriceDisplayPrice = orderLine.displayPrice,
                        unitDisplayPriceUnitPriceDisplayPrice = orderLine.localeDisplayPrice,
                        unitDisplayPriceTotalPriceDisplayPrice = orderLine.totalDisplayPrice,
                        unitDisplayPriceTotalPriceUnitPriceDisplayPrice = orderLine.localeTotalDisplayPrice
                    )
                }
            )
        },
        orderReferences = orderReferences,
        refundMode = refundMode,
        additionalInformation = additionalInformation,
        refundHoldedAmount = refundHoldAmount,
        refundHoldedAmountDisplayPrice = refundHoldAmountDisplayPrice,
    )
