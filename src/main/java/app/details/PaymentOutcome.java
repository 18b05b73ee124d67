/*
 * Abstract G5.a_2 implementation with one nested subtype, the stateless singleton Default.
 */
package app.details;

import org.jetbrains.annotations.NotNull;

public abstract class PaymentOutcome implements G5.a_2 {
    public static final class Default extends PaymentOutcome {
        @NotNull
        public static final Default INSTANCE = new Default();
    }
}
