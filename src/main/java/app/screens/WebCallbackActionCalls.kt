@file:JvmName("WebCallbackActionCalls")

package app.screens

import app.pager.CoroutineLauncher
import app.wishlist.StockAlertsScreen
import app.wishlist.UpdateCoroutine
import app.wishlist.WishListRepository2
import kotlinx.coroutines.Job

/** A stock alert row's delete (WebCallbackAction case 2): the alert is removed on the stock alerts page's scope. */
fun deleteStockAlert(screen: StockAlertsScreen, item: WishListRepository2.ProductInPage): Job =
    CoroutineLauncher.launch(screen) { UpdateCoroutine(screen, item).execute() }
