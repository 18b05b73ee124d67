// The members of FieldListener that were moved out of it, as they stood: callbacks of libraries that R8 merged
// into the class (Adyen text input, ExoPlayer track selection, and two more minified ones), with its declaration line.
// They go back into FieldListener once what they name exists. Left out of the build (left-out.txt).
package app.pager

import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText
import android.text.Editable

class FieldListener(val owner: Any, val payload: Any) : AdyenTextInputEditText.a_2,
    SwipeRefreshLayout.OnRefreshListener, e7.b_2.a_2, f8.h_2.g_2.a_2 {

    override fun I(): Any? {
        val owner = owner as c7.k_2
        val errors = payload as HashMap<String, Int>

        // Each map entry is reported as INVALID_PAYLOD. The Int value is widened to Long and the
        // key is passed as the third argument.
        errors.forEach { (payloadRes, field) ->
            owner.i.g(field.toLong(), Z6.c_2.a_2.INVALID_PAYLOD, payloadRes)
        }
        return null
    }

    override fun a(
        rendererIndex: Int,
        trackGroup: K7.Q,
        supports: IntArray
    ): T9.L_2<f8.h_2.f_2> {
        val builder = T9.u_2.a_2<f8.h_2.f_2>()
        for (i in 0 until trackGroup.a) {
            // supports is indexed in step with the track group, so it needs at least trackGroup.a
            // entries.
            val support = supports[i]
            builder.c(
                f8.h_2.f_2(
                    rendererIndex, trackGroup, i,
                    owner as f8.h_2.c_2, support, payload as String
                )
            )
        }
        return builder.e()
    }

    override fun e(editable: Editable) {
        val owner = owner as L1.g_2
        val binding = payload as H1.a_2

        val delegate = owner.b

        delegate.a(L1.i_2(0, binding))
        val textInputLayout = binding.i
        I5.w_2.b(textInputLayout)
    }
}
