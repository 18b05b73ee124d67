// Stand-in for SKot's Icon (tech.skot.core.view, served by no registry): an icon named by its drawable resource.
package tech.skot.core.view

import androidx.annotation.DrawableRes

data class Icon(@DrawableRes val res: Int)
