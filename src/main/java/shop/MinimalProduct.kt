/*
 * Carries a product's link, path and label as a SearchBox entry.
 */
package shop

data class MinimalProduct(val link: String, override val path: String, val label: String) : SearchBox()
