/*
 * Fetches the lovers folder's images responsively for a 216-wide window.
 */
package app.cart

suspend fun CloudinaryImageCache.misavoLoversCloudinaryImages() = ( cloudinaryClient.fetchImages(cloudinaryFolder = "folder=website/features/sezanelovers", windowWidth = 216, isResponsive = true) )
