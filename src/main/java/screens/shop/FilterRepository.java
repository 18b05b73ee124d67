package screens.shop;

import combinedata.FilterSource;

import org.jetbrains.annotations.NotNull;

public interface FilterRepository {

  /**
   * Returns the filter source; the annotation says it is never null.
   */
  @NotNull
  public FilterSource getFilterSource();
}
