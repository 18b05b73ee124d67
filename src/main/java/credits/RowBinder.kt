package credits

/**
 * A credit row made by the UI factory (CreditRow): the view a CreditItem drives.
 */
interface RowBinder
