/*
 * Tests OnboardingScreen two ways. First alone: it is pushed on DefaultScreenState and shown in a
 * BaseActivity found by its proxy's view key, where its button must run the startup callback once
 * and empty the stack. Then within the real first start: from country selection, through the
 * onboarding, to the welcome sign-in page, followed by a restart. The stacks are cleared after
 * each test.
 */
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
        // The lambda stands for the rest of the startup. Counting its runs shows the button calls
        // it once.
        val onboarding = OnboardingScreen { startupRuns++ }
        DefaultScreenState.instance.push(onboarding, null)
        val intent = Intent(RuntimeEnvironment.getApplication(), BaseActivity::class.java)
            .putExtra(HostActivity.EXTRA_VIEW_KEY, onboarding.proxy.viewKey)
        val activity = Robolectric.buildActivity(BaseActivity::class.java, intent).setup().get()

        val welcome = activity.findViewById<TextView>(R.id.onboarding_text)!!
        assertEquals(activity.getString(R.string.onboardingWelcome), welcome.text.toString())
        activity.findViewById<TextView>(R.id.onboarding_button)!!.performClick()

        assertEquals(1, startupRuns)
        // The button also takes the onboarding off the stack, which is left empty since nothing
        // else was pushed.
        assertTrue(DefaultScreenState.instance.currentState.screens.isEmpty())
    }

    /**
     * The first start's Confirm shows the onboarding over the main screen; its button goes on with the startup (the
     * welcome sign-in page); the next start shows it no more.
     */
    @Test
    fun theFirstStartShowsTheOnboardingOnce() {
        val selection = AppStarter.launchShown()
        AppStarter.tap(selection, "Confirm")
        // Confirm first shows the main screen, and the onboarding is the activity shown after
        // that, hence the two nextShown calls.
        val onboarding = AppStarter.nextShown(AppStarter.nextShown(selection))
        assertTrue(AppStarter.visibleTexts(onboarding).contains(onboarding.getString(R.string.onboardingWelcome)))
        AppStarter.tap(onboarding, "Get started")
        // "Get started" leads to the welcome sign-in page, recognised by its "Continue without an
        // account" text.
        assertTrue(AppStarter.visibleTexts(AppStarter.nextShown(onboarding)).contains("Continue without an account"))

        // the root state is saved off the main thread
        app.account.SignedInShopper.waitUntil { kotlinx.coroutines.runBlocking { combinedata.CachePolicies.instance.load(com.misavo.states.RootStateInfos.serializer(), "ROOTSTATE", null) }?.conf != null }
        // The wait above ensures the saved root state, with its confirmed country, is there for
        // this second start to restore.
        AppStarter.launchShown()
        // Once a ConnectionScreen is on the default stack, the start has gone past the point where
        // the onboarding would show, so it must be absent.
        app.account.SignedInShopper.waitUntil { DefaultScreenState.instance.currentState.screens.any { it is connection.ConnectionScreen } }
        assertTrue(DefaultScreenState.instance.currentState.screens.none { it is OnboardingScreen })
    }
}
