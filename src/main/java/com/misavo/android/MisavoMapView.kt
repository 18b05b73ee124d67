package com.misavo.android

import android.content.Context
import android.util.AttributeSet
import com.google.android.gms.maps.MapView

/** The Google map view of the app's layouts (relay points, return shops). */
class MisavoMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MapView(context, attrs)
