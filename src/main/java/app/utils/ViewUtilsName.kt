package app.utils

/** The view helpers under the package some items import them from (their one home is di.ViewUtils). */
typealias ViewUtils = di.ViewUtils
