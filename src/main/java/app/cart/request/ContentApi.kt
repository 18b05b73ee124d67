/*
 * Six suspending read calls on the CMS, each needing a Country; the catalogue-item and
 * product-detail calls also take an optional region string.
 */
package app.cart.request

import com.misavo.model.models.CatalogProducts
import com.misavo.model.models.jolicode.HomeBlockInfos
import com.misavo.model.models.jolicode.LookBookResponse
import com.misavo.model.models.jolicode.Product
import com.misavo.model.models.jolicode.SearchedProduct
import com.misavo.model.network.cms.CMSServices
import com.misavo.models.config.Country

/** The store's content: catalogue items, home blocks, pages, product details. */
interface ContentApi : CMSServices {
    suspend fun getCatalogItem(country: Country, itemCode: String, region: String?): Product

    /**
     * Item codes come before the country here, unlike every other call in this interface.
     */
    suspend fun getCatalogItemsByIds(itemCodes: List<String>, country: Country, region: String?): List<Product>

    suspend fun getCatalogItemsWithFilters(country: Country, filters: String, region: String?): CatalogProducts

    suspend fun getHomeBlocks(country: Country): List<HomeBlockInfos>

    suspend fun getPage(country: Country, url: String): LookBookResponse

    /**
     * Takes filters as one string like getCatalogItemsWithFilters, but returns a list of
     * SearchedProduct.
     */
    suspend fun getProductDetail(country: Country, filters: String, region: String?): List<SearchedProduct>
}
