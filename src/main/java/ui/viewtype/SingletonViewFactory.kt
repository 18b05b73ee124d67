/*
 * Single factory object that maps a ViewType to its view. GiftCardViewType yields a new
 * GiftCardFormView for the given context; any other type throws IllegalArgumentException.
 */
package ui.viewtype

import android.content.Context
import giftcard.GiftCardFormView
import viewfactory.ItemView
import viewfactory.ViewFactory
import viewfactory.ViewType

object SingletonViewFactory : ViewFactory {
    override fun createView(viewType: ViewType, context: Context): ItemView {
        return when (viewType) {
            GiftCardViewType -> GiftCardFormView(context)
            else -> throw IllegalArgumentException("Unsupported view type")
        }
    }
}
