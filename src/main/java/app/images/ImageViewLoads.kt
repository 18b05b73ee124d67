package app.images

import android.widget.ImageView

/** Shows the image at [url] in this view (ImageLoader), nothing while it loads. */
fun ImageView.loadImage(url: String?) = ImageLoader.load(this, url)

/** The same load under the name the feed's info row calls it by (app.feed.InfoItem). */
fun ImageView.load(url: String?) = loadImage(url)
