package app.device

/** The view helpers under the package some views import them from (their one home is di.ViewUtils). */
typealias ViewUtils = di.ViewUtils
