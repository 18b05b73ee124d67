package app.pager

import app.account.PersonalInfosViewModel
import app.components.SearchScreen
import app.ui.binding.FramePlayerBinding
import app.forms.choice.ButtonState
import app.forms.choice.ChoiceCarouselView
import app.util.AppContainer
import app.ui.ActionCallback
import app.ui.PopupScreenView
import app.ui.PopupScreenVC
import app.screens.CountryFieldHolder
import app.screens.ProductScreenModel
import app.screens.SimpleWebView
import app.returns2.ContactScreen
import app.returns2.ReturnsScreen3
import app.wishlist.PageScreen
import app.wishlist.WishListScreen

import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.misavo.android.OneTrustConsentManager

import kotlinx.serialization.descriptors.SerialDescriptor

// Several callbacks share this one Function1; caseId picks the one that runs on target.
class ActionDispatcher(
    val caseId: Int,
    val target: Any
) : Function1<Any?, Any> {

    /**
     * The cast is unchecked because input arrives as Any? and each case casts it to the type its
     * emitter sends. A caseId paired with the wrong input or target type throws
     * ClassCastException. Every case returns Unit except 5 and 27.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any = when (caseId) {
        // StartToStartAnchor is deferred with post, so it runs on a later main-thread pass rather
        // than inside the emitting call.
        0 -> {
            val req = input as RecyclerScreen.ScrollRequest
            val i = target as ScreenListView
            val view = i.binding as RecyclerView
            when (req.mode) {
                is TransitionHost.Anchor.StartToStartAnchor -> {
                    view.post(TaskRunnable(0, i, req))
                }
                is TransitionHost.Anchor.VisibleAnchor -> {
                    // The jump happens only when req.position is below the row count. Otherwise the
                    // request is dropped.
                    if (i.adapter.itemCount > req.position) {
                        view.scrollToPosition(req.position)
                    }
                }
                // CenterAnchor needs a LinearLayoutManager. With any other layout manager the
                // request is ignored.
                is TransitionHost.Anchor.CenterAnchor -> {
                    (view.layoutManager as? LinearLayoutManager)?.let { lm ->
                        val scroller = ScreenListView.CenterSmoothScroller(i.recyclerView.context)
                        scroller.targetPosition = req.position
                        lm.startSmoothScroll(scroller)
                    }
                }
            }
            Unit
        }
        3 -> {
            val hint = input as String?
            val field = target as ChoiceCarouselView<*>
            field.setHint(hint)
            Unit
        }
        4 -> {
            val shown = input as PopupScreenVC.Shown?
            val holder = target as PopupScreenView
            // Re-emitting the Shown value already displayed does nothing, so the sheet is not
            // reopened. Otherwise the old dialog is dismissed before a new one is shown, or before
            // current is cleared on null.
            if (shown != holder.current?.shown) {
                holder.current?.dialog?.dismiss()
                if (shown != null) {
                    val item = shown.screen as BaseScreen3<*>
                    val sheet = SkBottomSheetDialog()
                    val args = Bundle()
                    args.putLong("SK_ARGUMENT_VIEW_KEY", item.viewKey)
                    args.putBoolean("SK_BOTTOM_SHEET_DIALOG_EXPANDED", shown.expanded)
                    args.putBoolean("SK_BOTTOM_SHEET_DIALOG_SKIP_COLLAPSED", shown.skipCollapsed)
                    args.putBoolean("SK_BOTTOM_SHEET_DIALOG_FULL_HEIGHT", shown.fullHeight)
                    args.putBoolean("SK_BOTTOM_SHEET_DIALOG_RESIZE_ON_KEYBOARD", shown.resizeOnKeyboard)
                    sheet.setArguments(args)
                    sheet.show(holder.fragmentManager(), "SkBottomSheet")
                    val callback = ActionCallback(0, holder, shown)
                    sheet.onDismissBlock = callback
                    // current is recorded last, so the next emission compares against this sheet
                    // and can dismiss it.
                    holder.current = PopupScreenView.Current(shown, sheet)
                } else {
                    holder.current = null
                }
            }
            Unit
        }
        5 -> {
            // This case returns a String built from the descriptor at index n, not Unit.
            val n = input as Int
            val desc = target as SerialDescriptor
            "${desc.getElementName(n)}: ${desc.getElementDescriptor(n).serialName}"
        }
        7 -> {
            val holder = target as CountryFieldHolder
            holder.attachListeners()
            Unit
        }
        8 -> {
            val sku = input as String
            val model = target as ProductScreenModel
            model.addProductToCart.submit(sku)
            Unit
        }
        // The notifications page's request (ListPageDelegate's dismiss signal, sent when the page is suspended): its
        // holder opens the system's notification settings. The branch as found (PersonalInfosHolder.onResume, the
        // holder's name and member in the release build) stands aside.
        10 -> {
            val holder = target as app.account.ContactHolder
            holder.openNotificationSettings()
            Unit
        }
        15 -> {
            val evt = input as ButtonState.ClickEvent
            val viewModel = target as PersonalInfosViewModel
            viewModel.submit()
            Unit
        }
        16 -> {
            val email = input as PageScreen.PrepareEmailData
            val screen = target as WishListScreen
            screen.sendEmail(email.email, null, null)
            Unit
        }
        17 -> {
            val insets = input as WindowInsetsCompat
            val holder = target as FramePlayerBinding
            with(holder.statusBarBG) {
                val lp = layoutParams as ConstraintLayout.LayoutParams
                // The status bar background takes the same inset field as case 1. Reassigning
                // layoutParams makes the new height take effect.
                lp.height = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                layoutParams = lp
            }
            Unit
        }
        19 -> {
            val open = input as ReturnsScreen3.OpenBrowserData
            val screen = target as ContactScreen
            screen.openBrowser(open.link)
            Unit
        }
        24 -> {
            val term = input as String?
            val screen = target as SearchScreen
            screen.query = term
            // The term is stored on the screen and on the current state. When state is null, only
            // the screen keeps it.
            screen.stateHolder.state?.query = term
            Unit
        }
        27 -> {
            val config = input as AppContainer
            val manager = target as OneTrustConsentManager
            // This case returns the manager itself instead of Unit.
            manager
        }
        // The kinds moved aside (ActionDispatcherMovedKinds.kt) and those nobody passes land here.
        else -> throw IllegalArgumentException("ActionDispatcher kind $caseId")
    }
}

/**
 * Kind 8: the shop page's link opener (its Linker hands the links it does not open in the app to this hub, which
 * hands them to the shop view): the view opens them outside the app, as its ExternalActionHandler does.
 */
private fun app.screens.ScrollScreen.submit(url: String) = openUrl(url)

/** Kind 19: the returns contact page's browser link (ReturnsScreen3.openBrowserSignal), opened by its holder in the browser. */
private fun app.device.ContactActions.openBrowser(link: String) = openLinkInBrowser(link)

/*
 * Kind 24: the retail gallery's carousel (app.components.SearchScreen, GalleryBlockController's gallery) tells which
 * image is shown: the gallery keeps it (its title field, the image its carousel state starts on) and so does the
 * carousel's current state (ImageCarousel.State.initialySelectedImage), so that a new binding starts on that image.
 */
private var SearchScreen.query: String?
    get() = title
    set(value) {
        title = value
    }

private val SearchScreen.stateHolder: app.components.ImageCarousel
    get() = state

private var app.components.ImageCarousel.State.query: String?
    get() = initialySelectedImage
    set(value) {
        initialySelectedImage = value
    }

/**
 * Kind 15: the personal-infos form's last field's keyboard action (the birth date's Done): the form checks its fields
 * again, so that its save button follows what was typed; the save itself stays the save button's (it runs only while
 * the fields are valid and changed). The plainest working form (a guess: what the release build ran stands in no file).
 */
private fun PersonalInfosViewModel.submit() = updateSaveEnabled()
