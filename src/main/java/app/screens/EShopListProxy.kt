/*
 * Describes a shop list screen: its layout and activity class, how its view binding is inflated or
 * bound, and how an EShopListScreen holder is built from that binding. createHolder attaches the
 * loader to the empty-state view and the pages to the pages view, adds both attached results to
 * the screen's children, then wires the back button and the title. Refresh requests go straight to
 * pages, so refreshing the list is entirely the pages screen's job.
 */
package app.screens

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.pager.BindingHolder
import app.ui.binding.ConstraintListBinding
import app.lookbook.ActionLambda
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.pager.RecyclerScreen
import app.pager.VisibleScreen
import app.views.bindClick
import com.misavo.android.BaseActivity
import com.misavo.android.R

class EShopListProxy(
    override val visibilityListener: LookBookViewModel,
    val loader: VisibleScreen,
    val pages: RecyclerScreen,
    val onTapBack: ActionLambda,
    val title: String
) : BaseScreen3<Any?>(),
    CEventDefinitions {

    override val layoutId: Int = R.layout.eshop_list_view
    override val activityClass: Class<*>
        get() = BaseActivity::class.java

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        group: ViewGroup?,
        attach: Boolean
    ): ConstraintListBinding =
        ConstraintListBinding.inflate(layoutInflater, group, attach).also { it.root.tag = hashCode() }

    override fun createBinding(inflater: LayoutInflater): ConstraintListBinding =
        inflateBinding(inflater, null, false)

    override fun bindView(view: View): ConstraintListBinding = ConstraintListBinding.bind(view)

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any?
    ): BindingHolder<*> {
        // Generic entry point for the base class; any binding that is not a ConstraintListBinding
        // throws ClassCastException here.
        return createHolder(activity, fragment, binding as ConstraintListBinding)
    }

    fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ConstraintListBinding
    ): EShopListScreen {
        // Init Screen
        val screen = EShopListScreen(this, activity, fragment, binding)
        // Attach loader and pages
        loader.attach(activity, fragment, binding.emptyState.root).also { view -> screen.children() += view }
        pages.attach(activity, fragment, binding.pages).also { view -> screen.children() += view }
        // On Tap Back Handler
        binding.btnBack.bindClick(onTapBack, true, 500L)
        // Title
        binding.titleText.text = title
        // Return
        return screen
    }


    override fun requestRefresh() {
        pages.requestRefresh()
    }

}
