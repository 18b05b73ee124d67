/*
 * Builds the delivery step's price summary. updateSummary first picks shipping notes for US and AU
 * carts by total, then fills stateHolder with key-value lines and makes the summary view visible.
 * Those lines are the articles total and an optional discount, followed by either the chosen
 * delivery modes or the cart's own delivery prices and shipping total. The summary view is created
 * from stateHolder.state, so the notes set on the view and the rows set on stateHolder together
 * make up what it shows.
 */
package checkout2

import com.misavo.models.cart.Cart
import com.misavo.models.delivery.DeliverySelection
import com.misavo.models.delivery.Selection
import app.config.CountryCode
import com.misavo.models.delivery.DeliveryModeType
import app.pager.ItemGroup
import app.pager.WebViewController
import app.richtext.buildSpannedString
import app.richtext.SpannedText
import app.deeplink.CurrencyFormatter
import app.di.ClientConfigBlock
import app.di.SetupFunction
import app.factory.ServiceLocator
import delivery.stepper.DispatchFunction
import screens.shop.BaseStatefulPresenter
import screens.shop.DispatchCallback

class DeliverySummary : BaseStatefulPresenter(10) {
    @JvmField val stateHolder = ItemGroup()

    /**
     * Property initialisers run in declaration order, so stateHolder is already built when its
     * state is read here; moving this field above it would break that.
     */
    private val summaryItem = ServiceLocator.viewFactory.createGiftListView(stateHolder.state)

    /** The summary's rows group, for the release code of BaseStatefulPresenter (Java: case 10). */
    fun getStateHolder(): ItemGroup = stateHolder

    override fun getSummaryItem(): WebViewController {
        return summaryItem
    }

    override val proxy: WebViewController
        get() = summaryItem

    /** Lets go of the summary's coroutines (the summary step releases it so). */
    fun dispose() {
        release()
    }

    fun updateSummary(cart: Cart, selection: DeliverySelection?, iso2Country: String?) {
        var list: ArrayList<SpannedText>? = null
        // The country code is uppercased before matching, so "us" and "US" behave alike; a null or
        // any other country leaves list null, and setItems receives null.
        when (iso2Country?.uppercase()) {
            CountryCode.US.code -> {
                // The threshold is inclusive: a US total of 800.0 uses getShipping, while 799.99
                // uses getShippingUSA2.
                list = if (cart.totalTTC >= 800.0) {
                    buildSpannedString(ShippingNotes::getShipping)
                } else {
                    buildSpannedString(ShippingNotes::getShippingUSA2)
                }
            }

            "AU" -> {
                // Australia works the same way with an inclusive limit of 1000.0: exactly 1000.0
                // takes the free-shipping note.
                list = if (cart.totalTTC >= 1000.0) {
                    buildSpannedString(ShippingNotes::getAustraliaFreeShipping)
                } else {
                    buildSpannedString(ShippingNotes::getAustraliaPaidShipping)
                }
            }
        }
        summaryItem.setItems(list)

        val items =
            buildList<KeyValueItem> {
                val cur = cart.isoCurrency
                val strings = ServiceLocator.strings
                add(
                    KeyValueItem(
                        strings.articlesLabel,
                        CurrencyFormatter.formatCurrency(cart.articlesTotalTTC, cur)
                    )
                )
                // A discount line appears only when the total is nonzero and is shown negated, so
                // a discountsTotalTTC of 15.0 is formatted as -15.0.
                if (cart.discountsTotalTTC != 0.0) {
                    add(
                        KeyValueItem(
                            strings.discountLabel,
                            CurrencyFormatter.formatCurrency(-cart.discountsTotalTTC, cur)
                        )
                    )
                }
                // A non-null selection whose three parts are all null falls through to the cart's
                // default lines. Otherwise the chosen modes are added in the order last-minute,
                // normal, HGS.
                if (selection != null) {
                    val selectionHgs = selection.selectionHgs
                    val selectionNormal = selection.selectionNormal
                    val selectionLastMinute = selection.selectionLastMinute
                    if (selectionLastMinute != null || selectionNormal != null || selectionHgs != null) {
                        selectionLastMinute?.let {
                            add(it.toSummaryLine())
                        }
                        selectionNormal?.let {
                            add(it.toSummaryLine())
                        }
                        selectionHgs?.let { add(it.toSummaryLine()) }
                        // Chosen delivery modes replace the default shipping lines
                        return@buildList
                    }
                }
                // Each cart delivery price adds a line only when it is non-null, and the
                // #-prefixed fallback names are used when the cart has no mode name.
                cart.lmsDeliveryPrice?.let { deliveryPrice ->
                    add(
                        KeyValueItem(
                            cart.lmsShippingModeName ?: "#Livraison LMS",
                            PriceFormatter.formatPrice(deliveryPrice.toDouble(), cur)
                        )
                    )
                }
                cart.normalDeliveryPrice?.let { deliveryPrice ->
                    add(
                        KeyValueItem(
                            cart.normalShippingModeName ?: "#Livraison Normal",
                            PriceFormatter.formatPrice(deliveryPrice.toDouble(), cur)
                        )
                    )
                }
                // On this fallback path the shipping line is always added last, even when
                // shippingTTC is zero.
                add(
                    KeyValueItem(
                        strings.shippingLabel,
                        PriceFormatter.formatPrice(cart.shippingTTC, cur)
                    )
                )
            }
        stateHolder.setItems(items)
        summaryItem.setVisible(true)
    }

    private companion object {
        /**
         * Home delivery and relay take fixed labels, store and electronic show the mode's own
         * name, and last-minute takes the default label. The price is formatted in the mode's
         * currency, not the cart's.
         */
        private fun Selection.toSummaryLine(): KeyValueItem {
            val mode = this.mode
            val strings = ServiceLocator.strings
            return KeyValueItem(
                when (mode.type) {
                    DeliveryModeType.HOME_DELIVERY -> strings.homeDeliveryLabel
                    DeliveryModeType.RELAY -> strings.pickupLabel
                    DeliveryModeType.STORE, DeliveryModeType.ELECTRONIC -> mode.name
                    DeliveryModeType.LAST_MINUTE -> strings.defaultLabel
                }.toString(),
                PriceFormatter.formatPrice(mode.price, mode.isoCurrency)
            )
        }
    }
}
