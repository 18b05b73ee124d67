package device

/** The view helpers (di.ViewUtils) under the package some items import them from. */
typealias ViewUtils = di.ViewUtils
