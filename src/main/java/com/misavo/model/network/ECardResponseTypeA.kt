/*
 * Its generic superclass records ECardResponse, giving Ktor runtime type information.
 */
package com.misavo.model.network

import com.misavo.model.models.legacy.user.ECardResponse
import io.ktor.client.call.TypeBase

class ECardResponseTypeA : TypeBase<ECardResponse>()
