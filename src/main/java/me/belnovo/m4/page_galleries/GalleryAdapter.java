/*
 * Feeds gallery images to a paging view as a long looping strip and reports each image's laid-out
 * height back to the gallery fragment. The item count is the real image count times MULTIPLIER,
 * and positions are reduced modulo the real count, so the same images repeat again and again. Each
 * holder records the height of its image view once it is laid out; setItemViewHeight stores that
 * height per real image and tells the fragment, and getImageHeight reads it back for any adapter
 * position.
 */
package me.belnovo.m4.page_galleries;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import me.belnovo.m4.R;
import me.belnovo.m4.models.GalleryModel;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.GalleryItemVH> implements View.OnClickListener {
    /**
     * Number of times the image list repeats; with 4 images the adapter reports 4000 positions.
     */
    static final int MULTIPLIER = 1000;

    public class GalleryItemVH extends RecyclerView.ViewHolder implements View.OnLayoutChangeListener {
        private final ImageView imageView;
        /**
         * Real image index this holder shows, or -1 before its first bind, so layout changes
         * before binding are ignored.
         */
        private int itemIndex;

        public GalleryItemVH(View itemView) {
            super(itemView);
            this.itemIndex = -1;
            this.imageView = itemView.findViewById(R.id.iv_image);
            this.imageView.addOnLayoutChangeListener(this);
        }

        public void bind(String url, int position) {
            this.itemIndex = position;
            // Glide caches the downloaded source data on disk and scales the image down to fit
            // inside the view if it is larger, never cropping it.
            Glide.with(this.imageView)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .centerInside()
                    .into(this.imageView);
        }

        @Override // android.view.View.OnLayoutChangeListener
        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            int height = bottom - top;
            // Zero-height layouts are skipped so a collapsed view never stores a height of 0 over
            // a measured one.
            if (this.itemIndex != -1 && height > 0) {
                GalleryAdapter.updateItemViewHeight(GalleryAdapter.this, this.itemIndex, height);
            }
        }
    }

    public interface ImageHeightObserver {
    }

    private GalleryModel galleryModel;
    private View.OnClickListener galleryClickListener;
    private ImageHeightObserver imageHeightObserver;
    private int[] imageViewHeights;

    public static void updateItemViewHeight(GalleryAdapter galleryAdapter, int index, int height) {
        galleryAdapter.setItemViewHeight(index, height);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(GalleryItemVH itemVh, int position) {
        // Position 4005 with 4 images binds image 1, and the holder gets index 1 too, so heights
        // are stored per real image rather than per position.
        itemVh.bind(this.galleryModel.getGalleryItems().get(position % this.galleryModel.getGalleryItems().size()).getUrl(), position % this.galleryModel.getGalleryItems().size());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public GalleryItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_page, parent, false);
        view.setOnClickListener(this);
        return new GalleryItemVH(view);
    }

    public GalleryAdapter(GalleryModel galleryModel, View.OnClickListener clickListener, ImageHeightObserver imageHeightObserver) {
        this.galleryModel = galleryModel;
        this.galleryClickListener = clickListener;
        this.imageHeightObserver = imageHeightObserver;
        // One slot per real image, all 0 until measured; callers treat 0 as a height not known
        // yet.
        this.imageViewHeights = new int[galleryModel.getGalleryItems().size()];
    }

    private void setItemViewHeight(int index, int height) {
        this.imageViewHeights[index] = height;
        // The observer must be a GalleryHeightObserver because its fragment field is read through
        // this cast; any other type throws ClassCastException.
        GalleryPageFragment.notifyImageHeightChanged(((GalleryHeightObserver) this.imageHeightObserver).fragment, index);
    }

    public int getImageHeight(int position) {
        return this.imageViewHeights[position % this.galleryModel.getGalleryItems().size()];
    }

    @Override
    public int getItemCount() {
        return this.galleryModel.getGalleryItems().size() * MULTIPLIER;
    }

    @Override
    public void onClick(View view) {
        // Every item view shares this adapter as its click listener, which hands the clicked view
        // to the listener given at construction.
        this.galleryClickListener.onClick(view);
    }
}
