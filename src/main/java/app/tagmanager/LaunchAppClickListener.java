/*
 * Dialog click handler that starts the launch activity of the package owning the helper's context,
 * logging the attempt, or logs a warning when the package manager offers no launch intent.
 */
package app.tagmanager;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class LaunchAppClickListener implements DialogInterface.OnClickListener {
    public final LaunchHelper helper;

    public LaunchAppClickListener(LaunchHelper launchHelper) {
        this.helper = launchHelper;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        LaunchHelper launchHelper = this.helper;
        String packageName = launchHelper.context.getPackageName();
        Context context = launchHelper.context;
        PackageManager packageManager = context.getPackageManager();
        // getLaunchIntentForPackage returns null when the package has no launcher activity, which
        // leads to the warning below.
        Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(packageName);
        if (launchIntentForPackage != null) {
            MiscUtils.logInfo("Invoke the launch activity for package name: ".concat(String.valueOf(packageName)));
            context.startActivity(launchIntentForPackage);
            return;
        }
        MiscUtils.logWarning("No launch activity found for package name: ".concat(String.valueOf(packageName)));
    }
}
