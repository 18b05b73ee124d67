package app.forms.choice

import android.view.View
import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout

/**
 * Holder of a choice field: an input layout ([container]) around an auto-complete field ([autoComplete]) whose
 * drop-down lists the choices, each drawn with the item layout [layout].
 */
abstract class ChoiceAdapterHolder<B>(
    proxy: BaseItem<*>,
    activity: HostActivity,
    owner: Fragment?,
    binding: B,
    val container: TextInputLayout,
    val autoComplete: MaterialAutoCompleteTextView,
    val layout: Int
) : BindingHolder<B>(proxy, activity, owner, binding) {

    /** The field, as the choice callbacks name it. */
    val input: MaterialAutoCompleteTextView get() = autoComplete

    /** The holder's root view (posts run on its queue). */
    val view: View get() = container

    /** Set while the app writes the field's text itself, so [ChangeWatcher] does not report it as typed. */
    var isUpdatingText = false
}
