package app.views

/* The view helpers under the package some items import them from (one home each: app.ui.util.ButtonUtils, di.ViewUtils). */

typealias ButtonUtils = app.ui.util.ButtonUtils

typealias ViewUtils = di.ViewUtils
