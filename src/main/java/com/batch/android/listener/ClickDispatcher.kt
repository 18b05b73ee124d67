/*
 * Turns a view click into a fragment action. Each actionId branch casts target to the fragment
 * class that id expects and calls one of its handlers. A target of any other type throws
 * ClassCastException only when the click happens, not at construction.
 */
package com.batch.android.listener

import actions.DialogActionListener
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.adyen.checkout.dropin.internal.ui.DropInFragment
import com.adyen.checkout.dropin.internal.ui.DropInSheet
import com.lansano.otpublishers.headless.Internal.InternalUtils
import com.lansano.otpublishers.headless.UI.fragment.OTBannerFragment
import com.lansano.otpublishers.headless.UI.fragment.OTBottomSheetFragment
import com.lansano.otpublishers.headless.cmp.ui.fragments.OTSubgroupFragment
import dialog.DialogButtonListener
import org.json.JSONException
import util.LogUtils

// Routes a click to the target fragment, the action being chosen by actionId.
class ClickDispatcher(
    @JvmField val target: DialogFragment,
    @JvmField val actionId: Int
) : View.OnClickListener {

  public override fun onClick(v: View?) {
    when (actionId) {
      // The handler is a static function that takes the fragment and the clicked view.
      0 -> BatchMessageFragment.onViewClicked(target as BatchMessageFragment, v)
      1 -> (target as OTBannerFragment).handleInteraction("Banner - Continue Without Accepting", true)
      2 -> (target as OTBottomSheetFragment).dismiss()
      // Group consent comes first, then first-party cookies, then the toggle is redrawn. The
      // toggle and groupObject are forced non-null, so a null throws here. Only JSONException is
      // caught and logged.
      3 -> {
        val fragment = target as OTSubgroupFragment
        try {
          fragment.updateGroupConsent(
            fragment.groupId, fragment.toggle!!.isChecked, fragment.toggle
          )
          val groupId = fragment.groupId
          val toggle = fragment.toggle!!
          val fcArray = fragment.groupObject!!.optJSONArray("firstPartyCookies")
          // org.json optJSONArray yields null when the key is missing or is not an array, so the
          // cookies update runs only for a present, non-empty array.
          if (!InternalUtils.isNullOrEmpty(fcArray) && fcArray!!.length() > 0) {
            fragment.updateFirstPartyCookies(groupId, toggle.isChecked)
          }
          fragment.refreshToggle(fragment.toggle, false)
        } catch (e: JSONException) {
          LogUtils.logException("Error in setting subgroup consent parent for parentGroupConsentToggle ",
              e, "OneTrust", 6)
        }
      }
      4 -> (target as DropInFragment).onBackClicked()
      else -> {
        val fragment1 = target as DropInSheet
        AlertDialog.Builder(fragment1.requireContext()).apply {
          setTitle(2131886983)
          setMessage(2131887025)
          setPositiveButton(2131886982, DialogButtonListener(1, fragment1))
          setNegativeButton(2131886981, DialogActionListener(fragment1, 1))
          show()
        }
      }
    }
  }
}
