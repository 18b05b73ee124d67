/*
 * Shows an update message. createPresenter builds a CountryFieldHolder over a
 * LinearTextButtonBinding, attaches updateButtonInput to its action button, writes message into
 * the title text and subscribes the presenter to the confirm and dismiss signals. emitConfirm and
 * emitDismiss only emit on those signals, so the reaction to either lives in the presenter's
 * observers.
 */
package app.screens

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import callbacks.DispatchLambda
import app.forms.choice.ButtonProxy
import app.livedata2.LifecycleStateFlow
import app.pager.ActionDispatcher
import app.pager.BindingHolder
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.pager.PausableHost
import app.ui.binding.LinearTextButtonBinding
import com.misavo.android.BaseActivity

class UpdateMessageScreen(
    override val visibilityListener: ScreenModelWithState,
    private val updateButtonInput: ButtonProxy,
    private val message: String
) : BaseScreen3<LinearTextButtonBinding>(),
    WebScreenPresenter,
    DescriptionSpec {

    /**
     * Kept private so only emitConfirm and emitDismiss can emit. Each signal is observed through a
     * separate dispatcher in createPresenter.
     */
    private val confirmSignal = LifecycleStateFlow<Unit>(false)
    private val dismissSignal = LifecycleStateFlow<Unit>(false)

    /**
     * inflateBinding repeats this literal instead of reading layoutRes, so the two must change
     * together.
     */
    private val layoutRes: Int = 2131558465

    override fun emitConfirm() {
        confirmSignal.emit(Unit)
    }

    override fun emitDismiss() {
        dismissSignal.emit(Unit)
    }

    override val layoutId: Int get() = layoutRes
    override val activityClass: Class<*> get() = BaseActivity::class.java
    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attach: Boolean
    ): LinearTextButtonBinding {
        // Inflated detached and added to parent only when attach is true, which needs a non-null
        // parent or the !! throws.
        val view = layoutInflater.inflate(2131558465, parent, false)
        if (attach) {
            parent!!.addView(view)
        }
        val binding = LinearTextButtonBinding.bind(view)
        val viewId = hashCode()
        binding.root.tag = viewId
        return binding
    }

    public override fun bindView(view: View): LinearTextButtonBinding {
        val binding = LinearTextButtonBinding.bind(view)
        return binding
    }

    public override fun checkDependencies() {
    }

    public override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: LinearTextButtonBinding
    ): BindingHolder<*> = createPresenter(activity, fragment, binding)

    public override fun createBinding(inflater: LayoutInflater): LinearTextButtonBinding {
        return inflateBinding(inflater, null, false)
    }

    fun createPresenter(
        host: HostActivity,
        call: Fragment?,
        layoutBinding: LinearTextButtonBinding
    ): CountryFieldHolder {
        val presenter = CountryFieldHolder(
            proxy = this,
            activity = host,
            parent = call,
            binding = layoutBinding
        )
        val bindingUpdate = presenter.children()
        val updateButton = layoutBinding.actionButton
        val buttonView = updateButtonInput.attach(host, call, updateButton)
        bindingUpdate.add(buttonView)
        // message is a constructor val, so the title is written once here and is never refreshed
        // afterwards.
        val layoutBinding2 = message
        val titleText = layoutBinding.titleText
        titleText.text = layoutBinding2
        val callback = ActionDispatcher(7, presenter)
        presenter.observe(confirmSignal, callback)
        val callback2 = DispatchLambda(8, presenter)
        presenter.observe(dismissSignal, callback2)
        return presenter
    }
}
