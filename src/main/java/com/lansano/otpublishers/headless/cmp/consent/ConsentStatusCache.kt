/*
 * Loads stored consent and legitimate-interest status maps from shared preferences once, at
 * construction, and answers per-group consent queries from them. When a profile is active, reads
 * go through an OTSharedPreferences wrapper built on the base CMP preferences and the stored
 * profile id. getConsentStatus looks at the in-memory groupConsentMap first and only then at the
 * stored consentStatusMap. CmpApiData holds the preference file name and keys.
 */
package com.lansano.otpublishers.headless.cmp.consent

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.util.Log
import com.lansano.otpublishers.headless.Internal.Preferences.OTSharedPreferences
import org.json.JSONException
import org.json.JSONObject
import utils.CmpUtils

class ConsentStatusCache(ctx: Context) {

    /**
     * Starts empty for each instance and takes priority over consentStatusMap in getConsentStatus.
     * Its values are read as booleans.
     */
    @JvmField
    var groupConsentMap: JSONObject = JSONObject()
    @JvmField
    var pendingConsentMap: JSONObject = JSONObject()
    @JvmField
    var consentStatusMap: JSONObject = JSONObject()
    @JvmField
    var liStatusMap: JSONObject = JSONObject()

    init {
        var sharedPreferences = ctx.getSharedPreferences(CmpApiData.OT_PREFERENCE_CMP_NAME, MODE_PRIVATE)
        // Check if a profile is active
        if (CmpUtils.isProfileActive(ctx)) {
            // The active profile id is read from the base CMP preferences, before they are swapped
            // for the profile-scoped wrapper.
            val profileId = sharedPreferences.getString(
                CmpApiData.OT_ACTIVE_PROFILE_ID,
                ""
            )
            // If a profile is active, use it to make sharedPreferences
            sharedPreferences = OTSharedPreferences(
                ctx,
                sharedPreferences,
                profileId
            )
        }

        val consentStatusString = sharedPreferences.getString(CmpApiData.OT_CMP_CONSENT_STATUS_MAP, "")
        // A missing or empty value leaves the map empty. Malformed JSON makes the JSONObject
        // constructor throw JSONException, which is not caught, so construction fails.
        if (consentStatusString.isNullOrEmpty().not()) {
            consentStatusMap = JSONObject(consentStatusString!!)
        }


        val liStatusString = sharedPreferences.getString(CmpApiData.OT_CMP_LI_STATUS_MAP, "")
        if (liStatusString.isNullOrEmpty().not()) {
            liStatusMap = JSONObject(liStatusString!!)
        }

        groupConsentMap = JSONObject()
        pendingConsentMap = JSONObject()
    }

    /**
     * Returns 1 or 0 for a pending group consent, the stored status otherwise, or -1 if none is known.
     */
    @Throws(JSONException::class)
    fun getConsentStatus(groupId: String): Int {
        Log.d("OTCMP", "getConsentStatus111: $groupConsentMap")
        // For example, with {"C0002": false} here and a stored 1 for C0002, the result is 0. A
        // value that is not a boolean also gives 0.
        if (groupConsentMap.has(groupId)) {
            return if (groupConsentMap.optBoolean(groupId)) {
                1
            } else {
                0
            }
        }

        return if (consentStatusMap.has(groupId)) {
            // getInt throws JSONException if the stored value cannot be read as an int.
            consentStatusMap.getInt(groupId)
        } else {
            -1
        }
    }
}

internal object CmpApiData {
    const val OT_ACTIVE_PROFILE_ID = "OT_ACTIVE_PROFILE_ID"

    const val OT_CMP_CONSENT_STATUS_MAP = "OT_CMP_CONSENT_STATUS_MAP"
    const val OT_CMP_LI_STATUS_MAP = "OT_CMP_LI_STATUS_MAP"
    const val OT_PREFERENCE_NAME = "com.lansano.otpublishers.headless.preference"
    /**
     * Concatenated without a separator, giving
     * "com.lansano.otpublishers.headless.preferenceCMP_Prefs".
     */
    const val OT_PREFERENCE_CMP_NAME = OT_PREFERENCE_NAME + "CMP_Prefs"

}
