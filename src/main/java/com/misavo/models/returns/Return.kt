/*
 * Serializable model of one return, with flags that are computed once when it is built from its
 * status and returned items. Status constants carry a shared state number that groups them as
 * canceled, pending, in progress or refunded.
 */
package com.misavo.models.returns

import app.time.ArticlePrice
import com.misavo.models.AddressInfos
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Return(
	@JvmField
	val id: String,
	@JvmField
	val uid: String,
	val externalId: String? = null,
	val createdAt: ArticlePrice,
	val status: Status,
	val imageUrl: String?,
	val returnMode: String,
	val returnModeType: String,
	val totalRefundAmount: String? = null,
	val localeTotalRefundAmount: String? = null,
	val totalReturnItems: Int,
	val trackingCode: String? = null,
	val returnTrackingLink: String? = null,
	val pickupDateAndTime: ArticlePrice? = null,
	val pickupClosingTime: String? = null,
	val pickupAddress: AddressInfos? = null, // Object containing address details
	val isGlobale: Boolean,
	val hasReturnLabel: Boolean,
	val shippingReturnTrackingLink: String? = null,
	val addresses: Addresses? = null,
	val returnedItems: List<ReturnItem>,
	val orderReferences: List<String>,
	@SerialName("refund_mode")
	val refundMode: String,
	val additionalInformation: List<AdditionalInformation>,
	val refundHoldAmount: Int? = null,
	val refundHoldAmountDisplayPrice: String? = null,
) {
	// Items with a zero unit price are gifts and are not counted
	val totalReturnItemsWithoutGift: Int = returnedItems.sumOf {
		// Sums the expected quantities, comparing price to 0.0 exactly; for items priced 10.0 with
		// quantity 2 and 0.0 with quantity 1 the result is 2.
		return@sumOf if (it.orderLineItem.unitPrice == 0.0) 0 else it.expectedQuantity
	}
	/**
	 * An empty item list gives false.
	 */
	val hasGift: Boolean = returnedItems.any { it.orderLineItem.unitPrice == 0.0 }

	/**
	 * This is the same test as isPending.
	 */
	val isCancelable: Boolean = status == Status.PENDING
	/**
	 * The range compares constants by declaration order, not by state, so it covers
	 * PENDING_REFUND, IN_TRANSIT and TO_BE_PROCESSED; moving a constant changes which statuses
	 * fall inside.
	 */
	val hasTracking: Boolean = status in Status.PENDING_REFUND..Status.TO_BE_PROCESSED && trackingCode != null

	/**
	 * The constants listed here are exactly those with state -1, though the check names them
	 * rather than reading state.
	 */
	val isCanceled: Boolean = status == Status.CANCELED || status == Status.REFUNDS_CANCELED || status == Status.REFUNDS_FAILED
	val isRefunded: Boolean = status == Status.REFUNDED_EARLY || status == Status.PROCESSED
	val isPending: Boolean = status == Status.PENDING
	/**
	 * The constants listed here are exactly those with state 1, the same set as the range used by
	 * hasTracking.
	 */
	val isInTransit: Boolean = status == Status.IN_TRANSIT || status == Status.TO_BE_PROCESSED || status == Status.PENDING_REFUND

	@Serializable
	data class Addresses(
		val shipping: ReturnAddress? = null,
	)

	@Serializable
	data class ReturnAddress(
		val address: ReturnableAddress? = null,
	)


	@Serializable
	data class ReturnItem(
		val expectedQuantity: Int,
		val receivedQuantity: Int,
		val returnMotive: String? = null,
		val orderLineItem: OrderLineItem,
	){
		@Serializable
		data class OrderLineItem(
			val uid: String,
			val label: String,
			val imageUrl: String? = null,
			val path: String? = null,
			val link: String,
			val variantCode: String,
			val sizeLabel: String,
			val colorLabel: String,
			val unitPrice: Double,
			val localeUnitPrice: Double? = null,
			val totalPrice: Double,
			val localTotalPrice: Double? = null,
			val displayPrice: String,
			val localeDisplayPrice: String? = null,
			val totalDisplayPrice: String,
			val localeTotalDisplayPrice: String? = null,
		)
	}




	@Serializable
	enum class Status(val state : Int) {
		CANCELED(-1),
		REFUNDS_CANCELED(-1),
		REFUNDS_FAILED(-1),

		PENDING(0),

		PENDING_REFUND(1),
		IN_TRANSIT(1),
		TO_BE_PROCESSED(1),

		REFUNDED_EARLY(2),
		PROCESSED(2),
	}
}
