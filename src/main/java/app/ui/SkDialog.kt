package app.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import app.pager.BaseScreen3
import app.pager.BindingHolder
import app.pager.FragmentScreen
import app.pager.HostActivity
import app.pager.RegistryStore

/**
 * Dialog that shows the screen of the argument "SK_ARGUMENT_VIEW_KEY" (the centred counterpart of
 * [app.pager.SkBottomSheetDialog]).
 */
class SkDialog : DialogFragment() {

    /** Run once when the dialog is dismissed. */
    var onDismissBlock: (() -> Any?)? = null

    private var holder: BindingHolder<*>? = null

    private var binding: Any? = null

    val screen: BaseScreen3<*>?
        get() = RegistryStore.getById(requireArguments().getLong(FragmentScreen.ARG_VIEW_KEY, -1L))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        @Suppress("UNCHECKED_CAST")
        val screen = screen as BaseScreen3<Any?>? ?: return null
        val binding = screen.inflateBinding(inflater, container, false)
        this.binding = binding
        return (binding as? ViewBinding)?.root ?: binding as View
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        val screen = screen as BaseScreen3<Any?>? ?: return
        holder = screen.createHolder(requireActivity() as HostActivity, this, binding)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val block = onDismissBlock
        onDismissBlock = null
        block?.invoke()
    }

    override fun onDestroyView() {
        holder?.release()
        holder = null
        binding = null
        super.onDestroyView()
    }
}
