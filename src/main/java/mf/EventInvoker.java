/*
 * Casts its argument to d_2.e_2 and returns the result of invoking its b.
 */
package mf;

import kotlin.jvm.functions.Function1;

public final class EventInvoker implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((d_2.e_2) obj).b.invoke();
    }
}
