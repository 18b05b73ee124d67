/*
 * Pairs a read-only property map with an optional EvaluationResult, and toString prints both.
 */
package app.tagmanager;

import app.cart.request.DispatchHelper;

import j$.util.DesugarCollections;

import java.util.HashMap;
import java.util.Map;

public final class ContainerProperties {

  public final Map properties;
  public final EvaluationResult pushAfterEvaluate;

  public ContainerProperties(HashMap map, EvaluationResult pushAfterEvaluate) {
    // The map is wrapped in an unmodifiable view, not copied, so later changes to the passed
    // HashMap still show through.
    this.properties = DesugarCollections.unmodifiableMap(map);
    this.pushAfterEvaluate = pushAfterEvaluate;
  }

  @Override
  public final String toString() {
    return DispatchHelper.concat4("Properties: ", String.valueOf(this.properties), " pushAfterEvaluate: ", String.valueOf(this.pushAfterEvaluate));
  }
}
