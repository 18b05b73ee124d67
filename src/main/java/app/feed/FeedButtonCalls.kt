package app.feed

import android.view.View
import app.forms.choice.ButtonProxy
import app.forms.choice.StoreConfig
import app.ui.util.ButtonUtils
import app.views.reset

/*
 * The feed blocks' call-to-action buttons (BlockItem, GalleryBlockController) hand their StoreConfig's button to the
 * factory under the names they read it by (label, validator), and build it with a merged Java callback
 * (app.wishlist.ActionCallback, a raw Function0) as its tap.
 */

internal val StoreConfig.label: ButtonProxy get() = proxy

internal val StoreConfig.validator: ButtonProxy get() = proxy

internal fun StoreConfig(text: String?, isEnabled: Boolean?, isHidden: Boolean?, onClick: Function0<*>): StoreConfig =
    StoreConfig(text, isEnabled, isHidden) { onClick() }

/** The feed blocks' name for making a call-to-action button's view ready for its holder (CtaTextBlockType, VideoViewHolder). */
internal fun ButtonUtils.prepare(button: View) = button.reset()
