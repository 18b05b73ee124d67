// The branches of ClickDispatcher's when(kind) that were moved out of it, as they stood: kinds 1, 2, else.
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into ClickDispatcher once what they name exists. Left out of the build (left-out.txt).
package app.ui.actions2

import android.net.Uri
import androidx.appcompat.app.AlertDialog
import app.dropin.internal.NegativeButtonListener
import app.dropin.internal.PositiveButtonListener
import com.adyen.checkout.dropin.internal.ui.q_2
import com.lansano.otpublishers.headless.UI.DataModels.i_2
import com.lansano.otpublishers.headless.UI.adapter.D_2
import customtab.CustomTabLauncher
import header.HeaderModel
import instructions.InstructionsView
import logging.LogLevel
import logging.Logger2

            1 -> {
                val instructionsView = action1 as InstructionsView
                val url = action2 as String
                val context = instructionsView.context
                val uri = Uri.parse(url)
                // A false result is only logged at error level; nothing else is tried.
                if (CustomTabLauncher.launchCustomTab(context, uri)) {
                    val level = LogLevel.DEBUG
                    // The level is checked first so the tag string is built only when the message
                    // will be logged.
                    if (Logger2.logger.shouldLog(level)) {
                        // Tag is "CO." followed by the simple outer class name without a "Kt" suffix
                        val name = InstructionsView::class.java.name
                        val outerName = name.substringBefore('$')
                        val simpleName = outerName.substringAfterLast('.', outerName)
                        // For "instructions.InstructionsView" this gives "CO.InstructionsView".
                        // The full name is used only when nothing follows the last dot.
                        val tag = "CO." + if (simpleName.length != 0) simpleName.removeSuffix("Kt") else name
                        Logger2.logger.log(level, tag, "Successfully opened instructions in custom tab", null)
                    }
                } else {
                    val level = LogLevel.ERROR
                    if (Logger2.logger.shouldLog(level)) {
                        val name = InstructionsView::class.java.name
                        val outerName = name.substringBefore('$')
                        val simpleName = outerName.substringAfterLast('.', outerName)
                        val tag = "CO." + if (simpleName.length != 0) simpleName.removeSuffix("Kt") else name
                        Logger2.logger.log(level, tag, "Couldn't open instructions in custom tab", null)
                    }
                }
            }
            2 -> {
                action1 as D_2.a_2
                action2 as i_2
                action1.y.invoke(action2.a)
            }
            else -> {
                val header = action2 as HeaderModel
                // A null fragment makes the click do nothing, and only header type 3 shows the
                // dialog.
                val fragment = action1 as q_2?
                if (fragment != null) {
                    if (header.type == 3) {
                        val builder = AlertDialog.Builder(fragment.requireContext())
                        builder.setTitle(2131886983)
                        builder.setMessage(2131886980)
                        builder.setNegativeButton(2131886981, NegativeButtonListener())
                            .setPositiveButton(2131886982, PositiveButtonListener(fragment, 0))
                            .show()
                    }
                }
            }
