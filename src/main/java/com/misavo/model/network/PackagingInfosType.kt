/*
 * Subclasses TypeBase with PackagingInfos so Ktor can resolve that type at runtime.
 */
package com.misavo.model.network

import com.misavo.model.models.legacy.cart.PackagingInfos

import io.ktor.client.call.TypeBase

class PackagingInfosType : TypeBase<PackagingInfos>()
