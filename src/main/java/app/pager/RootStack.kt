package app.pager

import androidx.fragment.app.Fragment
import app.livedata2.LiveDataDelegate

/**
 * Objet qui représente l'état racine de l'application, à savoir un empilement d'écrans
 * qui viennent tous remplir l'écran dans l'ordre.
 */
object RootStack : BaseItem<Unit>(), StateHolder {

    val stateFlow = LiveDataDelegate(NavigationState(emptyList(), null))
    
    @JvmField
    var state: StateHolder.State = NavigationState(emptyList(), null)

    /**
     * RootStack is never bound to a view, so this always throws.
     */
    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Unit): BindingHolder<*> =
        throw IllegalAccessException("On ne bind pas la RootStack")

    /**
     * Mémorise le nouvel état et publie la liste des écrans avec sa transition
     */
    override fun setState(newVal: StateHolder.State) {
        // The cast is unchecked. An element that is not a ScreenViewProxy fails later, when it is
        // read, not here.
        @Suppress("UNCHECKED_CAST")
        val screens = newVal.screens as List<BaseScreen3<*>>
        // state is updated immediately, while observers receive the screens through post.
        state = newVal
        stateFlow.post(NavigationState(screens, newVal.transition))
    }
}
