package app.livedata2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.s_2

/** Mirrors the parent lifecycle, but reports DESTROYED once [destroyed] is set. */
class DestroyableLifecycle(private val parentLifecycle: Lifecycle) : Lifecycle() {
    /**
     * Once true, the state reads DESTROYED whatever the parent says, while observer registration
     * still goes to the parent.
     */
    var destroyed:Boolean = false

    override fun a(observer: s_2) {
        parentLifecycle.a(observer)
    }

    override fun c(observer: s_2) {
        parentLifecycle.c(observer)
    }

    override fun b(): State {
        if(destroyed){
            return State.DESTROYED
        }
        return parentLifecycle.b()
    }
}
