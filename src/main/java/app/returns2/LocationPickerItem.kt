/*
 * List item for a location picker with a GPS button, a map, a map loader, a postal-code input with
 * its validate button, and a relay detail form. createHolder attaches each sub-presenter to its
 * view in the binding and adds the resulting holders as children. Coordinate requests come in
 * through observeCoordinates, which wraps the callback in a GetLocationData and emits it on a
 * lifecycle-aware flow that the holder observes.
 */
package app.returns2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dispatch2.ActionHandler
import app.forms.choice.ButtonProxy
import app.forms.choice.ImageButtonProxy
import app.forms.choice.InputItem
import app.livedata2.LifecycleStateFlow
import app.map.MapPresenter
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.VisibleScreen
import app.ui.binding.MapButtonBinding

class LocationPickerItem(
    private val gpsButton: ImageButtonProxy,
    private val map: MapPresenter,
    private val mapLoader: VisibleScreen,
    private val pcValidateButton: ButtonProxy,
    private val postalCodeInput: InputItem,
    private val relayDetail: AddressFormPresenter
): BaseItem<Any>(), LocationView {

    /**
     * Carries coordinate requests from observeCoordinates to the bound holder, which starts
     * observing it in createHolder.
     */
    private val locationResults =
        LifecycleStateFlow<GetLocationData>(false)

    /**
     * Emits unconditionally, even before any holder observes, and passes the callback along
     * unchanged inside the event.
     */
    override fun observeCoordinates(onResult: (Pair<Double, Double>) -> Unit) {
        locationResults.emit(GetLocationData(onResult))
    }

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): BindingHolder<*> {
        binding as MapButtonBinding
        val holder = BindingHolder(this, activity, fragment, binding)
        holder.children.add(gpsButton.attach(activity, fragment, binding.gpsButton))
        holder.children.add(map.attach(activity, fragment, binding.map))
        // mapLoader and postalCodeInput attach to the root views of their included layouts, while
        // the others take a view field directly.
        holder.children.add(mapLoader.attach(activity, fragment, binding.mapLoader.root))
        holder.children.add(pcValidateButton.attach(activity, fragment, binding.pcValidateButton))
        holder.children.add(postalCodeInput.attach(activity, fragment, binding.postalCodeInput.root))
        holder.children.add(relayDetail.attach(activity, fragment, binding.relayDetail))
        holder.observe(locationResults, ActionHandler(20, holder))
        return holder
    }

    override fun bindView(view: View): MapButtonBinding = MapButtonBinding.bind(view)

    override val layoutId: Int get() = 2131558858

    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MapButtonBinding = MapButtonBinding.inflate(
        layoutInflater,
        parent,
        attachToParent
    ).also {
        it.root.tag = hashCode()
    }

    data class GetLocationData(
        val onResult: (Pair<Double, Double>) -> Unit
    )

}

