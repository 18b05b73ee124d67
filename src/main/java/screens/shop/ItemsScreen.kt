/*
 * Builds a screen of image buttons on the image_button_list layout, with a recycler of items and a
 * close button. createHolder creates an ItemsScreenHolder. It binds the items recycler to
 * binding.items and adds the result to that holder's holders. It also wires btnClose to
 * onTapClose. release passes on to the items recycler only, as the close callback holds no view.
 */
package screens.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.pager.HostActivity
import app.pager.PausableHost
import app.pager.RecyclerScreen
import app.pager.BaseScreen3
import app.serialization.CallbackTask
import app.ui.binding.ImageButtonListBinding
import com.misavo.android.BaseActivity
import com.misavo.android.R
import di.ViewUtils
import app.screens.holders

class ItemsScreen(override val visibilityListener: MediaVariantsController, val items: RecyclerScreen, val onTapClose: CallbackTask) : BaseScreen3<ImageButtonListBinding>(), GridView {

    override val layoutId: Int = R.layout.image_button_list


    override fun bindView(view: View) = ImageButtonListBinding.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) : ImageButtonListBinding {
        // The root is tagged with this proxy's hash code.
        return ImageButtonListBinding.inflate(layoutInflater, container, attachToParent).also { it.root.tag = this.hashCode() }
    }

    override fun createHolder(activity: HostActivity, parentFragment: Fragment?, binding: ImageButtonListBinding) : ItemsScreenHolder {
        return ItemsScreenHolder(this, activity, parentFragment, binding).apply {
            // The holder's init has already tried to attach snapping to binding.recyclerView by the time
            // this child holder is bound.
            this.holders.add(items.bindHolder(activity, parentFragment, binding.items))
            // Debounced at 500 ms, like the filter sheet's buttons.
            ViewUtils.setDebouncedClick(binding.btnClose, onTapClose, true, 500L)
        }
    }

    override val activityClass: Class<*> get() {
        return BaseActivity::class.java
    }

    override fun release() {
        items.release()
    }

}
