// The branches of ActionRunnable's when(kind) that were moved out of it, as they stood: kinds 0, 1, 2, 3, 5, 6, 7, 8, 9, 10.
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into ActionRunnable once what they name exists. Left out of the build (left-out.txt).
package app.listeners

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.animation.AnimatorPair
import app.cash.paykit.core.utils.ThreadPurpose
import app.compat.CallbacksRemover
import app.compat.RecreateHelper
import app.compat.RecreatingTokenSetter
import app.main.MessagingHost
import app.paykit.PayKitSession
import app.paykit.network.NetworkResult
import app.paykit.state.PayKitState
import app.paykit.threads.ThreadErrorFallback
import app.paykit.threads.ThreadStarter
import app.refresh.RefreshTask
import com.google.android.material.search.SearchView
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.E_2
import com.lansano.otpublishers.headless.UI.TVUI.fragments.u_2

            0 -> {
                val searchView = target as SearchView
                val editText = searchView.j
                editText.clearFocus()
                val focusTarget = searchView.t
                focusTarget?.requestFocus()
                if (searchView.z) {
                    val controller = ViewCompat.getWindowInsetsController(editText)
                    if (controller != null) {
                        controller.hide(WindowInsetsCompat.Type.ime())
                        return
                    }
                }
                val inputMethodManager = editText.context.getSystemService(InputMethodManager::class.java)
                inputMethodManager?.hideSoftInputFromWindow(editText.windowToken, 0)
            }
            1 -> (target as RefreshTask).perform()
            2 -> {
                val activity = target as Activity
                if (!activity.isFinishing) {
                    val sdkInt = Build.VERSION.SDK_INT
                    if (sdkInt >= 28) {
                        activity.recreate()
                    } else {
                        val needsRelaunch = sdkInt == 26 || sdkInt == 27
                        val relaunchMethod = RecreateHelper.relaunchMethod
                        if ((!needsRelaunch || relaunchMethod != null) &&
                            (RecreateHelper.stopActivityMethod != null || RecreateHelper.stopActivityMethodCompat != null)
                        ) {
                            try {
                                val token = RecreateHelper.tokenField.get(activity)
                                if (token != null) {
                                    val activityThread = RecreateHelper.mainThreadField.get(activity)
                                    if (activityThread != null) {
                                        val application = activity.application
                                        val callbacks = RecreateHelper.LifecycleCallbacks(activity)
                                        // Callbacks are registered before the relaunch and handed
                                        // the token on the main handler; their removal is posted
                                        // in finally, so it happens even if the relaunch throws.
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        val handler = RecreateHelper.mainHandler
                                        handler.post(RecreatingTokenSetter(callbacks, token))
                                        try {
                                            if (needsRelaunch) {
                                                // Reflection requires these ten arguments to match
                                                // the reflected method's parameter list.
                                                relaunchMethod!!.invoke(
                                                    activityThread, token, null, null, 0, false, null, null, false, false
                                                )
                                            } else {
                                                activity.recreate()
                                            }
                                        } finally {
                                            handler.post(CallbacksRemover(application, callbacks))
                                        }
                                        return
                                    }
                                }
                            } catch (e: Throwable) {
                                // reflection failed; fall back to a plain recreate below
                            }
                        }
                        // Reached when the reflective path is unavailable, the token or activity
                        // thread is null, or reflection threw.
                        activity.recreate()
                    }
                }
            }
            3 -> (target as TextInputLayout).d.requestLayout()
            5 -> com.batch.android.m0.m_2.y(target as Context)
            6 -> {
                val queue = target as E_2
                // Rewrites the whole list as one string, each item followed by queue.c; items a
                // and b with "," give "a,b,". commit() writes synchronously while the lock is
                // held.
                synchronized(queue.d) {
                    val editor = queue.a.edit()
                    val key = queue.b
                    val builder = StringBuilder()
                    for (item in queue.d) {
                        builder.append(item)
                        builder.append(queue.c)
                    }
                    editor.putString(key, builder.toString()).commit()
                    return
                }
            }
            7 -> {
                val fragment = target as u_2
                val adapter = fragment.q0
                // Without an adapter nothing changes, including fragment.x0.
                if (adapter != null) {
                    adapter.g()
                    fragment.x0 = 2
                }
            }
            8 -> {
                val fragment = target as com.lansano.otpublishers.headless.UI.fragment.u_2
                val binding = fragment.A!!
                binding.b.j.setQuery(
                    (fragment.B.value as com.lansano.otpublishers.headless.UI.viewmodel.b_2).k,
                    true
                )
            }
            9 -> (target as AnimatorPair).firstAnimator.start()
            10 -> {
                val presenter = (target as Toolbar).M
                val item = presenter?.b
                if (item != null) {
                    item.collapseActionView()
                }
            }

// Other parts of the class that were taken out with those kinds, as they stood:
            // API 28 and above recreate directly. Below that, a reflective path runs when the
            // needed methods were found: API 26 and 27 relaunch through relaunchMethod on the
            // activity thread, other versions call recreate() with lifecycle callbacks registered
            // around it.

                // Polls approval: a failure sets Failed, "APPROVED" sets Approved, "PENDING" waits
                // 500 ms and starts a new thread running this same branch (kind 11), anything
                // else, including a null response, sets Declined.
                val session = target as PayKitSession
                val network = session.network
                // customerResponseData must be set before polling; the assertion throws otherwise.
                val customer = session.customerResponseData!!
                val result = network.retrieveCustomer(session.clientId, customer.d)

                    val updated = (result as NetworkResult.Success).data.a
                    session.customerResponseData = updated
                    if (updated?.g == "APPROVED") {
                        session.setState(PayKitState.Approved(session.customerResponseData!!))
                    } else if (session.customerResponseData?.g == "PENDING") {
                        // still pending: wait and poll the approval status again on a new thread

                        val purpose = ThreadPurpose.CHECK_APPROVAL_STATUS
                        // Polling repeats while the status stays PENDING, one new thread per
                        // round, 500 ms apart.
                        val thread = session.threadManager.createThread(purpose, ActionRunnable(11, session))
                        ThreadStarter.start(
                            thread,
                            "Could not start checkForApprovalThread.",
                            session.logger,
                            ThreadErrorFallback
                        )

