package com.misavo.android

import app.pager.HostActivity

/** The launcher activity, and the activity most screens are shown in. */
open class BaseActivity : HostActivity()
