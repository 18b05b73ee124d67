package app.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Fragment qui affiche l'écran dont la clé arrive dans l'argument "SK_ARGUMENT_VIEW_KEY" (onglets, cadres d'écrans).
 */
open class FragmentScreen : Fragment() {

    var holder: BindingHolder<*>? = null
        private set

    private var binding: Any? = null

    /** The screen of the "SK_ARGUMENT_VIEW_KEY" argument; null once it left the registry. */
    val screen: BaseScreen3<*>?
        get() = RegistryStore.getById(requireArguments().getLong(ARG_VIEW_KEY, -1L))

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

    override fun onResume() {
        super.onResume()
        screen?.onResume()
    }

    override fun onPause() {
        screen?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        holder?.release()
        holder = null
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val ARG_VIEW_KEY = "SK_ARGUMENT_VIEW_KEY"
    }
}
