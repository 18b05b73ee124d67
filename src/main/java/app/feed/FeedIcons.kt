package app.feed

import app.factory.ServiceLocator
import app.richtext.DrawableSpec
import com.misavo.android.R

/** The feed blocks' icons: the brand logo a merch block shows, and a video block's sound button. */
object FeedIcons {
    fun logoIcon() = DrawableSpec(R.drawable.ic_feed_logo)
    fun soundButtonIcon() = DrawableSpec(R.drawable.ic_feed_sound)
}

/** The feed blocks read their icons as ServiceLocator.checkoutService (as home's tab bar does its own). */
internal val ServiceLocator.checkoutService: FeedIcons get() = FeedIcons
