package screens.shop;

import app.device.ContactActions;
import app.pager.StateMarker;

import org.jetbrains.annotations.NotNull;

public interface ProductDetailView extends StateMarker, ContactActions {

    /**
     * All four strings must be non-null; callers pass empty text for absent values.
     */
    void showPrice(@NotNull String phone,
                   @NotNull String name,
                   @NotNull String amount,
                   @NotNull String note);

    void hideLoader();

    /** Checks the form's fields as the view shows them (the e-card view: its add-to-basket button). */
    void checkFields();
}
