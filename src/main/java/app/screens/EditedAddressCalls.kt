package app.screens

import com.misavo.models.delivery.EditedAddressData

/** The address to save with the geocoded position the form found for it (EditAddressPresenter's save). */
fun EditedAddressData.Companion.withCoordinates(
    data: EditedAddressData,
    latitude: Double?,
    longitude: Double?
): EditedAddressData = data.copy(latitude = latitude, longitude = longitude)
