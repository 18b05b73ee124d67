package app.returns2

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.livedata2.LiveDataDelegate
import app.pager.BaseItem
import app.pager.BaseScreen3
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.PausableHost
import app.pager.StateHolder
import app.ui.binding.FrameContainerBinding
import com.misavo.android.BaseActivity
import com.misavo.android.R

/**
 * The view of a step of a new return made of several pages ([ReturnStepStack]): it shows the view of the page on
 * top of the step's stack in its frame, and the next one in its place when the stack changes.
 */
class ReturnStepsView(override val visibilityListener: PausableHost) :
    BaseScreen3<FrameContainerBinding>(), ReturnsState, StateHolder {

    /** The view of the page on top, null while the step has none. */
    private val topPage = LiveDataDelegate<BaseItem<*>?>(null)

    override val layoutId = R.layout.frame_container

    override val activityClass: Class<*> = BaseActivity::class.java

    override fun bindView(view: View): FrameContainerBinding = FrameContainerBinding.bind(view)

    override fun setState(newVal: StateHolder.State) {
        topPage.value = newVal.screens.lastOrNull() as BaseItem<*>?
    }

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: FrameContainerBinding): BindingHolder<*> {
        val holder = BindingHolder(this, activity, fragment, binding)
        var pageHolder: BindingHolder<*>? = null
        holder.observe(topPage) { page ->
            pageHolder?.let {
                it.release()
                holder.children.remove(it)
            }
            pageHolder = null
            binding.containerLayout.removeAllViews()
            if (page != null) {
                val pageBinding = page.createBinding(LayoutInflater.from(holder.context))
                val pageView = (pageBinding as? ViewBinding)?.root ?: pageBinding as View
                binding.containerLayout.addView(pageView)
                pageHolder = page.attach(activity, fragment, pageBinding).also { holder.children.add(it) }
            }
        }
        return holder
    }
}
