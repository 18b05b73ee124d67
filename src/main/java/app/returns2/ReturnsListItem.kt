/*
 * Describes a screen with a recycler list and a validate button beneath it. The binding comes from
 * inflating list_with_button. createHolder builds a ReturnsListHolder whose handlers hold the
 * list's holder and the button's holder, which keeps the screen and its two children together.
 * refresh reloads only the list.
 */
package app.returns2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.binding.ListWithButtonBinding
import com.misavo.android.BaseActivity
import com.misavo.android.R
import com.misavo.screens.account.returns.ReturnModeViewModel
import app.forms.choice.ButtonProxy
import app.pager.BindingHolder
import app.pager.BaseScreen2
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.pager.PausableHost
import app.pager.RecyclerScreen

class ReturnsListItem(
    visibilityListener: ReturnModeViewModel,
    list: RecyclerScreen,
    validateBtn: ButtonProxy,
) : BaseScreen3<ViewBinding>(), CartHelper {
    override val visibilityListener = visibilityListener
    private val list = list
    private val validateBtn = validateBtn

    override val activityClass = BaseActivity::class.java
    /**
     * The host listener is the same ReturnModeViewModel that was passed in as visibilityListener.
     */
    override val listener: PausableHost
        get() = visibilityListener
    override val layoutId = R.layout.list_with_button

    /**
     * The binding is created with no parent and is not attached, so the null viewGroup is never
     * dereferenced.
     */
    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return inflateBinding(
            inflater,
            viewGroup = null,
            attachRoot = false
        )
    }

    override fun bindView(view: View): ViewBinding {
        return ListWithButtonBinding.bind(view)
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachRoot: Boolean
    ): ListWithButtonBinding {
        val layout = layoutInflater.inflate(layoutRes, viewGroup, false)

        if (attachRoot) {
            viewGroup!!.addView(layout)
        }

        return ListWithButtonBinding.bind(layout).apply {
            root.setTag(this@ReturnsListItem.hashCode())
        }
    }

    /**
     * Generic entry point; the cast throws if a binding of another type is passed.
     */
    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: ViewBinding): BindingHolder<*> {
        return createHolder(activity,
            fragment,
            binding = binding as ListWithButtonBinding
        )
    }

    fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ListWithButtonBinding
    ): ReturnsListHolder {
        val presenter = ReturnsListHolder(
            proxy = this,
            activity = activity,
            fragment = fragment,
            binding = binding
        )

        // Each child attaches to its own view in the binding, and the holders are added in
        // list-then-button order.
        val listHolder = list.attach(activity, fragment, binding.list)
        presenter.handlers.add(listHolder)

        val buttonHolder = validateBtn.attach(activity, fragment, binding.validateBtn)
        presenter.handlers.add(buttonHolder)

        return presenter
    }

    /**
     * validateBtn is not touched here.
     */
    override fun refresh() {
        list.refresh()
    }
}
