package com.misavo.android

/**
 * The activity web pages open in (WebPageFragment.activityClass). The release build's other activities ran their
 * texts through a translation SDK and this one did not; no activity of this build does, so it is a plain host.
 */
open class NoPhraseActivity : BaseActivity()
