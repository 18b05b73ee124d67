package app.map

import app.util.AppContainer

/*
 * The map's classes call these under the names of their version: each forwards to the member that does the work.
 */

/** The app's container (AppContainer.instance). */
internal val AppContainer.Companion.current: AppContainer? get() = instance

/** What a tap on the marker runs (Marker.getOnClick()). */
internal val MapModel.Marker.onClick: serializers.ClickAction? get() = getOnClick()
