package app.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Fragment qui affiche l'écran dont la clé arrive dans l'argument "SK_ARGUMENT_VIEW_KEY" (onglets, cadres d'écrans).
 */
open class FragmentScreen : Fragment() {

    private val part = ScreenFragmentPart(this)

    val holder: BindingHolder<*>?
        get() = part.holder

    /** The screen of the "SK_ARGUMENT_VIEW_KEY" argument; null once it left the registry. */
    val screen: BaseScreen3<*>?
        get() = part.screen

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        part.createView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        part.viewCreated()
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
        part.destroyView()
        super.onDestroyView()
    }

    companion object {
        const val ARG_VIEW_KEY = "SK_ARGUMENT_VIEW_KEY"
    }
}
