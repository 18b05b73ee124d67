package app.richtext

import androidx.annotation.FontRes

/** A font of the app's font resources, used by a [SpannedText.FontStyle.WithFont] span. */
data class ClientUrl(@FontRes val fontRes: Int)
