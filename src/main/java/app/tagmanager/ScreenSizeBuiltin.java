/*
 * Implements a no-argument builtin that returns the default display's pixel size as the string
 * width + "x" + height, such as "1080x1920". The single DisplayMetrics field is reused and
 * overwritten on every call, and the display is looked up again each time through the window
 * service.
 */
package app.tagmanager;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import checks.Assert;

public final class ScreenSizeBuiltin implements NativeFunction {
   public final Context context;
   public final DisplayMetrics metrics;

   public ScreenSizeBuiltin(Context context) {
      this.context = context;
      this.metrics = new DisplayMetrics();
   }

   @Override
   public final JsValue call(EvalContext evalContext, JsValue... args) {
      Assert.checkArgument(args != null);
      Assert.checkArgument(args.length == 0);
      Display defaultDisplay = ((WindowManager) this.context.getSystemService("window")).getDefaultDisplay();
      DisplayMetrics metrics = this.metrics;
      defaultDisplay.getMetrics(metrics);
      String size = metrics.widthPixels + "x" + metrics.heightPixels;
      return new JsString(size);
   }
}
