/*
 * Static helpers for Android views: reading theme attributes as booleans, colors, dimensions,
 * floats, ints, resource ids and strings; converting units; walking children and ancestors;
 * showing and hiding the soft keyboard; loading asset drawables; parsing ConstraintLayout
 * dimension ratios; and editing a view's constraints. Most attribute readers share one pattern:
 * resolve the attribute through the context's theme into a fresh TypedValue with references
 * followed, then read a single field. booleanFromAttr, dimenFromAttr, intFromAttr, floatFromAttr
 * and resIdFromAttr give false or 0 when resolution fails, while the nullable variants return
 * null. observeWhileAttached ties a LiveData observer to a view's window attachment and returns a
 * Cancelable that undoes the link.
 */
package me.belnovo.m4.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class ViewUtils {

    /**
     * Receives the view's id and a ConstraintSet cloned from the view's ConstraintLayout parent.
     * withConstraintSet writes whatever the action changes back to that parent after the action
     * returns.
     */
    public interface ConstraintSetAction {
        void apply(int viewId, ConstraintSet constraintSet);
    }

    /**
     * Uses the decor view's window token, so it works whichever view in the activity has focus.
     * The result is whatever hideSoftInputFromWindow returns.
     */
    public static boolean hideSoftInput(Activity activity) {
        return ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Uses this view's own window token, which exists only while the view is attached to a window.
     */
    public static boolean hideSoftInput(View view) {
        return ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Any nonzero data counts as true. An attribute the theme does not define also gives false, so
     * unset and false look alike here; nullableBooleanFromAttr tells them apart.
     */
    public static boolean booleanFromAttr(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, typedValue, true)) {
            return typedValue.data != 0;
        }
        return false;
    }

    /**
     * Each call to iterator() builds a new childIterator, so the Iterable can be looped over more
     * than once, and each loop sees the children present at that moment.
     */
    public static Iterable<View> children(final ViewGroup viewGroup) {
        return new Iterable<View>() {
            @Override
            public Iterator<View> iterator() {
                return childIterator(viewGroup);
            }
        };
    }

    /**
     * Delegates to nullableColorFromAttr, which yields null when the attribute does not resolve or
     * resolves to no resource id. That null is passed to Utils.defaultIfNull together with 0.
     */
    public static int colorFromAttr(Context context, int attr) {
        return Utils.defaultIfNull(nullableColorFromAttr(context, attr), 0).intValue();
    }

    public static float dimen(Context context, int dimenResId) {
        return context.getResources().getDimension(dimenResId);
    }

    /**
     * Unlike dimen, reads the dimension from the theme and converts its unit with the display
     * metrics, so a 16dp attribute at density 2 gives 32.0. An unresolved attribute gives 0.
     */
    public static float dimenFromAttr(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, typedValue, true)) {
            return typedValue.getDimension(context.getResources().getDisplayMetrics());
        }
        return 0.0f;
    }

    /**
     * The cast truncates; for example, 1.5dp at density 1.5 is 2.25 and becomes 2.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * try-with-resources closes the stream after decoding. A missing asset, or any IOException
     * while opening, reading or closing, returns null instead of throwing.
     */
    public static Drawable drawableFromAsset(Context context, String assetPath) {
        try {
            try (InputStream inputStream = context.getAssets().open(assetPath)) {
                return Drawable.createFromStream(inputStream, null);
            }
        } catch (IOException unused) {
            return null;
        }
    }

    /**
     * Only the H- or W-prefixed form matches, and only after all whitespace is removed. The result
     * is the first number over the second: "W, 16:9" becomes "W,16:9" and gives 16/9 ≈ 1.778. The
     * prefix itself is not used. A bare "16:9" or any other text gives 1.0. The pattern lets a
     * number be empty, as in "H,:9", and Float.parseFloat then throws NumberFormatException.
     */
    public static float extractDimensionRatio(String dimensionRatio) {
        Matcher matcher = Pattern.compile("^([HW]),([0-9]*(?:\\.[0-9]+)?):([0-9]*(?:\\.[0-9]+)?)$").matcher(dimensionRatio.replaceAll("\\s", ""));
        if (matcher.find()) {
            return Float.parseFloat(matcher.group(2)) / Float.parseFloat(matcher.group(3));
        }
        return 1.0f;
    }

    /**
     * The walk starts at the parent, never the view itself. Matching uses the exact runtime class
     * with equals, so an ancestor whose class is a subclass of cls is passed over. It ends with
     * null once a parent is not a View, as at the top of the hierarchy or for a view with no
     * parent.
     */
    public static <T_Parent extends View> T_Parent findParentWithClass(View view, Class<T_Parent> cls) {
        if (view.getParent() instanceof View) {
            View parent = (View) view.getParent();
            return parent.getClass().equals(cls) ? cls.cast(parent) : findParentWithClass(parent, cls);
        }
        return null;
    }

    /**
     * Returns the nearest ancestor carrying this id, never the view itself, and null once the
     * parent is not a View.
     */
    public static View findParentWithId(View view, int id) {
        if (view.getParent() instanceof View) {
            View parent = (View) view.getParent();
            return parent.getId() == id ? parent : findParentWithId(parent, id);
        }
        return null;
    }

    /**
     * The result of resolveAttribute is ignored. A fresh TypedValue has type TYPE_NULL and data 0,
     * so an unresolved attribute gives 0.0.
     */
    public static float floatFromAttr(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        int type = typedValue.type;
        if (type == TypedValue.TYPE_FLOAT) {
            return typedValue.getFloat();
        }
        if (type == TypedValue.TYPE_FRACTION) {
            // Both bases are 1, so 50% gives 0.5 and 50%p also gives 0.5.
            return typedValue.getFraction(1.0f, 1.0f);
        }
        // Any other type returns its raw data as a float. An integer 3 gives 3.0, and a color
        // gives its packed ARGB int converted to float.
        return typedValue.data;
    }

    public static void focusAndInput(View view) {
        // The keyboard is shown only if the view accepted focus.
        if (view.requestFocus()) {
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * The child count is read again before each step. The action gets each child with its index,
     * starting at 0.
     */
    public static void forChildren(ViewGroup viewGroup, Utils.IndexedAction<View> indexedAction) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            indexedAction.apply(i, viewGroup.getChildAt(i));
        }
    }

    /**
     * includeRoot decides only whether the root itself gets the action. Descendants are always
     * visited, depth-first in pre-order.
     */
    public static void forViewTree(View view, boolean includeRoot, Utils.Action<View> action) {
        if (includeRoot) {
            action.apply(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                forViewTree(viewGroup.getChildAt(i), true, action);
            }
        }
    }

    /**
     * Returns the raw data word whatever the type, or 0 when the attribute does not resolve.
     */
    public static int intFromAttr(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.data;
    }

    /**
     * hasNext reads the live child count. next does no bounds check and relies on hasNext being
     * called first.
     */
    private static Iterator<View> childIterator(final ViewGroup viewGroup) {
        return new Iterator<View>() {
            int index = 0;

            @Override
            public View next() {
                return viewGroup.getChildAt(index++);
            }

            @Override
            public boolean hasNext() {
                return index < viewGroup.getChildCount();
            }
        };
    }

    /**
     * Returns null for an unresolved attribute or type TYPE_NULL. This lets callers tell
     * "unset" apart from false.
     */
    public static Boolean nullableBooleanFromAttr(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, typedValue, true) || typedValue.type == TypedValue.TYPE_NULL) {
            return null;
        }
        return Boolean.valueOf(typedValue.data != 0);
    }

    /**
     * Needs a resolved attribute whose resourceId is nonzero. ContextCompat.getColor then loads
     * that color resource for the context. A resolved value with resourceId 0 also returns null.
     */
    public static Integer nullableColorFromAttr(Context context, int attr) {
        int resourceId;
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, typedValue, true) && (resourceId = typedValue.resourceId) != 0) {
            return Integer.valueOf(ContextCompat.getColor(context, resourceId));
        }
        return null;
    }

    /**
     * Uses the same test as nullableColorFromAttr but returns the id itself; resourceId 0 counts
     * as no resource.
     */
    public static Integer nullableResIdFromAttr(Context context, int attr) {
        int resourceId;
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, typedValue, true) && (resourceId = typedValue.resourceId) != 0) {
            return Integer.valueOf(resourceId);
        }
        return null;
    }

    public static <T> Utils.Cancelable observeWhileAttached(final View view, final LiveData<T> liveData, final Observer<T> observer) {
        // The observer is registered with observeForever only while the view is attached: it is
        // added on attach and removed on detach.
        final View.OnAttachStateChangeListener onAttachStateChangeListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View attachedView) {
                liveData.observeForever(observer);
            }

            @Override
            public void onViewDetachedFromWindow(View detachedView) {
                liveData.removeObserver(observer);
            }
        };
        // The listener reacts only to later attach changes, so a view that is already attached
        // gets the observer registered right away.
        if (view.isAttachedToWindow()) {
            liveData.observeForever(observer);
        }
        view.addOnAttachStateChangeListener(onAttachStateChangeListener);
        // Cancelling removes the observer whether or not the view is attached. It also removes the
        // listener from the view when the weak reference still returns one.
        return new Utils.Cancelable() {
            private final WeakReference<View> viewReference;

            {
                this.viewReference = new WeakReference<>(view);
            }

            @Override
            public void cancelInternal() {
                liveData.removeObserver(observer);
                // Whatever get() returns, including null after the view is collected, is passed to
                // Utils.with.
                Utils.with(this.viewReference.get(), heldView -> heldView.removeOnAttachStateChangeListener(onAttachStateChangeListener));
            }
        };
    }

    /**
     * Gives the final resource id after references are followed, or 0 when the attribute is
     * unresolved or holds no resource.
     */
    public static int resIdFromAttr(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.resourceId;
    }

    /**
     * Requires the attribute to resolve to a string. For any other type, or an unresolved
     * attribute, string is null and toString throws NullPointerException.
     */
    public static String stringFromAttr(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.string.toString();
    }

    /**
     * A null view does nothing. The parent must be a ConstraintLayout, or the cast throws
     * ClassCastException. The steps run in order: copy the parent's current constraints, let the
     * action edit them by the view's id, then write all of them back with applyTo.
     */
    public static void withConstraintSet(View view, ConstraintSetAction constraintSetAction) {
        if (view != null) {
            ConstraintSet constraintSet = new ConstraintSet();
            ConstraintLayout constraintLayout = (ConstraintLayout) view.getParent();
            constraintSet.clone(constraintLayout);
            constraintSetAction.apply(view.getId(), constraintSet);
            constraintSet.applyTo(constraintLayout);
        }
    }
}
