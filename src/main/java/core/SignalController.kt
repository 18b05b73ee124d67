package core

import app.pager.ItemGroup

/**
 * The rows a screen shows in its content box (the return detail's rows): one class, app.pager.ItemGroup, whose box the
 * screen's view attaches into its body layout (SheetScreen's content: Box, as every Box is an ItemGroup's).
 */
typealias SignalController = ItemGroup
