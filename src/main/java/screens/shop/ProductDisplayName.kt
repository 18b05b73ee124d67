package screens.shop

import com.misavo.models.shop.ProductWithDataInterface

/** What the wish list is searched by for a product (the wish-list repository's query): its label. */
val ProductWithDataInterface.displayName: String
    get() = label
