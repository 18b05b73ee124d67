/*
 * Pushes a group switch's state down the hierarchy when the group is clicked. For each child whose
 * toggle status passes the check, it first applies the state to every SDK id that SubGroupsHelper
 * returns for that child. It then sets the child's purpose consent. Finally it applies the same
 * state to the SDK ids returned for parentId. The state is read from the holder's consentSwitch.
 */
package com.lansano.otpublishers.headless.cmp.ui.adapters

import android.view.View
import com.lansano.otpublishers.headless.Internal.Helper.SubGroupsHelper
import logging.LogHelper
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class GroupConsentClickListener(
    private val groupObj: JSONObject,
    private val groupsAdapter: GroupsAdapter,
    private val holder: GroupsAdapter.GroupViewHolder,
    private val parentId: String
) : View.OnClickListener {

    override fun onClick(v: View) {
        try {
            // Without "children", only the parentId update below runs.
            if (groupObj.has("children")) {
                // update the subgroups of subgroups and parent in case of nested subgroups
                val subGroupsArray = groupObj.getJSONArray("children")
                val status = holder.consentSwitch.isChecked
                for (i in 0 until subGroupsArray.length()) {

                    // get subgroup.
                    val subgroupObj = subGroupsArray.getJSONObject(i)
                    val subGrpId = subgroupObj.getString("groupId")
                    // optInt gives 0 when the key is absent, so such children are updated. Only a
                    // status of -1 or lower skips a child, for example {"consentToggleStatus":
                    // -1}.
                    if (subgroupObj.optInt("consentToggleStatus") > -1) {

                        // fetch all subgroups of given subgroup and update it
                        val subgroupJsonArray: JSONArray =
                            SubGroupsHelper(groupsAdapter.context).getSubGroups(subGrpId)
                        for (j in 0 until subgroupJsonArray.length()) {
                            // Each subgroup's SDK entries are updated before the subgroup's own
                            // purpose consent.
                            groupsAdapter.otPublishersSDK.updateSDKConsentStatus(
                                subgroupJsonArray[j].toString(),
                                status
                            )
                        }
                        // update subgroup's status
                        groupsAdapter.otPublishersSDK.updatePurposeConsent(subGrpId, status)
                    }
                }
            }

            // update the subgroups of the parent
            val status = holder.consentSwitch.isChecked
            // Runs even when the children branch did, so parentId's SDK entries are always updated
            // with the same status.
            val subgroupJsonArray: JSONArray =
                SubGroupsHelper(groupsAdapter.context).getSubGroups(parentId)
            for (j in 0 until subgroupJsonArray.length()) {
                groupsAdapter.otPublishersSDK.updateSDKConsentStatus(
                    subgroupJsonArray[j].toString(),
                    status
                )
            }
        } catch (e: JSONException) {
            LogHelper.logException("error in setting subgroup consent parent ", e, "OneTrust", 6)
        }
    }
}
