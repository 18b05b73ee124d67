package app.screens

import app.cms.blocks.CmsBlock
import app.feed.BlockItem
import app.feed.ButtonBlockController
import app.feed.ButtonBlockItem
import app.feed.GalleryBlockController
import app.feed.LinkBlockController
import app.feed.LinkBlockItem
import app.feed.OptinNotifications
import app.feed.VideoBlockItem2
import app.pager.CoroutineLauncher

/*
 * The home page's list (HomeScreen2.fragments) made from what the page follows: its blocks and its settings, the pair
 * app.combinedata.CombinedSource hands HomeScreen2's observer (app.di.ActionDispatcher kind 16).
 */

/**
 * Shows [value] (the home blocks, whether the notifications opt-in was presented) as the home list: the opt-in banner
 * first while the opt-in was not presented, then each block as its feed item, in the blocks' order. The page can then
 * be refreshed when it comes back (onResume, after five minutes).
 */
fun HomeScreen2.showBlocks(value: Pair<*, *>) {
    val blocks = value.first as List<*>? ?: emptyList<Any?>()
    val optinPresented = value.second as Boolean
    val items = ArrayList<CoroutineLauncher<*>>()
    if (!optinPresented) items.add(OptinNotifications())
    blocks.mapNotNullTo(items) { feedItem(it as CmsBlock) }
    fragments.setItems(items)
    needsRefresh = true
}

/**
 * The feed item of [block], the presenter of the app/feed folder built on a home block of its type; null for the
 * blocks this version has no home item for (title blocks, the brand-lovers block, collection pushes).
 */
private fun HomeScreen2.feedItem(block: CmsBlock): CoroutineLauncher<*>? = when (block) {
    is CmsBlock.LabeledCmsBlock.NormalCmsBlock -> LinkBlockItem(this, block)
    is CmsBlock.LabeledCmsBlock.VideoCmsBlock -> BlockItem(this, block)
    is CmsBlock.LabeledCmsBlock.VerticalVideoCmsBlock -> VideoBlockItem2(this, block)
    is CmsBlock.MerchBlock -> ButtonBlockItem(this, block)
    is CmsBlock.SaleBlock -> ButtonBlockController(this, block)
    is CmsBlock.SaleSimpleBlock -> LinkBlockController(this, block)
    is CmsBlock.RetailBlock -> GalleryBlockController(this, block)
    else -> null
}
