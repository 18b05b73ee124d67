package app.giving

/**
 * The three donation amounts the thank-you page's giving section offers (UiFactory.createGivingSection's
 * givingValues; GivingSection takes them as a Triple).
 */
typealias GivingValues = Triple<Int, Int, Int>
