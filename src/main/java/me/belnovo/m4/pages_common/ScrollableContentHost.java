/*
 * Lets a host expose the view that scrolls its content, such as a list.
 */
package me.belnovo.m4.pages_common;

import android.view.View;

public interface ScrollableContentHost {
	View scrollableView();
}
