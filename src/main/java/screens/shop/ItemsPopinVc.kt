/*
 * Pop-in screen over the items_popin layout. It inflates an ImageButtonRecyclerBinding, and its
 * holder hosts the given RecyclerScreen as a child on binding.items and wires the close button to
 * onTapClose. refresh is forwarded to that RecyclerScreen.
 */
package screens.shop

import com.misavo.android.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.lookbook.ViewModelAction
import app.pager.BaseScreen3
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.PausableHost
import app.pager.RecyclerScreen
import app.ui.binding.ImageButtonRecyclerBinding
import app.ui.binding.ViewBinding
import app.utils.ViewUtils
import com.misavo.android.BaseActivity

class ItemsPopinVc(override val visibilityListener: CrossSellListVc, private val items: RecyclerScreen, private val onTapClose: ViewModelAction): BaseScreen3<Any>(), ListNavigator {

    override val layoutId = R.layout.items_popin

    override val activityClass: Class<*>
        get() = BaseActivity::class.java

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding1: Any): BindingHolder<*> {
        // Casting first gives the argument the static type ImageButtonRecyclerBinding, so Kotlin
        // resolves the call to the typed overload below instead of recursing; a binding of any
        // other type throws ClassCastException.
        return this.createHolder(activity, fragment, binding1 as ImageButtonRecyclerBinding)
    }

    fun createHolder(activity: HostActivity, fragment: Fragment?, binding: ImageButtonRecyclerBinding): ItemsPopinHolder {
        val holder = ItemsPopinHolder(this, activity, fragment, binding)

        // The recycler's holder is registered as a child of this pop-in's holder.
        val b = items.attach(activity, fragment, binding.items)
        holder.children().add(b)

        ViewUtils.setOnSafeClickListener(binding.btnClose, onTapClose, true, 500)

        return holder
    }

    override fun bindView(view: View): Any {
        return ImageButtonRecyclerBinding.bind(view)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): Any {
        val view = layoutInflater.inflate(layoutId, container, false)
        if (attachToRoot) {container?.addView(view)}
        val binding = ImageButtonRecyclerBinding.bind(view)
        binding.root.setTag(this.hashCode())
        return binding
    }

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        // Inflated with no container; the cast requires ImageButtonRecyclerBinding to be a
        // ViewBinding.
        return inflateBinding(inflater, null, false) as ViewBinding
    }

    override fun refresh() {
        this.items.requestRefresh()
    }

}
