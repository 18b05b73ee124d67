package app.onboarding

import com.misavo.android.AppStarter
import android.content.Intent
import android.widget.TextView
import app.pager.DefaultScreenState
import app.pager.HostActivity
import com.misavo.android.BaseActivity
import com.misavo.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OnboardingScreenTest {

    @After
    fun clearStack() = AppStarter.clearStacks()

    @Test
    fun theWelcomeButtonLeavesTheOnboardingAndGoesOnWithTheStartup() {
        var startupRuns = 0
        val onboarding = OnboardingScreen { startupRuns++ }
        DefaultScreenState.instance.push(onboarding, null)
        val intent = Intent(RuntimeEnvironment.getApplication(), BaseActivity::class.java)
            .putExtra(HostActivity.EXTRA_VIEW_KEY, onboarding.proxy.viewKey)
        val activity = Robolectric.buildActivity(BaseActivity::class.java, intent).setup().get()

        val welcome = activity.findViewById<TextView>(R.id.onboarding_text)!!
        assertEquals(activity.getString(R.string.onboardingWelcome), welcome.text.toString())
        activity.findViewById<TextView>(R.id.onboarding_button)!!.performClick()

        assertEquals(1, startupRuns)
        assertTrue(DefaultScreenState.instance.currentState.screens.isEmpty())
    }
}
