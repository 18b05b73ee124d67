/*
 * Applies a list of TrimSegment rules to one Path, going from the last rule to the first and
 * skipping null or hidden rules.
 */
package app.tagmanager;

import android.graphics.Matrix;
import android.graphics.Path;

import app.shapes.TrimSegment;
import app.shapes.util.PathUtils;

import java.util.ArrayList;

public final class TransformList {
  public final ArrayList rules;

  public TransformList(ArrayList rules) {
    this.rules = rules;
  }

  public void applyTo(Path path) {
    int rulesSize = this.rules.size();
    for (int i = rulesSize - 1; i >= 0; --i) {
      TrimSegment rule = (TrimSegment) this.rules.get(i);
      Matrix matrix = PathUtils.matrix;
      if (rule != null && !rule.hidden) {
        // Start and end are percentages and offset is in degrees, and each becomes a fraction:
        // start 25 gives 0.25, and offset 90 gives 0.25.
        PathUtils.applyTrim(path, rule.start.getValue() / 100.0F, rule.end.getValue() / 100.0F, rule.offset.getValue() / 360.0F);
      }
    }
  }

  /**
   * Starts with an empty list, so applyTo changes nothing until rules are added.
   */
  public TransformList() {
    // Initializes the rules list to a new ArrayList instance
    this.rules = new ArrayList();
  }
}
