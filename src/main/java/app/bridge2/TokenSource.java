/*
 * Declares a Task-based string fetch, a label getter and a refresh hook.
 */
package app.bridge2;

import com.google.android.gms.tasks.Task;

import androidx.annotation.NonNull;

public interface TokenSource {
    @NonNull
    Task<String> getItems();

    String getLabel();

    void refresh();
}
