/*
 * Extends WebViewController with a non-null DeliveryStep that implementers expose and accept as
 * page state.
 */
package app.stepper;

import app.pager.WebViewController;

import delivery.stepper.DeliveryStep;

import org.jetbrains.annotations.NotNull;

public interface PagedController extends WebViewController {
    @NotNull
    DeliveryStep getPageState();

    void setPageState(@NotNull DeliveryStep state);
}
