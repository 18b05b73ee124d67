package connection

import android.view.View
import android.widget.ImageView
import app.ui.binding.DetailPanelBinding2

/*
 * The basket's donation row's views (app/basket/ProductsItem, layout of DetailPanelBinding2) under the names
 * ConnectionLambda's kind 21 reads them by.
 */

/** The donation's products (its drop-down), shown while the row is expanded: the row's bottom part. */
internal val DetailPanelBinding2.donationContainer: View get() = bottomLayout

/** The open/closed icon at the right of the row's header. */
internal val DetailPanelBinding2.donationToggleIcon: ImageView get() = rightImage
