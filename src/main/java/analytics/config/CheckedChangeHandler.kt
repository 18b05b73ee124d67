/*
 * Handles a toggle in one of two ways. It either passes the checked value to a bank-account
 * delegate, or it updates legitimate-interest consent for a group and related groups, sends a UI
 * event and then refreshes Z. If the group has SubGroups and its Parent passes b_2.m, the new
 * state is cascaded to each subgroup. If the group has neither, the parent is recalculated. If
 * exactly one of the two holds, only the group itself is updated.
 */
package analytics.config

import android.widget.CompoundButton

import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.UI.TVUI.fragments.k_2

import org.json.JSONException

import util.LogHelper
import logging.ErrorLogger

import delegate.ComponentDelegate
import bankaccount.BankAccountDelegate

// kind 0 forwards the checked state to the delegate; any other kind updates the
// legitimate-interest state of the TV purpose group shown by the fragment
class CheckedChangeHandler(
  val kind: Int,
  val target: Any,
) : CompoundButton.OnCheckedChangeListener {
  override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
    when (kind) {
      0 -> {
        val frag = target as ComponentDelegate
        val client = frag as BankAccountDelegate
        client.updateInputData(BooleanUpdateFunction(isChecked))
      }
      else -> {
        val vpf = target as k_2
        val db = vpf.L.optString("CustomGroupId")
        vpf.K.updatePurposeLegitInterest(db, isChecked)
        // Builds an event that carries the group id and the checked state as 1 or 0.
        val oe = com.lansano.otpublishers.headless.Internal.Event.b_2(11).apply {
          b = db
          c = if (isChecked) 1 else 0
        }
        val lst = vpf.N
        // Without a listener the event is only logged and dropped. The consent update above has
        // already been applied.
        if (lst != null) {
          lst.a(oe)
        } else {
          OTLogger.c(
            "OneTrust",
            6,
            "Error on sending UI events, listener set was found to be null.This could " +
              "be because the activity has been recreated. \n Please set listener to get UI event callbacks.",
          )
        }
        val gVPC = vpf.L.has("SubGroups") &&
          com.lansano.otpublishers.headless.Internal.b_2.m(vpf.L.optString("Parent"))
        var numEntries = 0
        if (gVPC) {
          val f = vpf.K
          val hoseExample = vpf.L
          try {
            // The SubGroups array is read again on each pass. If an entry throws, the loop stops:
            // subgroups before it keep the new state and the rest stay unchanged.
            while (numEntries < hoseExample.getJSONArray("SubGroups").length()) {
              f.updatePurposeLegitInterest(
                hoseExample.getJSONArray("SubGroups").getJSONObject(numEntries).optString("CustomGroupId"),
                isChecked
              )
              ++numEntries
            }
          } catch (ex2: Exception) {
            ErrorLogger.log(6, ex2, "error while updating subgroup LI status on TV, err : ", "OneTrust")
          }
        } else if (vpf.L.has("SubGroups") ||
          com.lansano.otpublishers.headless.Internal.b_2.m(vpf.L.optString("Parent"))) {
          // nothing
        } else {
          val parentId = vpf.L.optString("Parent")
          // Unchecking clears the parent at once. Checking sets the parent only after every id
          // listed under it reads non-zero. For example, with ids A and B, if A reads 0 the loop
          // breaks and the parent is not updated.
          if (!isChecked) {
            vpf.K.updatePurposeLegitInterest(parentId, false)
          } else {
            try {
              val groupData = com.lansano.otpublishers.headless.UI.TVUI.datautils.c_2.i()
              val sdk = vpf.K
              val jsonObject = groupData.c
              if (jsonObject.names().toString().contains(parentId)) {
                val rr = jsonObject.optJSONArray(parentId)
                // numEntries is still 0 here, because the subgroup branch did not run.
                while (true) {
                  if (numEntries >= rr.length()) {
                    vpf.K.updatePurposeLegitInterest(parentId, true)
                    break
                  }
                  if (sdk.getPurposeLegitInterestLocal(rr.getString(numEntries)) == 0) {
                    break
                  }
                  ++numEntries
                }
              }
            } catch (ex3: JSONException) {
              LogHelper.logError("error while updating parent LI status on TV, err: ", ex3, "OneTrust", 6)
            }
          }
        }
        val adapter = vpf.Z
        adapter?.g()
        val state = vpf.u0
        // u0 becomes 2 when it was 0 or 2, and 3 otherwise. For example, 1 becomes 3 and 3 stays
        // 3.
        vpf.u0 = if (state == 0 || state == 2) 2 else 3
        return
      }
    }
  }
}
