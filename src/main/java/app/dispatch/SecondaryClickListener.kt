package app.dispatch

import address.ui.AddressLookupView
import android.text.method.PasswordTransformationMethod
import android.view.View
import bundle.BundleUtils
import com.lansano.otpublishers.headless.Internal.Event.b_2
import com.lansano.otpublishers.headless.UI.Helper.k_2
import textfield.PasswordToggleDelegate

class SecondaryClickListener(@JvmField val kind: Int, @JvmField val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val owner = target as CardFormView
                val delegate = owner.cardDelegate
                    ?: throw UninitializedPropertyAccessException("lateinit property cardDelegate has not been initialized")
                delegate.accept(SetStateLambda.INSTANCE)
                val binding = owner.binding
                binding.cardCvc.alpha = 0.2f
                binding.cvcCheckbox.alpha = 1.0f
            }
            1 -> {
                val owner = target as AddressLookupView
                val delegate = owner.addressLookupDelegate
                    ?: throw UninitializedPropertyAccessException("lateinit property addressLookupDelegate has not been initialized")
                delegate.handleClick()
            }
            2 -> {
                val owner = target as PasswordToggleDelegate
                val editText = owner.editText
                if (editText != null) {
                    val selectionEnd = editText.selectionEnd
                    val current = owner.editText
                    // Toggle between masked and plain text, keeping the cursor in place
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        owner.editText!!.transformationMethod = null
                    } else {
                        owner.editText!!.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        owner.editText!!.setSelection(selectionEnd)
                    }
                    owner.refreshIconState()
                }
            }
            3 -> com.batch.android.f0.a_2.b(target as com.batch.android.f0.a_2, view)
            4 -> com.batch.android.f0.e_2.a(target as com.batch.android.f0.e_2, view)
            5 -> {
                val owner = target as com.lansano.otpublishers.headless.UI.fragment.g_2
                val vendorsList = owner.F
                    ?: throw UninitializedPropertyAccessException("lateinit property vendorsListFragment has not been initialized")
                if (!vendorsList.isAdded && owner.activity != null) {
                    val filtered = owner.F
                        ?: throw UninitializedPropertyAccessException("lateinit property vendorsListFragment has not been initialized")
                    filtered.arguments =
                        BundleUtils.bundleOf(Pair("IS_FILTERED_VENDOR_LIST", false))
                    val dialog = owner.F
                        ?: throw UninitializedPropertyAccessException("lateinit property vendorsListFragment has not been initialized")
                    val supportFragmentManager = owner.requireActivity().supportFragmentManager
                    val transaction = androidx.fragment.app.a_2(supportFragmentManager)
                    transaction.f(dialog)
                    dialog.show(transaction, "OT_VENDOR_LIST")
                    k_2.t(b_2(12), owner.D)
                }
            }
            6 -> {
                val owner = target as com.lansano.otpublishers.headless.UI.fragment.y_2
                owner.dismiss()
            }
            else -> {
                val controlView = (target as com.google.android.exoplayer2.ui.d_2.a_2).`this$0$`
                val player = controlView.A0
                if (player != null) {
                    val parameters = player.currentTrackSelection()
                    controlView.A0!!.applyTrackSelection(
                        parameters.buildUpon().clearOverridesOfType(1).enableTrackType(1).build()
                    )
                    val text = controlView.resources.getString(2131887174)
                    controlView.f.e[1] = text
                    controlView.k.dismiss()
                }
            }
        }
    }
}
