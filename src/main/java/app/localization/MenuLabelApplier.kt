/*
 * Re-reads a menu XML resource after inflation and sets each item's title and condensed title
 * through context.resources, so whatever Resources the context returns supplies the text. Parsing
 * collects one SearchBox per item tag that has an id and at least one title resource. Applying
 * then matches these entries to the inflated items by id.
 */
package app.localization

import android.content.Context
import android.content.res.XmlResourceParser
import android.util.AttributeSet
import android.util.Xml
import android.view.Menu
import androidx.annotation.MenuRes
import app.phrase.ota.AttributeIds
import org.xmlpull.v1.XmlPullParser

class MenuLabelApplier(private val context: Context) {

    fun applyLabels(@MenuRes menuRes: Int, menu: Menu) {
        val menuItemStrings = context.resources.getLayout(menuRes).use { xml ->
            xml.parse(Xml.asAttributeSet(xml))
        }
        menuItemStrings.forEach { searchBox ->
            val searchedItem = menu.findItem(searchBox.id)
            if (searchedItem != null) {
                // A zero resource id means the attribute was absent, so that title keeps its
                // inflated value; ids not found in the menu are skipped.
                if (searchBox.title != 0) searchedItem.title = context.resources.getText(searchBox.title)
                if (searchBox.titleCondensed != 0) searchedItem.titleCondensed =
                    context.resources.getText(searchBox.titleCondensed)
            }
        }
    }

    // Collects the title resources declared on the <item> tags of the menu XML
    private fun XmlResourceParser.parse(attrs: AttributeSet): List<SearchBox> {
        val titles = ArrayList<SearchBox>()
        var eventType = this.eventType
        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG &&
                name == "item"
            ) {
                // Indexes 0, 1 and 2 follow the order of AttributeIds.toolbarAttrs and are read as
                // id, title and condensed title; the array is recycled after each tag.
                val searchBox = context.obtainStyledAttributes(attrs, AttributeIds.toolbarAttrs)
                val id = searchBox.getResourceId(0, 0)
                val title = searchBox.getResourceId(1, 0)
                val titleCondensed = searchBox.getResourceId(2, 0)
                if (id != 0 && (title != 0 || titleCondensed != 0)) {
                    titles.add(SearchBox(id, title, titleCondensed))
                }
                searchBox.recycle()
            }
            eventType = next()
        }

        return titles
    }

}
