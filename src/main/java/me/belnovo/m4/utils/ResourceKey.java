/*
 * An immutable value that pairs a resource id with a colour, usable as a map key, with equality
 * and hash both based on exactly these two ints.
 */
package me.belnovo.m4.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ResourceKey {

    private final int resId;
    private final int color;

    public ResourceKey(int resId, int color) {
        this.resId = resId;
        this.color = color;
    }

    public final int getColor() {
        return this.color;
    }

    public final int getResId() {
        return this.resId;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so resId 2 with color 3 hashes to 2 * 31 + 3
        // = 65.
        return Integer.hashCode(this.resId) * 31 + Integer.hashCode(this.color);
    }

    @NonNull
    @Override
    public String toString() {
        return "ResourceKey(resId=" + this.resId + ", color=" + this.color + ")";
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ResourceKey)) {
            return false;
        } else {
            ResourceKey key = (ResourceKey) other;
            // Both fields must match, which keeps equality consistent with hashCode.
            if (this.resId != key.resId) {
                return false;
            } else {
                return this.color == key.color;
            }
        }
    }
}
