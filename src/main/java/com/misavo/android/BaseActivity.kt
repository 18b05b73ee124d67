package com.misavo.android

import androidx.appcompat.app.AppCompatActivity

/** The launcher activity, and the activity most screens are shown in. */
open class BaseActivity : AppCompatActivity()
