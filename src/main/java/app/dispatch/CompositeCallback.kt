/*
 * Routes one set of callback interfaces to different form and fragment behaviour, with the
 * constructor's kind choosing the branch and target cast to the type that branch expects. A kind
 * paired with the wrong target fails with ClassCastException at the cast, not at construction. The
 * text-change path sends each edit to a form's delegate and then clears that field's error. The
 * observer path turns one emitted h_2 into a new list adapter and styles the u_2 fragment's
 * toggle, title, back button and search bar. The builder path binds either an address or card data
 * onto a Dispatcher.Builder.
 */
package app.dispatch

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.R
import androidx.lifecycle.Observer
import app.actions.Action
import app.ad.ItemCallback
import app.address.AddressApi
import app.address.Dispatcher
import app.app.card.CardData
import app.bacs.BacsFormView
import app.data.DataSource
import app.giftcard.GiftCardFormView
import app.input.EditableTextUpdate
import app.insets.InsetsHandler
import app.listeners.DispatchingListener
import app.logging.LogHelper
import app.mapping.Mapping
import app.mealvoucher.MealVoucherFormView
import app.misc.InputLayouts
import app.model.Token
import app.provider.Providers
import com.adyen.checkout.ui.core.internal.ui.view.AddressFormInput
import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText
import com.lansano.otpublishers.headless.Internal.Helper.g_2
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.UI.DataModels.h_2
import com.lansano.otpublishers.headless.UI.Helper.k_2
import com.lansano.otpublishers.headless.UI.adapter.I_2
import com.lansano.otpublishers.headless.UI.adapter.p_2
import com.lansano.otpublishers.headless.UI.extensions.l_2
import com.lansano.otpublishers.headless.UI.extensions.m_2
import com.lansano.otpublishers.headless.UI.fragment.t_2
import com.lansano.otpublishers.headless.UI.fragment.u_2
import com.lansano.otpublishers.headless.UI.fragment.v_2
import com.lansano.otpublishers.headless.UI.viewmodel.b_2
import org.json.JSONObject

/** [kind] selects which wrapped behaviour a callback method runs; [target] is cast accordingly. */
class CompositeCallback(
    val kind: Int,
    val target: Any,
) :
    AdyenTextInputEditText.a_2,
    Providers.ValueProvider,
    Mapping.ValueMapper,
    Observer<Any>,
    InsetsHandler.InsetsListener,
    Action {
    /**
     * The target must be a DataSource; the value is whatever its load call returns.
     */
    override fun provideValue() = (target as DataSource).load()

    override fun onReleased() {
        throw NullPointerException()
    }

    /**
     * Returns the same object, cast to Token; any other type throws ClassCastException.
     */
    override fun apply(o1: Any): Any = o1 as Token

    /**
     * Kind 0 is the card security code, 1 the address form, 7 the bacs account number and 8 the
     * gift card field. Any other kind, including those used by other methods here, falls to the
     * meal voucher branch. Every branch pushes the edit to the delegate before clearing the error,
     * so the message goes away while the user is still typing.
     */
    override fun e(editable: Editable) {
        when (kind) {
            0 -> {
                val cardView = target as CardFormView
                cardView.cardDelegate.updateInputData(EditableInputUpdate(editable, 0))
                InputLayouts.clearError(cardView.binding.textInputLayoutSecurityCode)
            }
            1 -> AddressFormInput.f(target as AddressFormInput, editable)
            7 -> {
                val bacsView = target as BacsFormView
                bacsView.bacsDelegate.updateInputData(EditableFieldUpdate(editable, 3))
                InputLayouts.clearError(bacsView.binding.textInputLayoutBankAccountNumber)
            }
            8 -> {
                val giftCardView = target as GiftCardFormView
                giftCardView.giftCardDelegate.updateInputData(EditableTextUpdate(editable, 1))
                InputLayouts.clearError(giftCardView.binding.textInputLayoutMealVoucherFRSecurityCode)
            }
            else -> {
                val mealVoucherView = target as MealVoucherFormView
                mealVoucherView.delegate.updateInputData(EditableTextUpdate(editable, 2))
                // This branch clears the error by setting it to null rather than calling
                // InputLayouts.clearError.
                mealVoucherView.binding.textInputLayout.error = null
            }
        }
    }

    /**
     * Each emission builds a fresh p_2 adapter from the three b_2 values, v_2 and an ItemCallback
     * of kind 4. It stores that adapter in fragment.G before attaching it to the list, then
     * restyles every view from the same h_2.
     */
    override fun onChanged(value: Any) {

        val value2 = value as h_2

        val fragment = target as u_2

        fragment.G = p_2(
            value2,
            fragment.D,
            (fragment.B.value as b_2).f,
            (fragment.B.value as b_2).g,
            (fragment.B.value as b_2).h,
            v_2(fragment),
            ItemCallback(4, fragment)
        )
        fragment.A!!.b.d.adapter = fragment.G
        // Without an item animator, swapping in a new adapter on each emission is not animated.
        fragment.A!!.b.d.itemAnimator = null
        fragment.A!!.b.f.let { cInput ->
            cInput.contentDescription = value2.j
            cInput.setOnCheckedChangeListener(I_2(1, fragment, value2))
        }
        val binding = fragment.A!!
        val backgroundColor = value2.c
        m_2.a(binding.c, backgroundColor)
        val mainLayout = binding.b
        m_2.a(mainLayout.h, backgroundColor)
        val summaryTitle = value2.k
        mainLayout.e.run {
            l_2.a(this, value2.n, null, null, true, 6)
            l_2.c(this, summaryTitle.a, fragment.D)
        }
        val checked = mainLayout.f.isChecked
        val toggle = fragment.A!!.b.f
        // The label follows the toggle's current state: value2.g when checked, value2.h otherwise.
        val toggleText = if (checked) value2.g else value2.h
        k_2.l(fragment.requireContext(), toggle, value2.i, toggleText)
        val listViewModel = fragment.B.value as b_2
        // parseBoolean is false for null or any text other than "true" in any case, which sends
        // control to j(false).
        if (java.lang.Boolean.parseBoolean(listViewModel.f)) {
            var parentId = listViewModel.j
            // If j is null, parentId stays null and j(true) is called below without reading the
            // map.
            if (parentId != null) {
                // Use the parent domain id when the stored map lists one, else keep the own id
                parentId = try {
                    // Example: with the map {"a":"b"} and j = "a", parentId becomes "b". With j =
                    // "c", or a mapped empty value, it falls back to "c". An empty stored string
                    // makes JSONObject throw, so the catch sets parentId to "".
                    val o = JSONObject(
                        listViewModel.m.e.a.b().getString("DOMAIN_PARENT_ID_MAP", "")
                    )
                    (if (o.has(parentId)) o.getString(parentId) else null)
                        .takeIf { !it.isNullOrEmpty() } ?: listViewModel.j
                } catch (e: Exception) {
                    LogHelper.log(6, e, "Error on getting parent child JSON. Error message = ", "OTSDKListFragment")
                    ""
                }
            }

            // The fragment gets true when there is no id, when c.h rejects the id, or when r()
            // returns true.
            fragment.j(parentId == null || !listViewModel.c.h(parentId) || listViewModel.r())
        } else {
            fragment.j(false)
        }
        val pageLayout = fragment.A!!.b
        pageLayout.i.setBackgroundColor(Color.parseColor(backgroundColor))
        pageLayout.g.run { // Title
            setTextColor(Color.parseColor(summaryTitle.c))
            m_2.a(this, backgroundColor)
        }
        pageLayout.b.run { // Back Button
            contentDescription = value2.o.n.a()
            // The tint is applied only when value2.b is present; otherwise the drawable keeps its
            // own tint.
            if (!value2.b.isNullOrEmpty()) {
                drawable.setTint(Color.parseColor(value2.b))
            }
        }
        fragment.h(null)
        fragment.A!!.b.j.apply {
            // The field stays expanded and loses focus, so the bar is visible without the keyboard
            // opening.
            setIconifiedByDefault(false)
            c()
            clearFocus()
            setOnQueryTextListener(t_2(fragment))
            setOnCloseListener(DispatchingListener(8, fragment))
        }
        val searchView = fragment.A!!.b.j
        value2.m.let { searchBarProperty ->
            if (searchBarProperty.i.isNotEmpty())
                searchView.queryHint = searchBarProperty.i
            // These ids come from androidx.appcompat.R, naming the SearchView's inner views.
            val txtCloseId = searchView.findViewById<EditText>(R.id.search_src_text)
            if (!searchBarProperty.b.isNullOrEmpty())
                txtCloseId.setTextColor(Color.parseColor(searchBarProperty.b))
            if (!searchBarProperty.c.isNullOrEmpty())
                txtCloseId.setHintTextColor(Color.parseColor(searchBarProperty.c))
            OTLogger.c("OTSDKListFragment", 3, "font ${searchBarProperty.j}")
            l_2.c(txtCloseId, searchBarProperty.j.a, fragment.D)
            if (g_2.e(txtCloseId.context)) {
                txtCloseId.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            }

            if (!searchBarProperty.d.isNullOrEmpty())
                // SRC_IN recolours the icon to the given colour while keeping its shape.
                searchView.findViewById<ImageView>(R.id.search_mag_icon).setColorFilter(
                    Color.parseColor(
                        searchBarProperty.d
                    ), PorterDuff.Mode.SRC_IN
                )
            if (!searchBarProperty.f.isNullOrEmpty())
                searchView.findViewById<ImageView>(R.id.search_close_btn).setColorFilter(
                    Color.parseColor(
                        searchBarProperty.f
                    ), PorterDuff.Mode.SRC_IN
                )
            // Frame of the search field; its default background is replaced by a rounded one
            val searchSrcViewGroupId = searchView.findViewById<View>(2131363148)
            searchSrcViewGroupId.setBackgroundResource(2131231216)
            // Missing values fall back as follows: stroke "0", stroke colour the page background,
            // a fixed fill colour and radius "20". For example, g = "2" with h empty gives a 2 px
            // stroke and a 20f radius. Non-numeric g or h throws NumberFormatException.
            val strokeSize = searchBarProperty.g.takeIf { it.isNullOrEmpty().not() } ?: "0"
            val strokeColor = searchBarProperty.e.takeIf { it.isNullOrEmpty().not() } ?: backgroundColor
            val fillColor = searchBarProperty.a.takeIf { it.isNullOrEmpty().not() } ?: "#2D6B6767"
            val cornerRadius = searchBarProperty.h.takeIf { it.isNullOrEmpty().not() } ?: "20"
            searchSrcViewGroupId.background = GradientDrawable().apply {
                setStroke(strokeSize.toInt(), Color.parseColor(strokeColor))
                shape = GradientDrawable.RECTANGLE
                setColor(Color.parseColor(fillColor))
                this.cornerRadius = cornerRadius.toFloat()
            }
            if (g_2.e(searchSrcViewGroupId.context)) {
                searchSrcViewGroupId.layoutDirection = View.LAYOUT_DIRECTION_RTL
            }
        }
    }

    override fun invoke(o1: Any) {
        val value = o1 as Dispatcher.Builder
        when (kind) {
            // Kind 5 binds the address from the target's state; every other kind treats the target
            // as CardData.
            5 -> value.bindAddress((target as AddressApi).state.address)
            else -> value.bindCard(target as CardData)
        }
    }
}
