package app.screens

/** A list of image rows (an image and a text, tapped as a whole: CountryItem). */
interface RowList {
    /** One row of such a list. */
    interface Row
}
