/*
 * A header-topped section whose items sit in an ItemGroup. Its proxy is the header state built by
 * createMediaGallery, and release frees the group before the base release.
 */
package app.returns2

import app.factory.ServiceLocator
import app.pager.Controller
import app.pager.ItemGroup
import app.pager.SeenScreen2
import app.richtext.DrawableSpec
import java.util.AbstractList

/**
 * Section with a header that opens and closes the group of items below it.
 */
class SheetContent(
    icon: DrawableSpec?,
    title: String,
    enabled: Boolean,
    content: AbstractList<*>
) : SeenScreen2() {

    val contentHolder: ItemGroup = ItemGroup(content)

    val sheetState: LoadingView = ServiceLocator.sessionService.createMediaGallery(
        contentHolder.state,
        icon,
        {
            // Each tap flips the group's isEnabled and sets the header's open to the previous
            // value. An enabled group becomes disabled with open true.
            val open = contentHolder.isEnabled
            contentHolder.isEnabled = !open
            sheetState.open = open
        },
        title,
        enabled
    )

    init {
        contentHolder.isEnabled = !enabled
    }

    override val proxy: Controller get() = sheetState

    override fun release() {
        contentHolder.release()
        super.release()
    }
}
