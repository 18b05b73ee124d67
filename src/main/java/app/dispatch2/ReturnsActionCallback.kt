package app.dispatch2

import app.feed.ButtonBlockController

/**
 * The two-text callbacks of the home feed's blocks; [kind] selects which one runs on [target]:
 * 2 opens a sale category's page (title, url) with the home screen's linker (ButtonBlockController's
 * SaleCategoriesScreen); nothing opens before the linker is built.
 */
class ReturnsActionCallback(val kind: Int, val target: Any?) : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {
        when (kind) {
            2 -> (target as ButtonBlockController).screen.linker?.open(p1, p2, false)
            else -> throw IllegalArgumentException("ReturnsActionCallback kind $kind")
        }
    }
}
