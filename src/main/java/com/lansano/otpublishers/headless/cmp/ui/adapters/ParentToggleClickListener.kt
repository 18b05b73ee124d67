/*
 * On click, reads the parent id and the subgroup's "groupId" from its JSON. It passes them to the
 * adapter's updateParentStatus along with the toggle's current checked state and false. A missing
 * "parent" aborts the update, and the error is logged.
 */
package com.lansano.otpublishers.headless.cmp.ui.adapters

import android.view.View
import logging.LogHelper
import org.json.JSONException
import org.json.JSONObject

class ParentToggleClickListener(
    private val holder: PurposesAdapter.PurposeViewHolder,
    private val adapter: PurposesAdapter,
    private val subGroupsArrayJSONObject: JSONObject
) : View.OnClickListener {

    override fun onClick(v: View?) {
        try {
            val parentId = subGroupsArrayJSONObject.getString("parent")
            val groupIdCtv = subGroupsArrayJSONObject.optString("groupId", "")

            adapter.updateParentStatus(
                holder.purposeToggle.isChecked, false, parentId, groupIdCtv
            )
        } catch (e: JSONException) {
            LogHelper.logException("Error while setting parent status ", e, "OTPCDetailsAdapter", 6)
        }
    }
}
