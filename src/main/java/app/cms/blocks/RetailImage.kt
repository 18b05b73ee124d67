/*
 * Image entry whose title, subtitle, image reference and URL may each be null.
 */
package app.cms.blocks

data class RetailImage(
    val title: String?,
    val subtitle: String?,
    val cloudinaryImage: String?,
    val url: String?,
)
