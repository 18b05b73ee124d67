// The branches of UiCallbackDispatcher's when(kind) that were moved out of it, as they stood: kinds 1, 2, 8, 18, 22, 25, 26; and (s4: no caller passes them, they call members their targets lack) 4, 6, 7, 23 and the else branch (PromoCodeScreen.CopyClipboardData).; (s4, 07:25: they name classes standing nowhere, app.pager.ListNavigator (WebViewController3 hands kind 5 its WebViewController2 for the reload signal), app.callbacks.ServiceCallback and app.device.ExternalActionLauncher) 5, 16.
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into UiCallbackDispatcher once what they name exists. Left out of the build (left-out.txt).
package app.dispatch2

import app.callbacks.ServiceCallback
import app.device.ExternalActionLauncher
import app.pager.ListNavigator
import app.cart.request.ServiceLocator
import app.pager.BaseScreen2
import app.views.ButtonUtils
import app.views.ViewUtils
import `j$`.time.YearMonth
import `j$`.time.temporal.WeekFields
import kotlinx.serialization.descriptors.SerialDescriptor
import app.pager.HolderState
import app.pager.ProductListView
import android.view.View
import app.account.OrderDetailsRoute
import app.components.ActionBarPresenter
import app.delivery.DependencyFactory
import app.pager.DefaultScreenState
import app.returns2.ReturnOrderSection
import app.returns2.ReturnsHomeScreen
import app.returns2.StartupCoroutine
import app.richtext.DrawableSpec
import app.ui.actions.ActionDispatcher
import app.ui.binding.HeaderBarBinding
import com.misavo.screens.account.returns.CreateReturnViewModel
import com.misavo.screens.account.returns.NewReturn
import com.misavo.screens.account.returns.ReturnModeRoute

        8 -> {
            val builder = p1 as Of.a_2
            Nf.a_2.e(kotlin.jvm.internal.N_2.a)
            val annotations = Sd.C_2.a
            builder.a("type", Qf.R0_2.b, annotations)
            val serializer = captured as Mf.g_2
            builder.a(
                "value",
                Of.j_2.d(
                    "kotlinx.serialization.Polymorphic<" + serializer.a.n() + ">",
                    Of.k_2.a_2.a,
                    arrayOf<SerialDescriptor>(),
                ),
                annotations,
            )
            builder.b = serializer.b
            Unit
        }

        1 -> {
            val visible = p1 as Boolean?
            val holder = captured as ProductListView
            if (visible != null) {
                ViewUtils.setVisible(holder.binding as View, !visible)
            }
            Unit
        }
        2 -> {
            val change = p1 as HolderState.Change
            (captured as BindingHolder<*>).handleChange(change)
            Unit
        }

        18 -> {
            val state = p1 as NewReturn.ReturnState.ReturnOrderState.ReturnProductsState
            val presenter = captured as CreateReturnViewModel
            presenter.productsState = state
            val hasDefectiveItem = state.items.any {
                it.reason.lowercase(Locale.ROOT) == "DEFECTIVE".lowercase(Locale.ROOT)
            }
            val order = presenter.order
            if (hasDefectiveItem) {
                presenter.setReturnMode(null)
                DefaultScreenState.instance.push(ReturnsHomeScreen(order, DependencyFactory(7)), null)
            } else {
                presenter.step.set(2)
                val callback = ActionDispatcher(19, presenter)
                val summary = presenter.summary
                presenter.navigator.navigate(ReturnModeRoute(order, summary, state, callback), null)
            }
            Unit
        }

        22 -> {
            val id = p1 as String?
            DefaultScreenState.instance.push(OrderDetailsRoute(id, (captured as StartupCoroutine).origin), null)
            Unit
        }

        25 -> {
            val scope = p1 as SpannedBuilder.SpanScope
            val section = captured as ReturnOrderSection
            scope.appendStyled(SpanDispatcher(26, section))
            scope.append(" - ")
            scope.append(section.order.reference)
            Unit
        }

        26 -> {
            val drawable = p1 as DrawableSpec?
            ((captured as ActionBarPresenter).binding as HeaderBarBinding).title
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable?.resId ?: 0, 0)
            Unit
        }

        4 -> {
            p1 as Unit
            (captured as BindingHolder<*>).refresh()
            Unit
        }

        6 -> {
            val item = p1 as ChoiceView.ChoiceItem?
            val holder = captured as ChoiceAdapterHolder<*>
            holder.isUpdatingText = true
            val view = holder.input
            view.setText(item?.label, false)
            ButtonUtils.setSelected(view, item != null && item.isSelected)
            item?.textColor?.let { view.setTextColor(it.toColor(holder.context)) }
            holder.isUpdatingText = false
            Unit
        }

        7 -> {
            val open = p1 as Boolean
            val proxy = captured as ComboBoxProxy
            if (!open) proxy.reset()
            Unit
        }

        23 -> {
            p1 as Exception
            (captured as ReturnMapItem).loadingState.showError()
            Unit
        }

        else -> {
            val data = p1 as PromoCodeScreen.CopyClipboardData
            val payload = data.payload
            (captured as ProductListDialogDelegate).copyToClipboard(null, data.text, payload)
            Unit
        }

        5 -> {
            p1 as Unit
            (captured as ListNavigator).webView.goForward()
            Unit
        }

        16 -> {
            p1 as Unit
            val screen = captured as DisconnectScreen
            val consentManager = AppContainer.instance!!.get(OneTrustConsentManager::class) as OneTrustConsentManager
            val onFinish = ServiceCallback(11)
            val activity = screen.activity
            consentManager.execute(ExternalActionLauncher(consentManager, activity, onFinish, 1))
            Unit
        }

// (s6) Kind 15: its only caller, app/account/ReturnItemViewModel (another version's returned-item row: ReturnItemView,
// UiFactory.createSpinner, ItemActionDispatcher, ContentBuilder stand nowhere), hands itself, not a ProductCartView;
// ServiceLocator.wording and EcardProperty.label stand nowhere.
        15 -> {
            val scope = p1 as SpannedBuilder.SpanScope
            scope.append(ServiceLocator.wording.ecardLabel())
            val ecardProperty = (captured as ProductCartView).item.ecardProperty
            if (ecardProperty != null) {
                val label = ecardProperty.label
                if (label != null) {
                    scope.append(label)
                }
            }
            Unit
        }
