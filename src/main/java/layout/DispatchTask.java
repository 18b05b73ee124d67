/*
 * Runnable that switches on kind to choose both the type target is cast to and one action on it.
 * Kinds 0 to 9 each make a single call or a few field updates. Any other kind treats target as an
 * emoji font request: it fetches the font, builds a Typeface and a memory-mapped file, and reports
 * either the result or any Throwable back through the request's h, under lock d.
 */
package layout;

import app.dispatch.ActionDispatcher;
import emoji.FontMetadata;
import fonts.FontFetchResult;
import app.graphics.FontFileReader;
import graphics.TypefaceBuilder;
import graphics.TypefaceFactory;
import reflect.ReflectionCache;
import refresh.Refresher;
import scheduling.ScheduledJob;
import shared.AddressFormPresenter;
import tracing.TraceHelper;

import android.graphics.Typeface;
import android.os.Trace;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import com.appsflyer.AFLogger;
import com.appsflyer.internal.AFd1fSDK;
import com.appsflyer.internal.AFg1mSDK;
import com.appsflyer.internal.AFi1hSDK;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.material.bottomappbar.BottomAppBar;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;

public final class DispatchTask implements Runnable {

    public final int kind;
    public final Object target;

    public DispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // A target whose type does not match its kind fails with ClassCastException.
        switch (kind) {
            case (0):
                CalendarController.onNext((CalendarController) target);
                break;
            case (1):
                ((Refresher) target).refresh();
                break;
            case (2):
                ((DashMediaSource) target).A(false);
                break;
            case (3):
                // Clears a, b and d, cancels callback e, and posts f after 500 ms; c is set once f
                // is posted, so running this again while c is true does not post f a second time.
                ContentLoadingProgressBar prg = (ContentLoadingProgressBar) target;
                prg.a = -1L;
                prg.d = false;
                prg.removeCallbacks(prg.e);
                prg.b = false;
                if (!prg.c) {
                    prg.postDelayed(prg.f, 500L);
                    prg.c = true;
                }
                break;
            case (5):
                AFLogger.c(((AFg1mSDK[]) target));
                break;
            case (4):
                ScheduledJob argument = (ScheduledJob) target;
                // getClass() throws NullPointerException on a null target before any dispatcher is
                // built.
                argument.getClass();
                // Wraps the job in an ActionDispatcher of kind 5 and runs it on the job's own
                // executor.
                ActionDispatcher runnable = new ActionDispatcher(5, argument);
                argument.executor.execute(runnable);
                break;
            case (6):
                AFd1fSDK.b((AFd1fSDK) target);
                break;
            case 7:
                AFi1hSDK.b((AFi1hSDK) target);
                break;
            case 8:
                ((AddressFormPresenter) target).update();
                break;
            case 9:
                int i = BottomAppBar.O0;
                ((View) target).requestLayout();
                break;
            default:
                // Reached by every kind outside 0 to 9.
                androidx.emoji2.text.e_2.b_2 request = (androidx.emoji2.text.e_2.b_2) target;
                // If h is null under lock d, the task returns without fetching anything.
                synchronized (request.d) {
                    if (request.h == null) {
                        return;
                    }
                }
                try {
                    FontFetchResult fontFetchResult = request.d();
                    int resultCode = fontFetchResult.resultCode;
                    if (resultCode == 2) {
                        // Only acquires and releases the lock.
                        synchronized (request.d) {
                        }
                    }
                    // Any nonzero code, 2 included, is thrown here and handled by the catch below,
                    // which reports it through h.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }

                    FontMetadata fontAndMap;
                    // Two trace sections are opened and each finally closes one, so the sections
                    // stay balanced even when building the typeface or mapping the file throws.
                    try {
                        Method method = ReflectionCache.cachedMethod;
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontFetchResult[] fonts = new FontFetchResult[]{fontFetchResult};
                        TypefaceBuilder builder = TypefaceFactory.impl;
                        TraceHelper.beginSection("TypefaceCompat.createFromFontInfo");
                        Typeface t;
                        try {
                            t = TypefaceFactory.impl.createFromFontInfo(request.a, fonts, 0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer b = FontFileReader.mapFile(request.a, fontFetchResult.uri);
                        // A null typeface or a null mapped buffer counts as failure and goes to
                        // the catch.
                        if (b == null || t == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        fontAndMap = FontMetadata.create(t, b);
                    } finally {
                        Method method2 = ReflectionCache.cachedMethod;
                        Trace.endSection();
                    }

                    // h is read again under d rather than reused from the early check, and the
                    // callback is skipped if it is now null.
                    synchronized (request.d) {
                        androidx.emoji2.text.c_2.g_2 k = request.h;
                        if (k != null) {
                            k.b(fontAndMap);
                        }
                    }

                    // b runs after the callback on both the success path and the failure path.
                    request.b();
                } catch (Throwable t) {
                    synchronized (request.d) {
                        androidx.emoji2.text.c_2.g_2 k = request.h;
                        if (k != null) {
                            k.a(t);
                        }
                    }
                    request.b();
                }
                break;
        }

    }
}
