/*
 * Dispatches view clicks to one of seven handlers chosen by `kind`. Kinds 1 to 3 and the final
 * case delegate straight to a method on `target`. The others read or update state on `target`
 * before acting.
 */
package app.dispatch

import android.view.View
import com.lansano.otpublishers.headless.Internal.Event.b_2
import com.lansano.otpublishers.headless.UI.Helper.k_2
import com.lansano.otpublishers.headless.UI.extensions.g_2
import com.lansano.otpublishers.headless.UI.viewmodel.c_2

class ClickActionListener(@JvmField val kind: Int, @JvmField val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val owner = target as CardFormView
                val delegate = owner.cardDelegate
                    ?: throw UninitializedPropertyAccessException("lateinit property cardDelegate has not been initialized")
                // Mirrors kind 0 of SecondaryClickListener, which sets the opposite alphas. Here
                // the CVC field becomes fully opaque and the checkbox is dimmed to 0.2.
                delegate.accept(SetPrimaryStateLambda.INSTANCE)
                val binding = owner.binding
                binding.cardCvc.alpha = 1.0f
                binding.cvcCheckbox.alpha = 0.2f
            }
            1 -> com.batch.android.f0.a_2.a(target as com.batch.android.f0.a_2, view)
            2 -> com.batch.android.k.d_2.h(target as com.batch.android.k.d_2, view)
            3 -> {
                val owner = target as com.lansano.otpublishers.headless.UI.fragment.g_2
                owner.c()
            }
            4 -> {
                val owner = target as com.lansano.otpublishers.headless.UI.fragment.E_2
                val viewModelLazy = owner.B
                val viewModel = viewModelLazy.value as c_2
                // Consent is saved only when the view model's `f` is non-null. The two events are
                // posted before the dialog is dismissed.
                viewModel.f?.saveConsent("VendorList - Confirm")
                k_2.t(b_2(14), owner.C)
                val event = b_2(17)
                event.d = "VendorList - Confirm"
                k_2.t(event, owner.C)
                owner.dismiss()
                val callback = owner.F
                if (callback != null) {
                    (callback as com.lansano.otpublishers.headless.UI.a_2).a(1)
                }
                (g_2.a((viewModelLazy.value as c_2).k) as MutableMap<*, *>).clear()
            }
            5 -> {
                val owner = target as com.lansano.otpublishers.headless.cmp.ui.fragments.b_2
                val groupId = owner.b1
                    ?: throw UninitializedPropertyAccessException("lateinit property groupId has not been initialized")
                // Reads the switch state once and uses it for both the stored choice and the
                // event.
                val checked = owner.D0!!.isChecked
                val consentSwitch = owner.D0
                owner.y0!!.updatePurposeLegitInterest(groupId, checked)
                val event = b_2(11)
                event.b = groupId
                // The event carries the group id, plus 1 when checked and 0 when not.
                event.c = if (checked) 1 else 0
                // Asserts only that `V0` is non-null, and throws if it is missing.
                owner.V0!!
                k_2.t(event, owner.P0)
                owner.k(consentSwitch!!, checked)
            }
            else -> {
                val owner = target as com.adyen.checkout.dropin.internal.ui.a_2
                owner.C()
            }
        }
    }
}
