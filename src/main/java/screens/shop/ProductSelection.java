package screens.shop;

import org.jetbrains.annotations.NotNull;

/**
 * Each selection state is one shared instance. None overrides equals, so comparisons are by
 * identity.
 */
public abstract class ProductSelection {

   public static final class SelectionEmpty extends ProductSelection {

      @NotNull
      public static final ProductSelection.SelectionEmpty INSTANCE = new ProductSelection.SelectionEmpty();
   }

   public static final class SelectionUnknown extends ProductSelection {

      @NotNull
      public static final ProductSelection.SelectionUnknown INSTANCE = new ProductSelection.SelectionUnknown();
   }

   public static final class SelectionMultiple extends ProductSelection {

      @NotNull
      public static final ProductSelection.SelectionMultiple INSTANCE = new ProductSelection.SelectionMultiple();
   }

   public static final class SelectionSingle extends ProductSelection {

      @NotNull
      public static final ProductSelection.SelectionSingle INSTANCE = new ProductSelection.SelectionSingle();
   }
}
