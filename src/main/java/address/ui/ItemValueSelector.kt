/*
 * Returns a country item's name as its value, the same result the label selector gives.
 */
package address.ui

import addressmodel.CountryModel

object ItemValueSelector : (Any) -> Any? {
    override fun invoke(item: Any): Any? = (item as CountryModel).name
}
