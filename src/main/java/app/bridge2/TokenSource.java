package app.bridge2;

import a9.l_2;

import androidx.annotation.NonNull;

public interface TokenSource {
    /**
     * getItems is declared non-null, so callers need no null check.
     */
    @NonNull
    l_2<String> getItems();

    String getLabel();

    void refresh();
}
