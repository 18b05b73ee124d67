/*
 * Holds one postal address as optional text fields and derives two display strings from them at
 * construction. streetNumberPosition chooses whether the street number comes before or after the
 * street name.
 */
package com.misavo.model.models.capadresse

import com.misavo.model.capadresse.StreetNumberPosition
import kotlinx.serialization.Serializable

@Serializable
data class Address(
    val inputOutput: String? = null,
    val localityId: String? = null,
    val streetNumber: String? = null,
    val buildingName: String? = null,
    val streetNumberExt: String? = null,
    val streetNumberPosition: StreetNumberPosition = StreetNumberPosition.BEFORE_STREET_NAME,
    val streetName: String? = null,
    val streetId: String? = null,
    val postalCode: String? = null,
    val locality: String? = null,
    val additionalInfo: String? = null,
    val step: String? = null,
    val qualityCode: String? = null
) {
    // Derived from the fields above but still serialized; not part of equals/hashCode/toString.
    val formattedStreetNumber: String =
        listOfNotNull(
            streetNumber,
            streetNumberExt
        ).joinToString()

    /**
     * Joins the parts with single spaces and skips a null building or street name. For example,
     * number "12", ext "B", name "Rue X" and no building give "12, B Rue X", because
     * formattedStreetNumber uses the default ", " separator.
     */
    val formattedStreetNumberAndName: String = when (streetNumberPosition) {
        StreetNumberPosition.BEFORE_STREET_NAME -> {
            listOfNotNull(
                formattedStreetNumber,
                buildingName,
                streetName
            ).joinToString(separator = " ")
        }
        // Puts the street name first, so the same input gives "Rue X 12, B".
        StreetNumberPosition.AFTER_STREET_NAME -> {
            listOfNotNull(
                streetName,
                formattedStreetNumber,
                buildingName
            ).joinToString(separator = " ")
        }
    }
}
