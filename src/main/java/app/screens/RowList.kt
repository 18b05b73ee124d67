package app.screens

/** A list of image rows (an image and a text, tapped as a whole: CountryItem). */
interface RowList {
    /** One row of such a list: a view a list shows (ListContainer takes its items' views as view controllers). */
    interface Row : app.pager.WebViewController
}
