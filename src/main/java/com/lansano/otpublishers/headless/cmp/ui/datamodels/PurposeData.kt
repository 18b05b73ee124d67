/*
 * Holds the flags and string identifiers for one entry, along with descriptionType and
 * groupDescriptionPosition, the two values that can change after construction. Equality, hashing
 * and printing cover all twelve values, so changing either mutable one alters how an instance
 * compares and hashes. Every string is non-null, which lets hashCode call hashCode on each without
 * null checks.
 */
package com.lansano.otpublishers.headless.cmp.ui.datamodels

class PurposeData internal constructor(
    val isAlwaysActive: Boolean,
    var descriptionType: String,
    val hasLegIntOptOut: Boolean,
    val hasConsentOptOut: Boolean,
    val hasSubgroups: Boolean,
    val isIabPurpose: Boolean,
    val groupId: String,
    val showSDKListLink: Boolean,
    val purposeId: String,
    val type: String,
    val hasIllustrations: Boolean
) {

    /**
     * Not a constructor parameter, so every instance starts at "bottom" until reassigned; it still
     * takes part in equals and hashCode.
     */
    var groupDescriptionPosition: String = "bottom"

    /**
     * Takes each value in the same order equals checks it, multiplying the running total by 31
     * before adding; with isAlwaysActive true the total starts at 1, and the next step yields 31 +
     * descriptionType.hashCode().
     */
    override fun hashCode(): Int {
        var result = if (isAlwaysActive) 1 else 0
        result = 31 * result + descriptionType.hashCode()
        result = 31 * result + (if (hasLegIntOptOut) 1 else 0)
        result = 31 * result + (if (hasConsentOptOut) 1 else 0)
        result = 31 * result + (if (hasSubgroups) 1 else 0)
        result = 31 * result + (if (isIabPurpose) 1 else 0)
        result = 31 * result + groupDescriptionPosition.hashCode()
        result = 31 * result + groupId.hashCode()
        result = 31 * result + (if (showSDKListLink) 1 else 0)
        result = 31 * result + purposeId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (if (hasIllustrations) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "PurposeData(isAlwaysActive=$isAlwaysActive, descriptionType=$descriptionType, hasLegIntOptOut=$hasLegIntOptOut, hasConsentOptOut=$hasConsentOptOut, hasSubgroups=$hasSubgroups, isIabPurpose=$isIabPurpose, groupDescriptionPosition=$groupDescriptionPosition, groupId=$groupId, showSDKListLink=$showSDKListLink, purposeId=$purposeId, type=$type, hasIllustrations=$hasIllustrations)"
    }

    /**
     * Compares all twelve values one by one and returns false at the first difference; the strings
     * are compared by content, not identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurposeData) return false

        if (isAlwaysActive != other.isAlwaysActive) return false
        if (descriptionType != other.descriptionType) return false
        if (hasLegIntOptOut != other.hasLegIntOptOut) return false
        if (hasConsentOptOut != other.hasConsentOptOut) return false
        if (hasSubgroups != other.hasSubgroups) return false
        if (isIabPurpose != other.isIabPurpose) return false
        if (groupDescriptionPosition != other.groupDescriptionPosition) return false
        if (groupId != other.groupId) return false
        if (showSDKListLink != other.showSDKListLink) return false
        if (purposeId != other.purposeId) return false
        if (type != other.type) return false
        if (hasIllustrations != other.hasIllustrations) return false

        return true
    }

}
