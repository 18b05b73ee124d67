/*
 * Captures List<OperationArticlesInfo> through TypeBase and keeps the element type that erasure
 * would drop.
 */
package com.misavo.model.network

import com.misavo.model.models.legacy.cart.OperationArticlesInfo

import io.ktor.client.call.TypeBase

class OperationArticlesInfoListType : TypeBase<List<OperationArticlesInfo>>()
