/*
 * Holds the Context whose package LaunchAppClickListener looks up and launches, and keeps only the
 * first Context argument.
 */
package app.tagmanager;

import android.content.Context;
import android.content.Intent;

public final class LaunchHelper {
    public final Context context;

    public LaunchHelper(Intent intent, Context context, Context context2, ContainerHolder containerHolder) {
        this.context = context;
    }
}
