package app.pager

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback

class HostActivity {
    class BackPressCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
        override fun a() {
        }

        /**
         * Each time b runs, it emits Unit on NavigationEvents.unitChannel. The other overrides add
         * nothing beyond the base behaviour.
         */
        override fun b() {
            NavigationEvents.unitChannel.emit(Unit)
        }

        override fun c(backEvent: BackEventCompat) {
            super.c(backEvent)
        }

        override fun d(backEvent: BackEventCompat) {
            super.d(backEvent)
        }
    }


}
