// The members of AppCallbacks that were moved out of it, as they stood: the library callbacks R8 merged into it
// (its implements clause was: ListenerEvent, AnimationHelper.Listener, com.batch.android.g.a_2.a_3, TaskCallback, SearchBox.Creator, InputSpec.InsetsListener, ClientUrl, JsonParser.Reader, SettingsLoader.Callback).
// They name classes that are not in the tree; they go back once what they name exists. Left out of the build (left-out.txt).
package app;

import tracks.VisibilityListener;

import ui.ButtonsSpec;

import events.ListenerEvent;

import collections.InteractionHelper;
import collections.ListFactory;
import collections.UrlPathBuilder;

import measurement.MeasurementSession;
import app.measurement.TagClient;

import viewmodel.TextFieldState;
import viewmodel.ViewModelFactory;

import tasks.BasketInteractor;
import tasks.ClientUrl;
import tasks.TaskCallback;

import animation.AnimationHelper;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.JsonReader;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.U_2;
import androidx.lifecycle.ViewModelProvider;

import com.batch.android.Batch;

import shared.CartUrl;
import shared.MediaEntry;
import shared.SearchBox;

import cache.DescriptionSpec;
import cache.MetadataMap;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;

import util.BundleLists;
import util.InputSpec;
import util.MessageSink;
import util.Payload;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;

import forms.CardFormView;

import json.JsonParser;

import settings.SettingsLoader;

import analytics.EventSink;

import primitives.IntLists;

import selection.TrackChoice;

final class AppCallbacksMovedKinds {

    /**
     * The arguments reach bind in a different order: the id comes first, then the payload.
     */
    public static void dispatchBind(CardFormView c, Payload a, int id) {
        c.bind(id, a);
    }

    /**
     * The "exo_len" bytes are read as a big-endian long, the ByteBuffer default, so bytes 00 00 00
     * 00 00 00 00 10 give 16. A missing entry gives -1. An entry shorter than 8 bytes makes
     * getLong throw.
     */
    public static long readContentLength(DescriptionSpec a) {
        byte[] i = ((MetadataMap) a).values.get("exo_len");
        return i != null ? ByteBuffer.wrap(i).getLong() : -1L;
    }

    public static ButtonsSpec placeholderFlow() {
        FlowKt.noImpl();
        return new ButtonsSpec(0);
    }

    /**
     * The session is opened, begun and made ready in that order before the caller gets it.
     */
    public static MeasurementSession prepareSession(TagClient a) {
        MeasurementSession b = a.openSession();
        b.begin();
        b.ensureReady();
        return b;
    }

    /**
     * The view model is scoped to the fragment and built by the given factory, then looked up by
     * key and class.
     */
    public static U_2 createViewModel(androidx.fragment.app.Fragment b, ViewModelFactory a, String key, Class i) {
        return TextFieldState.get(new ViewModelProvider(b, a), key, i);
    }

    /**
     * The URL is set before the block runs, so the block can still change any part of the request,
     * including the URL.
     */
    public static HttpRequestBuilder buildRequest(String a, Function1 b) {
        HttpRequestBuilder k = new HttpRequestBuilder();
        HttpRequestKt.url(k, a);
        b.invoke(k);
        return k;
    }

    /**
     * The text sent is a followed by b, for example "ab" + "cd" gives "abcd". c goes in as the
     * first argument.
     */
    public static void submitMessage(String a, String b, String c) {
        MessageSink.submit(c, new StringBuilder(a).append(b).toString());
    }

    /**
     * The checks run in a fixed order, so a device reporting both the television and watch
     * features yields "tv". "embedded" is only possible on API 26 and later. A device with none of
     * these features gives an empty string.
     */
    @Override
    public String getDeviceType(Context c) {
        int i0 = Build.VERSION.SDK_INT;
        if (c.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        } else if (c.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        } else if (c.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        } else {
            return (i0 >= 26) && c.getPackageManager().hasSystemFeature("android.hardware.type.embedded")
                    ? "embedded"
                    : "";
        }
    }

    /**
     * The exception is ignored.
     */
    @Override
    public void onError(Exception e) {
    }

    @Override
    public Object read(JsonReader r) throws IOException {
        return JsonParser.parse(r);
    }

    /**
     * The animated value is cast to float, so an animator producing Integer values would throw
     * ClassCastException.
     */
    @Override
    public void onUpdate(ValueAnimator animator, View c) {
        c.setTranslationX((float) animator.getAnimatedValue());
    }

    /**
     * Keys are small integers written in base 36, so 0 to 4 become "0" to "4". Kind 12 reads a
     * nested bundle under "0", its parcelable list under "0" and its name under "1" (default ""),
     * and an int array under "1" of the outer bundle. Every other kind reads three longs and two
     * floats, and any missing key takes the large negative default written here.
     */
    @Override
    public SearchBox fromBundle(Bundle s) {
        switch (kind) {
            case 12:
                Bundle e = s.getBundle(Integer.toString(0, 36));
                e.getClass();
                ArrayList l0 = e.getParcelableArrayList(Integer.toString(0, 36));
                InteractionHelper ba;
                // A missing list becomes the empty builder, not null.
                if (l0 == null) {
                    ListFactory.Marker marker = ListFactory.MARKER;
                    ba = UrlPathBuilder.EMPTY;
                } else {
                    ba = BundleLists.fromBundleList(CartUrl.FROM_BUNDLE, l0);
                }
                String name = e.getString(Integer.toString(1, 36), "");
                VisibilityListener et = new VisibilityListener(name, (CartUrl[]) ba.toArray(new CartUrl[0]));
                int[] a1 = s.getIntArray(Integer.toString(1, 36));
                a1.getClass();
                // A zero-length array maps to the shared empty list. Otherwise the list is a view
                // over the whole array, from 0 to its length.
                List list = a1.length == 0 ? Collections.EMPTY_LIST : new IntLists.ArrayView(0, a1.length, a1);
                return new TrackChoice(et, list);
            default:
                return new MediaEntry.LiveSettings(s.getLong(Integer.toString(0, 36), -9223372036854775807L), s.getLong(Integer.toString(1, 36), -9223372036854775807L), s.getLong(Integer.toString(2, 36), -9223372036854775807L), s.getFloat(Integer.toString(3, 36), -3.4028235E38F), s.getFloat(Integer.toString(4, 36), -3.4028235E38F));
        }
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", e);
    }

    @Override
    public String get() {
        // Kind 8 returns Batch's session ID; every other kind takes the b_2.f() value.
        switch (kind) {
            case 8:
                return Batch.getSessionID();
            default:
                return com.batch.android.g.b_2.f();
        }
    }

    /**
     * The result is 403 for any argument.
     */
    @Override
    public Object evaluate(BasketInteractor g) {
        return 403;
    }

    /**
     * The cast throws for a non-EventSink argument. Both branches only null-check the sink, so
     * kind makes no difference here.
     */
    @Override
    public void invoke(Object listener) {
        EventSink sink = (EventSink) listener;
        switch (kind) {
            case 15:
                sink.getClass();
                break;
            default:
                sink.getClass();
                break;
        }
    }

    /**
     * Sets kind 16; neither argument is stored.
     */
    public AppCallbacks(EventSink.EventInfo eventInfo, long value) {
        this.kind = 16;
    }

    /**
     * Sets kind 15; neither argument is stored.
     */
    public AppCallbacks(EventSink.EventInfo eventInfo, Exception error) {
        this.kind = 15;
    }
}
