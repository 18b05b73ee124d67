/*
 * Builds one style-guide item with the order's creation date, formatted with the account's
 * order-date pattern. When the status is CANCELED and updatedAt is set, it appends " • " and the
 * cancel date in the cancel-date pattern.
 */
package app.account

import app.SerializerFactory
import app.deeplink.DateFormatter
import app.deeplink.format3
import app.factory.ServiceLocator
import app.gallery.StringResources
import com.misavo.models.OrderDetail
import com.misavo.models.findOrderDetail

class OrderDetailsItem2(order: OrderDetail) : ParametersScreenBase2() {

    private val item: StyleGuideInterface

    init {
        val service: SessionService = ServiceLocator.sessionService
        val accountService: StringResources = ServiceLocator.accountService
        val accountString = accountService.orderDateFormat()
        val dateString = lazyFormatter.getValue().format2(order.createdAt)
        var date = format3(accountString, dateString)
        // A canceled order with a null updatedAt shows only its creation date.
        if (findOrderDetail(order.status) == OrderDetail.OrderStatus.CANCELED) {
            val cancelDate = order.updatedAt
            if (cancelDate != null) {
                val canceledString = accountService.cancelDateFormat()
                val formattedDate = lazyFormatter.getValue().format2(cancelDate)
                date += " • ${format3(canceledString, formattedDate)}"
            }
        }
        item = service.createStyleGuide(date)
    }

    override fun buildView(): StyleGuideInterface {
        return item
    }

    companion object {
        /**
         * The companion creates this DateFormatter once, on first use, and every instance shares
         * it.
         */
        private val lazyFormatter: Lazy<DateFormatter> = lazy(SerializerFactory(13))
    }
}
