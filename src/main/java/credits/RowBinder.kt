package credits

/**
 * A credit row made by the UI factory (CreditRow): the view a CreditItem drives, a row of the credits list.
 */
interface RowBinder : app.pager.WebViewController
