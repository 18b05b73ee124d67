package app.components

import app.checkout.CheckoutService
import app.richtext.DrawableSpec
import com.misavo.android.R

/*
 * The header icons an expandable section reads from ServiceLocator.checkoutService (ExpandableSection.resolveStyle):
 * a link row's arrow, an open section's and a closed section's chevron.
 */

fun CheckoutService.linkStyle() = DrawableSpec(R.drawable.arrow_forward_ios)

fun CheckoutService.expandedStyle() = DrawableSpec(R.drawable.ic_chevron_up)

fun CheckoutService.collapsedStyle() = DrawableSpec(R.drawable.ic_chevron_down)
