package screens.shop;

import com.misavo.models.config.SiteUrls;

import app.checkout.ECardInfos;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies locale and site links and runs the e-card operations; each Object-returning call
 * completes through its continuation argument.
 */
public interface ECardModel {

   @NotNull
   String getLocale();

   SiteUrls getSiteUrls();

   Object getOtherAmountsInfo(@NotNull ContinuationImpl continuation);

   Object sendCard(@NotNull SendCardContinuation continuation);

   Object addECardToBasket(@NotNull ECardInfos infos, @NotNull AddECardToBasketContinuation continuation);

   /**
    * Tells whether custom amount bounds are known. WithOtherAmountsInfo carries the bounds, and
    * NoOtherAmountsInfo stands for none.
    */
   public abstract static class OtherAmountsState {

      public static final class WithOtherAmountsInfo extends OtherAmountsState {

         public final int otherAmountsMax;
         public final int otherAmountsMin;

         public WithOtherAmountsInfo(int otherAmountsMax, int otherAmountsMin) {
            this.otherAmountsMax = otherAmountsMax;
            this.otherAmountsMin = otherAmountsMin;
         }

         @Override
         @NotNull
         public final String toString() {
            return "WithOtherAmountsInfo(otherAmountsMax=" + this.otherAmountsMax + ", otherAmountsMin=" + this.otherAmountsMin + ")";
         }

         @Override
         public final int hashCode() {
            // Matches equals, which compares both bounds. For example, max 500 and min 10 give 500
            // * 31 + 10 = 15510.
            return this.otherAmountsMax * 31 + this.otherAmountsMin;
         }

         @Override
         public final boolean equals(Object other) {
            if (this == other) {
               return true;
            }
            if (!(other instanceof WithOtherAmountsInfo)) {
               return false;
            }
            WithOtherAmountsInfo info = (WithOtherAmountsInfo) other;
            if (this.otherAmountsMax != info.otherAmountsMax) {
               return false;
            }
            return this.otherAmountsMin == info.otherAmountsMin;
         }
      }

      public static final class NoOtherAmountsInfo extends OtherAmountsState {

         @NotNull
         public static final NoOtherAmountsInfo INSTANCE = new NoOtherAmountsInfo();

         @Override
         @NotNull
         public final String toString() {
            return "NoOtherAmountsInfo";
         }

         @Override
         public final int hashCode() {
            // A fixed hash is consistent here because every NoOtherAmountsInfo equals every other.
            return 435407532;
         }

         @Override
         public final boolean equals(Object other) {
            if (this == other) {
               return true;
            }
            if (!(other instanceof NoOtherAmountsInfo)) {
               return false;
            }
            // Equality is by type alone, so an instance built outside INSTANCE still equals it.
            return true;
         }
      }
   }
}
