/*
 * Serializable envelope whose one required data field holds a CheckECardResponseData value.
 */
package com.misavo.model.models.jolicode.user

import kotlinx.serialization.Serializable

@Serializable
public data class CheckECardResponse(
    val data : CheckECardResponseData
)
