/*
 * Turns a CMS collection block into an image row whose tap runs the given callback.
 */
package app.screens

import app.cms.blocks.CmsBlock
import app.core.proxies

class PushRowItem(
    push: CmsBlock.CollectionBlock,
    onTapPush: () -> Unit,
) : BasePushItem() {
    override val proxy: RowList.Row = proxies.imageRow(
        url = push.imageUrl,
        text = push.title,
        onTapPush = DelegatingAction(0, onTapPush),
    )
}
