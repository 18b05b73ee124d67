/*
 * Interface joining V2.e_2<H2.b_2> and B_2, also taking a listener callback that receives L2.c_2
 * values.
 */
package component;

import F5.B_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface ConfigurableView extends V2.e_2<H2.b_2>, B_2 {
    public abstract void setListener(@NotNull Function1<? super L2.c_2, Unit> callback);
}
