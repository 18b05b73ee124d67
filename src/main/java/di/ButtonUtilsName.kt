package di

/** The text helpers (app.ui.util.ButtonUtils) under the package some items import them from, beside ViewUtils. */
typealias ButtonUtils = app.ui.util.ButtonUtils
