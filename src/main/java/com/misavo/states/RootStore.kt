package com.misavo.states

import app.state2.RootState

/** The app's root state under the name the shop's model reads it by (EShopModel): [getRootState]. */
fun rootStore(): RootState = getRootState()
