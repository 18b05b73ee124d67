package app.components

/** The holder of a [BooleanSwitchItem]'s radio options: the kit's holder of a RadioOptionsBinding. */
typealias BooleanSwitchHolder = BasketList
