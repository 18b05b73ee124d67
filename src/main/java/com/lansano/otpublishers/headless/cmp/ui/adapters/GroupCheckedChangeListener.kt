/*
 * Handles a group's consent switch changing. It writes the new consent to the SDK and logs the
 * value the SDK reports back. It then sends a type 7 OtEvent that carries the group id and 1 or 0
 * through the adapter's eventTracker. Last, it recolors the switch thumb, reading colors and
 * context from the shared GroupsAdapter.
 */
package com.lansano.otpublishers.headless.cmp.ui.adapters

import android.widget.CompoundButton
import com.lansano.otpublishers.headless.Internal.Event.OtEvent
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.UI.Helper.OtUiUtils
import logging.LogHelper
import org.json.JSONException
import org.json.JSONObject

class GroupCheckedChangeListener(
    private val groupObj: JSONObject,
    private val groupsAdapter: GroupsAdapter,
    private val holder: GroupsAdapter.GroupViewHolder
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        compoundButton: CompoundButton?,
        isChecked: Boolean
    ) {
        // If "groupId" is missing, the exception handler logs it and returns, so nothing is
        // updated and the switch keeps its old colors.
        try {
            val groupId = groupObj.getString("groupId")
            // set the consent value immediately in case of any action
            groupsAdapter.otPublishersSDK.updatePurposeConsent(groupId, isChecked)
            // Reads the consent back right after updating it, so the log shows the value the SDK
            // stored.
            OTLogger.log("OTCMP", 3, "updated consent of group : $groupId:"+groupsAdapter.otPublishersSDK.getPurposeConsentLocal(groupId))

            // update consent to toggle
            val consentToggleUIEvent = OtEvent(7)
            consentToggleUIEvent.groupId = groupId
            consentToggleUIEvent.consentStatus = if(isChecked) 1 else 0

            // If no eventTracker is set, the event is dropped and an error is logged instead.
            groupsAdapter.eventTracker?.trackEvent(consentToggleUIEvent) ?: OTLogger.log(
                "OneTrust", 6, "Error on sending UI events, listener set was found to be null."
                        + "This could be because the activity has been recreated. \n"
                        + " Please set listener to get UI event callbacks.")

        } catch (e: JSONException) {
            LogHelper.logException("error while updating parent ", e, "OneTrust", 6)
            return
        }
        val consentSwitch = holder.consentSwitch
        // Only the thumb color depends on the state. The track color is the same whether the
        // switch is checked or not.
        if (isChecked) {
            OtUiUtils.setSwitchColors(groupsAdapter.context, consentSwitch, groupsAdapter.trackColor, groupsAdapter.checkedThumbColor)
        } else {
            OtUiUtils.setSwitchColors(groupsAdapter.context, consentSwitch, groupsAdapter.trackColor, groupsAdapter.uncheckedThumbColor)
        }

    }
}
