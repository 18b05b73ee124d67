package checkout2

import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DialogActionsBinding
import app.ui.binding.FullScreenBinding
import app.ui.binding.HeaderBarBinding
import app.ui.binding.ItemHeaderBinding
import app.ui.binding.ListHeaderBinding
import app.ui.binding.LinearTextBinding3
import app.ui.binding.LinearTwoTextBinding
import app.ui.binding.MainScreenBinding2
import app.ui.binding.RecyclerButtonBinding
import app.ui.binding.SingleTextBinding6
import app.ui.binding.TextInputBinding
import app.richtext.SpannedText
import app.richtext.setSpannedText

// The checkout rows and sheets name the views of their bindings after what they show; these are the bindings'
// fields under those names.

// The thank-you row: its one button leads to the order.
internal val ItemHeaderBinding.tvToMyOrder: AppCompatButton get() = actionButton

// A key/value line of the delivery summary: the key, then the value.
internal val LinearTwoTextBinding.titleText: TextView get() = cropText
internal val LinearTwoTextBinding.subtitleText: TextView get() = imageCount

// The steps line of the checkout header.
internal val SingleTextBinding6.tvSteps: TextView get() = textView6

// The address list sheet: the list, the new-address button, the close button.
internal val RecyclerButtonBinding.addressesList: RecyclerView get() = recyclerView
internal val RecyclerButtonBinding.btnNewAddress: AppCompatButton get() = actionButton
internal val RecyclerButtonBinding.ibClose: ImageButton get() = menuButton

// The box summary: the container its lines are attached to.
internal val LinearTextBinding3.boxSummaryItems: LinearLayout get() = linearLayout

// The gift message form: the tappable header box, the two inputs (title, message), delete and save.
internal val MainScreenBinding2.boxHeader: View get() = firstLayout
internal val MainScreenBinding2.headerInclude: TextInputBinding get() = secondInput
internal val MainScreenBinding2.footerInclude: TextInputBinding get() = firstInput
internal val MainScreenBinding2.btnDelete: AppCompatButton get() = firstButton
internal val MainScreenBinding2.btnSave: AppCompatButton get() = secondButton

// The payment step (PaymentMethodsScreen): the action bar, the pay button, the box summary at the foot.
internal val FullScreenBinding.actionBar: HeaderBarBinding get() = headerBinding
internal val FullScreenBinding.commandButton: AppCompatButton get() = button
internal val FullScreenBinding.summary: LinearTextBinding3 get() = extraBinding

// The steps line takes its spans as the factory hands them (an ArrayList of SpannedText).
@Suppress("UNCHECKED_CAST")
internal fun TextView.setSpannedText(texts: ArrayList<*>) = setSpannedText(texts as List<SpannedText>)

// The help section of the thank-you page (CustomerServiceItem): the mail box and button, the return policy button, the
// WhatsApp box and button (its header row binds into `header`).
internal val DialogActionsBinding.boxEmail: LinearLayout get() = leftPanel
internal val DialogActionsBinding.btnMail: AppCompatButton get() = primaryButton
internal val DialogActionsBinding.btnReturnPolicy: AppCompatButton get() = secondaryButton
internal val DialogActionsBinding.boxWhatsapp: LinearLayout get() = rightPanel
internal val DialogActionsBinding.btnWhatsApp: AppCompatButton get() = tertiaryButton

// The promo codes list (ListScreenProxy): its action bar.
internal val ListHeaderBinding.actionBar: HeaderBarBinding get() = headerBinding

// The gift step (OptionsStepItem): its action bar, the products' box, the confirm button and the "no thanks" text.
internal val app.ui.binding.FormBinding.actionBar: HeaderBarBinding get() = headerBinding
internal val app.ui.binding.FormBinding.products: LinearLayout get() = detailsLayout
internal val app.ui.binding.FormBinding.validateButton: AppCompatButton get() = submitButton
internal val app.ui.binding.FormBinding.tvNoThanks: TextView get() = statusText
