/*
 * Factory for account menu entries shown as ActionBarItemModel, with icons and titles looked up
 * through ServiceLocator. The three site-link items go through createItem, which sets an
 * EmailSubmitTask built from the route, label and track kind as the action. The view and open
 * items instead take a lambda that calls the supplied ContactView or callback.
 */
package app.account

import app.components.ActionBarItemModel
import app.contact.ContactView
import app.factory.ServiceLocator
import app.richtext.DrawableSpec
import app.tracking.TrackKind
import com.misavo.models.config.SiteUrls

object AccountMenuItems {
    /**
     * route may be null and is passed on unchanged. The third model argument is null here and in
     * the other builders.
     */
    fun createItem(icon: DrawableSpec, label: String, route: String?, track: TrackKind): ActionBarItemModel {
        return ActionBarItemModel(
            icon,
            label,
            null,
            EmailSubmitTask(route, label, track)
        )
    }

    /**
     * The route comes from the matching SiteUrls field; here that field is behindLabel.
     */
    fun createFirstItem(siteUrls: SiteUrls): ActionBarItemModel {
        return createItem(ServiceLocator.icons.behindIcon(), ServiceLocator.config.behindTitle(), siteUrls.behindLabel, TrackKind.FIRST)
    }

    fun createSecondItem(siteUrls: SiteUrls): ActionBarItemModel {
        return createItem(ServiceLocator.icons.ourAddressesIcon(), ServiceLocator.config.ourAddressesTitle(), siteUrls.ourAddresses, TrackKind.SECOND)
    }

    fun createThirdItem(siteUrls: SiteUrls): ActionBarItemModel {
        return createItem(ServiceLocator.icons.termsOfSaleIcon(), ServiceLocator.config.termsOfSaleTitle(), siteUrls.termsOfSale, TrackKind.THIRD)
    }

    fun createViewItem(view: ContactView): ActionBarItemModel {
        return ActionBarItemModel(
            ServiceLocator.icons.viewItemIcon(),
            ServiceLocator.config.viewItemTitle(),
            null
        ) { view.open() }
    }

    fun createOpenItem(open: () -> Unit): ActionBarItemModel {
        return ActionBarItemModel(
            ServiceLocator.icons.openItemIcon(),
            ServiceLocator.config.openItemTitle(),
            null
        ) { open() }
    }
}
