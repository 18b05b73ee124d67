package app.onboarding

import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.OnboardingBinding
import app.pager.BaseScreen
import app.pager.BaseScreen3
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.WebViewController
import com.misavo.android.R

/**
 * The onboarding, pushed over the main screen at the app's first launch only (MainScreen.checkOnboarding): one page
 * with a short welcome and a button. The button closes the page and runs [onDone] (the main screen's startup goes on).
 */
class OnboardingScreen(private val onDone: () -> Any?) : BaseScreen<OnboardingView>() {

    override val proxy: OnboardingView = OnboardingView(this)

    /** The page's button: the onboarding leaves the stack, then the startup goes on. */
    fun finish() {
        popBackTo(null)
        onDone()
    }

    override fun release() {
        proxy.release()
        super.release()
    }
}

/** The onboarding page's view: the welcome text and the button that ends the onboarding ([OnboardingScreen.finish]). */
class OnboardingView(private val screen: OnboardingScreen) : BaseScreen3<OnboardingBinding>(), WebViewController {

    override val layoutId: Int get() = R.layout.onboarding

    override fun bindView(view: View): OnboardingBinding = OnboardingBinding.bind(view)

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: OnboardingBinding): BindingHolder<*> {
        binding.onboardingButton.setOnClickListener { screen.finish() }
        return BindingHolder(this, activity, fragment, binding)
    }
}
