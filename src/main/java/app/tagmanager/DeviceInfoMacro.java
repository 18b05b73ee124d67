/*
 * Argument-free macro that returns a readable device name built from the build manufacturer and
 * model.
 */
package app.tagmanager;

import checks.Assert;
import app.core.SwitchDelegate;

import android.os.Build;

public final class DeviceInfoMacro implements NativeFunction {

  public final String manufacturer = Build.MANUFACTURER;
  public final String model = Build.MODEL;

  @Override
  public final JsValue call(EvalContext evalContext, JsValue... args) {
    String description;
    Assert.assertTrue(args != null);
    Assert.assertTrue(args.length == 0);
    String model = this.model;
    String manufacturer = this.manufacturer;
    // The manufacturer is added only when the model lacks it and it is not "unknown". For example,
    // "Maker" with "X1" gives "Maker X1", while model "Maker X1", or an unknown maker, returns the
    // model unchanged.
    if (!model.startsWith(manufacturer) && !manufacturer.equals("unknown")) {
      description = SwitchDelegate.concatThree(manufacturer, " ", model);
    } else {
      description = model;
    }
    return new JsString(description);
  }
}
