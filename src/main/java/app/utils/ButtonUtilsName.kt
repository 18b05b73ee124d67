package app.utils

/** The text helpers (app.ui.util.ButtonUtils) under the package some holders import them from, beside ViewUtils. */
typealias ButtonUtils = app.ui.util.ButtonUtils
