package shop

/** A product reference the shop can open: its path on the site, when it has one. */
abstract class SearchBox {
    abstract val path: String?
}
