package app.pager

import androidx.fragment.app.j_2
import app.livedata2.LiveDataDelegate

/**
 * Objet qui représente l'état racine de l'application, à savoir un empilement d'écrans
 * qui viennent tous remplir l'écran dans l'ordre.
 */
object RootStack : BaseViewProxy<Unit>(), StateHolder {

    val stateFlow = LiveDataDelegate<RootState>(RootState(emptyList(), null))
    
    @JvmField
    var state: StateHolder.State = RootState(emptyList(), null)

    /**
     * RootStack is never bound to a view, so this always throws.
     */
    override fun bind(activity: HostActivity, fragment: j_2, binding: Unit): BindingHolder =
        throw IllegalAccessException("On ne bind pas la RootStack")

    /**
     * Mémorise le nouvel état et publie la liste des écrans avec sa transition
     */
    override fun setState(newVal: StateHolder.State) {
        // The cast is unchecked. An element that is not a ScreenViewProxy fails later, when it is
        // read, not here.
        @Suppress("UNCHECKED_CAST")
        val screens = newVal.screens as List<ScreenViewProxy<*>>
        // state is updated immediately, while observers receive the screens through post.
        state = newVal
        stateFlow.post(RootState(screens, newVal.transition))
    }
}
