package app.time

/**
 * The name the date selector's callback gives the date it selects (an instant, like ArticlePrice).
 */
typealias Timestamp = ArticlePrice
