package app.di

import app.richtext.DrawableSpec
import app.pager.BindingHolder
import app.ui.binding.TextSwitcherBinding
import app.ui.binding.BackgroundView
import app.images.ImageLoader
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
