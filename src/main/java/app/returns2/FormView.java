/*
 * StateMarker view that receives form values as an insertion-ordered LinkedHashMap.
 */
package app.returns2;

import java.util.LinkedHashMap;

import app.pager.StateMarker;

import org.jetbrains.annotations.NotNull;

public interface FormView extends StateMarker {
    void setFormValues(@NotNull LinkedHashMap values);
}
