/*
 * A list row that hosts a nested recycler screen under a title and can be hidden. Visibility lives
 * in a LiveData-backed flag; the holder made for each binding observes it and collapses the row
 * view. Releasing the item asks the nested list to refresh.
 */
package screens.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import app.account.AboutRoute2
import app.livedata2.LiveDataDelegate
import app.pager.BaseItem
import app.pager.HostActivity
import app.pager.ItemHolder
import app.pager.itemView
import app.pager.RecyclerScreen
import app.ui.binding.RecyclerRowBinding
import com.misavo.R

/**
 * Item that displays a recycler view inside another recycler view with a title to separate sections in the list
 */
class TitledListItem(
    private val list: RecyclerScreen,
    private val title: String
) : BaseItem<Any>(), ToggleView {

    override val layoutId = R.layout.recycler_row

    /**
     * Starts true, so the row stays gone until setVisible(true) or updateHidden(false).
     */
    private val hiddenState = LiveDataDelegate(true)
    private var hidden: Boolean by hiddenState

    override fun updateHidden(hidden: Boolean) {
        this.hidden = hidden
    }

    override fun setVisible(visible: Boolean) = updateHidden(!visible)

    override fun bindView(view: View): Any {
        return RecyclerRowBinding.bind(view)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attach: Boolean): Any {
        // Inflates without attaching and adds the view by hand only when asked; attach with a null
        // parent throws.
        val v = layoutInflater.inflate(layoutId, viewGroup, false)
        if (attach) {
            viewGroup!!.addView(v)
        }
        val b = RecyclerRowBinding.bind(v)
        b.root.tag = hashCode()
        return b
    }

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): ItemHolder<*> {
        binding as RecyclerRowBinding
        val vh = AboutRoute2(this, activity, fragment, binding)
        val listHolder = vh.children()
        val rv = binding.itemList
        // The nested list's holder becomes a child of the row holder, bound to the row's item list
        // view.
        listHolder.add(
            list.createHolder(activity, fragment, rv)
        )

        binding.emptyText.text = title
        val visibleSubscription = { isHidden: Boolean ->
            vh.itemView.isGone = isHidden
        }
        vh.observe(hiddenState, visibleSubscription)
        return vh
    }

    override fun release() {
        list.requestRefresh()
    }
}
