package app.returns2

import app.pager.WebViewController

/**
 * The view contract of the products step of a new return (UiFactory.createProductsSelectionScreen's view, driven by
 * CreateReturnSelectProductsViewModel through ReturnBaseScreen), as the logic side holds it.
 */
interface ReturnScreenState : WebViewController
