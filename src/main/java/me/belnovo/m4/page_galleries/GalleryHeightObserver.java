/*
 * Holds a gallery page fragment as a gallery adapter image height observer.
 */
package me.belnovo.m4.page_galleries;

public final class GalleryHeightObserver implements GalleryAdapter.ImageHeightObserver {

	public final GalleryPageFragment fragment;

	public GalleryHeightObserver(GalleryPageFragment fragment) {
		this.fragment = fragment;
	}
}
