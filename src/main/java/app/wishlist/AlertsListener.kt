package app.wishlist

import app.pager.PausableHost

/**
 * The logic behind the alerts page view (PageScreen, UiFactory.createAlertsScreen): the view
 * resumes and pauses it with itself.
 */
interface AlertsListener : PausableHost

/** PageScreen's name for the logic it reports to. */
typealias CatalogBMImpl = AlertsListener
