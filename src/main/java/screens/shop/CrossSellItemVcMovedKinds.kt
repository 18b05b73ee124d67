// The infos observer of CrossSellItemVc.createHolder that was moved out of it, as it stood: it reads another version's
// card state (PopinShopTheLookCrossSellItemVC.Infos: newFormatter(), isLoading(), price(), the add button's formatter
// and loading state) that stands nowhere; the card's infos here are ProductQuickShopState.Infos (the quick-shop card's
// texts and picture, QuickShopItemState), shown by CustomizeProductPresenter.showInfos. Left out of the build (left-out.txt).
package screens.shop

private fun CrossSellItemVcMovedKinds() {
        // Null fields leave the button's formatter and loading state as they were. A null price
        // still resets the old-price text, to a single space.
        _holder.observe(infosDelegate) {
            val data = it as PopinShopTheLookCrossSellItemVC.Infos

            if (data.newFormatter() != null) {
                _holder.viewBinding.addProductButton.newFormatter(data.newFormatter()!!)
            }
            if (data.isLoading() != null) {
                if (data.isLoading()!!) {_holder.viewBinding.addProductButton.startLoading() }
                else {_holder.viewBinding.addProductButton.stopLoading(false)}
            }
            if (data.price() != null) {_holder.viewBinding.tvProductOldPrice.text = data.price()}
            else {_holder.viewBinding.tvProductOldPrice.text = " "}

            // The observer lambda has to end with Unit.
            Unit
        }
}
