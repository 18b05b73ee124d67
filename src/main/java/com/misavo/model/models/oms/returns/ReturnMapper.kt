/*
 * Converts a ReturnResponse into the Return model through one extension function. Top-level fields
 * pass straight across, the returned items are rebuilt as nested Return.ReturnItem and
 * OrderLineItem values, and lists such as addresses and orderReferences are handed over as they
 * stand. Nothing is stored between calls, so the mapping can run any number of times on the same
 * response.
 */
package com.misavo.model.models.oms.returns

import com.misavo.models.returns.Return

/**
 * Only returnMode and returnModeType get a fallback: orEmpty turns a null there into an empty
 * string, while all other fields are passed as they come. The order line's productUrl is the one
 * renamed value and lands in OrderLineItem.path. The item map keeps source order, so index i of
 * returnedItems matches index i of the response. refundHoldAmount and its display price pass
 * through unchanged.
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
        localeTotalRefundAmount = localeTotalRefundAmount,
        totalReturnItems = totalReturnItems,
        trackingCode = trackingCode,
        returnTrackingLink = returnTrackingLink,
        pickupDateAndTime = pickupDateAndTime,
        pickupClosingTime = pickupClosingTime,
        pickupAddress = pickupAddress,
        isGlobale = isGlobale,
        hasReturnLabel = hasReturnLabel,
        shippingReturnTrackingLink = shippingReturnTrackingLink,
        addresses = addresses,
        returnedItems = returnedItems.map {
            // Builds one ReturnItem per returned item, in the same order. Each order line is
            // copied field by field.
            Return.ReturnItem(
                expectedQuantity = it.expectedQuantity,
                receivedQuantity = it.receivedQuantity,
                returnMotive = it.returnMotive,
                orderLineItem = it.orderLineItem.let { orderLine ->
                    Return.ReturnItem.OrderLineItem(
                        uid = orderLine.uid,
                        label = orderLine.label,
                        imageUrl = orderLine.imageUrl,
                        path = orderLine.productUrl,
                        link = orderLine.link,
                        variantCode = orderLine.variantCode,
                        sizeLabel = orderLine.sizeLabel,
                        colorLabel = orderLine.colorLabel,
                        unitPrice = orderLine.unitPrice,
                        localeUnitPrice = orderLine.localeUnitPrice,
                        totalPrice = orderLine.totalPrice,
                        localTotalPrice = orderLine.localTotalPrice,
                        displayPrice = orderLine.displayPrice,
                        localeDisplayPrice = orderLine.localeDisplayPrice,
                        totalDisplayPrice = orderLine.totalDisplayPrice,
                        localeTotalDisplayPrice = orderLine.localeTotalDisplayPrice
                    )
                }
            )
        },
        orderReferences = orderReferences,
        refundMode = refundMode,
        additionalInformation = additionalInformation,
        refundHoldAmount = refundHoldAmount,
        refundHoldAmountDisplayPrice = refundHoldAmountDisplayPrice,
    )
