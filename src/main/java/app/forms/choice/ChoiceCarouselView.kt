package app.forms.choice

import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity

/**
 * Holder of a text field item ([BaseTextInput]): the field's states reach the view through these setters, a null
 * value leaving the view as it is unless the subclass says otherwise.
 */
abstract class ChoiceCarouselView<V : View>(
    proxy: BaseItem<*>,
    activity: HostActivity,
    fragment: Fragment?,
    val view: V
) : BindingHolder<V>(proxy, activity, fragment, view) {

    /** The watcher [BaseTextInput] put on the field; replaced at each attach so input is reported once. */
    var textWatcher: TextWatcher? = null

    abstract fun getEditText(): EditText

    abstract fun setEnabled(value: Boolean?)

    abstract fun setHint(value: String?)

    abstract fun setHidden(value: Boolean?)

    abstract fun setError(value: String?)
}
