package app.catalog.ui

import app.livedata2.LifecycleStateFlow
import app.pager.BindingHolder
import app.ui.binding.ImageTextItemBinding
import app.ui.binding.ImageTextsBinding
import app.ui.binding.ImageTwoTextBinding
import app.ui.binding.ItemThreeTextBinding

/*
 * The views of the catalogue items' bindings under the names the items read them by.
 */

/** The category card's image. */
val ImageTextItemBinding.iv get() = iconImage

/** The link card's image, its (HTML) text and its header. */
val ImageTextsBinding.iv get() = imageBackground
val ImageTextsBinding.tvText get() = textTitle
val ImageTextsBinding.secondText get() = textSubHeader

/** The description block's three texts. */
val ItemThreeTextBinding.tvDescription get() = detailText
val ItemThreeTextBinding.tvSubitle get() = subtitleText
val ItemThreeTextBinding.tvTitle get() = titleText

/** The image block's image, description and title. */
val ImageTwoTextBinding.ivImage get() = imageView
val ImageTwoTextBinding.tvSubitle get() = typeText
val ImageTwoTextBinding.tvTitle get() = type

/** Observes one of the item's events (BindingHolder.observe, the image block's name). */
fun <T> BindingHolder<*>.bindState(events: LifecycleStateFlow<T>, onEvent: (T) -> Any?) = observe(events, onEvent)
