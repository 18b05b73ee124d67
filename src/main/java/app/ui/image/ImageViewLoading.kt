package app.ui.image

import android.widget.ImageView
import app.images.ImageLoader

/** Loads [url] into this image view through the app's image loader; null clears it. */
fun ImageView.load(url: String?) = ImageLoader.load(this, url)
