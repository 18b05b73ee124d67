package app.forms.choice

import app.richtext.DrawableSpec

/**
 * An icon button's settings (a video block's sound button): its icon, whether it is enabled, and what a tap runs.
 * They are held by the [IconButtonImpl] that screens hand to their views, as [StoreConfig] does for a button.
 */
class ChoiceField(
    icon: DrawableSpec?,
    isEnabled: Boolean?,
    onTap: (() -> Unit)?,
) {
    val proxy = IconButtonImpl(icon, isEnabled, null, onTap)

    /** The video block's form (BlockItem): the sound button's icon and its tap. */
    constructor(icon: DrawableSpec?, onTapVideo: () -> Unit) : this(icon, null, onTapVideo)
}

/** The icon button's settings under the name the home page's video block (app/feed/BlockItem) gives them. */
typealias ActionModel = ChoiceField
