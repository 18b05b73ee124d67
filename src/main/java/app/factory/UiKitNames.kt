package app.factory

import app.forms.choice.ButtonProxy
import app.forms.choice.DropdownProxy
import app.pager.RecyclerScreen
import app.pager.VisibleScreen
import app.ui.AlertVC
import app.ui.BottomSheet
import app.ui.InputAlertProxy

/*
 * The kit's view controllers under the names UiComponentFactory narrows its arguments to (the kit names each one
 * after what it is: the list host, the loader, the button, the dropdown, the alert and the bottom sheet).
 */
typealias TransitionHostImpl = RecyclerScreen
typealias VisibilityViewImpl = VisibleScreen
typealias FieldValidatorImpl = ButtonProxy
typealias DropdownProxyImpl = DropdownProxy
typealias AlertView = AlertVC
typealias AlertViewImpl = InputAlertProxy
typealias BottomSheetImpl = BottomSheet
