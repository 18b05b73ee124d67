/*
 * Native function that takes no arguments and returns the context's package name as a string.
 */
package app.tagmanager;

import android.content.Context;

import checks.Assert;

public final class PackageNameFunction implements NativeFunction {

    public final Context context;

    public PackageNameFunction(Context context) {
        this.context = context;
    }

    @Override
    public final JsValue call(EvalContext evalContext, JsValue... args) {
        Assert.checkArgument(args != null);
        Assert.checkArgument(args.length == 0);
        // Unlike the app name function, there is no lookup and no failure case here: the name
        // comes straight from the context.
        return new JsString(this.context.getPackageName());
    }


}
