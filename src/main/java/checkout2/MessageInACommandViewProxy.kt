/*
 * Builds an item view with a multi-line header field, a footer field and delete, header and save
 * taps, and keeps it in step with three observable properties. createHolder styles and wires the
 * binding, attaches both input items, then observes editZoneVisible, savedZone and topIcon, so
 * values set on them are passed to the holder's setters.
 */
package checkout2

import actions.ClickListener
import actions.TapListener
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.MainScreenBinding2
import callbacks.SaveTapListener
import com.misavo.android.R
import app.forms.choice.InputItem
import app.livedata2.LiveDataDelegate
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import tech.skot.core.view.Icon
import app.ui.util.ButtonUtils
import di.ViewUtils

class MessageInACommandViewProxy(
    private val inputText: InputItem,
    private val inputTitle: InputItem,
    private val onTapDelete: ClickListener,
    private val onTapHeader: TapListener,
    private val onTapSave: SaveTapListener,
    initialTopIcon: Icon?
) : BaseItem<Any?>(), MessageInACommandVC {

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        parentView: ViewGroup?,
        bound: Boolean
    ): MainScreenBinding2 {
        // The view is inflated unattached and added by hand only when bound is true; then
        // parentView must be non-null or the !! throws.
        val binding = MainScreenBinding2.bind(layoutInflater.inflate(getLayoutId(), parentView, false).also {
            if (bound) parentView!!.addView(it)
        }).also {
            // The root is tagged with this proxy's hashCode.
            it.root.setTag(hashCode())
        }
        return binding
    }

    override fun bindView(v: View): MainScreenBinding2 {
        return MainScreenBinding2.bind(v)
    }

    override val layoutId get() = R.layout.view_1212_main_step2

    override fun createHolder(
        hostActivity: HostActivity,
        parentController: Fragment?,
        binding: Any?
    ): BindingHolder<*> {
        // Any binding other than MainScreenBinding2 fails this cast with a ClassCastException.
        val mainBinding2 = binding as MainScreenBinding2
        val holder = TunnelScreenRoute(this, hostActivity, parentController, mainBinding2)
        ButtonUtils.applyStyle(mainBinding2.btnDelete)

        mainBinding2.headerInclude.root.apply {
            // The safe calls set nothing if the header root has no edit text; otherwise it shows
            // at least four lines, with the text anchored at the top.
            editText?.minLines = 4
            editText?.gravity = Gravity.TOP
        }
        mainBinding2.headerInclude.editText.apply {
            // The flags are OR-ed together: text class, multi-line, and the visible-password
            // variation.
            inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            addTextChangedListener(InputFormatWatcher(this))
        }
        // The footer field gets the emoji-stripping watcher.
        mainBinding2.footerInclude.editText.addTextChangedListener(TextInputFilterWatcher(mainBinding2.footerInclude.editText))
        // Each attached input item is kept among the holder's children.
        holder.children().add(
            inputText.attach(
            hostActivity,
            parentController,
            mainBinding2.headerInclude.root
        ))
        holder.children().add(
            inputTitle.attach(
            hostActivity,
            parentController,
            mainBinding2.footerInclude.root
        ))
        // All three taps share the same 500 ms debounce.
        ViewUtils.setDebouncedClick(mainBinding2.btnDelete, onTapDelete, true, 500L)
        ViewUtils.setDebouncedClick(mainBinding2.boxHeader, onTapHeader, true, 500L)
        ViewUtils.setDebouncedClick(mainBinding2.btnSave, onTapSave, true, 500L)
        holder.observe(_editZoneVisible) {
            holder.setEditZoneVisible(it)
        }
        holder.observe(_savedZone) {
            holder.showSavedZone(it)
        }
        holder.observe(_topIcon) {
            holder.showTopIcon(it)
        }
        return holder
    }

    /**
     * These initializers run at construction, so the delegates exist before createHolder observes
     * them; editZoneVisible starts false, savedZone null and topIcon at the constructor value.
     */
    private val _editZoneVisible = LiveDataDelegate(false)
    override var editZoneVisible: Boolean by _editZoneVisible
    private val _savedZone = LiveDataDelegate<MessageInACommandVC.SavedZone?>(null)
    override var savedZone: MessageInACommandVC.SavedZone? by _savedZone
    private val _topIcon = LiveDataDelegate<Icon?>(initialTopIcon)
    override var topIcon: Icon? by _topIcon
}
