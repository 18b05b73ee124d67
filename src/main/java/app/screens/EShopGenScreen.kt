package app.screens

import app.pager.CoroutineLauncher

/** The e-shop logic's sections, which its base ([EShopGen]) releases with it (ProductScreenModel has them). */
interface EShopGenScreen {
    val headerSection: CoroutineLauncher<*>
    val bannerSection: CoroutineLauncher<*>?
    val listSection: CoroutineLauncher<*>
    val filterSection: CoroutineLauncher<*>
    val footerSection: CoroutineLauncher<*>
}
