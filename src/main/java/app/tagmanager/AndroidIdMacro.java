/*
 * Native macro that takes no arguments and returns the device's secure "android_id" setting as a
 * JsString.
 */
package app.tagmanager;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import checks.Assert;

public final class AndroidIdMacro implements NativeFunction {

  public final Context context;

  public AndroidIdMacro(Context context) {
    this.context = context;
  }

  @Override
  public final JsValue call(EvalContext evalContext, JsValue... args) {
    Assert.assertTrue(args != null);
    Assert.assertTrue(args.length == 0);
    ContentResolver resolver = this.context.getContentResolver();
    String id = Settings.Secure.getString(resolver, "android_id");

    // A null lookup result is replaced by an empty string, so the returned JsString never wraps
    // null.
    if (id == null) {
      id = "";
    }
    return new JsString(id);
  }
}
