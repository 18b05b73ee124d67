/*
 * Routes each catalog list JSON object to the text, image or product serializer by reading its
 * content before decoding, so one list can hold mixed item kinds.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

// Picks the catalog item serializer from the lowercased "type" field of the JSON object.
object CatalogListItemSerializer :
    JsonContentPolymorphicSerializer<CatalogListItem>(CatalogListItem::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<CatalogListItem> {
        val type =
            element.jsonObject["type"]?.jsonPrimitive?.contentOrNull?.lowercase()
        // A missing, null or unrecognized type falls back to product, e.g. "Image" picks image but
        // "video" picks product.
        return when (type) {
            "text" -> CatalogText.serializer()
            "image" -> CatalogImage.serializer()
            else -> CatalogProduct.serializer()
        }
    }
}
