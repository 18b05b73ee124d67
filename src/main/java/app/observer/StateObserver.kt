package app.observer

import app.account.AccountMenuItems
import app.account.ParametersScreen
import com.misavo.models.config.SiteUrls

/**
 * Observers of the screens' flows merged into one class (kind, target, argument). Kind 1: the settings page
 * (ParametersScreen) over the current configuration's site URLs fills its list with the site's link rows, in the
 * order the account menu of the other version lists them (terms of sale, behind the brand, our addresses); null
 * URLs (no country chosen) leave the list as it is.
 */
class StateObserver(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            1 -> {
                val urls = value as SiteUrls? ?: return Unit
                (target as ParametersScreen).navigator.setItems(
                    listOf(
                        AccountMenuItems.createThirdItem(urls),
                        AccountMenuItems.createFirstItem(urls),
                        AccountMenuItems.createSecondItem(urls),
                    )
                )
            }
            else -> throw IllegalArgumentException("StateObserver kind $kind")
        }
        return Unit
    }
}
