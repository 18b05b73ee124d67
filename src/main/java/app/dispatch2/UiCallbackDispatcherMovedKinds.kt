// The branches of UiCallbackDispatcher's when(kind) that were moved out of it, as they stood: kinds 1, 2, 8.
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into UiCallbackDispatcher once what they name exists. Left out of the build (left-out.txt).
package app.dispatch2

import app.cart.request.ServiceLocator
import app.pager.BaseScreen2
import app.views.ButtonUtils
import app.views.ViewUtils
import `j$`.time.YearMonth
import `j$`.time.temporal.WeekFields
import kotlinx.serialization.descriptors.SerialDescriptor
import app.pager.HolderState
import app.pager.ProductListView
import android.view.View

        8 -> {
            val builder = p1 as Of.a_2
            Nf.a_2.e(kotlin.jvm.internal.N_2.a)
            val annotations = Sd.C_2.a
            builder.a("type", Qf.R0_2.b, annotations)
            val serializer = captured as Mf.g_2
            builder.a(
                "value",
                Of.j_2.d(
                    "kotlinx.serialization.Polymorphic<" + serializer.a.n() + ">",
                    Of.k_2.a_2.a,
                    arrayOf<SerialDescriptor>(),
                ),
                annotations,
            )
            builder.b = serializer.b
            Unit
        }

        1 -> {
            val visible = p1 as Boolean?
            val holder = captured as ProductListView
            if (visible != null) {
                ViewUtils.setVisible(holder.binding as View, !visible)
            }
            Unit
        }
        2 -> {
            val change = p1 as HolderState.Change
            (captured as BindingHolder<*>).handleChange(change)
            Unit
        }
