/*
 * Static helpers that read custom view attributes and turn drawables into bitmaps. resolveColor
 * and resolveInt read the raw attribute string in the res-auto namespace, using attributeName to
 * get the entry name. They then branch on the prefix: "?" resolves a theme attribute, "@" looks up
 * a resource by id, and anything else is parsed as a literal. resolveDimension and resolveString
 * go through obtainStyledAttributes instead, recycle the TypedArray on both paths, and return null
 * when the attribute is unset.
 */
package me.belnovo.m4.utils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

public abstract class ResourceUtils {

    public static String attributeName(Context context, int attributeId) {
        // getResourceName gives "package:type/entry", so index 1 of the split on "/" is the entry,
        // e.g. "app:attr/tint" becomes "tint".
        return context.getResources().getResourceName(attributeId).split("/")[1];
    }

    public static Bitmap bitmapFromDrawable(Drawable drawable) {
        // The drawable's own bitmap is returned, so no new bitmap is drawn in this case.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        // The size comes from the intrinsic size; drawables without one report -1, and
        // createBitmap throws IllegalArgumentException for a width or height of zero or less.
        Bitmap bitmap = Bitmap
                .createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                              Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before drawing, otherwise the drawable paints into whatever bounds it
        // had before.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static Integer resolveColor(Context context, AttributeSet attrs, int attr) {
        String value = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", attributeName(context, attr));
        if (value != null) {
            if (value.startsWith("?")) {
                TypedValue typedValue = new TypedValue();
                Resources.Theme theme = context.getTheme();
                // The code expects the raw value to be "?" followed by a decimal attribute id.
                // resolveRefs set to true follows references, so data holds the final color.
                theme.resolveAttribute(Integer.parseInt(value.substring(1)), typedValue, true);
                return typedValue.data;
            }
            if (value.startsWith("@")) {
                return context.getResources().getColor(Integer.parseInt(value.substring(1)));
            }
            if (value.startsWith("#")) {
                // Any value without one of the three prefixes falls through and gives null.
                return Color.parseColor(value);
            }
        }
        return null;
    }

    public static Float resolveDimension(Context context, AttributeSet attrs, int attrId) {
        // Only one attribute is requested, so its value is always at index 0.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[] {attrId});

        if (typedArray.hasValue(0)) {
            float dimension = typedArray.getDimension(0, 0f);
            // The array is recycled before returning and must not be touched afterwards.
            typedArray.recycle();
            return dimension;
        }
        typedArray.recycle();
        return null;
    }

    public static Integer resolveInt(Context context, AttributeSet attrs, int attr) {
        String value = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", attributeName(context, attr));
        if (value != null) {
            if (value.startsWith("?")) {
                TypedValue typedValue = new TypedValue();
                Resources.Theme theme = context.getTheme();
                theme.resolveAttribute(Integer.parseInt(value.substring(1)), typedValue, true);
                return typedValue.data;
            }
            if (value.startsWith("@")) {
                return context.getResources().getInteger(Integer.parseInt(value.substring(1)));
            }

            // Integer.decode accepts decimal, "0x" or "#" hex and leading-zero octal; any other
            // text throws NumberFormatException.
            return Integer.decode(value);
        }
        return null;
    }

    public static String resolveString(Context context, AttributeSet attrs, int attrId) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[] {attrId});

        if (typedArray.hasValue(0)) {
            String value = typedArray.getString(0);
            typedArray.recycle();
            return value;
        }
        typedArray.recycle();
        return null;
    }

}
