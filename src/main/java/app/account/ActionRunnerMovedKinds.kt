// The branches of AccountState's when(action) that were moved out of it, as they stood: action 1 and the else branch.
// They name classes or members that are not in the tree (app.pager.Navigation, CreateReturnSelectOrderViewModel.confState,
// DefaultScreenState.invoke, ProductList(conf, title, path =, entry =) and ProductList.push) and no caller passes them;
// they go back into AccountState once what they name exists. Left out of the build (left-out.txt).
package app.account

import app.cms.blocks.SaleCategory
import app.cms.blocks.SaleEntry
import app.contact.ContactsPage
import app.factory.ServiceLocator
import app.pager.DefaultScreenState
import app.pager.Navigation
import app.state2.RootState
import com.misavo.models.config.SiteMisc
import com.misavo.models.returns.ReturnableOrder
import com.misavo.screens.account.returns.CreateReturnSelectOrderViewModel
import com.misavo.screens.account.returns.NewReturn
import screens.shop.ProductList
import kotlin.Pair

            1 -> {
                val order = scope as ReturnableOrder
                // isOversize is nullable; null counts as not oversize.
                val isOversize = order.isOversize == true
                val vm = data as CreateReturnSelectOrderViewModel
                
                // Oversize orders open the contact page from the site config instead of starting a
                // return.
                if (isOversize) {
                    val misc: SiteMisc = vm.confState.state.config.site.misc
                    Navigation.navigator.push(
                        ContactsPage(Pair(misc.contactTitle, misc.contactUrl)), 
                        null
                    )
                } else {
                    // Logic for regular return order
                    val state = NewReturn.ReturnState.ReturnOrderState(order)
                    (subData as DefaultScreenState).invoke(state)
                }
            }
            else -> {
                // Any code other than 0 or 1 lands here. Without a current configuration the tap
                // does nothing.
                val conf = (ServiceLocator.getRootState() as RootState).currentConf()
                if (conf != null) {
                    val category = data as SaleCategory
                    val entry = subData as SaleEntry
                    val detailVM = ProductList(conf, category.title, path = category.path, entry = entry)
                    (scope as ProductList).push(detailVM)
                }
            }
