/*
 * Callback with two behaviours on a WishlistScreenModel, chosen by mode. Mode 0 reloads the target
 * with null; any other mode copies the nullable checked value of allOptions onto the four single
 * options.
 */
package app.account

internal class StateUpdater(private val target: WishlistScreenModel, private val mode: Int) :
    Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                target.reload(null)
            }
            else -> {
                // isSyncing is true only while the four check calls run.
                target.run {
                    // Copies the state of the "all" option onto each single option
                    this.isSyncing = true
                    this.allOptions.apply {
                        // checked is a nullable Boolean. For example, true checks all four
                        // options, false unchecks them, and null changes none of them.
                        if (checked == true) {
                            this@run.firstOption.check(true)
                            this@run.secondOption.check(true)
                            this@run.thirdOption.check(true)
                            this@run.fourthOption.check(true)
                        } else if (checked == false) {
                            this@run.firstOption.check(false)
                            this@run.secondOption.check(false)
                            this@run.thirdOption.check(false)
                            this@run.fourthOption.check(false)
                        }
                    }
                    this.isSyncing = false
                }
            }
        }
    }
}
