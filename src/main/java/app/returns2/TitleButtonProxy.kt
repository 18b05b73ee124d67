package app.returns2

import app.pager.WebViewController

/**
 * The view of a tappable title row ([TappableTitleItem], built by UiFactory.createTappableTitleItem): what
 * [TitleButtonItem] shows as its proxy.
 */
interface TitleButtonProxy : WebViewController
