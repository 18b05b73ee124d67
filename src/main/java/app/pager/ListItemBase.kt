package app.pager

abstract class ListItemBase(val listView: ScreenListView) : androidx.recyclerview.widget.p_2.g_2() {

    /**
     * Every subclass instance starts with these same preset values.
     */
    init {
        a = -1
        d = 4
    }
}
