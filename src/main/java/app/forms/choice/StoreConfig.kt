package app.forms.choice

/**
 * A button's settings: its label, whether it is enabled or hidden, and what a tap runs. They are
 * held by the [ButtonProxy] that screens hand to their views.
 */
class StoreConfig @JvmOverloads constructor(
    text: String? = null,
    isEnabled: Boolean? = null,
    isHidden: Boolean? = null,
    onClick: (() -> Unit)? = null,
) {
    val proxy = ButtonProxy(isEnabled, isHidden, text, onClick)

    /** [proxy] under the field name the address review screen hands its view. */
    @JvmField
    val selection: ButtonProxy = proxy

    fun setEnabled(enabled: Boolean) {
        proxy.setEnabled(enabled)
    }

    fun release() {
        proxy.release()
    }

    /** [release] under the name the screens' Java release code calls. */
    fun clear() = release()
}
