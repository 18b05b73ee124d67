package app

import app.deeplink.DateFormatter

/**
 * Merged lambda of the original code: the kind picks the value it makes. Kind 13 is the order page's date formatter
 * (OrderDetailsItem2's shared lazy), in the pattern the orders list gives its order dates (OrderRow.dateFormatter).
 */
class SerializerFactory(val kind: Int) : () -> DateFormatter {

    override fun invoke(): DateFormatter = when (kind) {
        13 -> DateFormatter("dd MMMM")
        else -> throw IllegalArgumentException("SerializerFactory kind $kind stands nowhere in this tree")
    }
}
