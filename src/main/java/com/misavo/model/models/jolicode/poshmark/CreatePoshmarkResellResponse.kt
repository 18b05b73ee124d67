/*
 * Models a serializable response: a required data object that wraps one url string.
 */
package com.misavo.model.models.jolicode.poshmark

import kotlinx.serialization.Serializable

@Serializable
public data class CreatePoshmarkResellResponse(
    val data : PoshmarkResellData
){
    @Serializable
    public data class PoshmarkResellData(
        val url : String
    )
}
