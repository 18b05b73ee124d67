/*
 * Four fixed outcomes of a product's selection status, returned by getProductStatus and
 * getWishListStatus.
 */
package screens.shop

sealed class ProductSelection {

   object SelectionEmpty : ProductSelection()

   object SelectionUnknown : ProductSelection()

   object SelectionMultiple : ProductSelection()

   object SelectionSingle : ProductSelection()
}
