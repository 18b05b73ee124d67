/*
 * Argument-free macro that returns its clock's current time in milliseconds as a JsNumber.
 */
package app.tagmanager;

import checks.Assert;
import app.time.Clock;

public final class TimestampMacro implements NativeFunction {
  /**
   * No constructor sets this, so it must be assigned before call().
   */
  public Clock clock;

  @Override
  public final JsValue call(EvalContext evalContext, JsValue... args) {
    Assert.assertTrue(args != null);
    Assert.assertTrue(args.length == 0);
    return new JsNumber((double) clock.getTimeMillis());
  }
}
