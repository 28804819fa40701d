/*
 * Lets a host reset its content, for example scroll a list back to the top.
 */
package me.belnovo.m4.pages_common;

public interface ResettableContentHost {

	public void resetContent();
}
