// The member of ProductDetailModel that was moved out of it, as it stood: saveEans, which nothing calls (the product
// page saves products seen, not EANs) and which runs CatalogStore.saveEans(eans), a member the catalogue store
// (ConfState.confSettings) has nowhere. It goes back once that exists. Left out of the build (left-out.txt).
package screens.shop

private class ProductDetailModelMovedMembers {

  override suspend fun saveEans(eans: List<String>): Any? {
     return confState.confSettings.saveEans(eans)
   }
}
