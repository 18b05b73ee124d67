/*
 * Holds three untyped fields whose meaning depends on which constructor was used. When built from
 * three providers, get() asks each provider for its object and assembles a new TagRuntime on every
 * call. When built from an index and a result, the fields hold an Integer, the result and a new
 * empty list, and createResult() packs them into an EvaluationResult. Each method casts the fields
 * to the types stored by its matching constructor, so calling the other method fails with a
 * ClassCastException.
 */
package app.tagmanager;

import app.bridge.SharedHelpers;
import checks.Assert;
import app.config.Config;
import app.config.ConfigProvider;
import app.inject.ComponentFactory;
import app.rules.Macro;
import app.rules.MacroProvider;
import app.rules.Rule;
import app.rules.RuleProvider;
import app.runtime.TagRuntime;

import java.util.ArrayList;

public final class ComponentSupplier implements ComponentFactory {
  public final Object configSupplier;
  public final Object macroSupplier;
  public final Object ruleSupplier;

  public ComponentSupplier(ConfigProvider config, MacroProvider macro, RuleProvider rule) {
    this.configSupplier = config;
    this.macroSupplier = macro;
    this.ruleSupplier = rule;
  }

  public ComponentSupplier(int index, Object result) {
    this.ruleSupplier = new ArrayList();
    this.configSupplier = Integer.valueOf(index);
    this.macroSupplier = result;
  }

  public EvaluationResult createResult() {
    Integer index = (Integer) this.configSupplier;
    Assert.assertNotNull(index);
    Object result = this.macroSupplier;
    Assert.assertNotNull(result);
    ArrayList rulesList = (ArrayList) this.ruleSupplier;
    return new EvaluationResult(index, result, rulesList);
  }

  @Override
  public Object get() {
    com.google.android.gms.internal.measurement.y2_2 measurementHelper = new com.google.android.gms.internal.measurement.y2_2(22);
    SharedHelpers helpers = new SharedHelpers(24, (byte) 0);
    Config config = (Config) ((ConfigProvider) this.configSupplier).get();
    Macro macro = (Macro) ((MacroProvider) this.macroSupplier).get();
    Rule rule = (Rule) ((RuleProvider) this.ruleSupplier).get();
    return new TagRuntime(measurementHelper, helpers, config, macro, rule);
  }
}
