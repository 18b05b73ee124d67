package app.tabs

import app.pager.StateMarker

/**
 * The view controller of a tab's container screen: [TabScreen] drives it, [TabScreenProxy] is the
 * view that implements it.
 */
interface SettingsCache : StateMarker
