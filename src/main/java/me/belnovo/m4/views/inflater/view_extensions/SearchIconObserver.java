/*
 * A LiveData observer that sends each emitted Integer to one of three SearchIconAttributeMirror
 * handlers, chosen by the kind fixed at construction.
 */
package me.belnovo.m4.views.inflater.view_extensions;

import androidx.lifecycle.Observer;

public final class SearchIconObserver implements Observer {
    public final int kind;
    public final SearchIconAttributeMirror mirror;

    public SearchIconObserver(SearchIconAttributeMirror mirror, int kind) {
        this.kind = kind;
        this.mirror = mirror;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        // The value is unboxed before the switch, so every kind expects an Integer, and a null
        // emission throws NullPointerException.
        int value = ((Integer) obj).intValue();
        SearchIconAttributeMirror mirror = this.mirror;
        // 0 mirrors tint, 1 mirrors visibility, and anything else mirrors alpha.
        switch (kind) {
            case 0:
                SearchIconAttributeMirror.mirrorTint(mirror, value);
                return;
            case 1:
                SearchIconAttributeMirror.mirrorVisibility(mirror, value);
                return;
            default:
                SearchIconAttributeMirror.mirrorAlpha(mirror, value);
                return;
        }
    }
}
