/*
 * A serializable catalog entry holding an optional title, subtitle, desktop and mobile image URLs
 * and a link, each defaulting to null. It extends CatalogListItem, so it can appear wherever list
 * items are expected. Equality checks all five fields, and hashing uses those same fields.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

@Serializable
class CatalogImage(val title: String? = null, val subTitle: String? = null, val imageUrl: String? = null,
                   val mobileImageUrl: String? = null, val link: String? = null) : CatalogListItem() {

    override fun toString() = "CatalogImage(title=$title, subTitle=$subTitle, imageUrl=$imageUrl, mobileImageUrl=$mobileImageUrl, link=$link)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatalogImage) return false

        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (imageUrl != other.imageUrl) return false
        if (mobileImageUrl != other.mobileImageUrl) return false
        if (link != other.link) return false

        return true
    }

    /**
     * Folds each field's hash in with the multiplier 31, counting null as 0, so equal instances
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (mobileImageUrl?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        return result
    }
}
