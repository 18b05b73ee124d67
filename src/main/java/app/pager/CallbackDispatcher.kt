/*
 * Routes observed values to UI actions: each CallbackDispatcher pairs an integer kind with a
 * target object, and invoke casts both the incoming value and the target to the types that kind
 * expects before acting. The kinds cover showing a screen inside a fragment frame, wiring
 * debounced clicks, toggling visibility, showing or dismissing a snackbar, updating cart items,
 * focusing a phone field, sending email, opening links and custom tabs, and filling product infos.
 * Any kind without its own branch falls through to the product-infos branch. A kind paired with
 * the wrong target or value type fails with a ClassCastException at the first cast.
 */
package app.pager

import android.content.res.Resources
// Kind 0 names the screen a frame shows PagerScreen: in this file that is the screen (BaseScreen3), not the pager's holder.
import app.pager.FrameScreen as PagerScreen
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.account.ContactActionsScreen
import app.account.DisconnectScreen
import app.account.MyInvitationsScreen
import app.account.OptinFormHolder
import app.account.OrderAddressItem
import app.account.ReturnItemViewModel
import app.account.ShareDelegate
import app.account.SupportDelegate
import app.account.UnderlineBuilderAction
import app.cms.blocks.SaleEntry
import app.components.ItemHolder
import app.components.TriStateToggle
import app.components.setValue
import connection.ConnectionScreenHolder
import connection.ConnectionScreenImpl
import app.core.DeferredTask
import app.deeplink.AppLogger
import app.deeplink.format3
import app.deeplink.formatWith
import app.ui.util.ButtonUtils
import di.ViewUtils
import app.factory.ServiceLocator
import app.forms.choice.ButtonViewHolder
import app.forms.choice.ChoiceAdapterHolder
import app.text.HtmlParser
import app.returns2.ContactActionsHolder
import app.returns2.ReturnsScreen
import app.richtext.SpannedBuilder.SpanScope
import app.richtext.buildSpannable
import app.screens.AddressLineHolder
import app.screens.CommunicationConsentDialog
import app.screens.MainScreen
import app.screens.ProductScreenModel
import screens.shop.DocumentScreen
import screens.shop.FilterView
import screens.shop.ProductDetailVC
import screens.shop.ProductListDialogDelegate
import screens.shop.PromoCodeScreen
import app.ui.ActionClickListener
import app.ui.ScreenPresenter
import app.ui.SnackbarController
import app.ui.SnackbarController.ActiveSnackbar
import app.ui.SnackbarModel.SnackbarMessage
import app.ui.SnackbarModel.SnackbarPosition.CustomPosition
import app.ui.SnackbarModel.SnackbarPosition
import app.ui.SnackbarModel.SnackbarPosition.DefaultPosition
import app.ui.SnackbarModel.SnackbarPosition.TopInsetPosition
import app.ui.SnackbarModel.SnackbarPosition.TopPaddingPosition
import app.ui.SnackbarModel.SnackbarPosition.MarginPosition
import app.ui.binding.AddressFormBinding
import app.ui.binding.OptinFormBinding
import app.ui.binding.ProductInfoBinding
import app.ui.binding.TapItemBinding
import com.google.android.material.snackbar.Snackbar

/**
 * Acts as a one-argument function, so one instance can be handed wherever an (Any?) -> Any?
 * observer is expected. The kind is fixed at construction and selects the branch, and target is
 * the object that branch casts and mutates; every branch that completes returns Unit.
 */
class CallbackDispatcher(val kind: Int, val target: Any) : (Any?) -> Any? {

    /** The lambda form: the value (a choice, null for none) is handed to [onValue] (kind -1). */
    constructor(onValue: (Boolean?) -> Unit) : this(-1, onValue)

    /**
     * Dispatches on kind, with p1 as the delivered value; kinds -1, 0, 4, 5 and 6 accept null as a
     * meaningful value, while every other branch casts to a non-null type and throws on null.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            @Suppress("UNCHECKED_CAST")
            -1 -> (target as (Boolean?) -> Unit)(p1 as Boolean?)
            0 -> {
                // A null screen is allowed and means hide everything in the frame.
                val screen = p1 as PagerScreen?
                val frame = target as FragmentScreenContainer
                // Only screens listed in the frame may be shown here; the check runs before any
                // transaction is begun, so a rejected screen leaves the fragment manager
                // untouched.
                if (screen != null && !frame.screens.contains(screen)) {
                    throw IllegalAccessException("The screen you try to add do this Frame is not part of the list, maybe you should use a Stack")
                }
                val fm = frame.fragmentManager()
                val builder = fm.beginTransaction()
                if (screen != null) {
                    // The screen's viewKey as a string is the fragment tag, so the same screen
                    // maps to the same fragment and is found again on later calls; for example,
                    // viewKey 42 gives tag "42".
                    val localId = screen.viewKey
                    val tag = localId.toString()
                    val existingFragment = fm.findFragmentByTag(tag)
                    val addedList: List<Fragment> = fm.fragments
                    // Every fragment other than the target that is still visible is hidden and
                    // capped at STARTED, so only the shown screen stays resumed; fragments already
                    // hidden are skipped.
                    for (f in addedList) {
                        if (!(f.tag == tag || f.isHidden)) {
                            builder.hide(f)
                            builder.setMaxLifecycle(f, Lifecycle.State.STARTED)
                        }
                    }
                    // Reusing the tagged fragment keeps its state, and raising its cap to RESUMED
                    // undoes the STARTED cap set when it was hidden earlier.
                    if (existingFragment != null) {
                        builder.setMaxLifecycle(existingFragment, Lifecycle.State.RESUMED)
                        builder.show(existingFragment)
                    } else {
                        // On a first visit, a new FragmentScreen gets the view key and the
                        // full-screen flag as arguments and is added to the frame's container
                        // under the tag, so the lookup above finds it next time.
                        val fragment = FragmentScreen()
                        val bundle = Bundle()
                        bundle.putLong("SK_ARGUMENT_VIEW_KEY", localId)
                        bundle.putBoolean("SK_ARGUMENT_CAN_SET_FULL_SCREEN", true)
                        fragment.arguments = bundle
                        builder.add(frame.container.id, fragment, tag)
                    }
                } else {
                    // With no screen, every fragment is hidden, and no max lifecycle is changed.
                    for (f in fm.fragments) {
                        builder.hide(f)
                    }
                }

                // A single commit applies the hides, shows, lifecycle caps and add together.
                builder.commit()
                Unit
            }
            3 -> {
                val cb = p1 as () -> Unit
                val holder = target as ButtonViewHolder
                val button = holder.view
                // With no configured delay, clicks are not debounced (the 500 ms is then unused).
                val repeat = holder.proxy.delay
                ViewUtils.setDebouncedClick(button, cb, repeat != null, repeat ?: 500L)
                Unit
            }
            4 -> {
                val visible = p1 as Boolean?
                val choiceChild = target as ChoiceAdapterHolder<*>
                // A null value leaves the container as it is; true hides it and false shows it,
                // since the value is inverted before setVisible.
                if (visible != null) {
                    ViewUtils.setVisible(choiceChild.container, !visible)
                }
                Unit
            }
            5 -> {
                val model = p1 as SnackbarMessage?
                val snackbarController = target as SnackbarController
                val previous = snackbarController.activeSnackbar
                // Re-delivering the message already on screen does nothing, so a repeated emission
                // does not rebuild the snackbar; a null model with no active snackbar is also a
                // no-op, since both sides are null.
                if (model != previous?.message) {
                    if (model != null) {
                        val anchor = snackbarController.anchor

                        // The anchor's value must be a View, and the styled text is built against
                        // the controller's context.
                        val snackbar = Snackbar.make(anchor.value as View, model.texts.buildSpannable(snackbarController.context), -2)
                        val snackbarView = snackbar.view
                        // An action button is added only when the message carries one; its click
                        // goes through ActionClickListener kind 0 with the controller.
                        model.action?.let { config ->
                            val callback = ActionClickListener(0, config.onClick, snackbarController)
                            snackbar.setAction(config.label, callback)
                        }
                        // Each position rewrites the snackbar's layout params. Margin positions
                        // need MarginLayoutParams and the top positions need
                        // FrameLayout.LayoutParams; when the params have another type, the
                        // snackbar keeps its default placement.
                        val pos = model.position
                        if (pos == SnackbarPosition.DefaultPosition) {
                            val layoutParams = snackbarView.layoutParams
                            val marginParams: ViewGroup.MarginLayoutParams?
                            if (layoutParams is ViewGroup.MarginLayoutParams) {
                                marginParams = layoutParams
                            } else {
                                marginParams = null
                            }
                            if (marginParams != null) {
                                // The default position resets any bottom margin to zero.
                                marginParams.bottomMargin = 0
                                snackbarView.layoutParams = marginParams
                            }
                        } else {
                            if (pos is MarginPosition) {
                                val layoutParams = snackbarView.layoutParams
                                val marginParams: ViewGroup.MarginLayoutParams?
                                if (layoutParams is ViewGroup.MarginLayoutParams) {
                                    marginParams = layoutParams
                                } else {
                                    marginParams = null
                                }
                                if (marginParams != null) {
                                    // The configured bottom margin is converted with the system
                                    // display metrics, not the context's, and truncated by toInt.
                                    val displayMetrics = Resources.getSystem().getDisplayMetrics()
                                    val valueInPixels = TypedValue.applyDimension(
                                        1,
                                        pos.bottomMarginDp,
                                        displayMetrics
                                    )
                                    marginParams.bottomMargin = valueInPixels.toInt()
                                    snackbarView.layoutParams = marginParams
                                }
                            } else {
                                if (pos == SnackbarPosition.TopInsetPosition) {
                                    val layoutParams = snackbarView.layoutParams

                                    val frameParams: FrameLayout.LayoutParams?
                                    if (layoutParams is FrameLayout.LayoutParams) {
                                        frameParams = layoutParams
                                    } else {
                                        frameParams = null
                                    }
                                    if (frameParams != null) {
                                        frameParams.gravity = 49
                                        // API level 30 and up read the system bars' top inset
                                        // through WindowInsets.Type, while older levels use
                                        // systemWindowInsetTop; if the anchor has no root insets
                                        // yet, the inset is 0.
                                        val topInset = if (Build.VERSION.SDK_INT >= 30) {
                                            (anchor.value as View).rootWindowInsets?.getInsets(
                                                WindowInsets.Type.systemBars())?.top ?: 0
                                        } else {
                                            (anchor.value as View).rootWindowInsets?.systemWindowInsetTop ?: 0
                                        }
                                        // The top-inset position moves the whole snackbar down by
                                        // a margin equal to the inset.
                                        frameParams.topMargin = topInset
                                        snackbarView.layoutParams = frameParams
                                    }
                                } else {
                                    if (pos == SnackbarPosition.TopPaddingPosition) {
                                        val layoutParams = snackbarView.layoutParams

                                        val frameParams: FrameLayout.LayoutParams?
                                        if (layoutParams is FrameLayout.LayoutParams) {
                                            frameParams = layoutParams
                                        } else {
                                            frameParams = null
                                        }
                                        if (frameParams != null) {
                                            frameParams.gravity = 49
                                            val basePaddingLeft = snackbarView.paddingLeft
                                            val basePaddingTop = snackbarView.paddingTop
                                            val topInset = if (Build.VERSION.SDK_INT >= 30) {
                                                (anchor.value as View).rootWindowInsets?.getInsets(
                                                    WindowInsets.Type.systemBars())?.top ?: 0
                                            } else {
                                                (anchor.value as View).rootWindowInsets?.systemWindowInsetTop ?: 0
                                            }
                                            // Unlike the top-inset position, this one keeps the
                                            // snackbar at the top edge and adds the inset to its
                                            // existing top padding; for example, a 24 px inset on
                                            // 16 px padding gives 40 px of top padding.
                                            snackbarView.setPadding(
                                                basePaddingLeft,
                                                basePaddingTop + topInset,
                                                snackbarView.paddingRight,
                                                snackbarView.paddingBottom
                                            )
                                            snackbarView.layoutParams = frameParams
                                        }
                                    } else {
                                        if (pos is CustomPosition) {
                                            val layoutParams = snackbarView.layoutParams

                                            val frameParams: FrameLayout.LayoutParams?
                                            if (layoutParams is FrameLayout.LayoutParams) {
                                                frameParams = layoutParams
                                            } else {
                                                frameParams = null
                                            }
                                            if (frameParams != null) {
                                                frameParams.gravity = 49
                                                val displayMetrics =
                                                    Resources.getSystem().getDisplayMetrics()
                                                // The custom position puts the snackbar at the top,
                                                // with a margin taken from topMarginDp and converted
                                                // the same way as the bottom margin.
                                                frameParams.topMargin = TypedValue.applyDimension(
                                                    1, pos.topMarginDp, displayMetrics
                                                ).toInt()
                                                snackbarView.layoutParams = frameParams
                                            }
                                        } else {
                                            // Any other position type throws before activeSnackbar
                                            // is updated or show is called, so the previous record
                                            // stays in place.
                                            throw NoWhenBranchMatchedException()
                                        }
                                    }
                                }
                            }
                        }
                        // The active record is replaced before show; this branch does not itself
                        // dismiss the previous snackbar.
                        snackbarController.activeSnackbar = ActiveSnackbar(model, snackbar)
                        snackbar.show()
                    } else {
                        // A null message dismisses whatever is showing and clears the record, so
                        // the next message is shown even if it equals the last one.
                        snackbarController.activeSnackbar?.snackbar?.dismiss()
                        snackbarController.activeSnackbar = null
                    }

                }
                Unit
            }
            6 -> {
                val data = p1 as SaleEntry?
                val model = target as ProductScreenModel
                val cartActions = model.cartActions
                // The raw sale entry is stored first and the item list is then rebuilt from it; a
                // null entry clears the list instead of calling buildItems.
                cartActions.saleData = data
                val newList = if (data != null) {
                    cartActions.buildItems(data)
                } else {
                    emptyList()
                }
                cartActions.listState.value = newList
                Unit
            }
            7 -> {
                p1 as Unit
                val holder = target as AddressLineHolder
                // The binding cast sits inside the try, so a holder bound to another layout is
                // logged instead of throwing out of invoke.
                try {
                    val editText = (holder.binding as AddressFormBinding).phoneNumber.root.editText
                    if (editText != null) {
                        editText.requestFocus()
                        // Focus is requested at once, and the deferred task, given the holder and
                        // the field, runs 200 ms later through the field's postDelayed.
                        editText.postDelayed(DeferredTask(2, holder, editText), 200)
                    }
                } catch (ex: Exception) {
                    AppLogger.shared.error("Problème au focus sur le champ phone number", ex)
                }
                Unit
            }
            9 -> {
                // The support delegate's email request goes to the screen's sendEmail with its
                // address, subject and body unchanged.
                val email = p1 as SupportDelegate.PrepareEmailData
                val address = email.email
                val screen = target as ContactActionsScreen
                screen.sendEmail(address, email.subject, email.body)
                Unit
            }
            11 -> {
                val visible = p1 as Boolean
                val holder = target as OptinFormHolder
                val binding = holder.binding as OptinFormBinding
                // Here true shows the content, unlike kind 4, which inverts its value.
                ViewUtils.setVisible(binding.content.root, visible)
                Unit
            }
            13 -> {
                p1 as OrderAddressItem.OpenBrowserData
                val model = target as ShareDelegate
                // The order's link opens outside the app (an event without a link opens nothing).
                p1.link?.let { model.openLink(it) }
                Unit
            }
            14 -> {
                p1 as Unit
                val screen = target as DisconnectScreen
                // The event carries no data; its arrival alone triggers the confirmation.
                screen.confirm()
                Unit
            }
            // The returns contact page's share request (ReturnsScreen3.shareLink: only the link; the chooser's title is the
            // holder's): its holder shares the link. The branch as found (ContactViewModel.ShareLinkData and the holder's
            // openDeepLink(null), R8's remains) stands aside.
            19 -> {
                val data = p1 as app.returns2.ReturnsScreen3.ShareLinkData
                (target as app.returns2.ContactScreen).shareLink(data.link)
                Unit
            }
            18 -> {
                // The same email forwarding as kind 9, but for the returns flow's event type and
                // the contact actions holder.
                val email = p1 as ReturnsScreen.PrepareEmailData
                val address = email.email
                val holder = target as ContactActionsHolder
                holder.sendEmail(address, email.subject, email.body)
                Unit
            }
            22 -> {
                val tap = p1 as () -> Unit
                val holder = target as ItemHolder
                val container = holder.binding as TapItemBinding
                // Uses setDebouncedClick without a delay argument, unlike kind 3, which passes the
                // holder's configured delay.
                ViewUtils.setDebouncedClick(container.root, tap)
                Unit
            }
            23 -> {
                val shouldSync = p1 as Boolean
                val toggle = target as TriStateToggle
                // The value is written only when it changes, so echoing the toggle's own value
                // back does not call setValue again.
                if (toggle.value != shouldSync) {
                    toggle.setValue(shouldSync)
                }
                Unit
            }
            24 -> {
                val element = p1 as String
                // An unchecked cast treats the target as a mutable list of strings, and each
                // delivered string is appended, duplicates included.
                val collector = target as ArrayList<String>
                collector.add(element)
                Unit
            }
            25 -> {
                val browserData = p1 as ConnectionScreenImpl.OpenCustomTabData
                val url = browserData.url
                val holder = target as ConnectionScreenHolder
                // The URL is parsed with Uri.parse and opened in a custom tab launched from the
                // holder's context.
                CustomTabsIntent.Builder()
                    .build()
                    .launchUrl(holder.context, Uri.parse(url))
                Unit
            }

            28 -> {
                // Only the message text is taken from the event and passed to the delegate's
                // showToast.
                val data = p1 as PromoCodeScreen.ToastData
                val text = data.message
                val presenter = target as ProductListDialogDelegate
                presenter.showToast(text, true)
                Unit
            }
            else -> {
                // Reached by kind 29 and by every kind without a branch, so any such kind must be
                // paired with a DocumentScreen target and an Infos payload.
                val data = p1 as ProductDetailVC.Infos
                val screen = target as DocumentScreen
                val binding = (screen.binding as app.ui.binding.MainScreenBinding).productInfo
                binding.tvProductName.text = data.name
                binding.tvProductPrice.text = data.price
                // The old price is struck through and then always made visible, whatever its
                // value.
                ButtonUtils.strike(binding.tvProductOldPrice, data.oldPrice)
                ButtonUtils.setVisible(binding.tvProductOldPrice, true)
                // The description is parsed as HTML, and a null description clears the text.
                binding.tvProductDescription.text = data.description?.let { raw -> HtmlParser.parse(raw) }
                // Sale-info visibility follows the final-sale flag through the showSaleInfo
                // extension below.
                ViewUtils.setVisible(binding.tvSaleInfo, data.showSaleInfo)
                Unit
            }
        }

    }
}

/** The product infos' final-sale flag under the name the infos view (kind 29) reads. */
private val ProductDetailVC.Infos.showSaleInfo: Boolean
    get() = showFinalSaleInfo
