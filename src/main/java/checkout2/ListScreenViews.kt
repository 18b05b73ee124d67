package checkout2

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ConstraintRootBinding
import app.ui.binding.HeaderBarBinding
import app.ui.binding.LinearTextBinding3
import app.ui.binding.ListScreenBinding

// The checkout list screens (the delivery step's SummaryScreenProxy, the basket's PromoCodesScreen) name
// ListScreenBinding's views after the parts attached to them: the action bar, the validate button, the list, the
// empty state and the box summary at the foot.
internal val ListScreenBinding.actionBar: HeaderBarBinding get() = headerBinding
internal val ListScreenBinding.commandButton: AppCompatButton get() = actionButton
internal val ListScreenBinding.list: RecyclerView get() = itemList
internal val ListScreenBinding.emptyState: ConstraintRootBinding get() = contentBinding
internal val ListScreenBinding.summary: LinearTextBinding3 get() = footerBinding

// The basket's screen (PromoCodesScreen) names the last nested row after what it is there: the promo codes entry.
internal val ListScreenBinding.footer: LinearTextBinding3 get() = footerBinding
