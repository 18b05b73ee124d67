package app.state2

/**
 * The state a shop lookup reads a product in, under EShopModel's name for it: a configuration (the lookup needs a
 * ConfState there).
 */
typealias StateSnapshot = ConfigState
