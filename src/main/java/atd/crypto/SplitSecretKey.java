/*
 * Holds a SecretKeySpec over a full byte array and also exposes its upper and lower halves as two
 * separate SecretKeySpec objects, built in the constructor under the two algorithms named by the
 * KeyAlgorithms argument. The static verifySigningCertificate reads an entry array from a Context
 * through a chain of reflective calls, parses each entry and compares derived values with two
 * expected objects, returning a four-slot array. Names for that chain come from decodePairs and
 * decodeBlocks, while decodePrimaryName and decodeSecondaryName build names of helper methods
 * loaded through DynamicClasses and cached in its methodCache under fixed integer keys.
 */
package atd.crypto;

import mixing.IntMixer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.cipher.BlockState;
import atd.cipher.PairCursor;
import atd.loader.DynamicClasses;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.security.Key;
import java.util.Arrays;
import java.util.Map;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Secret key whose encoded bytes are split into two halves, each exposed as its own key.
 */
public final class SplitSecretKey extends SecretKeySpec {
    /**
     * Byte deltas read by decodePrimaryName; the static initializer fills it through
     * initPrimaryNameTable, and verifySigningCertificate takes entry 22 as the seed it passes to
     * that decoder.
     */
    private static byte[] primaryNameTable = null;
    /**
     * Set to 174 together with the table by initPrimaryNameTable.
     */
    private static int primaryNameSeed = 0;
    private static byte[] secondaryNameTable = null;
    /**
     * Holds 191 after static initialization, so the masks in decodeBlocks give 191 & 5 = 5 and 191
     * & 7 = 7 as seeds for decodeSecondaryName.
     */
    private static int secondaryNameSeed;
    // Counters that drive the opaque branch predicates.
    private static int branchCounter;
    /**
     * Starts at 1 and is otherwise only assigned (branchCounter + k) % 128 with non-negative
     * operands, so it stays within 0..127; its parity selects branches in decodePairs and
     * decodeBlocks.
     */
    private static int branchSeed;
    /**
     * accessCounter and accessState are touched only by the two key getters, with each update
     * reduced modulo 128.
     */
    private static int accessCounter;
    private static int accessState;
    // Key words mixed into the pair decoding rounds.
    private static char keyWord0;
    private static char keyWord1;
    private static char keyWord2;
    private static char keyWord3;
    /**
     * Source of round keys for decodeBlocks, which passes each entry through a reflected
     * int-to-int helper and copies the results into a per-call array; rounds use indices 0 to 15
     * and the closing step uses 16 and 17, so 18 keys are needed per block.
     */
    private static int[] roundKeys;
    /**
     * Built from the upper half of the encoded bytes under the primary algorithm.
     */
    private final SecretKey primaryKey;
    /**
     * Built from the lower half of the encoded bytes under the secondary algorithm.
     */
    private final SecretKey secondaryKey;

    static {
        // secondaryNameSeed is zeroed first and then set to 191 inside initSecondaryNameTable;
        // reversing these two lines would leave it 0 and change every seed decodeBlocks derives
        // from it.
        secondaryNameSeed = 0;
        initSecondaryNameTable();
        branchCounter = 0;
        branchSeed = 1;
        // Fills primaryNameTable and primaryNameSeed before any name decoding can run.
        initPrimaryNameTable();
        accessCounter = 0;
        accessState = 1;
        // keyWord2 and keyWord0 are later XORed with a long and narrowed to char, so only that
        // long's low 16 bits, 0x0e84, affect the additive term; keyWord3 and keyWord1 are passed
        // unchanged as the fourth helper argument.
        keyWord0 = '\ue751';
        keyWord1 = '\u77d3';
        keyWord2 = '\u0d6c';
        keyWord3 = '\u910a';
        // decodeBlocks reads this array on every call but never assigns the field, so transformed
        // keys are rebuilt each time.
        roundKeys = new int[]{};
    }

    /**
     * The whole array stays this key's own encoded form under the primary algorithm, and the
     * halves split at length / 2 with integer division. For 32 bytes half is 16, so the primary
     * key gets bytes 16..31 and the secondary gets 0..15; for 33 bytes the odd byte goes to the
     * primary half (16..32). SecretKeySpec rejects a null or empty array with
     * IllegalArgumentException, so a 1-byte input passes super but fails on the empty lower half.
     */
    public SplitSecretKey(byte[] encoded, KeyAlgorithms algorithms) {
        super(encoded, algorithms.primaryAlgorithm());
        int length = encoded.length;
        int half = length / 2;
        // Arrays.copyOfRange returns new arrays, so later changes to encoded do not reach either
        // half.
        primaryKey = new SecretKeySpec(Arrays.copyOfRange(encoded, half, length), algorithms.primaryAlgorithm());
        secondaryKey = new SecretKeySpec(Arrays.copyOfRange(encoded, 0, half), algorithms.secondaryAlgorithm());
    }

    /**
     * Decodes a string stored as pairs of chars, each pair run through 16 rounds.
     */
    private static void decodePairs(String encoded, int outputLength, Object[] out) {
        // Each pair of input chars runs through 16 rounds; every round makes two calls to one
        // reflected four-int helper, the first producing a new second char from the first, the
        // second producing a new first char from that result. Finished pairs are written back at
        // the cursor position, the cursor is advanced by another reflected helper, and the result
        // is the first outputLength chars of the output. Anything thrown is unwrapped to its cause
        // when it has one and rethrown undeclared.
        try {
            Object chars;
            // A null input leaves chars null, so the input.length read below throws
            // NullPointerException, which reaches the caller through sneakyThrow.
            if (encoded != null) {
                int step = branchSeed + 35;
                branchCounter = step % 128;
                if (step % 2 != 0) {
                    encoded.toCharArray();
                    throw null;
                }
                chars = encoded.toCharArray();
            } else {
                chars = encoded;
            }
            char[] input = (char[]) chars;
            // The cursor is moved only by the reflected helper after each pair; output has
            // input.length slots and each pair fills slots index and index + 1.
            PairCursor cursor = new PairCursor();
            char[] output = new char[input.length];
            cursor.index = 0;
            char[] pair = new char[2];
            branchSeed = (branchCounter + 1) % 128;
            pairs: while (true) {
                int index = cursor.index;
                // The loop ends once the cursor has reached or passed the end of the input.
                if (index >= input.length) {
                    break;
                }
                int step = branchSeed + 115;
                branchCounter = step % 128;
                int parity = step % 2;
                // delta starts at 58224 and drops by 40503 each round, giving 17721 after one
                // round and -22782 after two, so each of the 16 rounds sees a different value.
                int delta = 58224;
                if (parity != 0) {
                    pair[0] = input[index];
                    pair[1] = input[index % 0];
                } else {
                    // index + 1 must lie inside the input; when the cursor stands on the last char
                    // this read throws ArrayIndexOutOfBoundsException.
                    pair[0] = input[index];
                    pair[1] = input[index + 1];
                }
                int round = 0;
                Throwable e;
                while (true) {
                    if (round < 16) {
                        char second = pair[1];
                        char first = pair[0];
                        // Java precedence makes this (first + delta) ^ ((first << 4) + keyTerm),
                        // because + binds tighter than ^; keyTerm is keyWord2 narrowed to char
                        // after the XOR.
                        int mixed = first + delta ^ (first << 4) + (char) (int) (keyWord2 ^ 0xd80357e90bdc0e84L);
                        // first is a char and therefore non-negative, so >>> 5 is a plain shift.
                        int shifted = first >>> 5;
                        char key = keyWord3;
                        Object[] args;
                        Map cache;
                        Object method;
                        try {
                            // Argument order is the other half, the mixed term, the shifted term
                            // and the key word; the helper declares four int parameters and its
                            // boxed result is cast to Character.
                            args = new Object[4];
                            args[3] = (int) key;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) second;
                            cache = DynamicClasses.methodCache;
                            // Both half-rounds look up key 59536824, so the helper is resolved
                            // once and then reused from the shared cache.
                            method = cache.get(59536824);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        Class<Integer> intType = int.class;
                        char result;
                        try {
                            if (method == null) {
                                // On a cache miss the class is loaded from three numbers, each a
                                // base constant plus or minus a platform value reduced to its
                                // sign; PointF.length(0, 0) is 0, so that term adds nothing.
                                int classId = 1745 - Drawable.resolveOpacity(0, 0);
                                float length = PointF.length(0.0F, 0.0F);
                                Class loaded = (Class) DynamicClasses.loadClass(classId,
                                        (char) (16682 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                        29 - View.combineMeasuredStates(0, 0));
                                byte nameSeed = (byte) 0;
                                byte nameOffset = (byte) nameSeed;
                                Object[] name = new Object[1];
                                // With seed and offset both 0, decodeSecondaryName computes last =
                                // 0 and emits a one-character name without reading its table.
                                decodeSecondaryName(nameSeed, nameOffset, (byte) nameOffset, name);
                                method = loaded.getMethod((String) name[0], intType, intType, intType, intType);
                                cache.put(59536824, method);
                            }
                            // A null receiver invokes the helper as a static method; an exception
                            // inside it arrives wrapped in InvocationTargetException and is
                            // unwrapped below.
                            result = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        // The new second char feeds the next half-round, which mixes it with
                        // keyWord0 and keyWord1 to replace the first char, so each round depends
                        // on both halves.
                        pair[1] = result;
                        char current = pair[0];
                        int mixedNext = result + delta ^ (result << 4) + (char) (int) (keyWord0 ^ 0xd80357e90bdc0e84L);
                        int shiftedNext = result >>> 5;
                        char nextKey = keyWord1;
                        char nextResult;
                        try {
                            Object[] nextArgs = new Object[4];
                            nextArgs[3] = (int) nextKey;
                            nextArgs[2] = shiftedNext;
                            nextArgs[1] = mixedNext;
                            nextArgs[0] = (int) current;
                            Object nextMethod = cache.get(59536824);
                            if (nextMethod == null) {
                                // Thread ids below 2^22 shift to 0, leaving the class numbers at
                                // 1745, 16682 and 29.
                                Class loaded = (Class) DynamicClasses.loadClass((android.os.Process.myTid()
                                        >> 22) + 1745, (char) ((android.os.Process.myTid() >> 22) + 16682),
                                        29 - (android.os.Process.myTid() >> 22));
                                byte nameSeed = (byte) 0;
                                byte nameOffset = (byte) nameSeed;
                                Object[] name = new Object[1];
                                decodeSecondaryName(nameSeed, nameOffset, (byte) nameOffset, name);
                                nextMethod = loaded.getMethod((String) name[0], intType, intType, intType, intType);
                                cache.put(59536824, nextMethod);
                            }
                            nextResult = (Character) ((Method) nextMethod).invoke(null, nextArgs);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        pair[0] = nextResult;
                        // Applied after both half-rounds, so the two calls in one round share the
                        // same delta.
                        delta -= 40503;
                        round++;
                        branchCounter = (branchSeed + 117) % 128;
                        continue;
                    }
                    // After 16 rounds the pair is stored at the positions it was read from.
                    int slot = cursor.index;
                    output[slot] = pair[0];
                    output[slot + 1] = pair[1];
                    try {
                        // The cursor fills both slots of a reflected two-Object helper; the loop
                        // ends only if that helper moves cursor.index forward.
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Map cache = DynamicClasses.methodCache;
                        Object method = cache.get(1312076635);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            float length = PointF.length(0.0F, 0.0F);
                            Class loaded = (Class) DynamicClasses.loadClass(1597
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 27824),
                                    (android.os.Process.myPid() >> 22) + 25);
                            // This helper's name seed is the secondary table's length, with an
                            // offset 4 lower.
                            byte nameSeed = (byte) secondaryNameTable.length;
                            byte nameOffset = (byte) (nameSeed - 4);
                            Object[] name = new Object[1];
                            decodeSecondaryName(nameSeed, nameOffset, (byte) nameOffset, name);
                            method = loaded.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(1312076635, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Returns to the outer loop to read the next pair at the updated cursor.
                        continue pairs;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                    break;
                }
                // Reflective failures carry the real exception as their cause; that cause is
                // thrown in place of the wrapper, and exceptions without a cause are rethrown as
                // they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // new String throws IndexOutOfBoundsException when outputLength exceeds the output
            // array, which has as many chars as the input.
            out[0] = new String(output, 0, outputLength);
        } catch (Throwable undeclared) {
            // sneakyThrow always throws, so this throw only satisfies flow analysis and the caller
            // sees the original throwable.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Decodes a string stored as 32-bit words, two words per 16-round block.
     */
    private static void decodeBlocks(int[] encoded, int outputLength, Object[] out) {
        // Each block is two 32-bit words split into high and low chars, run as a left/right pair
        // through 16 rounds keyed by a transformed copy of roundKeys, and written back as four
        // chars. Round keys first pass through a reflected int-to-int helper; each round XORs the
        // left word with a key, passes it through BlockState.substitute and lets a reflected
        // helper compute the new right word. The result is the first outputLength chars, each
        // input word yielding two.
        try {
            BlockState state = new BlockState();
            char[] block = new char[4];
            // Two chars per input word, matching the four chars written for each two-word block.
            char[] output = new char[encoded.length * 2];
            int[] keys = roundKeys;
            Class<Integer> intType = int.class;
            Throwable e;
            decode: {
                // The array built here decides the length of roundKeyCopy; the values copied into
                // it come from the second pass below.
                if (keys != null) {
                    branchCounter = (branchSeed + 55) % 128;
                    int length = keys.length;
                    int[] transformed = new int[length];
                    for (int k = 0; k < length; k++) {
                        branchSeed = (branchCounter + 43) % 128;
                        int value = keys[k];
                        int intValue;
                        try {
                            Object[] args = {value};
                            Map cache = DynamicClasses.methodCache;
                            Object method = cache.get(2050190164);
                            if (method == null) {
                                // On a cache miss, each platform value is reduced to -1, 0 or 1
                                // and added to or subtracted from a base constant to form the
                                // numbers passed to DynamicClasses.loadClass.
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class loaded = (Class) DynamicClasses.loadClass(1862
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                        + 1), (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 20);
                                // secondaryNameSeed is 191 after initialization, so the seed is
                                // 191 & 5 = 5 and the offset 0, which makes decodeSecondaryName
                                // return a one-character name.
                                byte nameSeed = (byte) (secondaryNameSeed & 5);
                                byte nameOffset = (byte) (nameSeed - 5);
                                Object[] name = new Object[1];
                                decodeSecondaryName(nameSeed, nameOffset, (byte) nameOffset, name);
                                method = loaded.getMethod((String) name[0], intType);
                                cache.put(2050190164, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break decode;
                        }
                        transformed[k] = intValue;
                    }
                    keys = transformed;
                }
                int length = keys.length;
                int[] roundKeyCopy = new int[length];
                // Second pass over the source keys; its results, up to the length found above,
                // become the working keys for this call.
                int[] sourceKeys = roundKeys;
                if (sourceKeys != null) {
                    int sourceLength = sourceKeys.length;
                    int[] transformed = new int[sourceLength];
                    int k = 0;
                    while (k < sourceLength) {
                        // Parity of branchSeed + 95 picks which call site resolves the helper;
                        // both use cache key 2050190164 and store the result at index k.
                        int step = branchSeed + 95;
                        branchCounter = step % 128;
                        if (step % 2 != 0) {
                            int value = sourceKeys[k];
                            int intValue;
                            try {
                                Object[] args = {value};
                                Map cache = DynamicClasses.methodCache;
                                Object method = cache.get(2050190164);
                                if (method == null) {
                                    Class loaded = (Class) DynamicClasses.loadClass((ViewConfiguration.getLongPressTimeout()
                                            >> 16) + 1862, (char) KeyEvent.keyCodeFromString(""),
                                            Color.rgb(0, 0, 0) + 16777237);
                                    byte nameSeed = (byte) (secondaryNameSeed & 5);
                                    byte nameOffset = (byte) (nameSeed - 5);
                                    Object[] name = new Object[1];
                                    decodeSecondaryName(nameSeed, nameOffset, (byte) nameOffset, name);
                                    method = loaded.getMethod((String) name[0], intType);
                                    cache.put(2050190164, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break decode;
                            }
                            transformed[k] = intValue;
                            k--;
                        } else {
                            int value = sourceKeys[k];
                            int intValue;
                            try {
                                Object[] args = {value};
                                Map cache = DynamicClasses.methodCache;
                                Object method = cache.get(2050190164);
                                if (method == null) {
                                    int classId = 1862 - TextUtils.getOffsetAfter("", 0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class loaded = (Class) DynamicClasses.loadClass(classId,
                                            (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                            20 - TextUtils.indexOf("", '0', 0, 0));
                                    byte nameSeed = (byte) (secondaryNameSeed & 5);
                                    byte nameOffset = (byte) (nameSeed - 5);
                                    Object[] name = new Object[1];
                                    decodeSecondaryName(nameSeed, nameOffset, (byte) nameOffset, name);
                                    method = loaded.getMethod((String) name[0], intType);
                                    cache.put(2050190164, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break decode;
                            }
                            transformed[k] = intValue;
                            k++;
                        }
                    }
                    sourceKeys = transformed;
                }
                // roundKeyCopy is private to this call, so whatever BlockState.reverseKeys does to
                // it never reaches roundKeys.
                System.arraycopy(sourceKeys, 0, roundKeyCopy, 0, length);
                // state.index starts at 0 and moves only through the reflected helper at the end
                // of each block; the local index++ below just addresses the second word.
                state.index = 0;
                branchCounter = (branchSeed + 17) % 128;
                blocks: while (true) {
                    int index = state.index;
                    if (index < encoded.length) {
                        // For a word 0x12345678 the chars are 0x1234 and 0x5678, and (high0 << 16)
                        // + low0 rebuilds 0x12345678 exactly because both chars are unsigned.
                        int word = encoded[index];
                        char high0 = block[0] = (char) (word >> 16);
                        char low0 = block[1] = (char) word;
                        // Reads the block's second word, so when a block starts on the array's
                        // final word this throws ArrayIndexOutOfBoundsException.
                        char high1 = block[2] = (char) (encoded[index + 1] >> 16);
                        index++;
                        char low1 = block[3] = (char) encoded[index];
                        state.left = (high0 << 16) + low0;
                        state.right = (high1 << 16) + low1;
                        // Called before the rounds and again after the block is finished, so any
                        // change it makes to roundKeyCopy happens twice per block.
                        BlockState.reverseKeys(roundKeyCopy);
                        for (int round = 0; round < 16; round++) {
                            // Each round XORs the left word with key number round, substitutes it,
                            // and hands that value plus the state to a helper returning the new
                            // right word.
                            int substituted = BlockState.substitute(state.left ^= roundKeyCopy[round]);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = substituted;
                                args[0] = state;
                                Map cache = DynamicClasses.methodCache;
                                Object method = cache.get(929629307);
                                if (method == null) {
                                    int classId = 1299 - (ViewConfiguration.getTapTimeout() >> 16);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class loaded = (Class) DynamicClasses.loadClass(classId,
                                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 49320),
                                            33 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                    byte nameSeed = (byte) -secondaryNameTable[3];
                                    byte nameOffset = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeSecondaryName(nameSeed, nameOffset, (byte) nameOffset, name);
                                    method = loaded.getMethod((String) name[0], Object.class, intType, Object.class,
                                            Object.class);
                                    cache.put(929629307, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break blocks;
                            }
                            // Left takes the old right and right takes the helper's result, so the
                            // words trade roles every round.
                            state.left = state.right;
                            state.right = intValue;
                        }
                        // After round 16 the last exchange is undone and both words are whitened:
                        // the new right is the old left XOR roundKeyCopy[16], the new left is the
                        // old right XOR roundKeyCopy[17].
                        int left = state.left;
                        int swapped = state.left = state.right;
                        state.right = left;
                        int right = left ^ roundKeyCopy[16];
                        state.right = right;
                        int newLeft = swapped ^ roundKeyCopy[17];
                        state.left = newLeft;
                        // The words are split back into four chars in the same high-then-low order
                        // used when reading.
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (right >>> 16);
                        block[3] = (char) right;
                        BlockState.reverseKeys(roundKeyCopy);
                        int position = state.index;
                        // The block at word index i lands at chars 2i to 2i + 3; for i = 2 that is
                        // chars 4 to 7.
                        output[position * 2] = block[0];
                        output[position * 2 + 1] = block[1];
                        output[position * 2 + 2] = block[2];
                        output[position * 2 + 3] = block[3];
                        try {
                            // Advancing state.index is left to this helper, which gets the state
                            // in both slots; the loop ends only if it moves forward.
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = DynamicClasses.methodCache;
                            Object method = cache.get(1109131256);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int classId = 2062 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                char classKey = (char) KeyEvent.normalizeMetaState(0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class loaded = (Class) DynamicClasses.loadClass(classId, classKey,
                                        16 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                                // 191 & 7 = 7 after initialization, so with offset 0 this name
                                // also has one character.
                                byte nameSeed = (byte) (secondaryNameSeed & 7);
                                byte nameOffset = (byte) 0;
                                Object[] name = new Object[1];
                                decodeSecondaryName(nameSeed, nameOffset, (byte) nameOffset, name);
                                method = loaded.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(1109131256, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    }
                    // Reached once state.index is no longer below the word count.
                    out[0] = new String(output, 0, outputLength);
                    return;
                }
            }
            // Same unwrapping as in decodePairs: a cause is thrown in preference to its wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final SecretKey getPrimaryKey() {
        // accessState becomes (accessCounter + 75) % 128 and accessCounter then moves 63 further;
        // starting from 0 they become 75 and 10.
        int step = accessState = (accessCounter + 75) % 128;
        SecretKey primaryKey = this.primaryKey;
        accessCounter = (step + 63) % 128;
        return primaryKey;
    }

    public final Key getSecondaryKey() {
        // accessState is set from accessCounter + 59 while accessCounter itself is left unchanged;
        // with accessCounter 0 the sum 59 is odd and the stored secondary key is returned.
        int step = accessCounter + 59;
        accessState = step % 128;
        if (step % 2 == 0) {
            SecretKey secondaryKey = this.secondaryKey;
            int trap = 39 / 0;
            return secondaryKey;
        }
        return this.secondaryKey;
    }

    /**
     * Compares the entries read from the context against two expected values and returns
     * four slots: the seed, the seed (flipped on a match), null and a derived value.
     */
    public static Object[] verifySigningCertificate(Context context, int seed, int operand) {
        // Builds one of three four-slot results: slot 0 holds seed, slot 1 holds seed or seed ^ 1,
        // slot 2 is null and slot 3 holds the output of a cached three-int helper called with
        // operand, a constant and a value mixed from seed. A null context skips the lookup;
        // otherwise the first parsed entry whose derived value equals either expected object
        // returns the match result. No match, and any failure during the lookup, fall through to
        // the default result, since the surrounding catch discards them.
        try {
            Class<Integer> intType = int.class;
            // All three exits call the helper cached under this key; they differ only in the
            // second argument (0 or 16) and the mixed third argument.
            Integer methodKey = 552468314;
            Integer zero = 0;
            Throwable e;
            check: {
                // A null context gets seed in both slots and a third helper argument derived by
                // IntMixer.mix from seed.
                if (context == null) {
                    Object[] result = new Object[4];
                    int[] firstSlot = (int[]) (result[0] = new int[1]);
                    int[] secondSlot = (int[]) (result[1] = new int[1]);
                    result[3] = new int[1];
                    ((int[]) firstSlot)[0] = seed;
                    ((int[]) secondSlot)[0] = seed;
                    result[2] = null;
                    int mixed = IntMixer.mix(~(seed | 0xeff7ffd4) | 0x2171f990, 446,
                            (~(~seed | 0xe971fd90) | 0x6860244) * 446 + 1360332169, 1568141944);
                    int intValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = mixed;
                        args[1] = zero;
                        args[0] = operand;
                        Map cache = DynamicClasses.methodCache;
                        Object method = cache.get(methodKey);
                        if (method == null) {
                            Class loaded = (Class) DynamicClasses.loadClass(2244
                                    - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 46664),
                                    ImageFormat.getBitsPerPixel(0) + 27);
                            byte nameSeed = (byte) primaryNameTable[22];
                            byte nameOffset = (byte) nameSeed;
                            Object[] name = new Object[1];
                            decodePrimaryName(nameSeed, nameOffset, (byte) nameOffset, name);
                            method = loaded.getMethod((String) name[0], intType, intType, intType);
                            cache.put(methodKey, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        // A helper failure here leaves the check block and is rethrown after
                        // unwrapping, unlike failures during the lookup.
                        break check;
                    }
                    ((int[]) result[3])[0] = intValue;
                    return result;
                }
                // Any exception while preparing the expected array or the name length exits this
                // block straight to the default result.
                lookup: {
                    Object[] expected;
                    int[] encodedName;
                    int nameLength;
                    try {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int length = 39 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        Object[] decoded = new Object[1];
                        decodePairs("",
                                length, decoded);
                        // A two-element array of a class resolved by name; its slots receive the
                        // two expected objects built below.
                        expected = (Object[]) Array.newInstance(Class.forName(((String) decoded[0]).intern()), 2);
                        encodedName = new int[]{};
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        nameLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 32;
                    } catch (Throwable e1) {
                        break lookup;
                    }
                    try {
                        // Failures that break out of this block, or are thrown inside it, end in
                        // the default result; only a successful equals comparison returns early.
                        compare: {
                            String firstData;
                            Throwable failure;
                            try {
                                Object[] decoded = new Object[1];
                                decodeBlocks(encodedName, nameLength, decoded);
                                firstData = ((String) decoded[0]).intern();
                            } catch (Throwable e2) {
                                failure = e2;
                                break compare;
                            }
                            Object firstExpected;
                            try {
                                Object[] args = {firstData};
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 37;
                                Object[] decoded = new Object[1];
                                decodePairs("",
                                        length, decoded);
                                // The expected object comes from a one-String constructor of a
                                // class named by decodePairs, given the string decoded just above.
                                firstExpected = Class.forName(((String) decoded[0]).intern()).getDeclaredConstructor(String.class)
                                        .newInstance(args);
                            } catch (Throwable e2) {
                                Throwable cause = e2.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e2;
                            }
                            String secondData;
                            try {
                                // expected[0] is set before the second name is decoded, so both
                                // slots are filled before any entry is examined.
                                expected[0] = firstExpected;
                                int length = ExpandableListView.getPackedPositionGroup(0L) + 31;
                                Object[] decoded = new Object[1];
                                decodePairs("",
                                        length, decoded);
                                secondData = ((String) decoded[0]).intern();
                            } catch (Throwable e2) {
                                failure = e2;
                                break compare;
                            }
                            Object secondExpected;
                            try {
                                Object[] args = {secondData};
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int length = 37 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                Object[] decoded = new Object[1];
                                decodePairs("",
                                        length, decoded);
                                secondExpected = Class.forName(((String) decoded[0]).intern()).getDeclaredConstructor(String.class)
                                        .newInstance(args);
                            } catch (Throwable e2) {
                                Throwable cause = e2.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e2;
                            }
                            try {
                                expected[1] = secondExpected;
                            } catch (Throwable e2) {
                                failure = e2;
                                break compare;
                            }
                            Object provider;
                            try {
                                int length = ExpandableListView.getPackedPositionChild(0L) + 24;
                                Object[] decodedClass = new Object[1];
                                decodePairs("",
                                        length, decodedClass);
                                Class<?> type = Class.forName(((String) decodedClass[0]).intern());
                                int methodLength = 17 - (ViewConfiguration.getEdgeSlop() >> 16);
                                Object[] decodedMethod = new Object[1];
                                decodePairs("",
                                        methodLength, decodedMethod);
                                // Two no-argument methods are invoked on the context: the first
                                // result is the object queried below, and the second is the String
                                // passed to it.
                                provider = type.getMethod(((String) decodedMethod[0]).intern(), null).invoke(context, null);
                            } catch (Throwable e2) {
                                Throwable cause = e2.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e2;
                            }
                            Object lookupKey;
                            try {
                                float minVolume = AudioTrack.getMinVolume();
                                int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 23;
                                Object[] decodedClass = new Object[1];
                                decodePairs("",
                                        length, decodedClass);
                                Class<?> type = Class.forName(((String) decodedClass[0]).intern());
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int methodLength = 15 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                Object[] decodedMethod = new Object[1];
                                decodePairs("",
                                        methodLength, decodedMethod);
                                lookupKey = type.getMethod(((String) decodedMethod[0]).intern(), null).invoke(context, null);
                            } catch (Throwable e2) {
                                Throwable cause = e2.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e2;
                            }
                            Object info;
                            try {
                                Object[] args = new Object[2];
                                args[1] = 64;
                                args[0] = lookupKey;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 32;
                                Object[] decodedClass = new Object[1];
                                decodePairs("",
                                        length, decodedClass);
                                Class<?> type = Class.forName(((String) decodedClass[0]).intern());
                                int[] encodedMethod = {};
                                int methodLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 14;
                                Object[] decodedMethod = new Object[1];
                                decodeBlocks(encodedMethod, methodLength, decodedMethod);
                                // Calls a (String, int) method on the first context result,
                                // passing the second context result and the constant 64; the
                                // returned object holds the entry array read next.
                                info = type.getMethod(((String) decodedMethod[0]).intern(), String.class, intType).invoke(provider, args);
                            } catch (Throwable e2) {
                                Throwable cause = e2.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e2;
                            }
                            int entryCount;
                            int entryIndex;
                            Object[] entries;
                            try {
                                int length = 30 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                Object[] decodedClass = new Object[1];
                                decodePairs("",
                                        length, decodedClass);
                                Class<?> type = Class.forName(((String) decodedClass[0]).intern());
                                int[] encodedField = {};
                                int fieldLength = (ViewConfiguration.getTouchSlop() >> 8) + 10;
                                Object[] decodedField = new Object[1];
                                decodeBlocks(encodedField, fieldLength, decodedField);
                                // A public field of that result is read as an Object array; a null
                                // value makes entries.length throw, which exits to the default
                                // result.
                                entries = (Object[]) type.getField(((String) decodedField[0]).intern()).get(info);
                                entryCount = entries.length;
                                entryIndex = 0;
                            } catch (Throwable e2) {
                                failure = e2;
                                break compare;
                            }
                            while (true) {
                                Object entry;
                                String factoryName;
                                try {
                                    // Entries are examined in array order, and the loop stops at
                                    // the first match.
                                    if (entryIndex >= entryCount) {
                                        break;
                                    }
                                    entry = entries[entryIndex];
                                    int length = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    Object[] decoded = new Object[1];
                                    decodePairs("", length, decoded);
                                    factoryName = ((String) decoded[0]).intern();
                                } catch (Throwable e2) {
                                    failure = e2;
                                    break;
                                }
                                Object factory;
                                try {
                                    Object[] args = {factoryName};
                                    int[] encodedClass = {};
                                    int classLength = View.resolveSizeAndState(0, 0, 0) + 37;
                                    Object[] decodedClass = new Object[1];
                                    decodeBlocks(encodedClass, classLength, decodedClass);
                                    Class<?> type = Class.forName(((String) decodedClass[0]).intern());
                                    int[] encodedMethod = {};
                                    int methodLength = 11 - (ViewConfiguration.getTouchSlop() >> 8);
                                    Object[] decodedMethod = new Object[1];
                                    decodeBlocks(encodedMethod, methodLength, decodedMethod);
                                    // A static factory taking one String, resolved for each entry
                                    // from decoded class and method names.
                                    factory = type.getMethod(((String) decodedMethod[0]).intern(), String.class).invoke(null, args);
                                } catch (Throwable e2) {
                                    Throwable cause = e2.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e2;
                                }
                                byte[] entryBytes;
                                try {
                                    int classLength = TextUtils.indexOf("", "") + 28;
                                    Object[] decodedClass = new Object[1];
                                    decodePairs("",
                                            classLength, decodedClass);
                                    Class<?> type = Class.forName(((String) decodedClass[0]).intern());
                                    int methodLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11;
                                    Object[] decodedMethod = new Object[1];
                                    decodePairs("", methodLength,
                                            decodedMethod);
                                    // A no-argument method on the entry returns its bytes, which
                                    // are wrapped in a stream for the factory's parse method.
                                    entryBytes = (byte[]) type.getMethod(((String) decodedMethod[0]).intern(), null).invoke(entry, null);
                                } catch (Throwable e2) {
                                    Throwable cause = e2.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e2;
                                }
                                ByteArrayInputStream stream = new ByteArrayInputStream(entryBytes);
                                Object parsed;
                                int slot;
                                try {
                                    Object[] args = {stream};
                                    int[] encodedClass = {};
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int classLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 36;
                                    Object[] decodedClass = new Object[1];
                                    decodeBlocks(encodedClass, classLength, decodedClass);
                                    Class<?> type = Class.forName(((String) decodedClass[0]).intern());
                                    int[] encodedMethod = {};
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int methodLength = (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 18;
                                    Object[] decodedMethod = new Object[1];
                                    decodeBlocks(encodedMethod, methodLength, decodedMethod);
                                    // Parses the stream by calling a method taking an InputStream
                                    // on the factory object.
                                    parsed = type.getMethod(((String) decodedMethod[0]).intern(), InputStream.class).invoke(factory, args);
                                    slot = 0;
                                } catch (Throwable e2) {
                                    Throwable cause = e2.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e2;
                                }
                                // Each parsed entry is compared with both expected objects in
                                // order, slot 0 first.
                                for (; slot < 2; slot++) {
                                    Object expectedValue = expected[slot];
                                    Object actualValue;
                                    try {
                                        int[] encodedClass = {};
                                        int classLength = 34 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                        Object[] decodedClass = new Object[1];
                                        decodeBlocks(encodedClass, classLength, decodedClass);
                                        Class<?> type = Class.forName(((String) decodedClass[0]).intern());
                                        int methodLength = 22 - (byte) KeyEvent.getModifierMetaStateMask();
                                        Object[] decodedMethod = new Object[1];
                                        decodePairs("",
                                                methodLength, decodedMethod);
                                        // The compared value is the result of a no-argument method
                                        // on the parsed object, resolved through a class named by
                                        // decodeBlocks.
                                        actualValue = type.getMethod(((String) decodedMethod[0]).intern(), null).invoke(parsed, null);
                                    } catch (Throwable e2) {
                                        Throwable cause = e2.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e2;
                                    }
                                    // equals is called on the expected object, so under the usual
                                    // equals contract a null actual value does not match.
                                    if (expectedValue.equals(actualValue)) {
                                        // A match flips the low bit of seed in slot 1; for seed 6
                                        // the two slots hold 6 and 7.
                                        Object[] match = new Object[4];
                                        int[] firstSlot = (int[]) (match[0] = new int[1]);
                                        int[] secondSlot = (int[]) (match[1] = new int[1]);
                                        match[3] = new int[1];
                                        ((int[]) firstSlot)[0] = seed;
                                        ((int[]) secondSlot)[0] = seed ^ 1;
                                        match[2] = null;
                                        int inverted = ~seed;
                                        // The match path mixes seed and its complement with fixed
                                        // masks and scales by 920 in int arithmetic, where
                                        // overflow wraps.
                                        int mixed = (~(0xe13dffb7 | inverted) | ~(0xffff076e | seed) | ~(0xfefefadd | seed)) * 920
                                                + ((~(0xe13d0726 | inverted) | 0x1ec20048) * 920
                                                + ((~(0xe13dffb7 | seed) | ~(0xfefefadd | inverted)) * 920 - 1929626245));
                                        int intValue;
                                        try {
                                            Object[] args = new Object[3];
                                            args[2] = mixed;
                                            args[1] = 16;
                                            args[0] = operand;
                                            Map cache = DynamicClasses.methodCache;
                                            Object method = cache.get(methodKey);
                                            if (method == null) {
                                                int classId = 2244 - Color.blue(0);
                                                char classKey = (char) (46664 - (android.os.Process.myPid() >> 22));
                                                float complexToFloat = TypedValue.complexToFloat(0);
                                                Class loaded = (Class) DynamicClasses.loadClass(classId,
                                                        classKey,
                                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                                        + 26);
                                                byte nameSeed = (byte) primaryNameTable[22];
                                                byte nameOffset = (byte) nameSeed;
                                                Object[] name = new Object[1];
                                                decodePrimaryName(nameSeed, nameOffset, (byte) nameOffset, name);
                                                method = loaded.getMethod((String) name[0], intType, intType, intType);
                                                cache.put(methodKey, method);
                                            }
                                            intValue = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable e2) {
                                            Throwable cause = e2.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e2;
                                        }
                                        ((int[]) match[3])[0] = intValue;
                                        return match;
                                    }
                                }
                                // No match for this entry, so the next one is tried.
                                entryIndex++;
                            }
                        }
                    } catch (Throwable e1) {}
                }
                // Default result: slot 1 equals slot 0, and the helper gets 0 as its second
                // argument.
                Object[] result = new Object[4];
                int[] firstSlot = (int[]) (result[0] = new int[1]);
                int[] secondSlot = (int[]) (result[1] = new int[1]);
                result[3] = new int[1];
                ((int[]) firstSlot)[0] = seed;
                ((int[]) secondSlot)[0] = seed;
                result[2] = null;
                // int arithmetic wraps on overflow, so the products with 756 and -756 are taken
                // modulo 2^32.
                int mixed = (~seed | 0x3de3fdbf) * 756 + ((~(0x3de3fdbf | seed) | 0xa20084) * -756 + 1470508039);
                int intValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = mixed;
                    args[1] = zero;
                    args[0] = operand;
                    Map cache = DynamicClasses.methodCache;
                    Object method = cache.get(methodKey);
                    if (method == null) {
                        Class loaded = (Class) DynamicClasses.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                >> 16) + 2244, (char) (TextUtils.getOffsetAfter("", 0) + 46664),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 26);
                        byte nameSeed = (byte) primaryNameTable[22];
                        byte nameOffset = (byte) nameSeed;
                        Object[] name = new Object[1];
                        decodePrimaryName(nameSeed, nameOffset, (byte) nameOffset, name);
                        method = loaded.getMethod((String) name[0], intType, intType, intType);
                        cache.put(methodKey, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break check;
                }
                ((int[]) result[3])[0] = intValue;
                return result;
            }
            // Only helper failures on the null-context and default paths reach here.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Delegates with key.getEncoded(), so a null key throws NullPointerException and a key whose
     * encoding is null fails in SecretKeySpec with IllegalArgumentException.
     */
    public SplitSecretKey(SecretKey key, KeyAlgorithms algorithms) {
        this(key.getEncoded(), algorithms);
    }

    /**
     * Builds a method name from the primary name table.
     */
    private static void decodePrimaryName(byte positionSeed, byte valueSeed, int length, Object[] out) {
        // Output holds length * 4 + 21 bytes: the first is valueSeed * 4 + 103 and each next one
        // adds the current table entry plus 3, reading entries from 4 - positionSeed * 2 onward.
        // For length 0 and positionSeed 0 that is 21 bytes using table entries 4 to 23.
        // String(byte[], int) with high byte 0 turns each byte into a char of its unsigned value,
        // and sums wrap to 8 bits when stored.
        int position = 4 - positionSeed * 2;
        byte[] table = primaryNameTable;
        int count = length * 4;
        int value = valueSeed * 4 + 103;
        byte[] bytes = new byte[count + 21];
        int last = count + 20;
        int index;
        if (table == null) {
            index = 0;
            value = last + value + 3;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            // The byte is written before this test, so index last is filled and the array ends
            // exactly full.
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte next = table[position];
            index++;
            value = value + next + 3;
            position++;
        }
    }

    /**
     * Builds a method name from the secondary name table.
     */
    private static void decodeSecondaryName(byte valueSeed, int positionSeed, short length, Object[] out) {
        // Output holds length * 3 + 1 bytes: the first is valueSeed + 112 and each next one
        // subtracts the current table entry, starting at position 4 - positionSeed * 2. Unlike
        // decodePrimaryName, the value seed comes first here. For length 2 and positionSeed 2,
        // seven bytes use entries 0 to 5; with both 0 only the start byte is written and the table
        // is not read.
        byte[] table = secondaryNameTable;
        int last = length * 3;
        int value = valueSeed + 112;
        int position = 4 - positionSeed * 2;
        byte[] bytes = new byte[last + 1];
        int index;
        if (table == null) {
            value = -value + position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value = -table[position] + value;
            position++;
        }
    }

    /**
     * Public and callable again at any time, which resets the table and seed to these literal
     * values.
     */
    public static void initPrimaryNameTable() {
        primaryNameTable = new byte[]{};
        primaryNameSeed = 174;
    }

    /**
     * Public and callable again, resetting the table and setting the seed to 191, which
     * decodeBlocks masks into its name seeds.
     */
    public static void initSecondaryNameTable() {
        secondaryNameTable = new byte[]{};
        secondaryNameSeed = 191;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased at run time, so thrown leaves
        // unchanged; the declared return type lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
