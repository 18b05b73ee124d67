package app.di

import app.richtext.DrawableSpec
import app.pager.BindingHolder
import app.ui.binding.TextSwitcherBinding
import app.ui.binding.BackgroundView
import app.images.ImageLoader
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
import app.screens.HomeScreen2
import app.screens.CommunicationConsentDialog
import app.screens.ConsentState

/**
 * One-argument callbacks that the release build merged into one class: [kind] says which one runs on [target].
 * Each part writes the kinds its callers pass; a kind nobody wrote yet throws.
 */
class ActionDispatcher(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            // CenterTextItem (a tab of the tab bar): its icon shows the given drawable, or none.
            17 -> {
                val icon = value as DrawableSpec?
                val image = ((target as BindingHolder<*>).binding as TextSwitcherBinding).iconImage
                if (icon == null) image.setImageDrawable(null) else image.setImageResource(icon.resId)
            }
            // The communication-consent dialog (its radio group's checked choice, RadioOptionListener): the dialog keeps
            // the choice and enables its validate button.
            13 -> (target as CommunicationConsentDialog).choose(value as ConsentState.Choice)
            // The home page (HomeScreen2: its blocks with its settings, whether the notifications opt-in was
            // presented): the list shows each block through its presenter, the opt-in block first until it was
            // presented. The list's place of the opt-in block is not in the code (first is this branch's choice), and
            // the blocks whose presenter stands nowhere (title, title video, brand lovers) are not shown.
            16 -> {
                val screen = target as HomeScreen2
                val (blocks, optinPresented) = value as Pair<*, *>
                val items = ArrayList<CoroutineLauncher<*>>()
                if (optinPresented != true) items += OptinNotifications()
                (blocks as List<*>?).orEmpty().mapNotNullTo(items) { homeBlockItem(screen, it as CmsBlock) }
                screen.fragments.setItems(items)
                // Once the blocks show, a return to the page after five minutes away refreshes them (onResume; a
                // guess: nothing else sets the flag).
                screen.needsRefresh = true
            }
            // The settings page's signed-in e-mail (WishlistScreen2.userEmail, "(e-mail)"): its holder shows it under the
            // page's title, above the settings list.
            20 -> ((target as BindingHolder<*>).binding as app.ui.binding.ListPanelBinding).subtitleText.text = value as String
            // BeNotifiedItem (the home feed's opt-in banner): the item shows the banner's image as its background.
            29 -> {
                val root = ((target as BindingHolder<*>).binding as BackgroundView).root
                ImageLoader.loadBackground(root, value as String?)
            }
            else -> throw IllegalArgumentException("ActionDispatcher kind $kind")
        }
        return Unit
    }
}

/** The presenter of a home page block, by the block's kind; null for a kind no presenter stands for. */
private fun homeBlockItem(screen: HomeScreen2, block: CmsBlock): CoroutineLauncher<*>? = when (block) {
    is CmsBlock.LabeledCmsBlock.NormalCmsBlock -> LinkBlockItem(screen, block)
    is CmsBlock.LabeledCmsBlock.VideoCmsBlock -> BlockItem(screen, block)
    is CmsBlock.LabeledCmsBlock.VerticalVideoCmsBlock -> VideoBlockItem2(screen, block)
    is CmsBlock.MerchBlock -> ButtonBlockItem(screen, block)
    is CmsBlock.RetailBlock -> GalleryBlockController(screen, block)
    is CmsBlock.SaleBlock -> ButtonBlockController(screen, block)
    is CmsBlock.SaleSimpleBlock -> LinkBlockController(screen, block)
    else -> null
}
