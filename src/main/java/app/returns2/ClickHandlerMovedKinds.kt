// The branches of ClickHandler's when(kind) that were moved out of it, as they stood: kinds 1, 2.
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into ClickHandler once what they name exists. Left out of the build (left-out.txt).
package app.returns2

import calendar.CalendarDay
import calendar.DateType
import com.kizitonwose.calendar.view.CalendarView
import com.lansano.otpublishers.headless.UI.DataModels.i_2
import com.lansano.otpublishers.headless.UI.DataModels.l_2
import com.lansano.otpublishers.headless.UI.adapter.L_2
import com.lansano.otpublishers.headless.UI.fragment.E_2
import com.lansano.otpublishers.headless.UI.fragment.o_2

            1 -> (with as L_2.a_2).y.invoke((by as i_2).a)

            2 -> (with as o_2).run {
                val key = by as String
                // Both calls read the same checkbox state, so they receive the same value.
                m(key, B0.isChecked, B0)
                l(key, B0.isChecked)
            }
