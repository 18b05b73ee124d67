/*
 * Runs one of several small callbacks chosen by an integer selector, casting the argument and the
 * captured target to the types that branch expects. Branches update a view's text, visibility or
 * enabled state, build or dismiss an alert dialog, rebuild list models for product rows, the
 * account menu and pickup slots, append text to a span, or start asynchronous work. Each callback
 * returns Unit unless it throws, and a selector with no branch throws IllegalArgumentException. A
 * selector must be paired with a matching target and argument type, or the branch fails with
 * ClassCastException at its cast.
 */
package app.dispatch2

import connection.append
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.viewbinding.ViewBindings
import app.account.AccountMenuItems
import app.account.AccountSettingsDelegate
import app.account.ContactActionsScreen
import app.account.MyWishlistScreenModel
import app.account.OrderItemHolder
import app.account.ProfileScreenModel
import app.account.ReturnItemViewModel
import app.account.ShareDelegate
import app.account.SupportDelegate
import app.account.WishlistScreen
import app.background.tasks.BackgroundTask
import app.cms.blocks.CmsBlock
import app.components.ActionBarItemModel
import app.components.ItemHolder
import app.components.LabelItem
import app.components.MediaCarouselController
import app.deeplink.StringFormat
import app.factory.ServiceLocator
import app.forms.choice.AutoCompleteViewHolder
import app.forms.choice.ButtonViewHolder
import app.forms.choice.ChoiceAdapterHolder
import app.forms.choice.ChoiceCarouselView
import app.lookbook.LazyInitializer
import app.lookbook.ViewModelAction
import app.pager.CoroutineLauncher
import app.pager.DefaultScreenState
import app.screens.LookBookViewModel
import app.returns2.ContactActionsHolder
import app.returns2.ContactLinksView
import app.returns2.OrderListPresenter
import app.returns2.ReturnsScreen
import app.returns2.SlotItem
import app.richtext.DrawableSpec
import app.richtext.SpannedBuilder
import app.screens.CheckoutViewModel
import app.screens.DispatchingAction
import app.screens.DispatchingFunction0
import app.screens.EShopWebScreen
import app.screens.HomeScreen
import app.screens.ProductScreenModel
import app.screens.PushRowItem
import app.ui.AlertVC
import app.ui.PendingAction
import app.screens.rowItems
import app.ui.ClickListener
import app.ui.DismissListener
import app.ui.InputAlertView
import app.ui.binding.ConstraintListBinding2
import app.ui.binding.ProgressStateBinding
import app.ui.binding.RadioGroupBinding
import app.ui.inputbinding.AlertInputBinding
import di.ViewUtils
import app.wishlist.PageScreen
import app.wishlist.WishListScreen
import com.misavo.models.config.SiteUrls
import app.links.LinkKind
import io.buffers.ListLoaderFactory
import app.account.contactIcon
import app.account.termsIcon
import app.account.privacyIcon
import com.misavo.models.shop.ProductWithDataInterface
import com.misavo.screens.account.returns.CreateReturnViewModel
import com.misavo.screens.account.returns.DHLPickupTimeSlotViewModel
import com.misavo.screens.account.returns.NewReturn
import app.returns2.ParametersModel
import app.returns2.PeriodProxy
import app.returns2.wrap
import app.time.DateSlot
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toKotlinLocalDate
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Runs one of several small callbacks, chosen by [selector], against [target]. */
class LambdaDispatcher(@JvmField val selector: Int, @JvmField val target: Any) : Function1<Any?, Any> {
    // Kind 7 was kotlinx.serialization's SealedClassSerializer descriptor builder, merged here by
    // R8; the library keeps its own.
    public override operator fun invoke(p: Any?): Any {
        // The selector is a val, so one instance always runs the same branch; because the values
        // are distinct, the order of branches in the when does not matter.
        when (selector) {
            2 -> {
                // Kind 2: a nullable string becomes the button's text; null leaves the current
                // text in place.
                var text: String? = p as String?
                var buttonViewHolder: ButtonViewHolder = target as ButtonViewHolder
                if (text != null) {
                    (buttonViewHolder.binding as Button).text = text
                }
                return Unit
            }
            4 -> {
                // The look book's back (its view's back and strip taps hand Unit): the look book closes, as a
                // dialog or sheet when shown as one, else off its stack.
                if (target is LookBookViewModel) {
                    // The type check comes first because kind 4 serves two target types: a look
                    // book target ignores the argument, and anything else is treated as a choice
                    // carousel.
                    if (target.dialog != null || target.bottomSheet != null) target.dismiss() else target.popBackTo(null)
                    return Unit
                }
                // The nullable Boolean is passed to setEnabled as it is, so null reaches the
                // carousel unchanged.
                var isChecked: Boolean? = p as Boolean?
                (target as ChoiceCarouselView<*>).setEnabled(isChecked)
                return Unit
            }
            5 -> {
                // Kind 5 only checks that the argument is Unit; the task is posted to the view's
                // message queue, so it runs after the current pass rather than inside this call.
                p as Unit
                val autoCompleteViewHolder: ChoiceAdapterHolder<*> = target as AutoCompleteViewHolder
                val backgroundTask: BackgroundTask = BackgroundTask(4, autoCompleteViewHolder)
                autoCompleteViewHolder.view.post(backgroundTask)
                return Unit
            }
            6 -> {
                // Kind 6 brings the dialog in line with the requested alert: a new non-null state
                // builds and shows a dialog, null dismisses the current one, and an equal state
                // does nothing.
                var map: AlertVC.Shown? = p as AlertVC.Shown?
                var inputAlertView: InputAlertView = target as InputAlertView
                val shown = inputAlertView.alertState
                // Compared by equality, so if the same Shown value arrives twice, the second
                // arrival is ignored and no second dialog appears.
                if (map != shown?.state) {
                    if (map != null) {
                        val alertState1 = AlertDialog.Builder(inputAlertView.context).setTitle(map.title)
                        alertState1.setMessage(map.message)
                        alertState1.setOnDismissListener(DismissListener(inputAlertView, map))
                        alertState1.setCancelable(map.cancelable)
                        if (map.withInput) {
                            // Inflated with no parent and not attached, because the dialog takes
                            // the view through setView.
                            val view = inputAlertView.activity.layoutInflater.inflate(2131558909, null, false)
                            val inputText = ViewBindings.findChildViewById<EditText>(view, 2131362431)
                            // If the layout lacks the input field, this fails at once and names
                            // the missing view by its resource name.
                            if (inputText == null) {
                                throw NullPointerException(
                                    "Missing required view with ID: " + view.resources.getResourceName(2131362431)
                                )
                            }
                            val layout = view as LinearLayout
                            AlertInputBinding(layout, inputText)
                            // The stored text is set before the listener is attached, so seeding
                            // the field does not echo back through setInputText.
                            inputText.setText(inputAlertView.proxy.getInputText2())
                            // Each edit is handed to the alert's input text state.
                            inputText.doAfterTextChanged { inputAlertView.proxy.setInputText(it?.toString()) }
                            inputAlertView.editText = inputText
                            alertState1.setView(layout)
                        }
                        val uButton = map.mainButton
                        val handler = uButton.action
                        // A button with no action still gets its label; with a null listener,
                        // tapping it only closes the dialog.
                        alertState1.setPositiveButton(
                            uButton.label,
                            if (handler != null) ClickListener(0, handler) else null
                        )
                        // The secondary button is optional; without one, the dialog has only the
                        // positive button.
                        val secondaryButton = map.secondaryButton
                        if (secondaryButton != null) {
                            val handler1 = secondaryButton.action
                            alertState1.setNegativeButton(
                                secondaryButton.label,
                                if (handler1 != null) ClickListener(0, handler1) else null
                            )
                        }
                        val alertState5 = alertState1.create()
                        // The state is recorded before show(), so the next comparison against
                        // alertState sees this alert as current.
                        inputAlertView.alertState = InputAlertView.State(map, alertState5)
                        alertState5.show()
                    } else {
                        // Dismisses the current dialog and clears the record, so the next non-null
                        // state builds a fresh dialog.
                        val alertState = inputAlertView.alertState
                        if (alertState != null) {
                            alertState.alert.dismiss()
                        }
                        inputAlertView.alertState = null
                    }
                }
                return Unit
            }
            8 -> {
                // Kind 8 turns CMS collection blocks into pushable rows, choosing each row's tap
                // action by block subtype.
                val blocks = p as List<CmsBlock.CollectionBlock>?
                var t: ProductScreenModel = target as ProductScreenModel
                val rowItems: List<PushRowItem> = if (blocks != null) {
                    // The when has no else branch, so it compiles only while these four cases
                    // cover every subtype; a new subtype needs its own action here.
                    blocks.map { block ->
                        val action: Function0<Unit> = when (block) {
                            is CmsBlock.CollectionBlock.ProductLinkBlock -> ({ DispatchingFunction0(0, t, block)() })
                            is CmsBlock.CollectionBlock.LandingBlock -> PendingAction(2, t, block)
                            is CmsBlock.CollectionBlock.PageBlock -> PendingAction(1, t, block)
                            is CmsBlock.CollectionBlock.ProductInfosBlock -> DispatchingAction(0, t, block)
                        }
                        PushRowItem(block, action)
                    }
                } else {
                    // A null list clears the rows instead of leaving the previous ones.
                    emptyList()
                }
                t.rowItems.setItems(rowItems)
                return Unit
            }
            12 -> {
                // Kind 12: with null URLs the menu is left as it was; with URLs the whole account
                // menu is rebuilt in a fixed order.
                val urls = p as SiteUrls?
                if (urls != null) {
                    var m: MyWishlistScreenModel = target as MyWishlistScreenModel
                    val stateHolder = m.stateHolder
                    val profileItem = ProfileScreenModel()
                    val thirdItem = AccountMenuItems.createThirdItem(urls)
                    val firstItem = AccountMenuItems.createFirstItem(urls)
                    val secondItem = AccountMenuItems.createSecondItem(urls)
                    val checkoutService = ServiceLocator.checkoutService
                    val contactIcon = checkoutService.contactIcon()
                    val accountService = ServiceLocator.accountService
                    val contactLabel = accountService.contactLabel()
                    // The contact entry carries no URL; unlike the terms and privacy entries, it
                    // is given a loader factory instead.
                    val contactItem = ActionBarItemModel(contactIcon, contactLabel, null, ListLoaderFactory(8))
                    val termsItem = AccountMenuItems.createItem(
                        checkoutService.termsIcon(),
                        accountService.termsLabel(),
                        urls.termsUrl,
                        LinkKind.Terms
                    )
                    val privacyItem = AccountMenuItems.createItem(
                        checkoutService.privacyIcon(),
                        accountService.privacyLabel(),
                        urls.privacyUrl,
                        LinkKind.Privacy
                    )
                    val viewItem = AccountMenuItems.createViewItem(m.screenModel)
                    val openItem = AccountMenuItems.createOpenItem(ViewModelAction(6, m))
                    val copyright = StringFormat.format(accountService.copyrightLabel(), "Maison Nova")
                    stateHolder.setItems(
                        listOfNotNull<CoroutineLauncher<*>>(
                            profileItem,
                            thirdItem,
                            firstItem,
                            secondItem,
                            contactItem,
                            termsItem,
                            privacyItem,
                            viewItem,
                            openItem,
                            LabelItem(copyright)
                        )
                    )
                }
                return Unit
            }
            13 -> {
                p as SupportDelegate.ShareLinkData
                (target as ContactActionsScreen).openLink(null)
                throw NullPointerException()
            }
            15 -> {
                // Kind 15 casts to a non-null Boolean, so a null argument throws here.
                var isVisible: Boolean = p as Boolean
                var h: ConstraintListBinding2 =
                    (target as OrderItemHolder).binding as ConstraintListBinding2
                // The returns button box shows when the argument is true and hides when it is
                // false.
                ViewUtils.setVisible(h.boxBtnRetours, isVisible)
                return Unit
            }
            16 -> {
                var data3: ProductWithDataInterface = p as ProductWithDataInterface
                var w: WishlistScreen = target as WishlistScreen
                // The add alert runs in a coroutine launched for the wishlist screen, so this
                // returns before the alert finishes.
                CoroutineLauncher.launch(w) { w.alertAdd(data3) }
                return Unit
            }
            17 -> {
                var spanScope: SpannedBuilder.SpanScope = p as SpannedBuilder.SpanScope
                // The label is appended first, even when no date follows, so the span can end with
                // the label alone.
                spanScope.append(ServiceLocator.accountService.sendDateLabel())
                var returnItemViewModel: ReturnItemViewModel = target as ReturnItemViewModel
                val n = returnItemViewModel.item.ecard
                if (n != null) {
                    val j = n.sendDate
                    if (j != null) {
                        var property3: String = returnItemViewModel.country.lowercase()
                        // The pattern depends on the lowercased country: "CA" or "ca" gives year
                        // first, "US" gives month first ("MM/dd/yyyy"), and any other value, empty
                        // included, gives day first. The default locale does not change the
                        // pattern.
                        var FORMAT: DateFormat =
                            SimpleDateFormat(
                                when (property3) {
                                    "ca" -> "yyyy/MM/dd"
                                    "us" -> "MM/dd/yyyy"
                                    else -> "dd/MM/yyyy"
                                },
                                Locale.getDefault()
                            )
                        spanScope.append(FORMAT.format(Date(j.c())))
                    }
                }
                return Unit
            }
            19 -> {
                var isEnabled: Boolean = p as Boolean
                var radioGroupBinding: RadioGroupBinding = (target as AccountSettingsDelegate).binding as RadioGroupBinding
                // Kind 19: the submit button's enabled state follows the Boolean; null throws at
                // the cast.
                radioGroupBinding.submitButton.setEnabled(isEnabled)
                return Unit
            }
            20 -> {
                p as PageScreen.OpenPdfData
                (target as WishListScreen).shareLink(p.url, p.chooserTitle)
                return Unit
            }
            23 -> {
                var isEmpty: Boolean = p as Boolean
                var o: OrderListPresenter = target as OrderListPresenter
                val listBinding = o.binding
                // Exactly one of the empty-state box and the order list is visible: true shows the
                // box and hides the list.
                ViewUtils.setVisible(listBinding.boxNoOrderYet, isEmpty)
                ViewUtils.setVisible(listBinding.orderList, !isEmpty)
                return Unit
            }
            24 -> {
                p as ReturnsScreen.ShareLinkData
                val contactActionsHolder: ContactActionsHolder =
                    target as ContactActionsHolder
                contactActionsHolder.callNumber(null)
                throw NullPointerException()
            }
            28 -> {
                var image: DrawableSpec? = p as DrawableSpec?
                var itemBinding: ProgressStateBinding = (target as ItemHolder).binding as ProgressStateBinding
                // Kind 28: a spec replaces the right icon's image; null hides the icon without
                // clearing its old drawable.
                val ivRightIcon = itemBinding.ivRightIcon
                if (image != null) {
                    ivRightIcon.setImageResource(image.resId)
                }
                ViewUtils.setVisible(ivRightIcon, image != null)
                return Unit
            }
            18 -> {
                // An order's address card asked to open an Instagram link (OrderAddressItem's openInstagramEvents):
                // its holder opens it; an event without one opens nothing.
                val data = p as app.account.OrderAddressItem.OpenInstagramData
                data.account?.let { (target as ShareDelegate).openInstagram(it) }
                return Unit
            }
            22 -> {
                // The calendar hands the tapped day as its DateSlot (ClickHandler 0).
                val date = (p as DateSlot?)?.date?.toKotlinLocalDate()
                var d: DHLPickupTimeSlotViewModel = target as DHLPickupTimeSlotViewModel
                // A day with no entry in the map leaves the slot list as it was.
                val slots2 = d.slotsByDate[date]
                if (slots2 != null) {
                    var m: CoroutineLauncher<*> = ParametersModel(date)
                    // Splits the day's slots into morning and afternoon sections.
                    val dest4 = slots2.groupBy { slot ->
                        if (slot.startTimeInstant.hour < 12) {
                            // The split is by start hour: a slot starting at 11:59 is morning, one
                            // at 12:00 is afternoon.
                            ServiceLocator.accountService.morningLabel()
                        } else {
                            ServiceLocator.accountService.afternoonLabel()
                        }
                    }
                    // groupBy keeps sections in the order their first slot appears, so morning
                    // comes first only when the earliest slot is in the morning.
                    var dest2: ArrayList<Any?> = ArrayList()
                    for ((str, list) in dest4) {
                        // Each period label becomes a header, and that period's slot rows are
                        // passed through the header's wrap before being appended.
                        val group: CoroutineLauncher<*> = PeriodProxy(str)
                        val dest22 = list.map { slot ->
                            SlotItem(slot, DispatchingFunction0(2, d, slot))
                        }
                        dest2.addAll(group.wrap(dest22))
                    }
                    // The date's parameters model wraps all sections, and the result replaces the
                    // page's items.
                    d.pagingConfig.setItems(m.wrap(dest2))
                }
                return Unit
            }
            else -> throw IllegalArgumentException("LambdaDispatcher kind $selector")
        }
    }
}
