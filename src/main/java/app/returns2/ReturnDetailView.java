package app.returns2;

import app.pager.WebViewController;

import java.io.File;

/**
 * Adds nothing to WebViewController; it exists as its own type.
 */
public interface ReturnDetailView extends WebViewController {

    /** Hands the downloaded [file] (the return label) to an app that opens it, under [title]. */
    void showFile(File file, String title);

    /** Shows a short message to the shopper. */
    void showMessage(String message);
}
