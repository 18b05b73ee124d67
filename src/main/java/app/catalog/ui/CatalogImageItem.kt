/*
 * Wraps a CatalogImage as a CoroutineLauncher whose proxy comes from uiFactory.createSortMenu. It
 * also builds a Linker from the config state's current value and the given screen.
 */
package app.catalog.ui

import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.pager.CoroutineLauncher
import app.screens.Linker
import app.state2.ConfigState
import app.wishlist.ActionCallback
import com.misavo.models.shop.CatalogImage
import connection.ConnectionLambda

class CatalogImageItem(
    val catalogImage: CatalogImage,
    val confState: ConfigState,
    screen: BaseScreen<*>,
) : CoroutineLauncher<Any?>() {

    /**
     * For example, a mobileImageUrl of "" with an imageUrl of "a.png" gives "a.png", since an
     * empty mobile URL counts as absent. With no link, analytics is null.
     */
    override val proxy = ServiceLocator.uiFactory.createSortMenu(
        // Use mobile version of image if available
        imageUrl = catalogImage.mobileImageUrl?.takeIf { it.isNotEmpty() } ?: catalogImage.imageUrl ?: "",
        analytics = catalogImage.link?.let { ActionCallback(6, this, it) },
        description = catalogImage.subTitle,
        title = catalogImage.title
    )
    @JvmField
    val nav = Linker(confState.current(), screen, ConnectionLambda(18, this))
}
