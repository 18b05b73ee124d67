/*
 * Dispatches a view click to one of three actions chosen by kind, casting the untyped target and
 * argument to the types that action expects. Kind 0 forwards a lookup option's address to its view
 * holder's click callback. Kind 1 copies a Pix code to the clipboard. Every other kind collects a
 * list of SDK ids and applies one consent state to all of them. If kind does not match the objects
 * passed in, the mismatch shows up only at click time, as a ClassCastException.
 */
package address.ui

import android.view.View
import clipboard.ClipboardUtils
import delegates.ComponentDelegate
import org.json.JSONArray
import pix.PixView
import pixdelegate.PixDelegate
import pixoutput.PixOutputData

class ActionClickListener(
    val kind: Int,
    val target: Any,
    val argument: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val viewHolder = target as LookupOptionAdapter.LookupOptionViewHolder
                val lookupOption = argument as LookupOption
                viewHolder.onItemClicked.invoke(lookupOption.lookupAddress)
            }

            1 -> {
                val pixView = target as PixView
                val delegate = argument as ComponentDelegate
                // The delegate must be a PixDelegate whose output is PixOutputData; if no code has
                // been produced yet, the click does nothing.
                val pixCode = ((delegate as PixDelegate).outputData() as PixOutputData).pixCode
                if (pixCode != null) {
                    val context = pixView.context
                    ClipboardUtils.copyTextToClipboard(
                        context,
                        "Pix Code",
                        pixCode,
                        pixView.localizedContext.getString(2131887009)
                    )
                }
            }

            else -> {
                val fragment = target as com.lansano.otpublishers.headless.UI.fragment.u_2
                val binding = argument as com.lansano.otpublishers.headless.databinding.f_2
                // The checked state is read once, and that single value is applied to every id
                // collected below.
                val checked = binding.f.isChecked
                val viewModel = fragment.B.value as com.lansano.otpublishers.headless.UI.viewmodel.b_2
                viewModel.n.clear()
                val groupsById = viewModel.o
                groupsById.clear()
                val sdkItems = com.lansano.otpublishers.headless.UI.extensions.g_2.a(viewModel.r)
                val ids = viewModel.n
                for (element in sdkItems as Iterable<*>) {
                    val item = element as com.lansano.otpublishers.headless.UI.DataModels.f_2
                    ids.add(item.a)
                    val groupId = viewModel.l.c(item.a)
                    // An item without a group id is still added to ids but gets no group entry.
                    if (groupId != null) {
                        groupsById.put(groupId, ids)
                    }
                }
                val sdk = viewModel.d
                if (sdk != null) {
                    val jsonValues = JSONArray()
                    for (id in ids) {
                        jsonValues.put(id)
                    }
                    // All ids go to the SDK in one JSON array; when the SDK reference is null, the
                    // ids are still collected but nothing is sent.
                    sdk.updateAllSDKConsentStatus(jsonValues, checked)
                }
                viewModel.q()
            }
        }
    }
}
