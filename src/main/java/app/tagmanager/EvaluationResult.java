/*
 * Value object holding an index, a result value and a read-only view of a rule list. Equality and
 * hash code depend only on the value, so results with different indexes or rules compare equal.
 */
package app.tagmanager;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.List;

public final class EvaluationResult {
  public static final String EMPTY = new String("");
  public final int index;
  public final List rules;
  public final Object value;

  public EvaluationResult(Integer index, Object value, ArrayList rules) {
    this.index = index;
    this.value = value;
    this.rules = DesugarCollections.unmodifiableList(rules);
  }

  @Override
  public final boolean equals(Object other) {
    boolean result;
    if (other instanceof EvaluationResult && ((EvaluationResult) other).value.equals(this.value)) {
      result = true;
    } else {
      result = false;
    }
    return result;
  }

  @Override
  public final int hashCode() {
    return this.value.hashCode();
  }

  @Override
  public final String toString() {
    String text;
    // A null value is logged and rendered as the shared EMPTY constant instead of "null".
    if (this.value == null) {
      text = EMPTY;
      MiscUtils.logError("Fail to convert a null object to string");
    } else {
      text = this.value.toString();
    }
    return text;
  }
}
