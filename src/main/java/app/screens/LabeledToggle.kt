package app.screens

import app.deeplink.UriCallbackTask
import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.pager.WebViewController
import app.richtext.ColorResSpec
import app.richtext.DrawableSpec

class LabeledToggle(
    label: String,
    val leadingIcon: DrawableSpec? = null,
    val trailingIcon: DrawableSpec?,
    val selectedColor: ColorResSpec?,
    val unSelectedColor: ColorResSpec,
    addRoundIcons: Boolean = false,
) : CoroutineLauncher<WebViewController>() {

    /**
     * Built once at construction from the label, add-round-icons flag, trailing icon and
     * unselected color.
     */
    val content: WebScreenActions = ServiceLocator.uiFactory.createMessageBox(
        label, UriCallbackTask(2, this), addRoundIcons, trailingIcon, unSelectedColor
    )

    /**
     * The tab bar's form (MainScreen): [icon] shows while the tab is not selected, [selectedIcon] while it is, each
     * tinted with [iconTint] / [selectedTint].
     */
    constructor(
        label: String,
        icon: DrawableSpec? = null,
        selectedIcon: DrawableSpec?,
        iconTint: ColorResSpec,
        selectedTint: ColorResSpec?,
    ) : this(label, leadingIcon = selectedIcon, trailingIcon = icon, selectedColor = selectedTint, unSelectedColor = iconTint)

    /** The item's view, as ReportValueAction reaches it. */
    @JvmField
    val configState: WebScreenActions = content

    override val proxy: WebViewController get() = content
    /**
     * Stays null until a caller assigns it.
     */
    var onClick: (() -> Unit)? = null

}

/** A tab of the main tab bar as MainScreen names it. */
typealias MainTabItemConfig = LabeledToggle
