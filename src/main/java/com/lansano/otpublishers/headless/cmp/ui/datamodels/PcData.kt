/*
 * Holds a fixed set of label texts and boolean flags plus a required CmpUiProperty, with two
 * optional properties that stay null until assigned after construction. Equality, hashing and
 * printing are written by hand over all thirteen values, the three mutable ones included, so
 * reassigning pcUIProperty, pcDetailProperty or purposeData changes how an instance compares and
 * hashes.
 */
package com.lansano.otpublishers.headless.cmp.ui.datamodels

import com.lansano.otpublishers.headless.UI.UIProperty.CmpUiProperty
import com.lansano.otpublishers.headless.UI.UIProperty.PcDetailProperty

/**
 * The internal constructor means instances can only be built inside this module; the later
 * properties are filled in by assignment.
 */
class PcData internal constructor(
    val useRTL: Boolean,
    val isIabV2Template: Boolean,
    val consentText: String?,
    val legIntText: String?,
    val illustrationsTitleText: String?,
    val allowAllConsentText: String?,
    val sdkLevelOptOutShow: Boolean,
    val sdkListLabel: String?,
    val buttonBorderShow: Boolean,
    val showOTLogo: Boolean,
    var pcUIProperty: CmpUiProperty
) {

    /**
     * Starts null and is set only by assignment; equals and hashCode both read it, so its value at
     * call time decides the result.
     */
    var pcDetailProperty: PcDetailProperty? = null
    var purposeData: PurposeData? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PcData) return false

        if (useRTL != other.useRTL) return false
        if (isIabV2Template != other.isIabV2Template) return false
        if (consentText != other.consentText) return false
        if (legIntText != other.legIntText) return false
        if (illustrationsTitleText != other.illustrationsTitleText) return false
        if (allowAllConsentText != other.allowAllConsentText) return false
        if (sdkLevelOptOutShow != other.sdkLevelOptOutShow) return false
        if (sdkListLabel != other.sdkListLabel) return false
        if (buttonBorderShow != other.buttonBorderShow) return false
        if (showOTLogo != other.showOTLogo) return false
        if (pcUIProperty != other.pcUIProperty) return false
        if (pcDetailProperty != other.pcDetailProperty) return false
        if (purposeData != other.purposeData) return false

        return true
    }

    /**
     * Folds values in the same order equals checks them, multiplying by 31 each step; booleans
     * count 1 or 0 and nulls count 0, so useRTL true and isIabV2Template false gives 31 * 1 + 0 =
     * 31 after two steps.
     */
    override fun hashCode(): Int {
        var result = if (useRTL) 1 else 0
        result = 31 * result + (if (isIabV2Template) 1 else 0)
        result = 31 * result + (consentText?.hashCode() ?: 0)
        result = 31 * result + (legIntText?.hashCode() ?: 0)
        result = 31 * result + (illustrationsTitleText?.hashCode() ?: 0)
        result = 31 * result + (allowAllConsentText?.hashCode() ?: 0)
        result = 31 * result + (if (sdkLevelOptOutShow) 1 else 0)
        result = 31 * result + (sdkListLabel?.hashCode() ?: 0)
        result = 31 * result + (if (buttonBorderShow) 1 else 0)
        result = 31 * result + (if (showOTLogo) 1 else 0)
        result = 31 * result + pcUIProperty.hashCode()
        result = 31 * result + (pcDetailProperty?.hashCode() ?: 0)
        result = 31 * result + (purposeData?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every value, the two late-set properties included, which shows null for any not yet
     * assigned.
     */
    override fun toString(): String {
        return "PCData(useRTL=$useRTL, isIabV2Template=$isIabV2Template, consentText=$consentText, legIntText=$legIntText, illustrationsTitleText=$illustrationsTitleText, allowAllConsentText=$allowAllConsentText, sdkLevelOptOutShow=$sdkLevelOptOutShow, sdkListLabel=$sdkListLabel, buttonBorderShow=$buttonBorderShow, showOTLogo=$showOTLogo, pcUIProperty=$pcUIProperty, pcDetailProperty=$pcDetailProperty, purposeData=$purposeData)"
    }
}
