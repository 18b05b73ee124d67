package products

/*
 * The product rows' views under the names the rows give them.
 */

/** The label row's button (ProductLabelItem). */
val app.ui.binding.LinearButtonTextBinding.btnPlus get() = button

/** The section's picture (ProductSectionItem). */
val app.ui.binding.ConstraintImageLinearBinding.iv get() = image

/**
 * The delivery URL of the media library's image [id] scaled to [width] x [height] pixels (ProductSectionItem's
 * full-screen picture), under the base-URL setting, in the form CloudinaryClient gives its images' URLs.
 */
fun app.images.ImageLoader.cloudinaryUrl(width: Int, height: Int, id: String): String =
    "${network.BackendUrl.value}image/upload/w_$width,h_$height/$id"
