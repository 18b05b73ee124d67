/*
 * Argument-free macro that returns the device brand as a JsString.
 */
package app.tagmanager;

import android.os.Build;

import checks.Assert;

public final class BrandMacro implements NativeFunction {

  /**
   * Read once when the instance is constructed, and every call returns this captured value.
   */
  public final String brand = Build.BRAND;

  @Override
  public final JsValue call(EvalContext evalContext, JsValue... args) {
    Assert.assertTrue(args != null);
    Assert.assertTrue(args.length == 0);
    return new JsString(this.brand);
  }
}
