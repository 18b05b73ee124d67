/*
 * Holds a ButtonProxy's bound Button and exposes it as view, which returns the same object as
 * binding.
 */
package app.forms.choice

import android.widget.Button
import androidx.fragment.app.Fragment
import app.pager.BindingHolder
import app.pager.HostActivity

class ButtonViewHolder(
    override val proxy: ButtonProxy,
    activity: HostActivity,
    owner: Fragment?,
    button: Button
) : BindingHolder<Button>(proxy, activity, owner, button) {

    /** The button (the bound view). */
    val view: Button
        get() = binding

}
