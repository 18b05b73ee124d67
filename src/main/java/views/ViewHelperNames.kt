package views

/*
 * The view helpers under the package the product card, label and page import them from (one home
 * each: di.ViewUtils, app.ui.util.ButtonUtils).
 */

typealias ViewUtils = di.ViewUtils

typealias ButtonUtils = app.ui.util.ButtonUtils
