/*
 * Provides a list item made of a single button. inflateBinding and bindView bind the
 * list_item_addresses_pise layout to a ButtonOnlyBinding, and createHolder wraps that binding in
 * an AboutRoute2 presenter and sets the onTap listener on its root view.
 */
package app.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.serialization.SerializerFactory
import app.pager.BaseItem
import app.pager.HostActivity
import app.ui.ViewController
import app.view.setTapListener
import com.misavo.android.R
import app.ui.binding.ButtonOnlyBinding

class ButtonDelegate(private val onTap: SerializerFactory) : BaseItem<Any>(), PopupController.PopupBinding {
    override val layoutId = R.layout.list_item_addresses_pise

    override fun createHolder(activity: HostActivity, lifecycleOwner: androidx.fragment.app.Fragment?, binding: Any): ViewController<*> {
        // The cast is unchecked, so a binding of another type throws ClassCastException. The tap
        // listener is set on the root, so a tap anywhere on the item fires it.
        val typedBinding = binding as ButtonOnlyBinding
        val presenter = AboutRoute2(this, activity, lifecycleOwner, typedBinding)
        setTapListener(typedBinding.root, onTap)
        return presenter
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attach: Boolean): Any {
        val view = layoutInflater.inflate(layoutId, container, false)
        if (attach) container!!.addView(view)
        val binding = ButtonOnlyBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun bindView(view: View): Any {
        return ButtonOnlyBinding.bind(view)
    }

}
