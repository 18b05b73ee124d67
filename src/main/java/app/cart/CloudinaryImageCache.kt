package app.cart

import app.state2.RootState

/**
 * The account screens' image galleries (RootState.accountActions): the folders of the media library are read
 * through [cloudinaryClient] (see historyCloudinaryImages and misavoLoversCloudinaryImages).
 */
class CloudinaryImageCache(private val rootState: RootState) {
    val cloudinaryClient: CloudinaryClient = CloudinaryClient()
}
