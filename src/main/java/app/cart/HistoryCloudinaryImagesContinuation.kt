/*
 * Fetches the history folder's images at a fixed, non-responsive size with no window width.
 */
package app.cart

suspend fun CloudinaryImageCache.historyCloudinaryImages() = ( cloudinaryClient.fetchImages(cloudinaryFolder = "website/features/history", windowWidth = null, isResponsive = false) )
