package com.misavo.model.network

import com.misavo.model.models.legacy.cart.PackagingInfos
import io.ktor.client.call.TypeBase

// Carries the generic response type for body deserialization.
class PackagingInfosType2: TypeBase<PackagingInfos>() {
}
