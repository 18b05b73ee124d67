package app.returns2;

import app.pager.WebViewController;

import java.io.File;

/**
 * Adds nothing to WebViewController; it exists as its own type.
 */
public interface ReturnDetailView extends WebViewController {

    /**
     * Hands the downloaded [file] (the return label) to an app that opens it, under [title]. Only the return
     * detail screen (SheetScreen) shows files; the text rows of the same type (TitleItem2) do not.
     */
    default void showFile(File file, String title) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " shows no file");
    }

    /** Shows a short message to the shopper; only the return detail screen (SheetScreen) shows messages. */
    default void showMessage(String message) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " shows no message");
    }
}
