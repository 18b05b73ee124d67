package app.pager

/** The look book's loader (LookBookViewModel.productsState): a LoadingController, whose visibilityView the view shows. */
typealias ProductsStateContainer = LoadingController

/**
 * The look book's list of pages (LookBookViewModel.lookState): a ListContainer with the container's defaults
 * ([defaults] is the release build's default-argument mask), whose layout the view shows.
 */
@Suppress("UNUSED_PARAMETER")
fun LookStateContainer(defaults: Int): ListContainer = ListContainer()
