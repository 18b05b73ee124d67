// Stand-in for the consent SDK's entry point OTPublishersHeadlessSDK (com.lansano.otpublishers.headless,
// served by no registry). A plain consent service: its consent groups come from the small local configuration
// below, its banner and preference centre are plain dialogs, and the choices made there are kept in the SDK's
// preferences file (the file and keys that the tree's ConsentStatusCache reads) and answered to the app.
package com.lansano.otpublishers.headless.Public

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.lansano.otpublishers.headless.R
import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps consent in two layers: the pending map holds choices not yet saved, and the preferences
 * file holds the saved JSON map of group id to 1 or 0. startSDK must run first, since until then
 * groups is empty, every status is -1 and saveConsent writes an empty map. saveConsent merges
 * pending over saved, defaulting to refused, clears pending, then tells listeners. The dialog
 * buttons reach it through choose, which first marks every group pending and afterwards fires the
 * hide and dismissed events. Listener lists are copied before each loop, so a listener may add
 * another while it is called.
 */
class OTPublishersHeadlessSDK(context: Context) {

    private class Group(val id: String, val name: String, val alwaysActive: Boolean)

    private val appContext = context.applicationContext ?: context
    private val prefs: SharedPreferences =
        appContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    private var groups: List<Group> = emptyList()
    private val pending = LinkedHashMap<String, Boolean>()
    private val listeners = ArrayList<OTEventListener>()

    /** Reads the local configuration; [callback] hears of success, or of a configuration it cannot read. */
    fun startSDK(callback: OTCallback) {
        try {
            val list = JSONObject(LOCAL_CONFIGURATION).getJSONArray("groups")
            groups = (0 until list.length()).map {
                val group = list.getJSONObject(it)
                Group(group.getString("id"), group.getString("name"), group.optBoolean("alwaysActive"))
            }
        } catch (e: JSONException) {
            callback.onFailure(OTResponse("OT_ERROR", 500, "consent configuration: ${e.message}"))
            return
        }
        OTLogger.log(TAG, 4, "consent SDK started with ${groups.size} groups")
        callback.onSuccess(OTResponse("OT_SUCCESS", 200, "consent data loaded"))
    }

    /** True while no choice has been saved. */
    fun shouldShowBanner(): Boolean = !prefs.contains(KEY_STATUS_MAP)

    fun addEventListener(listener: OTEventListener) {
        listeners.add(listener)
    }

    /** 1 consent given, 0 refused, -1 unknown group or no choice saved yet. */
    fun getConsentStatusForGroupId(groupId: String): Int {
        val group = groups.firstOrNull { it.id == groupId } ?: return -1
        if (group.alwaysActive) return 1
        val saved = savedStatus()
        return if (saved.has(groupId)) saved.optInt(groupId, -1) else -1
    }

    /** The status shown in the views: an update not saved yet, else the saved one. */
    fun getPurposeConsentLocal(groupId: String): Int =
        pending[groupId]?.let { if (it) 1 else 0 } ?: getConsentStatusForGroupId(groupId)

    fun updatePurposeConsent(groupId: String, status: Boolean) {
        pending[groupId] = status
    }

    private fun updateAllPurposeConsents(status: Boolean) {
        groups.forEach { pending[it.id] = status }
    }

    fun resetUpdatedConsent() {
        pending.clear()
    }

    /** Saves every group: the updates made, else the saved status, else refused; always-active groups stay given. */
    fun saveConsent(source: String) {
        val saved = savedStatus()
        val status = JSONObject()
        for (group in groups) {
            val given = group.alwaysActive || (pending[group.id] ?: (saved.optInt(group.id, 0) == 1))
            status.put(group.id, if (given) 1 else 0)
        }
        pending.clear()
        prefs.edit()
            .putString(KEY_STATUS_MAP, status.toString())
            .putString(KEY_LAST_INTERACTION, source)
            .apply()
        OTLogger.log(TAG, 4, "consent saved from $source: $status")
        listeners.toList().forEach { it.onConsentSaved(source) }
    }

    fun showBannerUI(activity: Activity) {
        val dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.ot_banner_title)
            .setMessage(R.string.ot_banner_message)
            .setCancelable(false)
            .setPositiveButton(R.string.ot_allow_all) { _, _ -> choose(true, SOURCE_BANNER_ALLOW_ALL, banner = true) }
            .setNegativeButton(R.string.ot_reject_all) { _, _ -> choose(false, SOURCE_BANNER_REJECT_ALL, banner = true) }
            .setNeutralButton(R.string.ot_settings) { _, _ ->
                listeners.toList().forEach { it.onHideBanner() }
                showPreferenceCenterUI(activity)
            }
            .create()
        dialog.show()
        listeners.toList().forEach { it.onShowBanner() }
    }

    fun showPreferenceCenterUI(activity: Activity) {
        val names = groups.map { it.name }.toTypedArray()
        val checked = BooleanArray(groups.size) { getPurposeConsentLocal(groups[it].id) == 1 }
        val dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.ot_preference_center_title)
            .setCancelable(false)
            .setMultiChoiceItems(names, checked) { _, which, isChecked ->
                val group = groups[which]
                if (!group.alwaysActive) updatePurposeConsent(group.id, isChecked)
            }
            .setPositiveButton(R.string.ot_confirm_choices) { _, _ ->
                saveConsent(SOURCE_PC_CONFIRM)
                closed(SOURCE_PC_CONFIRM, banner = false)
            }
            .setNeutralButton(R.string.ot_allow_all) { _, _ -> choose(true, SOURCE_PC_ALLOW_ALL, banner = false) }
            .setNegativeButton(R.string.ot_reject_all) { _, _ -> choose(false, SOURCE_PC_REJECT_ALL, banner = false) }
            .create()
        dialog.show()
        listeners.toList().forEach { it.onShowPreferenceCenter() }
    }

    private fun choose(given: Boolean, source: String, banner: Boolean) {
        updateAllPurposeConsents(given)
        saveConsent(source)
        closed(source, banner)
    }

    private fun closed(source: String, banner: Boolean) {
        listeners.toList().forEach {
            if (banner) it.onHideBanner() else it.onHidePreferenceCenter()
            it.allSDKViewsDismissed(source)
        }
    }

    private fun savedStatus(): JSONObject {
        val text = prefs.getString(KEY_STATUS_MAP, null) ?: return JSONObject()
        return try {
            JSONObject(text)
        } catch (e: JSONException) {
            JSONObject()
        }
    }

    companion object {
        private const val TAG = "OTPublishersHeadlessSDK"
        const val PREFERENCES_NAME = "com.lansano.otpublishers.headless.preferenceCMP_Prefs"
        const val KEY_STATUS_MAP = "OT_CMP_CONSENT_STATUS_MAP"
        const val KEY_LAST_INTERACTION = "OT_CMP_LAST_INTERACTION"
        const val SOURCE_BANNER_ALLOW_ALL = "Banner - Allow All"
        const val SOURCE_BANNER_REJECT_ALL = "Banner - Reject All"
        const val SOURCE_PC_ALLOW_ALL = "Preference Center - Allow All"
        const val SOURCE_PC_REJECT_ALL = "Preference Center - Reject All"
        const val SOURCE_PC_CONFIRM = "Preference Center - Confirm"

        /** The local configuration: the consent groups the app asks about. */
        private const val LOCAL_CONFIGURATION = """{"groups":[
            {"id":"C0001","name":"Strictly necessary","alwaysActive":true},
            {"id":"C0002","name":"Performance"},
            {"id":"C0003","name":"Functional"},
            {"id":"C0004","name":"Targeting"},
            {"id":"C0005","name":"Social media"}]}"""
    }
}
