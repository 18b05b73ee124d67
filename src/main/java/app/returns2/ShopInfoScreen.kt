/*
 * Shop information panel that shows the shop's address and name through its presenter and lists
 * one DayHoursItem per opening-hours entry. Only the secondary constructor fills it, and its body
 * runs after the property initializers, so slots and presenter already exist.
 */
package app.returns2

import app.factory.ServiceLocator
import app.pager.ItemGroup
import app.time.toIsoDayOfWeek
import com.misavo.models.returns.Shop
import credits.BaseProductPresenter
import java.time.format.TextStyle
import java.util.Locale

class ShopInfoScreen(): BaseProductPresenter(7) {

    constructor(shop: Shop, language: String) : this() {
        shop.address.also {
            // listOfNotNull drops null parts, so address A, no addressMore, postcode P and city C
            // give "A, P C".
            presenter.showError(it.run {
                listOfNotNull(
                    address,
                    addressMore,
                    postcode + " " + city,
                ).joinToString(", ")
            })
        }
        presenter.showMessage(shop.address.name ?: "")
        // Keys are day names followed by the ISO day number
        slots.setItems(shop.openHours.map { day ->
            DayHoursItem(
                day.key.removePrefix("day").toInt().toIsoDayOfWeek().getDisplayName(TextStyle.FULL,
                    Locale.forLanguageTag(language)),
                day.value
            )
        })
        // Made visible only after the address, name and hours are set.
        presenter.setVisible(true)
    }

    private val slots =
        ItemGroup<DayHoursItem>()

    private val presenter =
        ServiceLocator.presenters.createShopInfo(slots.state)

    override val proxy: MessageView get() =
        presenter

}
