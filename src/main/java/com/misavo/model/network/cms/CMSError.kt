/*
 * Shape of a CMS error body; both fields are optional.
 */
package com.misavo.model.network.cms

import kotlinx.serialization.Serializable

@Serializable
data class CMSError(
    val code:String?=null,
    val message: String? = null,
)
