// The members of ComponentFactory that were moved out of it, as they stood (its implements clause was: f_2.a_2, ga.d_2, p_2.a_2, j_2.a_2).
// They are library callbacks R8 merged into the class (minified names of no served package); ActionInvoker calls only its string helpers.
// They go back into ComponentFactory once what they name exists. Left out of the build (left-out.txt).
package app.details;

import J8.z_2;
import K7.K_2;
import K7.r_2;
import K7.u_2;
import W2.k_2;
import android.animation.ValueAnimator;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import ga.s_2;
import h7.N_2;
import h7.e0_2;
import h7.f_2;
import h7.n0_2;
import j8.p_2;
import java.util.HashMap;
import rg.t_2;
import x9.j_2;

/**
 * Static helpers that combine a hash, log an error, fill a map and write four strings, plus
 * callbacks for animation, resource release and bundle decoding; the method e picks its decoding
 * by the variant number.
 */
final class ComponentFactoryMovedKinds {

    /**
     * Adds the seed to the hash before multiplying: with hash 7, seed 3 and multiplier 31 the
     * result is (3 + 7) * 31 = 310. Int arithmetic wraps without error on overflow.
     */
    public static int combineHash(k_2 spec, int seed, int multiplier) {
        int hash = spec.hashCode();
        int sum = seed + hash;
        int result = sum * multiplier;
        return result;
    }

    /**
     * The builder starts out holding prefix and goes, with the exception, text and i, to z_2.c;
     * nothing is returned.
     */
    public static void logError(int i, Exception exception, String prefix, String text) {
        StringBuilder stringBuilder = new StringBuilder(prefix);
        z_2.c(exception, stringBuilder, text, i);
    }

    /**
     * Stores id and value together under key, replacing any earlier entry for that key. The map is
     * raw, so nothing checks the types of its keys or values.
     */
    public static void putEntry(int id, String value, HashMap map, String key) {
        eh.d_2 obj = new eh.d_2(id, value);
        map.put(key, obj);
    }

    /**
     * The strings reach writer.s in argument order, so swapping arguments changes the written
     * order.
     */
    public static void writeFour(t_2 writer, String first, String second, String third, String fourth) {
        writer.s(first);
        writer.s(second);
        writer.s(third);
        writer.s(fourth);
    }

    @Override
    public void invoke(Object object) {
        // Any object of another type throws ClassCastException here.
        i7.b_2 target = (i7.b_2) object;
        // Only a null check is left of this callback.
        target.getClass();
    }

    public void releaseResource(Object object) {
        K_2.b_2 holder = (K_2.b_2) object;
        // The cast fails for other types, and a null b field throws NullPointerException.
        holder.b.release();
    }

    @Override
    public Object b(s_2 container) {
        // The container is ignored; the result is whatever ExecutorsRegistrar.c supplies at the
        // moment of the call.
        return ExecutorsRegistrar.c.get();
    }

    @Override
    public void d(ValueAnimator valueAnimator, View view) {
        // The animated value must be a Float, or the cast throws. It sets both axes, so the view
        // scales evenly.
        Float scaleValue = (Float) valueAnimator.getAnimatedValue();
        view.setScaleX(scaleValue);
        view.setScaleY(scaleValue);
    }

    @Override
    public f_2 e(Bundle bundle) {
        // Bundle keys are field indices written in base 36.
        switch (this.variant) {
            // Text fields are read whether or not their key is present, so a missing one becomes
            // null. Int and boolean fields are set only when their key exists.
            case 6:
                N_2.a_2 builder = new N_2.a_2();
                builder.a = bundle.getCharSequence(Integer.toString(0, 36));
                builder.b = bundle.getCharSequence(Integer.toString(1, 36));
                builder.c = bundle.getCharSequence(Integer.toString(2, 36));
                builder.d = bundle.getCharSequence(Integer.toString(3, 36));
                builder.e = bundle.getCharSequence(Integer.toString(4, 36));
                builder.f = bundle.getCharSequence(Integer.toString(5, 36));
                builder.g = bundle.getCharSequence(Integer.toString(6, 36));
                // Keys from 10 up are letters in base 36: 10 is "a", 11 is "b", 29 is "t".
                byte[] artworkData = bundle.getByteArray(Integer.toString(10, 36));
                Integer artworkDataType = bundle.containsKey(Integer.toString(29, 36)) ? Integer.valueOf(bundle.getInt(Integer.toString(29, 36))) : null;
                // Cloning keeps the builder from sharing the bundle's array, and a null array
                // stays null.
                builder.j = artworkData == null ? null : (byte[]) artworkData.clone();
                builder.k = artworkDataType;
                builder.l = (Uri) bundle.getParcelable(Integer.toString(11, 36));
                builder.w = bundle.getCharSequence(Integer.toString(22, 36));
                builder.x = bundle.getCharSequence(Integer.toString(23, 36));
                builder.y = bundle.getCharSequence(Integer.toString(24, 36));
                builder.B = bundle.getCharSequence(Integer.toString(27, 36));
                builder.C = bundle.getCharSequence(Integer.toString(28, 36));
                builder.D = bundle.getCharSequence(Integer.toString(30, 36));
                // 1000 in base 36 is "rs", so this nested bundle sits under the key "rs".
                builder.E = bundle.getBundle(Integer.toString(1000, 36));

                // Keys 8 and 9 hold nested bundles decoded by e0_2.a.e. A key that is present but
                // maps to a null bundle leaves the field unset.
                if (bundle.containsKey(Integer.toString(8, 36))) {
                    Bundle bundleCopy = bundle.getBundle(Integer.toString(8, 36));
                    if (bundleCopy != null) {
                        builder.h = (e0_2) e0_2.a.e(bundleCopy);
                    }
                }

                if (bundle.containsKey(Integer.toString(9, 36))) {
                    Bundle bundleCopy = bundle.getBundle(Integer.toString(9, 36));
                    if (bundleCopy != null) {
                        builder.i = (e0_2) e0_2.a.e(bundleCopy);
                    }
                }

                // getInt returns 0 for a missing key, so without this check the builder's own
                // value would be overwritten with 0.
                if (bundle.containsKey(Integer.toString(12, 36))) {
                    builder.m = bundle.getInt(Integer.toString(12, 36));
                }

                if (bundle.containsKey(Integer.toString(13, 36))) {
                    builder.n = bundle.getInt(Integer.toString(13, 36));
                }

                if (bundle.containsKey(Integer.toString(14, 36))) {
                    builder.o = bundle.getInt(Integer.toString(14, 36));
                }

                if (bundle.containsKey(Integer.toString(15, 36))) {
                    builder.p = bundle.getBoolean(Integer.toString(15, 36));
                }

                if (bundle.containsKey(Integer.toString(16, 36))) {
                    builder.q = bundle.getInt(Integer.toString(16, 36));
                }

                if (bundle.containsKey(Integer.toString(17, 36))) {
                    builder.r = bundle.getInt(Integer.toString(17, 36));
                }

                if (bundle.containsKey(Integer.toString(18, 36))) {
                    builder.s = bundle.getInt(Integer.toString(18, 36));
                }

                if (bundle.containsKey(Integer.toString(19, 36))) {
                    builder.t = bundle.getInt(Integer.toString(19, 36));
                }

                if (bundle.containsKey(Integer.toString(20, 36))) {
                    builder.u = bundle.getInt(Integer.toString(20, 36));
                }

                if (bundle.containsKey(Integer.toString(21, 36))) {
                    builder.v = bundle.getInt(Integer.toString(21, 36));
                }

                if (bundle.containsKey(Integer.toString(25, 36))) {
                    builder.z = bundle.getInt(Integer.toString(25, 36));
                }

                if (bundle.containsKey(Integer.toString(26, 36))) {
                    builder.A = bundle.getInt(Integer.toString(26, 36));
                }

                f_2 metadata = new N_2(builder);
                return metadata;
            default:
                // Any variant other than 6 lands here. Missing keys fall back to 0,
                // -9223372036854775807L, 0L and false.
                int index = bundle.getInt(Integer.toString(0, 36), 0);
                long duration = bundle.getLong(Integer.toString(1, 36), -9223372036854775807L);
                long offset = bundle.getLong(Integer.toString(2, 36), 0L);
                boolean placeholder = bundle.getBoolean(Integer.toString(3, 36));
                Bundle stateBundle = bundle.getBundle(Integer.toString(4, 36));
                // Without a bundle under key "4" the state is the shared L7.a_2.f.
                L7.a_2 state = stateBundle != null ? (L7.a_2) L7.a_2.h.e(stateBundle) : L7.a_2.f;
                n0_2.b_2 entry = new n0_2.b_2();
                // The first two arguments are always null here, and the remaining values pass
                // through unchanged.
                entry.h(null, null, index, duration, offset, state, placeholder);
                return entry;
        }
    }

    /**
     * Fixing variant at 9 makes e take its default branch. The three arguments are not kept.
     */
    public ComponentFactory(i7.b_2.a_2 event, r_2 info, u_2 data) {
        this.variant = 9;
    }
}
