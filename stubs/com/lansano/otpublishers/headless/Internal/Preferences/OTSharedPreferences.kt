// Stand-in for the consent SDK's profile preferences (com.lansano.otpublishers.headless, served by no registry):
// the SDK's preferences of one consent profile, kept in a file of their own next to the shared file.
package com.lansano.otpublishers.headless.Internal.Preferences

import android.content.Context
import android.content.SharedPreferences

class OTSharedPreferences(
    context: Context,
    shared: SharedPreferences,
    profileId: String?,
) : SharedPreferences by (
    if (profileId.isNullOrEmpty()) shared
    else context.getSharedPreferences("com.lansano.otpublishers.headless.preference_profile_$profileId", Context.MODE_PRIVATE)
)
