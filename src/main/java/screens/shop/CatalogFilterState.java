package screens.shop;

import app.components.ExpandableSection;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CatalogFilterState extends ExpandableSection {

   /**
    * Adds nothing; every argument goes straight to ExpandableSection.
    */
   public CatalogFilterState(String title, List items, Boolean selected, boolean expanded, boolean enabled, Function1 onItemClick, Function0 onToggle) {
      super(title, items, selected, expanded, enabled, onItemClick, onToggle);
   }

   /** The decompiled call form with the defaults mask of the Kotlin constructor (every argument is given). */
   public CatalogFilterState(String title, List items, Boolean selected, boolean expanded, boolean enabled, Function1 onItemClick, Function0 onToggle, int mask) {
      this(title, items, selected, expanded, enabled, onItemClick, onToggle);
   }
}
