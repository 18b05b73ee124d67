package app.tagmanager;

import android.os.Build;

import checks.Assert;

/**
 * Implements a no-argument builtin that returns the device's Android API level,
 * Build.VERSION.SDK_INT, as a script number.
 */
public final class SdkVersionBuiltin implements NativeFunction {
   @Override
   public final JsValue call(EvalContext evalContext, JsValue... args) {
      Assert.checkArgument(args != null);
      Assert.checkArgument(args.length == 0);
      return new JsNumber((double) Build.VERSION.SDK_INT);
   }
}
