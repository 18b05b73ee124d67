/*
 * Returns a country item's name; any item of another type throws ClassCastException.
 */
package address.ui

import addressmodel.CountryModel

object ItemLabelSelector : (Any) -> Any? {
    override fun invoke(item: Any): Any? = (item as CountryModel).name
}
