package app.feed

import app.checkout.CheckoutService
import app.richtext.DrawableSpec
import com.misavo.android.R

/* The feed blocks' icons, read from ServiceLocator.checkoutService: the brand logo a merch block shows, and a video block's sound button. */
fun CheckoutService.logoIcon() = DrawableSpec(R.drawable.ic_feed_logo)

fun CheckoutService.soundButtonIcon() = DrawableSpec(R.drawable.ic_feed_sound)

/** The sound button's icon under the name the home page's video block (BlockItem) reads it by. */
fun CheckoutService.currentCheckout() = soundButtonIcon()
