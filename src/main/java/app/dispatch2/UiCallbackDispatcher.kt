/*
 * Runs one of several UI and request callbacks, chosen by the integer kind fixed at construction,
 * against the captured object and the single argument passed to invoke. Each branch casts captured
 * to the screen, holder, presenter or builder it serves and p1 to the value it expects, so a wrong
 * pairing fails with ClassCastException. Most branches toggle a view's visibility, refill a list,
 * set a label's text or color, or forward the fields of a data object to an action method, then
 * return Unit. Kind 0 sets a request URL through ReturnUrlDispatcher kind 0, and a kind with no
 * branch throws IllegalArgumentException.
 */
package app.dispatch2

import connection.append
import app.account.AddressItem2
import app.account.AddressesScreen
import app.account.DisconnectScreen
import app.account.PersonalInfosActions
import screens.shop.ProductCartView
import app.account.ProxyPagePresenter
import app.account.SupportDelegate
import app.account.WishlistScreen
import screens.shop.GiftCardScreen
import screens.shop.ProductListDialogDelegate
import screens.shop.PromoCodeScreen
import screens.shop.ShareActionPresenter
import address.ui.ClickActionListener
import address.ui.ViewActionListener
import app.factory.ServiceLocator
import app.components.ItemHolder
import app.forms.choice.ChoiceAdapterHolder
import app.forms.choice.ChoiceView
import app.forms.choice.ComboBoxProxy
import app.pager.BindingHolder
import app.deeplink.toColor
import app.pager.CoroutineLauncher
import app.pager.PagerScreen
import app.pager.ScreenPagerAdapter
import app.pager.ScrollToPageListener
import app.returns2.CalendarDayBinder
import app.returns2.CalendarViewHolder
import app.returns2.ContactActionsHolder
import app.returns2.ContactScreen
import app.returns2.ReturnMapItem
import app.returns2.ReturnsScreen
import app.returns2.ReturnsScreen3
import app.richtext.ColorSpec
import app.richtext.SpannedBuilder
import app.screens.AddressLineHolder
import app.screens.AnimatedIconHolder
import app.screens.EShopWebScreen
import app.screens.firstButtonGroup
import app.screens.WebCallbackAction
import app.serialization.SetupAction
import app.deeplink.toColor
import app.ui.binding.ButtonPanelBinding3
import app.ui.binding.ContactsBinding
import app.ui.binding.ProfileCardBinding
import app.ui.binding.ProgressStateBinding
import app.ui.binding.RefreshListBinding
import app.ui.binding.TextSwitcherBinding
import app.util.AppContainer
import app.ui.util.ButtonUtils
import di.ViewUtils


import com.misavo.android.OneTrustConsentManager
import com.misavo.models.delivery.AddressData
import com.misavo.models.shop.ProductWithDataInterface

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder

import java.time.YearMonth
import java.time.temporal.WeekFields

import java.util.Locale


/**
 * Both fields are set once and invoke never reassigns them, so a given instance runs the same
 * branch on every call.
 */
class UiCallbackDispatcher(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
) : (Any?) -> Any? {
    // Kind 8 was kotlinx.serialization's PolymorphicSerializer descriptor builder, merged here by
    // R8; the library keeps its own.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // The order id goes to ReturnUrlDispatcher kind 0, which writes it into the encoded path;
        // an id of "42" gives "v1/order/42/returnable-items".
        0 -> {
            val builder = p1 as HttpRequestBuilder
            val orderId = captured as String?
            builder.url(ReturnUrlDispatcher(0, orderId) as URLBuilder.(URLBuilder) -> Unit)
            Unit
        }

        3 -> {
            val page = p1 as Int
            val screen = captured as PagerScreen
            val pager = screen.viewPager
            // Setting currentItem directly is done only when the pager has finished a layout and
            // none is pending.
            if (pager.isLaidOut && !pager.isLayoutRequested) {
                pager.currentItem = page
            } else {
                // If layout is not settled, the screen and page are handed to a listener that is
                // registered for the pager's next layout change, rather than being applied now.
                pager.addOnLayoutChangeListener(ScrollToPageListener(screen, page))
            }
            Unit
        }





        // Kinds 9, 10, 17 and 24 share this shape: a Boolean shows or hides one root view reached
        // through the captured object's binding.
        9 -> {
            val visible = p1 as Boolean
            val root = ((captured as EShopWebScreen).binding as ContactsBinding).loadingLayout.root
            ViewUtils.setVisible(root, visible)
            Unit
        }

        10 -> {
            val visible = p1 as Boolean
            val root = ((captured as AddressLineHolder).binding as ButtonPanelBinding3).firstButtonGroup.root
            ViewUtils.setVisible(root, visible)
            Unit
        }

        11 -> {
            val labelColor = p1 as ColorSpec
            val holder = captured as AnimatedIconHolder
            val tvLabel = (holder.binding as TextSwitcherBinding).tvLabel
            // The ColorSpec is resolved with the label's own context, then applied as the text
            // color.
            tvLabel.setTextColor(labelColor.toColor(tvLabel.context))
            Unit
        }

        // The captured screen's adapter receives the whole list on each call. An empty list shows
        // emptyItem and then the footer.
        12 -> {
            val items = p1 as List<*>
            val empty = items.isEmpty()
            val screen = captured as AddressesScreen
            if (empty) {
                screen.adapter.submitItems(listOf(screen.emptyItem) + screen.footer)
            } else {
                val adapter = screen.adapter
                // Otherwise each AddressData becomes one AddressItem2 and the footer is appended
                // last, so two addresses submit three items.
                val ordered = items.toList()
                val uiItems = ArrayList<Any?>(ordered.size)
                for (element in ordered) {
                    val data = element as AddressData
                    // Each item gets its own WebCallbackAction kind 1 and SetupAction kind 3, both
                    // bound to the same screen and address.
                    uiItems.add(AddressItem2(data, WebCallbackAction(1, screen, data), SetupAction(3, screen, data)))
                }
                adapter.submitItems(uiItems + screen.footer)
            }
            Unit
        }

        13 -> {
            p1 as SupportDelegate.OpenPdfFromFileData
            (captured as PersonalInfosActions).openPdfFromFile(null, null)
            // openPdfFromFile does not return normally
            throw NullPointerException()
        }

        // ReturnItemViewModel (an order's e-card line): the e-card label, then the e-card's own label (its receiver).
        15 -> {
            val scope = p1 as SpannedBuilder.SpanScope
            scope.append(ServiceLocator.wording.ecardLabel())
            (captured as app.account.ReturnItemViewModel).item.ecardProperty?.label?.let(scope::append)
            Unit
        }

        14 -> {
            val product = p1 as ProductWithDataInterface
            val screen = captured as WishlistScreen
            // wishlistAdd runs inside a coroutine started by CoroutineLauncher for the screen, so
            // invoke returns Unit without waiting for it to finish.
            CoroutineLauncher.launch(screen) { screen.wishlistAdd(product) }
            Unit
        }


        17 -> {
            val visible = p1 as Boolean
            val root = ((captured as ProxyPagePresenter).binding as RefreshListBinding).loadingLayout.root
            ViewUtils.setVisible(root, visible)
            Unit
        }

        19 -> {
            // Keys are read as Pair values of year and month numbers. The first and last keys in
            // the map's iteration order set the month range, so that order decides the range.
            val availableDates = p1 as Map<*, *>
            val holder = captured as CalendarViewHolder
            val firstKey = availableDates.keys.firstOrNull() as Pair<*, *>?
            val firstMonth = if (firstKey != null) {
                YearMonth.of((firstKey.first as Number).toInt(), (firstKey.second as Number).toInt())
            } else {
                null
            }
            val lastKey = availableDates.keys.lastOrNull() as Pair<*, *>?
            val lastMonth = if (lastKey != null) {
                YearMonth.of((lastKey.first as Number).toInt(), (lastKey.second as Number).toInt())
            } else {
                null
            }
            // An empty map leaves both months null, and the calendar is then left untouched.
            if (firstMonth != null && lastMonth != null) {
                // The calendar starts at the current month and opens on the first month with dates
                val currentMonth = YearMonth.now()
                // If the current month is later than the first month with dates, the view starts
                // on the current month; otherwise it starts on that first month.
                val startMonth = if (currentMonth >= firstMonth) currentMonth else firstMonth
                // The first day of the week follows the device's default locale.
                val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
                val binding = holder.binding
                // The scrollable range runs from the current month, not from firstMonth, up to
                // lastMonth.
                binding.calendarView.setup(currentMonth, lastMonth, firstDayOfWeek)
                val calendarView = binding.calendarView
                calendarView.y0(startMonth)
                calendarView.setMonthScrollListener(MonthScrollAction(14, holder))
                binding.previousMonth.setOnClickListener(ViewActionListener(1, holder))
                binding.nextMonth.setOnClickListener(ClickActionListener(2, holder))
                // The day binder gets the full availableDates map together with the holder.
                calendarView.setDayBinder(CalendarDayBinder(availableDates, holder))
            }
            Unit
        }

        20 -> {
            val data = p1 as ReturnsScreen.OpenPdfFromFileData
            (captured as ContactActionsHolder).openPdfFromFile(data.file, data.chooserTitle)
            Unit
        }

        21 -> {
            val data = p1 as ReturnsScreen3.OpenWhatsAppData
            (captured as ContactScreen).openWhatsApp(data.phoneNumber, data.message)
            Unit
        }


        24 -> {
            val visible = p1 as Boolean
            val root = ((captured as ScreenPagerAdapter).binding as ProfileCardBinding).root
            ViewUtils.setVisible(root, visible)
            Unit
        }

        27 -> {
            val text = p1 as String?
            ((captured as ItemHolder).binding as ProgressStateBinding).label.text = text
            Unit
        }

        28 -> {
            val email = p1 as GiftCardScreen.PrepareEmailData
            (captured as ShareActionPresenter).prepareEmail(email.email, email.subject, email.body)
            Unit
        }

        5 -> {
            // WebViewController3's reload signal: the bound web view reloads its page.
            p1 as Unit
            (captured as app.pager.WebViewController2).reload()
            // The argument carries no data and is only cast to Unit before reload is called.
            Unit
        }

        else -> throw IllegalArgumentException("UiCallbackDispatcher kind $kind")
    }
}

/** The texts under the name the e-card lines read them by (kind 15). */
internal val ServiceLocator.wording: app.gallery.StringResources get() = strings
