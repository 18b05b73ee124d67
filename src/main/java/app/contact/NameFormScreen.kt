/*
 * Lays out first-name and last-name inputs as one item with two rows. createHolder builds an
 * AddressViewModelFactory holder and attaches each input to its own included row. Each attached
 * input's holder is then added to the parent holder's child list.
 */
package app.contact

import app.account.holders
import com.misavo.android.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.forms.choice.InputItem
import app.pager.BaseItem
import app.pager.HostActivity
import app.returns2.AddressViewModelFactory
import app.ui.binding.PairRowBinding

class NameFormScreen(
    private val firstname: InputItem,
    private val lastname: InputItem
) : BaseItem<PairRowBinding>(), NameValidation {

    override val layoutId: Int
        get() = R.layout.fragment_returns_step_one

    override fun bindView(view: View): PairRowBinding = PairRowBinding.bind(view)

    override fun createHolder(
        host: HostActivity,
        instance: Fragment?,
        binding: PairRowBinding
    ): AddressViewModelFactory {
        // First name goes into the first included row and last name into the second, so swapping
        // these lines swaps the fields on screen.
        val holder = AddressViewModelFactory(this, host, instance, binding)
        holder.holders().add(firstname.attach(host, instance, binding.firstInclude.root))
        holder.holders().add(lastname.attach(host, instance, binding.secondInclude.root))
        return holder

    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attach: Boolean
    ): PairRowBinding {
        // As in other items, attach true requires a non-null root, or the !! throws.
        return PairRowBinding.bind(inflater.inflate(layoutId, root, false).apply {
            if (attach) root!!.addView(this)
        }).apply {
            this.root.tag = this@NameFormScreen.hashCode()
        }
    }

}
