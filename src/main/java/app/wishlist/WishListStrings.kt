package app.wishlist

import app.gallery.StringResources
import com.misavo.android.R

/** The title of the wish-list page (values/returns_strings.xml). */
fun StringResources.wishListTitle(): String = context.getString(R.string.wishListTitle)
