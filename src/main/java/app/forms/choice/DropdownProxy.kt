package app.forms.choice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.forms.choice.ChoiceView.ChoiceItem
import com.misavo.android.R
import app.pager.BindingHolder
import app.pager.HostActivity
import app.livedata2.LiveDataDelegate

/**
 * 单一选项下拉菜单，输入框不可编辑。
 */
class DropdownProxy(
    hint: String?,
    selectedLiveData: ((Int) -> Unit)?,
    choicesInitial: ArrayList<ChoiceItem>,
    enabledInitial: Boolean?,
    numeric: Boolean
) : TextFieldState(hint, selectedLiveData, choicesInitial, enabledInitial, numeric) {

    override val layoutId: Int = R.layout.size_picker

    /** Whether the drop-down list is open: each holder opens or closes its list at each change. */
    val expandedState = LiveDataDelegate(false)

    fun setExpanded(expanded: Boolean) = expandedState.setValue(expanded)

    /** [setExpanded] under the name the field's popup-dismiss listener calls. */
    fun setDropdownOpen(open: Boolean) = setExpanded(open)

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ComboSizePresenter {
        // The view is inflated unattached and added by hand when attachToRoot is true. That path
        // needs a non-null parent.
        val view = layoutInflater.inflate(
            R.layout.size_picker,
            parent,
            false
        )
        if (attachToRoot) {
            parent!!.addView(view)
        }
        val binding = ComboSizePresenter.bind(view)
        // The root view's tag holds this proxy's hash code.
        binding.root.tag = hashCode()
        return binding
    }

    override fun bindView(view: View) = ComboSizePresenter.bind(view)

    /** [attach] under the name the checkout and shop views call it by (other items' callers have their own). */
    fun attachView(activity: HostActivity, fragment: Fragment?, view: Any?): BindingHolder<*> = attach(activity, fragment, view)

    override fun createHolder(
        activity: HostActivity,
        owner: Fragment?,
        binding: Any
    ): BindingHolder<*> {
        val cardView = binding as ComboSizePresenter
        val holder = DropdownViewHolder(this, activity, owner, cardView)
        // The holder is registered before it is returned. Unlike AutoCompleteProxy, no text
        // watcher or drop-down trigger is attached.
        registerHolder(holder)
        holder.observe(expandedState) { if (it) holder.autoComplete.showDropDown() else holder.autoComplete.dismissDropDown() }
        return holder
    }

}
