/*
 * Static helpers for building strings, stepping data-class hashes, running regexes, writing
 * SharedPreferences and making small Compose node updates. The later methods forward to earlier
 * ones under other names and add no behaviour.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public abstract class Utils {
    public static final String concat(String a, String b) {
        return a + b;
    }

    public static final String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        // Returns everything in sb, not only a and b, and leaves the builder holding that text.
        return sb.toString();
    }

    public static final String concat3(String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(middle).append(suffix).toString();
    }

    public static final Sequence wrapWith(String pattern, String str) {
        // The pattern is compiled on every call, and the returned sequence is lazy, so matching
        // happens only as it is iterated.
        return new Regex(pattern).findAll(str, 0);
    }

    public static final n10 createDuration(String pattern) {
        dk1.c(pattern);
        return new n10();
    }

    public static final void addToValue(int amount, ChipState state) {
        // This is a read-modify-write through h and i: a value of 3 with an amount of 2 stores 5.
        state.i(state.h() + amount);
    }

    public static final FocusRequester createAndRegister(Composer composer) {
        // Every call makes a new Icon and overwrites the remembered value, so nothing earlier is
        // reused.
        FocusRequester value = new Icon();
        composer.updateRememberedValue(value);
        return value;
    }

    public static final void validateAll(int a, int b, int c, int d, int e) {
        int[] values = {a, b, c, d, e};
        for (int i = 0; i < 5; i++) {
            // Each of the five values goes to DolbyUtils.L in the order a to e.
            DolbyUtils.L(values[i]);
        }
    }

    public static final void applyPair(int value, Composer composer, Function2 local, Composer other) {
        tj1.F(local, composer, value);
        tj1.A(other);
    }

    public static MatchResult matchAt(int numGroups, String pattern, String input, String sourceInfo) {
        // A new Pattern is compiled per call, and numGroups and sourceInfo go straight to
        // IntrinsicsHelper.find along with the matcher.
        Pattern regex = Pattern.compile(pattern);
        regex.getClass();
        Matcher matcher = regex.matcher(input);
        matcher.getClass();
        return IntrinsicsHelper.find(matcher, numGroups, sourceInfo);
    }

    public static int minusOne(int i) {
        if (i == 0) {
            // throw null raises NullPointerException, so 0 is rejected; negative values pass, and
            // -3 gives -4.
            throw null;
        }
        return i - 1;
    }

    public static byte toZeroBased(int i) {
        // Accepts 1..14 and maps it to 0..13, so 14 gives 13; any other value throws
        // NullPointerException.
        if (i < 1 || i > 14) {
            throw null;
        }
        return (byte) (i - 1);
    }

    public static Object cycleGet(int first, List list) {
        int size = list.size();
        // Wraps the index around the list, so first 7 with size 3 reads index 1. A negative first
        // gives a negative index and an empty list divides by zero, and both throw.
        return list.get(first % size);
    }

    public static String concatWithInt(int number, String prefix, String middle) {
        return new StringBuilder(prefix).append(middle).append(number).toString();
    }

    public static String joinIntPair(int left, int right, String prefix, String middle) {
        // For example, joinIntPair(3, 4, "w=", ", h=") gives "w=3, h=4".
        return new StringBuilder(prefix).append(left).append(middle).append(right).toString();
    }

    public static StringBuilder concat5(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String prefixInt(String suffix, int number) {
        // The number comes first: prefixInt("px", 12) gives "12px".
        return number + suffix;
    }

    public static final int[] copyFirstIds(int n) {
        int[] array = new int[n];
        // n=3 gives {1, 2, 3}; an n above 17 throws ArrayIndexOutOfBoundsException, and a negative
        // n fails at new int[n].
        System.arraycopy(SEQUENCE, 0, array, 0, n);
        return array;
    }

    public static final void putPair(int a, HashMap map, String keyA, int b, String keyB) {
        // If the two keys are equal, only b is left, because the second put overwrites the first.
        map.put(keyA, Integer.valueOf(a));
        map.put(keyB, Integer.valueOf(b));
    }

    public static float mulAddScale(float a, float b, float c, float scale) {
        // For example, (2 * 3 + 1) * 0.5 = 3.5.
        return (a * b + c) * scale;
    }

    public static StringBuilder buildFloatPair(String a, float b, String c, float d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        // Returns the builder unfinished so callers can keep appending, as FlingInfo.toString
        // does.
        return sb;
    }

    /**
     * One step of a data class hashCode: (hash + v.hashCode()) * factor.
     */
    public static int hashFloat(float v, int hash, int factor) {
        return (hash + Float.hashCode(v)) * factor;
    }

    public static StringBuilder builderOf(String a, float b, String c, float d, String e) {
        return buildFloatPair(a, b, c, d, e);
    }

    public static int hashScaled(float v1, int v2, int v3) {
        // Same arithmetic as hashFloat with the arguments reordered; FlingInfo passes the running
        // hash as v2 and 31 as v3.
        return (Float.hashCode(v1) + v2) * v3;
    }

    public static final void appendDuration(long duration, StringBuilder sb, String suffix) {
        sb.append((Object) PackedColor.colorString(duration));
        sb.append(suffix);
    }

    public static void appendFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static void resetAndSeek(DrawContext pathResult, long pos) {
        pathResult.getCanvas().restore();
        pathResult.setSize(pos);
    }

    public static final void putIntPref(SharedPreferences prefs, String key, int value) {
        // apply() commits to memory at once and writes to disk asynchronously, reporting no
        // failure.
        prefs.edit().putInt(key, value).apply();
    }

    public static final void putBooleanPref(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void logInt(String str, int i) {
        // The message is the prefix followed directly by the value, with no separator.
        ProfileConstants.O(new StringBuilder(str).append(i).toString());
    }

    public static void logString(String str, String s) {
        ProfileConstants.O(new StringBuilder(str).append(s).toString());
    }

    /**
     * Holds 1..17 in order, and its length caps the n that copyFirstIds accepts.
     */
    public static final int[] SEQUENCE = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17};

    // Other names that callers use for the helpers above (R8 merged them under several names).

    /** remember { FocusRequester() }: a new requester, stored as the remembered value. */
    public static final FocusRequester createFocusHandle(Composer composer) {
        return createAndRegister(composer);
    }

    public static final FocusRequester rememberFocusHandle(Composer composer) {
        // Same as createFocusHandle: a new requester on every call.
        return createAndRegister(composer);
    }

    /** Sets the layout node's composite key hash (the node setter) and goes on as applyPair. */
    public static final void setHash(int value, Composer composer, Function2 setter, Composer other) {
        applyPair(value, composer, setter, other);
    }

    public static final void setKeyHash(int value, Composer composer, Function2 setter, Composer other) {
        applyPair(value, composer, setter, other);
    }

    public static final void updateKeyHash(int value, Composer composer, Function2 setter, Composer other) {
        applyPair(value, composer, setter, other);
    }

    /** Appends the colour's text form, then the suffix (a data class toString). */
    public static final void appendColor(long color, StringBuilder sb, String suffix) {
        appendDuration(color, sb, suffix);
    }

    public static String join(String prefix, String middle, String suffix) {
        return concat3(prefix, middle, suffix);
    }

    /** (a * b + c) * scale. */
    public static float b(float a, float b, float c, float scale) {
        return mulAddScale(a, b, c, scale);
    }

    /** list.get(first % size). */
    public static Object h(int first, List list) {
        return cycleGet(first, list);
    }

    /** media3's Util.intToStringMaxRadix: the int in base 36 (bundle keys). */
    public static String toKeyString(int value) {
        // For example, 35 gives "z" and 36 gives "10"; negative values keep a leading minus sign.
        return Integer.toString(value, Character.MAX_RADIX);
    }

    /** Kotlin's Regex.find$default as R8 named it here: same as matchAt. */
    public static MatchResult findFirst$default(int from, String pattern, String input, String sourceInfo) {
        return matchAt(from, pattern, input, sourceInfo);
    }

    /** Kotlin's Regex.findAll$default: every match of pattern in input, as a sequence. */
    public static final Sequence findAll$default(String pattern, String input) {
        return wrapWith(pattern, input);
    }
}
