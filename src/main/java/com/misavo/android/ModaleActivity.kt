/*
 * Crossfades the window background over 100 ms once the activity's enter animation finishes.
 */
package com.misavo.android

import android.graphics.drawable.TransitionDrawable

open class ModaleActivity:BaseActivity()  {

    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        (resources.getDrawable(R.drawable.modale_backgroundcolor_transition, null) as? TransitionDrawable)?.let {
            window.setBackgroundDrawable(it)
            it.startTransition(100)
        }
    }

}
