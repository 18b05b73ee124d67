/*
 * Native function that returns the app's user-visible label, looked up through PackageManager for
 * the context's own package.
 */
package app.tagmanager;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import checks.Assert;

public final class AppNameFunction implements NativeFunction {

    public final Context context;

    public AppNameFunction(Context context) {
        this.context = context;
    }

    @Override
    public final JsValue evaluate(EvalContext evalContext, JsValue... args) {
        Assert.checkArgument(args != null);
        // The function takes no arguments.
        Assert.checkArgument(args.length == 0);

        try {
            PackageManager pm = this.context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(this.context.getPackageName(), 0);
            return new JsString(pm.getApplicationLabel(appInfo).toString());
        } catch (PackageManager.NameNotFoundException ignored) {
            // A failed package lookup gives an empty string, not undefined.
            return new JsString("");
        }
    }
}
