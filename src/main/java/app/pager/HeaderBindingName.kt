package app.pager

/**
 * The logic side a view is shown for, under the name the basket's wish-list prompt (app/basket/RevertDeleteDelegate)
 * types its row state by: the screen that built the view (its visibility listener).
 */
typealias HeaderBinding = PausableHost
