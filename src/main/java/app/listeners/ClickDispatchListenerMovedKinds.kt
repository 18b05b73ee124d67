// The branches of ClickDispatchListener's when(kind) that were moved out of it, as they stood: kinds 0, 1, 3, 4, 5, 6, 7, 8, 9, 10, 11.
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into ClickDispatchListener once what they name exists. Left out of the build (left-out.txt).
package app.listeners

import android.graphics.Color
import android.graphics.drawable.Drawable
import animations.AnimatedToggle
import com.adyen.checkout.dropin.internal.ui.w_2
import com.google.android.material.search.SearchView
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.UI.fragment.K_2
import com.lansano.otpublishers.headless.UI.fragment.u_2
import errors.CancellationError
import logging.LogHelper
import onlinebanking.OnlineBankingView
import org.json.JSONException
import paymentinprogress.DefaultPaymentInProgressDelegate
import paymentinprogress.PaymentInProgressDelegate
import viewext.ViewExtensions

            /**
             * Each branch casts invokeTarget to the type its kind was built for, so a kind paired
             * with another target type throws ClassCastException before anything runs.
             */
            0 -> { (invokeTarget as SearchView).k() }
            1 -> {
                // The delegate is cast a second time, so only a DefaultPaymentInProgressDelegate
                // passes; the cancellation reaches it through onError as a CancellationError with
                // null as its second argument.
                val paymentBase = invokeTarget as PaymentInProgressDelegate
                val storeObj = paymentBase as DefaultPaymentInProgressDelegate
                storeObj.onError(CancellationError("Payment in progress was cancelled", null))
            }
            3 -> {
                val fragment = invokeTarget as com.lansano.otpublishers.headless.UI.fragment.j_2
                // updateVendorConsent takes the "general" key, X and K's checked state as it is
                // read now; that same state then picks the branch below and becomes the event's
                // value.
                fragment.I.updateVendorConsent("general", fragment.X, fragment.K.isChecked)
                if (fragment.K.isChecked) {
                    fragment.h(fragment.K)
                } else {
                    val compat = fragment.K
                    val trackDrawable: Drawable?
                    val parseColor: Int
                    // When n0 holds a colour string, Color.parseColor reads it and throws
                    // IllegalArgumentException if it is not a colour; without n0 the track tint
                    // comes from H.getColor with a fixed resource id.
                    if (fragment.n0 != null) {
                        trackDrawable = compat.trackDrawable
                        parseColor = Color.parseColor(fragment.n0)
                    } else {
                        trackDrawable = compat.trackDrawable
                        parseColor = fragment.H.getColor(2131099804)
                    }
                    // The track and thumb drawables are asserted with !!, so a view without them
                    // throws NullPointerException here.
                    trackDrawable!!.setTint(parseColor)
                    // m0 does for the thumb what n0 does for the track: it is parsed when set, and
                    // a fixed resource colour is used otherwise.
                    val thumbColor = fragment.m0
                    compat.thumbDrawable!!
                        .setTint(if (thumbColor != null) Color.parseColor(fragment.m0) else fragment.H.getColor(2131099725))
                }
                val vendorCustomId = fragment.J.optString("VendorCustomId")
                // The event of type 15 carries the vendor id, 1 or 0 for K's checked state, and
                // the "general" scope; for example, a checked K gives c = 1.
                val event = com.lansano.otpublishers.headless.Internal.Event.b_2(15)
                event.b = vendorCustomId
                event.c = if (fragment.K.isChecked) 1 else 0
                event.e = "general"
                val listener = fragment.u0
                // With no listener set, the event goes nowhere and only the error message is
                // logged.
                if (listener != null) {
                    listener.a(event)
                } else {
                    OTLogger.c(
                        "OneTrust", 6,
                        "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                    )
                }
            }
            4 -> { (invokeTarget as u_2).a() }
            5 -> {
                val fragment = invokeTarget as K_2
                // This event is built like kind 3's, from I0 and v0's checked state, but it is
                // handed to V0 twice: first with no scope set, then with e set to "iab".
                val event = com.lansano.otpublishers.headless.Internal.Event.b_2(15)
                event.b = fragment.I0
                event.c = if (fragment.v0.isChecked) 1 else 0
                val listener = fragment.V0
                if (listener != null) {
                    listener.a(event)
                } else {
                    OTLogger.c(
                        "OneTrust", 6,
                        "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                    )
                }
                event.e = "iab"
                val iabListener = fragment.V0
                if (iabListener != null) {
                    iabListener.a(event)
                } else {
                    OTLogger.c(
                        "OneTrust", 6,
                        "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                    )
                }
            }
            6 -> {
                val fragment = invokeTarget as com.lansano.otpublishers.headless.cmp.ui.fragments.b_2
                // A JSONException thrown at any step is logged and skips the remaining steps; if
                // updatePurposeLegitInterest has already run, the stored choice stays changed
                // while the event and the view refresh do not happen.
                try {
                    val groupId = fragment.b1
                    val button = fragment.B0
                    // The checked state is kept as 1 or 0 for the event and turned back into a
                    // Boolean for the sdk and for k; a null B0 or y0 throws NullPointerException,
                    // which the JSONException catch does not handle.
                    val checked = if (button!!.isChecked) 1 else 0
                    val compat = fragment.B0
                    val sdk = fragment.y0!!
                    sdk.updatePurposeLegitInterest(groupId, checked != 0)
                    val event = com.lansano.otpublishers.headless.Internal.Event.b_2(11)
                    event.b = groupId
                    event.c = checked
                    fragment.V0!!
                    com.lansano.otpublishers.headless.UI.Helper.k_2.t(event, fragment.P0)
                    fragment.k(compat!!, checked != 0)
                    fragment.o(fragment.B0, true)
                } catch (e: JSONException) {
                    LogHelper.logException(
                        "Error in setting subgroup consent parent for parentGroupLegitIntToggle ", e,
                        "OneTrust", 6
                    )
                }
            }
            7 -> {
                val toggle = invokeTarget as AnimatedToggle
                // resetAnimations runs first, so the animation that starts begins from a reset
                // state; the tapped view's id picks the animation, and any other id only resets.
                toggle.resetAnimations()
                if (view.id == 2131362458) {
                    toggle.firstAnimation.start()
                } else if (view.id == 2131362457) {
                    toggle.secondAnimation.start()
                }
            }
            /**
             * Kinds 8 to 10 each call one method on their target, with no arguments.
             */
            8 -> { (invokeTarget as com.adyen.checkout.dropin.internal.ui.g_2).z() }
            9 -> { (invokeTarget as com.adyen.checkout.dropin.internal.ui.n_2).B() }
            10 -> { (invokeTarget as com.adyen.checkout.dropin.internal.ui.q_2).C() }
            11 -> {
                val dropInAppearanceFixes = invokeTarget as w_2
                dropInAppearanceFixes.y().j()
            }
