/*
 * Contract for fragments a host can reset; the publication list scrolls back to the top.
 */
package me.belnovo.m4.pages_common;

public interface ResettableFragment {
	void resetFragment();
}
