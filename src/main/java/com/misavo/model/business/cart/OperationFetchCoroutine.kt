/*
 * Builds an OperationSummary by fetching an operation's articles through legacyClient and
 * splitting its description text into two parts. It returns null when the operation has no
 * articles, or when any exception is thrown, after logging it.
 */
package com.misavo.model.business.cart

import app.core.domain.model.OperationSummary

import com.misavo.model.models.legacy.ConfigResponse

import timber.log.Timber

internal suspend fun CartBMImpl.operationFetchCoroutine(
    cartState: CartBMImpl.CartState,
    operation: ConfigResponse.Operation
): OperationSummary? {
    try {
        val opItems = legacyClient.getOperationArticles(
            country,
            cartState.encryptedId,
            operationId = operation.id
        )

        // An operation with no articles produces no summary.
        if (opItems.isEmpty()) {
            return null
        }

        // For example, "A<br />B<br />C" gives desc1 "A" and desc2 "B"; the third part is dropped.
        val descSplit = operation.descriptionText.split("<br />");

        val desc1 = if (descSplit.isNotEmpty()) descSplit[0] else ""
        val desc2 = if (descSplit.size > 1) descSplit[1] else ""

        return OperationSummary(
            operationId = operation.id,
            promoLabel = operation.title,
            title = operation.name,
            description1 = desc1,
            description2 = desc2,
            conditions = operation.cancellationText,
            operationArticles = opItems.map {
                OperationSummary.OperationArticle(
                    id = it.id,
                    labelDescription = describeOperationArticle(it),
                    label = it.title,
                    coverUrl = it.cloudinaryId
                )
            }
        )
    } catch (t: Exception) {
        Timber.e(t, "pb à la récupération de l'opération")
    }
    // Reached only after a caught exception, because the try block returns on both of its paths.
    return null
}
