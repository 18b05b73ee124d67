/*
 * Builds the country-selection screen by inflating or binding its layout. When a holder is
 * created, it wires the picker and validate buttons to debounced click actions and renders the
 * welcome text as HTML. The actions and welcome text come in through the constructor, so the page
 * keeps no other state. createHolder expects a binding made by inflateBinding, inflateView or
 * bindView.
 */
package app.screens

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.util.ButtonUtils
import di.ViewUtils
import app.lookbook.ActionLambda
import app.lookbook.ViewModelAction
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.pager.StateMarker
import app.text.HtmlParser
import app.ui.binding.CountrySelectBinding
import com.misavo.android.BaseActivity
import com.misavo.android.R

class CountrySelectPage(
    override val visibilityListener: TabBarPage,
    val onTapToSelectCountry: ViewModelAction,
    val onValidate: ActionLambda,
    val welcomeText: String
) : BaseScreen3<CountrySelectBinding>(), StateMarker {

    override val layoutId: Int
        get() = R.layout.a_country_select

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        rootGroup: ViewGroup?,
        attachToRoot: Boolean
    ): CountrySelectBinding {
        val view = layoutInflater.inflate(R.layout.a_country_select, rootGroup, false)
        // A rootGroup must be supplied whenever attachToRoot is true. The view is always inflated
        // detached and then added, so the binding is the same either way.
        if (attachToRoot) {
            rootGroup!!.addView(view)
        }
        val binding = CountrySelectBinding.bind(view)
        // The root view's tag stores this page's hash code, so the inflated view carries the
        // identity of the page that made it.
        val self = hashCode()
        binding.root.tag = self
        return binding
    }

    override fun bindView(itemView: View): CountrySelectBinding =
        CountrySelectBinding.bind(itemView)

    fun inflateView(inflater: LayoutInflater): CountrySelectBinding =
        inflateBinding(inflater, null, false)

    override fun release() {}

    override fun createHolder(activity: HostActivity, lifecycleOwner: Fragment?, binding: CountrySelectBinding): ConsentViewHolder {
        val holder = ConsentViewHolder(this, activity, lifecycleOwner, binding)

        // Gestionnaire pour le picker de pays
        ViewUtils.setDebouncedClick(binding.tvToSelectCountry, onTapToSelectCountry, true, 500L)
        ButtonUtils.styleAsLink(binding.tvToSelectCountry)

        // Gestionnaire pour le bouton de validation
        ViewUtils.setDebouncedClick(binding.btnValdiate, onValidate, true, 500L)

        // Affichage du message d'accueil
        binding.tvWelcome.text = HtmlParser.fromHtml(welcomeText)

        return holder
    }

    override val activityClass: Class<*>
        get() = BaseActivity::class.java
}
