package app.ui.binding

/**
 * The opt-in page's binding (OptinFormItem's layout_settings) under the name the page's content toggle (CallbackDispatcher
 * 11) reads it by; its content is SettingsPanelBinding's included content view.
 */
typealias OptinFormBinding = SettingsPanelBinding
