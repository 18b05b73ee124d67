package app.returns2

import app.pager.WebViewController

/**
 * The view of an icon button row ([IconButtonItem], built by UiFactory.createIconButtonItem): what [IconLabelItem]
 * shows as its proxy.
 */
interface ButtonsSpec : WebViewController
