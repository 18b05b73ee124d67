package screens.shop;

import app.pager.StateMarker;

/**
 * Marker view type; it declares nothing beyond StateMarker.
 */
public interface ProductView extends StateMarker{

    /**
     * The texts of a product's variant row (ProductVariantPresenter): the title (name and price),
     * the old price and subtitle when there are any, its details and its description.
     */
    final class Details {
        public final String title;
        public final String oldPrice;
        public final String subtitle;
        public final String details;
        public final String description;

        public Details(String title, String oldPrice, String subtitle, String details, String description) {
            this.title = title;
            this.oldPrice = oldPrice;
            this.subtitle = subtitle;
            this.details = details;
            this.description = description;
        }
    }
}
