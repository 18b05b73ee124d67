package render

import android.widget.ImageView
import app.images.ImageLoader
import app.text.HtmlParser

/*
 * The image and text helpers under the package the catalogue's items import them from (one home each:
 * app.images.ImageLoader, app.text.HtmlParser).
 */

/** Loads [url] into this view (ImageLoader.load); a null URL leaves it empty. */
fun ImageView.loadImage(url: String?) = ImageLoader.load(this, url)

/** This HTML text as styled text with its links (HtmlParser.parse); null stays null. */
fun String?.parse(): CharSequence? = this?.let { HtmlParser.parse(it) }
