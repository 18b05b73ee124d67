/*
 * Argument-free macro that returns the build model, captured when the instance is created, as a
 * JsString.
 */
package app.tagmanager;

import android.os.Build;

import checks.Assert;

public final class DeviceModelMacro implements NativeFunction {

  public final String model = Build.MODEL;

  @Override
  public final JsValue call(EvalContext evalContext, JsValue... args) {
    Assert.assertTrue(args != null);
    Assert.assertTrue(args.length == 0);
    return new JsString(this.model);
  }
}
