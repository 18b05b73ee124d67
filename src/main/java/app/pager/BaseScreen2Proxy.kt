package app.pager

/** A screen view as the shop's pop-ins hand it their header's back action ([BaseScreen3.setAction]). */
typealias BaseScreen2Proxy = BaseScreen3<*>
