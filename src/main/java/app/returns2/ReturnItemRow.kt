/*
 * Presenter row for one item of a return, whose proxy is built from the item's order line and
 * return motive.
 */
package app.returns2

import app.factory.ServiceLocator
import com.misavo.models.returns.Return
import credits.BaseProductPresenter
import serializers.ReturnTapCallback

class ReturnItemRow(returnItem: Return.ReturnItem, onTap: ReturnTapCallback) : BaseProductPresenter(8) {
    /**
     * A null image URL or return motive is passed on as an empty string, so the form always gets
     * text.
     */
    override val proxy = ServiceLocator.sessionService.createReviewForm(
        returnItem.orderLineItem.colorLabel,
        returnItem.orderLineItem.imageUrl ?: "",
        onTap,
        returnItem.orderLineItem.totalDisplayPrice,
        returnItem.returnMotive ?: "",
        returnItem.orderLineItem.label
    )
}
