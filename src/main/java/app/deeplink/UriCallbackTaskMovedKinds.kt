// The branches of UriCallbackTask's when(kind) that were moved out of it, as they stood: kinds 1, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22.
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into UriCallbackTask once what they name exists. Left out of the build (left-out.txt).
package app.deeplink

import Sd.A_2
import account.AddressesLoadCoroutine
import account.AddressesModel
import account.OrderModel
import account.SettingsModel
import app.Services
import callbacks.CallbackTask
import checkout.ApplyPromoCodeCoroutine
import checkout.CheckoutModel
import checkout.PackagingModel
import checkout.PromoCodesModel
import com.misavo.screens.account.returns.CreateReturnScreen
import com.misavo.screens.account.returns.NewReturn
import dialogs.Dialogs
import ecard.ECardInfoModel
import ecard.ECardOptionsModel
import giving.GivingModel
import io.ktor.client.request.forms.FormDslKt
import io.ktor.http.Url
import io.ktor.http.content.PartData
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import kotlin.text.r_2
import login.LoginModel
import main.ActionItem
import main.DynamicTabModel
import navigation.Navigation
import navigation.ScreenScope
import optin.OptinModel
import predicates.PredicateTask
import product.ProductModel
import product.ProductSheetModel
import app.returns2.ReturnDetailModel
import store.BasketManager
import store.BasketState
import wishlist.WishlistModel

            /**
             * Kind 1 selects the target tab through DynamicTabModel's own select. Like most
             * branches here, it yields Unit, so the caller gets no value back.
             */
            1 -> {
                DynamicTabModel.select(target as DynamicTabModel)
                Unit
            }
            /**
             * Kind 3 opens the return-creation screen for the target's order with a new, empty
             * draft. The screen is pushed onto the app-wide navigator with a null second argument.
             */
            3 -> {
                val navigator = Navigation.navigator
                val order = (target as OrderModel).order
                val draft = NewReturn.Draft()
                navigator.push(CreateReturnScreen(order, draft), null)
                Unit
            }
            /**
             * Kind 4 starts the addresses load on the model's scope. The launch has the same form
             * as kind 20's promo-code launch, trailing argument included.
             */
            4 -> {
                val model = target as AddressesModel
                ScreenScope.launchDefault(model, null, null, AddressesLoadCoroutine(model, null), 15)
                Unit
            }
            /**
             * Kind 5 only asks for confirmation on the settings model's dialog host. The answer
             * goes to CallbackTask kind 5 with the same model, and this branch changes nothing
             * else.
             */
            5 -> {
                val model = target as SettingsModel
                val message = Services.texts.confirmationMessage()
                val callback = CallbackTask(5, model)
                Dialogs.confirm(model.dialogHost, message, callback)
                Unit
            }
            /**
             * Kinds 6, 8, 11 and 19 each only dismiss their target model, with a null argument.
             */
            6 -> {
                (target as WishlistModel).dismiss(null)
                Unit
            }
            /**
             * Kind 7 reloads the return-creation screen in place.
             */
            7 -> {
                (target as CreateReturnScreen).refresh()
                Unit
            }
            8 -> {
                (target as ReturnDetailModel).dismiss(null)
                Unit
            }
            /**
             * Kinds 9 and 10 set the expanded flag: kind 9 collapses the product model and kind 10
             * expands the product sheet.
             */
            9 -> {
                (target as ProductModel).setExpanded(false)
                Unit
            }
            10 -> {
                (target as ProductSheetModel).setExpanded(true)
                Unit
            }
            11 -> {
                (target as LoginModel).dismiss(null)
                Unit
            }
            /**
             * Kind 12 dismisses the opt-in model before it runs onDone, so onDone runs after the
             * dismissal. UriFactoryTask kind 15 follows the same order.
             */
            12 -> {
                val model = target as OptinModel
                model.dismiss(null)
                model.onDone.invoke()
                Unit
            }
            /**
             * Kind 13 closes the e-card info model.
             */
            13 -> {
                (target as ECardInfoModel).close()
                Unit
            }
            /**
             * Kind 14 passes the negation of the current enabled setting. Two runs in a row
             * therefore restore the starting value.
             */
            14 -> {
                val model = target as ECardOptionsModel
                model.setEnabled(!model.settings.isEnabled())
                Unit
            }
            /**
             * Kinds 15, 16 and 17 hand the target to a single call and return that call's result
             * instead of Unit.
             */
            15 -> FormDslKt.h(target as Jf.q_2)
            16 -> Url.c(target as Url)
            17 -> PartData.a(target as PartData)
            /**
             * Kind 18 submits the checkout.
             */
            18 -> {
                (target as CheckoutModel).submit()
                Unit
            }
            19 -> {
                (target as PackagingModel).dismiss(null)
                Unit
            }
            /**
             * Kind 20 applies the promo code the model has selected. When no code is selected
             * (null), nothing is launched and the branch still yields Unit.
             */
            20 -> {
                val model = target as PromoCodesModel
                val code = model.selectedCode
                if (code != null) {
                    ScreenScope.launchDefault(model, null, null, ApplyPromoCodeCoroutine(model, code, null), 15)
                }
                Unit
            }
            /**
             * Kind 21 returns a list of roots built from the target's class loader. Directory
             * roots, found under the empty resource name, come first; jar roots, found through
             * each jar's manifest, follow.
             */
            21 -> {
                // Collects the class path roots: plain directories and jar files opened as zip file systems.
                val resources = target as ng.f_2
                val classLoader = resources.b
                // Collections.list copies the enumeration into a list before the loop. Only URLs
                // with the file protocol become roots below.
                val directories = Collections.list(classLoader.getResources(""))
                val fileSystem = resources.c
                val fileRoots = ArrayList<Pair<*, *>>()
                for (url in directories) {
                    // A URL that does not use the file protocol gives no root in this pass; jar
                    // archives are picked up by the manifest pass that follows.
                    val root = if (url.protocol != "file") {
                        null
                    } else {
                        // Each kept directory is paired with the target's file system. The URL is
                        // first turned back into a local File through its URI.
                        Pair(fileSystem, mg.B_2.a_2.b(File(url.toURI())))
                    }
                    if (root != null) {
                        fileRoots.add(root)
                    }
                }
                // Manifests are found by their resource URLs. Only URLs starting with jar:file:
                // and containing a "!" are read as archives; any other manifest URL adds nothing.
                val manifests = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))
                val jarRoots = ArrayList<Pair<*, *>>()
                for (url in manifests) {
                    val text = url.toString()
                    var root: Pair<*, *>? = null
                    if (text.startsWith("jar:file:")) {
                        val separator = r_2.H(0, 6, text, "!")
                        if (separator != -1) {
                            // With separator at the "!", substring(4, separator) drops the "jar:"
                            // prefix and the entry path, leaving the archive's file URI. For
                            // example, "jar:file:/libs/a.jar!/META-INF/MANIFEST.MF" becomes
                            // "file:/libs/a.jar".
                            val zipPath = mg.B_2.a_2.b(File(URI.create(text.substring(4, separator))))
                            // Only central directory entries for which PredicateTask kind 27
                            // returns true are kept in the archive's index.
                            val predicate = PredicateTask(27)
                            val fileHandle = fileSystem.h(zipPath)
                            val zipFileSystem = try {
                                // The end of central directory record is at least 22 bytes long,
                                // so a shorter file is rejected. The scan starts where a record
                                // with an empty comment would begin: for a 1000-byte file, at
                                // offset 978.
                                var scanOffset = fileHandle.o() - 22
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + fileHandle.o())
                                }
                                // The archive comment is at most 65535 bytes, which bounds how far
                                // back the signature can lie. stopOffset is clamped at 0, so a
                                // 1000-byte file is scanned from 978 down to 0.
                                val stopOffset = Math.max(scanOffset - 65536L, 0L)
                                lateinit var record: ng.e_2
                                var commentByteCount = 0
                                // Scans backwards for the end of central directory record.
                                while (true) {
                                    val source = mg.x_2.b(fileHandle.q(scanOffset))
                                    try {
                                        // At each offset one candidate is read. If the signature
                                        // does not match, the source is closed in finally and the
                                        // scan steps back one byte.
                                        if (source.g() == 101010256) {
                                            // The 16-bit fields are masked with 0xffff so they are
                                            // read as unsigned; counts above 32767 stay positive.
                                            val diskNumber = source.i().toInt() and 0xffff
                                            val diskWithCentralDir = source.i().toInt() and 0xffff
                                            val entryCount = (source.i().toInt() and 0xffff).toLong()
                                            // Archives spanning several disks are refused. Both
                                            // disk numbers must be 0, and this disk's entry count
                                            // must equal the total.
                                            if (entryCount != (source.i().toInt() and 0xffff).toLong() || diskNumber != 0 || diskWithCentralDir != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // Skips the 4-byte central directory size, which is
                                            // not used.
                                            source.skip(4L)
                                            // The 32-bit offset is masked into a Long, so offsets
                                            // past 2 GiB stay positive.
                                            val centralDirectoryOffset = source.g().toLong() and 0xffffffffL
                                            commentByteCount = source.i().toInt() and 0xffff
                                            record = ng.e_2(commentByteCount, entryCount, centralDirectoryOffset)
                                            source.o(commentByteCount)
                                            break
                                        }
                                    } finally {
                                        source.close()
                                    }
                                    scanOffset--
                                    if (scanOffset < stopOffset) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                }
                                // A zip64 locator, if present, replaces the record.
                                val locatorOffset = scanOffset - 20
                                // The zip64 locator would sit 20 bytes before the end record. It
                                // is looked for only when that offset is above 0. A signature that
                                // does not match leaves the 32-bit record in force.
                                if (locatorOffset > 0L) {
                                    mg.x_2.b(fileHandle.q(locatorOffset)).use { locator ->
                                        if (locator.g() == 117853008) {
                                            val diskWithZip64Record = locator.g()
                                            val zip64RecordOffset = locator.h()
                                            // The locator must describe a single-disk archive: a
                                            // disk count of 1, and the zip64 record on disk 0.
                                            // Anything else is refused as spanned.
                                            if (locator.g() != 1 || diskWithZip64Record != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            mg.x_2.b(fileHandle.q(zip64RecordOffset)).use { zip64 ->
                                                val signature = zip64.g()
                                                // Any signature other than the zip64 end record's
                                                // marks the archive as corrupt. The error reports
                                                // both the expected and the found values.
                                                if (signature != 101075792) {
                                                    throw IOException(
                                                        "bad zip: expected " + ng.i_2.b(101075792) + " but was " + ng.i_2.b(signature)
                                                    )
                                                }
                                                // Skips the 8-byte record size and the two 2-byte
                                                // version fields.
                                                zip64.skip(12L)
                                                val diskNumber = zip64.g()
                                                val diskWithCentralDir = zip64.g()
                                                val entryCount = zip64.h()
                                                // The spanned-archive rule is checked again, this
                                                // time on the 64-bit counts.
                                                if (entryCount != zip64.h() || diskNumber != 0 || diskWithCentralDir != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                // Skips the 8-byte central directory size.
                                                zip64.skip(8L)
                                                val centralDirectoryOffset = zip64.h()
                                                // The zip64 values replace the count and offset,
                                                // while the comment length read from the 32-bit
                                                // record is kept.
                                                record = ng.e_2(commentByteCount, entryCount, centralDirectoryOffset)
                                            }
                                        }
                                    }
                                }
                                // Exactly record.a entries are read, starting at the central
                                // directory offset. Entries the predicate rejects are still read
                                // past, but they are not kept.
                                val entries = ArrayList<ng.g_2>()
                                mg.x_2.b(fileHandle.q(record.b)).use { directory ->
                                    val entryCount = record.a
                                    var index = 0L
                                    while (index < entryCount) {
                                        val entry = ng.i_2.c(directory)
                                        // An entry whose local header would lie at or after the
                                        // central directory makes the whole archive invalid, and
                                        // the read fails.
                                        if (entry.h >= record.b) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        if (predicate.invoke(entry) as Boolean) {
                                            entries.add(entry)
                                        }
                                        index++
                                    }
                                }
                                // The new file system is the try's value. It covers the archive
                                // path, the outer file system and the kept entries.
                                mg.N_2(zipPath, fileSystem, ng.i_2.a(entries))
                            } catch (e: Throwable) {
                                // On any failure the handle is closed before the error is
                                // rethrown. A failure while closing is attached to the first error
                                // as suppressed, so the first error is the one that propagates.
                                try {
                                    fileHandle.close()
                                } catch (closeError: Throwable) {
                                    e.addSuppressed(closeError)
                                }
                                throw e
                            }
                            // A failure to close after a successful read is ignored.
                            try {
                                // The handle is needed only while the index is read, so it is
                                // closed on success as well.
                                fileHandle.close()
                            } catch (ignored: Throwable) {
                            }
                            // A jar root pairs the new zip file system with a fixed second
                            // element, whereas a directory root's second element is built from the
                            // directory itself.
                            root = Pair(zipFileSystem, ng.f_2.e)
                        }
                    }
                    if (root != null) {
                        jarRoots.add(root)
                    }
                }
                // The result keeps directory roots before jar roots. An unreadable archive throws
                // and ends the whole branch; it is not skipped.
                fileRoots + jarRoots
            }
            /**
             * Kind 22 opens a fixed page through the giving model's link opener.
             */
            22 -> {
                (target as GivingModel).linkOpener.openUrl("https://www.giving.example/")
                Unit
            }
