/*
 * Static helpers in three groups: posting work through a main-thread Handler and one background
 * HandlerThread, null-handling shortcuts, and collection operations. async joins the thread
 * helpers: the provider runs on the background thread, then its value is posted to the callback on
 * the main thread. Most collection helpers that take a result argument clear it first and return
 * that same object.
 */
package me.belnovo.m4.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class Utils {
    /**
     * Runnables posted here run on the UI thread in queue order.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Handler backgroundHandler;

    static {
        // The static initializer starts a single thread for the whole process, and this class
        // never quits it.
        HandlerThread backgroundThread = new HandlerThread("backgroundThread");
        backgroundThread.start();
        // getLooper waits until the started thread has prepared its looper, so start must come
        // first.
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    public static void postMain(Runnable creator) {
        mainHandler.post(creator);
    }

    /**
     * Runs the runnable on the main thread after delayMillis; the Java form of UtilsKt.postMainDelayed.
     */
    public static void postMainDelayed(long delayMillis, Runnable runnable) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * A new list with the collection's non-null items in iteration order; a null collection gives
     * an empty list.
     */
    @NonNull
    public static <T> ArrayList<T> keepNonNull(@Nullable Collection<T> collection) {
        ArrayList<T> result = new ArrayList<>();
        if (collection != null) {
            for (T item : collection) {
                if (item != null) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    /**
     * Every task shares the one background thread, so tasks run one at a time in posting order.
     */
    public static void postBackground(Runnable creator) {
        backgroundHandler.post(creator);
    }

    public interface ValueCallback<T> {
        void post(T data);

        /** Same as {@link #post}; the name some callers use. */
        default void onResult(T data) {
            post(data);
        }
    }

    public interface ValueProvider<T> {
        T provide();
    }

    private static <T> void postValue(ValueCallback<T> callback, T data) {
        callback.post(data);
    }

    public static <T_Subject> void with(T_Subject value, Action<T_Subject> action) {
        // A null value runs the empty fallback, so nothing happens.
        with(value, action, Utils::doNothing);
    }

    public interface Action<T_Subject> {
        void apply(T_Subject item);
    }

    public interface PairedAction<T_Subject_1, T_Subject_2> {
        void apply(T_Subject_1 item1, T_Subject_2 item2);
    }

    public interface IndexedAction<T_Subject> {
        void apply(int index, T_Subject item);
    }

    public interface Predicate<T_Subject> {
        boolean test(T_Subject subject);
    }

    public static <T_Subject> void with(T_Subject value, Action<T_Subject> action, Runnable runnable) {
        if (value != null) {
            action.apply(value);
        } else {
            runnable.run();
        }
    }

    /**
     * If the provider throws, the exception surfaces on the background thread and the callback is
     * never posted.
     */
    public static <T_Subject> void async(ValueProvider<T_Subject> provider, ValueCallback<T_Subject> callback) {
        postBackground(() -> provideAndPostMain(provider, callback));
    }

    public interface Creator<T> {
        T create();
    }

    private static <T> void provideAndPostMain(ValueProvider<T> provider, ValueCallback<T> callback) {
        T data = provider.provide();
        // The value is captured by the lambda and handed over unchanged, null included.
        postMain(() -> postValue(callback, data));
    }

    @SuppressWarnings({"TryFinallyCanBeTryWithResources", "unchecked"})
    @Nullable
    public static <T> T createOrNull(Creator<T> creator) {
        try {
            // Any Exception gives null, so a failure cannot be told apart from a creator that
            // returns null.
            return creator.create();
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * Runs subclass cancellation at most once per instance.
     */
    public static abstract class Cancelable {

        private boolean isCanceled = false;

        /**
         * Returns true only on the first call; later calls do nothing and return false.
         */
        public boolean cancel() {
            if (!isCanceled) {
                isCanceled = true;
                cancelInternal();
                return true;
            } else {
                return false;
            }
        }

        public abstract void cancelInternal();
    }

    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Scales by densityDpi over the 160 dpi baseline, e.g. 16 dp at 480 dpi gives 16 × 3 = 48
        // px.
        return dp * (metrics.densityDpi / 160f);
    }

    public static void toastMain(Context context, CharSequence text, int length) {
        // Posting to the main thread lets callers on any thread show a toast.
        postMain(() -> showToast(context, text, length));
    }

    public static <T> T defaultIfNull(T value, T defaultValue) {
        return value == null ? defaultValue : value;
    }

    public static <T> T defaultOnException(Creator<T> creator, T defaultIfException) {
        // The default is used both when create throws and when it returns null.
        return defaultIfNull(createOrNull(creator), defaultIfException);
    }

    public static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * True only if every bit of mask is set in flags, so a mask of 0 is always true. For example,
     * test(0b110, 0b010) is true and test(0b100, 0b110) is false.
     */
    public static boolean test(int flags, int mask) {
        return (flags & mask) == mask;
    }

    @NonNull
    public static String emptyIfNull(String value) {
        return value == null ? "" : value;
    }

    @SafeVarargs
    public static <T> T fallbackWhenNull(T... items) {
        // Returns the first non-null argument; no arguments or all null gives null.
        for (T item : items) {
            if (item != null) {
                return item;
            }
        }
        return null;
    }

    public static boolean notEmpty(String value) {
        return !empty(value);
    }

    /**
     * @return -1 если не нашел соответствия
     */
    public static <T_Item> int firstIndexOf(Iterable<T_Item> items, Predicate<T_Item> predicate) {
        // Counts positions in iteration order, so for an unordered collection the index follows
        // its iterator.
        int index = 0;
        for (T_Item item : items) {
            if (predicate.test(item)) {
                return index;
            }
            index++;
        }
        return -1;
    }


    /**
     * @return max item for which value calculated by {@param function} is at least "bigger" then {@param atLeast}, or
     * null if no such item in {@param items}
     */
    public static <T_Item> T_Item maxBy(Iterable<T_Item> items, double atLeast, Function<T_Item, Double> function) {
        // Tracks the running best; the strict "<" keeps the earlier item on a tie. Only the final
        // best is compared with atLeast. For values [1, 5, 5], atLeast 3 returns the first 5 and
        // atLeast 6 returns null; an empty iterable also returns null. A null from function throws
        // NullPointerException on unboxing.
        Double max;
        Iterator<T_Item> iterator = items.iterator();
        T_Item maxObj = null;
        if (iterator.hasNext()) {
            maxObj = iterator.next();
            max = function.apply(maxObj);
            while (iterator.hasNext()) {
                T_Item testObj = iterator.next();
                if (max < function.apply(testObj)) {
                    // function is applied again to the new best, so it runs twice for each item
                    // that raises the max.
                    max = function.apply(testObj);
                    maxObj = testObj;
                }
            }
            if (max >= atLeast) {
                return maxObj;
            }
        }
        return null;
    }

    /**
     * @return null если item равен null
     */
    public static <T_Subject, T_Result> T_Result using(@Nullable T_Subject item, Function<T_Subject, T_Result> function) {
        if (item != null) {
            return function.apply(item);
        } else {
            return null;
        }
    }

    public static <T_Key, T_Value> T_Value getOrCreate(
            Map<T_Key, T_Value> map,
            T_Key key,
            Creator<T_Value> creator) {
        // containsKey rather than a null check, so a key already mapped to null keeps null and
        // creator is not called.
        if (!map.containsKey(key)) {
            map.put(key, creator.create());
        }
        return map.get(key);
    }

    public static <T_Item, T_Collection extends Collection<T_Item>> T_Collection filter(
            T_Collection collection,
            Predicate<T_Item> predicate) {
        // Integer.MAX_VALUE stands for no size limit.
        return filter(collection, Integer.MAX_VALUE, predicate);
    }

    /**
     * @param collection список на вход не обязан быть пустым и будет очищен
     */
    public static <T_Item, T_Collection extends Collection<T_Item>> T_Collection filter(
            T_Collection collection,
            int maxSize,
            Predicate<T_Item> predicate) {

        // The copy is taken before clearing because the same collection is both source and
        // destination.
        ArrayList<T_Item> clone = new ArrayList<>(collection);
        collection.clear();

        // A maxSize below 1 leaves the collection empty.
        if (maxSize < 1) {
            return collection;
        }

        for (T_Item item : clone) {
            if (predicate.test(item)) {
                collection.add(item);
            }
            // The size check after each item stops as soon as the limit is reached, e.g. maxSize 2
            // over [a, b, c], all passing, keeps [a, b].
            if (collection.size() >= maxSize) {
                break;
            }
        }

        return collection;
    }

    public static <T_Item> T_Item findFirst(Iterable<T_Item> items, Predicate<T_Item> predicate) {
        for (T_Item item : items) {
            if (predicate.test(item)) {
                return item;
            }
        }
        return null;
    }

    /**
     * [] -> 0
     * [0] -> 0
     * [0,0] -> 0
     */
    public static <T_Item> int sum(Iterable<T_Item> items, Function<T_Item, Integer> function) {
        int result = 0;
        for (T_Item item : items) {
            // A null from function throws NullPointerException on unboxing.
            result += function.apply(item);
        }
        return result;
    }


    public static <T_Source, T_Dest> ArrayList<T_Dest> map(Collection<T_Source> collection, Function<T_Source, T_Dest> function) {
        return map(collection, new ArrayList<>(), function);
    }

    public static <T_Item> void forEach(Collection<T_Item> collection, Action<T_Item> action) {
        for (T_Item item : collection) {
            action.apply(item);
        }
    }

    public static <T_Item> void forEachIndexed(Collection<T_Item> collection, IndexedAction<T_Item> action) {
        int index = 0;
        for (T_Item item : collection) {
            action.apply(index, item);
            index++;
        }
    }

    public static <T_Subject_1, T_Subject_2> void forEachPaired(
            Collection<T_Subject_1> firstCollection,
            Collection<T_Subject_2> secondCollection,
            PairedAction<T_Subject_1, T_Subject_2> action) {
        Iterator<T_Subject_1> firstIterator = firstCollection.iterator();
        Iterator<T_Subject_2> secondIterator = secondCollection.iterator();
        // Stops at the end of the shorter collection; the rest of the longer one is ignored.
        while (firstIterator.hasNext() && secondIterator.hasNext()) {
            action.apply(firstIterator.next(), secondIterator.next());
        }
    }

    @NonNull
    public static <T_Key, T_Item> HashMap<T_Key, T_Item> toMap(Collection<T_Item> items, Function<T_Item, T_Key> keyGenerator) {
        return toMap(items, new HashMap<>(), keyGenerator);
    }

    /**
     * Как будто collect(list, map, keyGenerator andThen item) для map
     *
     * @return ссылка на {@param result}
     */
    @NonNull
    public static <T_Key, T_Item, T_Result extends Map<T_Key, T_Item>> T_Result toMap(Collection<T_Item> items, T_Result result, Function<T_Item, T_Key> keyGenerator) {
        // result is cleared first; when two items produce the same key, the later item replaces
        // the earlier.
        result.clear();
        for (T_Item item : items) {
            result.put(keyGenerator.apply(item), item);
        }
        return result;
    }

    public static <T_Source, T_Dest> ArrayList<T_Dest> flatMap(
            Collection<T_Source> collection,
            Function<T_Source, ArrayList<T_Dest>> function) {
        return flatMap(collection, new ArrayList<>(), function);
    }

    public static <T_Source, T_Dest, T_Result extends Collection<T_Dest>> T_Result flatMap(
            Collection<T_Source> collection,
            T_Result result,
            Function<T_Source, T_Result> function) {
        // result is cleared first, then every collection the function returns is appended in
        // source order.
        result.clear();
        for (T_Source source : collection) {
            result.addAll(function.apply(source));
        }
        return result;
    }

    @NonNull
    public static <T_Source, T_Dest, T_Result extends Collection<T_Dest>> T_Result map(
            @NonNull Collection<T_Source> collection,
            @NonNull T_Result result,
            @NonNull Function<T_Source, T_Dest> function) {
        // result is cleared first, so its earlier contents are lost and the output keeps source
        // order.
        result.clear();
        for (T_Source source : collection) {
            result.add(function.apply(source));
        }
        return result;
    }

    @Nullable
    public static Map<String, Typeface> getSystemFontMap() {
        try {
            Typeface defFont = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
            // Reads a private static field of Typeface by reflection; for a static field the
            // instance passed to get is ignored. Any exception, such as a missing field or refused
            // access, is printed and gives null.
            Field field = Typeface.class.getDeclaredField("sSystemFontMap");
            field.setAccessible(true);
            return (Map<String, Typeface>) field.get(defFont);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static void showToast(Context context, CharSequence text, int length) {
        Toast.makeText(context, text, length).show();
    }

    /**
     * Serves as the empty fallback for the two-argument with.
     */
    private static void doNothing() {
        // We can do nothing
    }
}
