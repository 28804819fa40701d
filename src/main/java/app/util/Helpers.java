/*
 * Gathers stateless static helpers: length arithmetic, string concatenation through StringBuilder,
 * small map fillers, two logging wrappers and a few single-purpose builders. Methods that take a
 * StringBuilder append to it in place, so the caller's builder keeps the new text and any earlier
 * content appears in the returned string.
 */
package app.util;

import android.os.Bundle;
import android.os.Parcel;

import androidx.media3.common.util.Log;

import com.amazonaws.regions.Region;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.belnovo.m4.api_23.fragment.TImage;

import org.threeten.bp.temporal.TemporalField;

/**
 * Small string-building, collection and logging helpers shared by several call sites.
 */
public abstract class Helpers {
    /**
     * Adds the string's length to both ints, e.g. text "abc" with 2 and 5 gives 10; a null text
     * throws NullPointerException.
     */
    public static int lengthPlusInts(int first, int second, String text) {
        return text.length() + first + second;
    }

    /**
     * Counts the decimal digits plus any minus sign, so -42 with extra 1 gives 3 + 1 = 4.
     */
    public static int intLengthPlusInt(int value, int extra) {
        return String.valueOf(value).length() + extra;
    }

    /**
     * String.valueOf turns a null text into "null", so null with extra 0 gives 4 instead of
     * throwing.
     */
    public static int stringLengthPlusInt(String text, int extra) {
        return String.valueOf(text).length() + extra;
    }

    public static Region createRegion(String region, String endpoint, ArrayList regions) {
        // The same Region instance is added to the list and returned, so later changes through
        // either reference are shared.
        Region encryptingRegion = new Region(region, endpoint);
        regions.add(encryptingRegion);
        return encryptingRegion;
    }

    public static IObjectWrapper readWrapperFromParcel(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled after the binder is read, so the caller must not touch it
        // afterwards.
        parcel.recycle();
        return wrapper;
    }

    public static FieldDescriptor buildFieldWithTag(int tag, FieldDescriptor.Builder builder) {
        // Mutates the passed builder by attaching the tag property before building, so the builder
        // keeps that property for later builds.
        builder.withProperty(AtProtobuf.builder().tag(tag).build());
        return builder.build();
    }

    /**
     * Advances the iterator by one element and returns, not throws, a new exception; an exhausted
     * iterator makes next throw NoSuchElementException instead.
     */
    public static ClassCastException newClassCastException(Iterator iterator) {
        // Throws NullPointerException when the next element is null.
        iterator.next().getClass();
        return new ClassCastException();
    }

    public static String appendIntToBuilder(int value, String prefix, StringBuilder sb) {
        sb.append(prefix);
        // Any text already in sb is returned too, e.g. sb holding "a" with prefix "b" and 7 gives
        // "ab7".
        sb.append(value);
        return sb.toString();
    }

    public static String longToString(long value, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        return sb.toString();
    }

    public static String concatFour(String first, String second, String third, String fourth) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        return sb.toString();
    }

    public static String concatTemporalField(String prefix, TemporalField temporalField) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(temporalField);
        return sb.toString();
    }

    public static String appendIntAndString(StringBuilder sb, String prefix, int value, String suffix) {
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendFourStrings(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        return sb.toString();
    }

    public static String appendListString(StringBuilder sb, List list, String suffix) {
        sb.append(list);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendImageString(StringBuilder sb, TImage tImage, String suffix) {
        sb.append(tImage);
        sb.append(suffix);
        return sb.toString();
    }

    public static Map buildUnmodifiableMap(String firstKey, int capacity, String firstValue, String secondKey, String secondValue) {
        // capacity goes to the builder constructor; the two pairs are added firstKey first, then
        // secondKey.
        return new UnmodifiableMapBuilder(capacity).put(firstKey, firstValue).put(secondKey, secondValue).build();
    }

    public static void logWarningWithInt(int value, String message, String tag) {
        StringBuilder sb = new StringBuilder(message);
        // The number follows the message directly, e.g. "retries=" and 3 log "retries=3".
        sb.append(value);
        Log.w(tag, sb.toString());
    }

    public static void putTwoInMap(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        // Both ints are autoboxed to Integer; if the two keys are equal, the second value replaces
        // the first.
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    public static void putCurrentTimeMillis(Bundle bundle, String key) {
        // Stored with putLong, so readers must use getLong under the same key.
        bundle.putLong(key, zzt.zzk().currentTimeMillis());
    }

    public static void logWarning(String message, String suffix, String tag) {
        StringBuilder sb = new StringBuilder(message);
        sb.append(suffix);
        Log.w(tag, sb.toString());
    }

    /**
     * Appends first, firstValue, second, secondValue in that order and returns nothing; the result
     * is read from sb.
     */
    public static void appendTwoIntsAndStrings(StringBuilder sb, String first, int firstValue, String second, int secondValue) {
        sb.append(first);
        sb.append(firstValue);
        sb.append(second);
        sb.append(secondValue);
    }

    public static void appendFourStringsToBuilder(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    public static void putTwoInMapInteger(HashMap map, String firstKey, Integer firstValue, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }
}
