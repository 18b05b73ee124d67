// The branches of LambdaDispatcher's when(kind) that were moved out of it, as they stood: kinds 0 (a URL block, VisibilityListener, in no file), 1, 3, 11, 14, 26 and the else branch (the yes/no toggle of a ChoiceToggleHolder); and (s4: no caller passes them) 9, 10, 21, 25, 27.; (s4, 07:20: they name classes standing nowhere: io.buffers.ListLoaderFactory and app.links.LinkKind, app.account.ShareUiState) 12, 18 (s8: kind 8 is back in LambdaDispatcher; s10: kind 22, the DHL pick-up day's slots, is back).
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into LambdaDispatcher once what they name exists. Left out of the build (left-out.txt).
package app.dispatch2

import app.account.ShareUiState
import io.buffers.ListLoaderFactory
import app.links.LinkKind
import com.misavo.screens.account.returns.SubmitReturnTask
import app.returns2.ContactLinksState
import android.app.ActivityManager
import app.pager.ActivityHolder
import app.account.MyInvitationsScreen
import app.components.ChoiceToggleHolder
import app.forms.choice.ChoiceRunnable
import app.returns2.ReturnOrderSection
import app.screens.WebPageFragment
import app.screens.WebViewScreen
import com.misavo.models.notifications.NotificationEntity
import io.ktor.client.request.HttpRequestBuilder

            /**
             * Kind 1: the first task in the ActivityManager's appTasks is finished and removed. A
             * null service or an empty task list leaves everything as it is.
             */
            1 -> {
                p as Unit
                val systemService: ActivityManager? =
                    (target as ActivityHolder).activity.getSystemService(
                        "activity"
                    ) as ActivityManager?
                var tasks: List<ActivityManager.AppTask>? = null
                if (systemService != null) {
                    tasks = systemService.appTasks
                }
                if (tasks != null && !tasks.isEmpty()) {
                    tasks[0].finishAndRemoveTask()
                }
                return Unit
            }

            /**
             * Kind 3: the selection is applied by a ChoiceRunnable posted to the holder's view. It
             * therefore runs from the view's message queue after the current callback returns, not
             * inside it.
             */
            3 -> {
                var isSelected: Boolean = p as Boolean
                var autoCompleteViewHolder: ChoiceAdapterHolder = target as ChoiceAdapterHolder
                val choiceRunnable: ChoiceRunnable = ChoiceRunnable(
                    autoCompleteViewHolder,
                    isSelected
                )
                autoCompleteViewHolder.view.post(choiceRunnable)
                return Unit
            }

            /**
             * Kind 11: the web page's log request reaches the web screen's logEvent with the
             * event's log text.
             */
            11 -> {
                var data1: WebPageFragment.FirebaseLogEvent =
                    p as WebPageFragment.FirebaseLogEvent
                var webViewScreen: WebViewScreen = target as WebViewScreen
                webViewScreen.logEvent(data1.log)
                return Unit
            }

            /**
             * Kind 14: each value is the enabled flag of the first entry for one brand in one
             * channel list. A missing list, or no entry for that brand, gives null. E-mail is read
             * for four brands, and SMS and letter for one brand each.
             */
            14 -> {
                var notification: NotificationEntity = p as NotificationEntity
                val smsMain: Boolean? = notification.sms?.firstOrNull {
                    it.brand == NotificationEntity.BrandNotification.Brand.MISAVO
                }?.enabled
                val letterMain: Boolean? = notification.letter?.firstOrNull {
                    it.brand == NotificationEntity.BrandNotification.Brand.MISAVO
                }?.enabled
                val emailMain: Boolean? = notification.email?.firstOrNull {
                    it.brand == NotificationEntity.BrandNotification.Brand.MISAVO
                }?.enabled
                val emailKids: Boolean? = notification.email?.firstOrNull {
                    it.brand == NotificationEntity.BrandNotification.Brand.PETIT_MISAVO
                }?.enabled
                val emailCollective: Boolean? = notification.email?.firstOrNull {
                    it.brand == NotificationEntity.BrandNotification.Brand.LES_COMPOSANTES
                }?.enabled
                val emailMen: Boolean? = notification.email?.firstOrNull {
                    it.brand == NotificationEntity.BrandNotification.Brand.OCTOBRE
                }?.enabled
                // Global switch: unknown when no channel is known, on when any channel is on.
                var filteredOrNull: Boolean? = null
                // The global value stays null only when all six are null. Otherwise it is true if
                // any one is true. For example, one e-mail brand true and the rest false or null
                // gives true, while all false gives false.
                if (emailMain != null || emailKids != null || emailCollective != null || smsMain != null || emailMen != null || letterMain != null) {
                    filteredOrNull = emailMain == true || emailKids == true || emailCollective == true ||
                        smsMain == true || emailMen == true || letterMain == true
                }
                // The arguments follow InvitationConfig's constructor order: global, main e-mail,
                // letter, kids e-mail, collective e-mail, SMS, men e-mail. Keep them in step with
                // that constructor.
                var config: MyInvitationsScreen.InvitationConfig = MyInvitationsScreen.InvitationConfig(
                    filteredOrNull,
                    emailMain,
                    letterMain,
                    emailKids,
                    emailCollective,
                    smsMain,
                    emailMen
                )
                var i: MyInvitationsScreen = target as MyInvitationsScreen
                // The loaded config is stored first, then all seven toggles take their values.
                // updateButtonState runs last, once every toggle holds the loaded state.
                i.savedConfig = config
                i.globalToggle.setValue(filteredOrNull)
                i.smsToggle.setValue(smsMain)
                i.menToggle.setValue(emailMen)
                i.letterToggle.setValue(letterMain)
                i.emailToggle.setValue(emailMain)
                i.kidsToggle.setValue(emailKids)
                i.collectiveToggle.setValue(emailCollective)
                i.updateButtonState()
                return Unit
            }

            /**
             * Kind 26: the span scope gets the order-number label formatted with the section's
             * order reference.
             */
            26 -> {
                var spanScope1: SpannedBuilder.SpanScope = p as SpannedBuilder.SpanScope
                spanScope1.append(
                    StringFormat.format(ServiceLocator.accountService.orderNumberLabel(), (target as ReturnOrderSection).order.reference)
                )
                return Unit
            }

            else -> {
                // Default branch: "yes" is checked only for true and "no" only for false, so null
                // leaves both unchecked.
                var data7: Boolean? = p as Boolean?
                val binding = (target as ChoiceToggleHolder).binding
                binding.radioYes.setChecked(data7 != null && data7)
                val b: Boolean = if (data7 != null) !data7 else false
                binding.radioNo.setChecked(b)
                return Unit
            }

            /**
             * Kind 0: the request builder's URL comes from a VisibilityListener built with kind 0
             * and the endpoint string held as the target.
             */
            0 -> {
                val builder = p as HttpRequestBuilder
                var endPoint1: String = target as String
                builder.url(VisibilityListener(0, endPoint1))
                return Unit
            }

            /**
             * Kind 9: the event's URL is opened outside the app by the e-shop web screen.
             */
            9 -> {
                var data: HomeScreen.OpenExternalNavigatorData =
                    p as HomeScreen.OpenExternalNavigatorData
                var eShopWebScreen: EShopWebScreen = target as EShopWebScreen
                eShopWebScreen.openExternal(data.url)
                return Unit
            }

            /**
             * Kind 10: the string argument is only cast, never read. The payment token state is
             * cleared before refresh, so the refresh runs with no token stored.
             */
            10 -> {
                p as String
                var checkoutVM: CheckoutViewModel = target as CheckoutViewModel
                checkoutVM.payment.tokenState.clear()
                checkoutVM.refresh()
                return Unit
            }

            /**
             * Kind 21: the view model first navigates with null. The submit task is then launched
             * on DefaultScreenState.instance with the return state, the connected config state,
             * the submitted state and its submitted return.
             */
            21 -> {
                var submittedState: NewReturn.ReturnState.ReturnOrderState.ReturnProductsState.ReturnRefundState.ReturnPickupState.ReturnSubmittedState =
                    p as NewReturn.ReturnState.ReturnOrderState.ReturnProductsState.ReturnRefundState.ReturnPickupState.ReturnSubmittedState
                var createReturnViewModel: CreateReturnViewModel =
                    target as CreateReturnViewModel
                createReturnViewModel.navigate(null)
                val scope = DefaultScreenState.instance
                val submittedReturn = submittedState.submittedReturn
                val initializer = LazyInitializer(12)
                val connectedConfState = createReturnViewModel.connectedConfState
                val returnState = createReturnViewModel.returnState
                scope.launch(
                    SubmitReturnTask(
                        returnState,
                        connectedConfState,
                        submittedState,
                        submittedReturn,
                        initializer
                    ),
                    null
                )
                return Unit
            }

            /**
             * Kind 25: the open-link event's content is not read; the view's link handler opens
             * its own link.
             */
            25 -> {
                p as ContactLinksState.OpenLink
                (target as ContactLinksView).linkHandler.open()
                return Unit
            }

            /**
             * Kind 27: the carousel's selection is cleared before onTap receives the tapped index.
             */
            27 -> {
                var data6: Int = p as Int
                var mediaCarouselController: MediaCarouselController = target as MediaCarouselController
                mediaCarouselController.select(null)
                mediaCarouselController.onTap.invoke(data6)
                return Unit
            }

            /**
             * Kind 18: a share event makes the delegate's share helper share; the event's content
             * is not read.
             */
            18 -> {
                p as ShareUiState.Share
                (target as ShareDelegate).shareHelper.share()
                return Unit
            }

