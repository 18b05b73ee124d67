/*
 * Function0 that returns the list it was built with. The kind value picks a switch branch, but
 * every branch returns the same list object.
 */
package misavo.fetch;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ListSupplier implements Function0 {


    public final int kind;


    public final ArrayList list;


    public ListSupplier(int kind, ArrayList list) {
        this.kind = kind;
        this.list = list;
    }


    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.list;
            default:
                return this.list;
        }
    }
}
