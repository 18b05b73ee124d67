package app.pager

/** A group's box as the items that show one import it (BoxItem, TitledLinesItem, CustomisationBox...): any kit item. */
typealias Box = BaseItem<*>
