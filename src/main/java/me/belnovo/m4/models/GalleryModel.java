/*
 * Builds a gallery publication from a remote Gallery by copying its metadata into the shared
 * publication fields and turning each gallery image into a numbered GalleryItem. The constructor's
 * counter feeds toGalleryItem, so items get consecutive order values starting at zero.
 * selectThumbnail falls back to the first item's URL when no thumbnail was set. GalleryItem is the
 * plain value held in galleryItems.
 */
package me.belnovo.m4.models;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.val;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.model_23.Category;
import me.belnovo.m4.model_23.CoverItem;
import me.belnovo.m4.model_23.Gallery;
import me.belnovo.m4.model_23.ICoverItemDisplayOptions;
import me.belnovo.m4.model_23.Image;
import me.belnovo.m4.utils.DateUtils;
import me.belnovo.m4.utils.Utils;

@Data
@EqualsAndHashCode(callSuper = true)
public class GalleryModel extends PublicationModel {

    ArrayList<GalleryItem> galleryItems = new ArrayList<>();

    public GalleryModel() {
    }

    public GalleryModel(Gallery remotePublication, ICoverItemDisplayOptions coverOptions, List<CoverItem> coverItems) {
        setId(remotePublication.getId());
        setGuid(remotePublication.getId());
        setTitle(remotePublication.getTitle());
        // Without cover options the plain title doubles as the cover title, and
        // displayCoverThumbnail below stays null.
        setCoverTitle(null == coverOptions ? remotePublication.getTitle() : coverOptions.coverTitle(remotePublication));
        setUrl(remotePublication.getUrl());
        setOriginalUrl(remotePublication.getUrl());
        setThumbnailUrl(remotePublication.getImage().imageUrl());
        setPortraitThumbnailUrl(remotePublication.getImage().portraitImageUrl());
        setPubDate(DateUtils.toEpochMillis(remotePublication.getPublicationDate()));
        setOrder(0);
        setCoverOrder(0);
        setFeatured(false);
        setDisplayCoverThumbnail(null == coverOptions ? null : coverOptions.getShowListImage());
        // The branding chosen among the category branding, the gallery's own branding and the
        // default skin id is lowercased with Locale.ROOT, so the result does not depend on the
        // device locale.
        setBranding(Utils.fallbackWhenNull(Category.brandingId(remotePublication.getCategories()), remotePublication.getBranding(), Skin.DEFAULT.brandingId).toLowerCase(Locale.ROOT));
        ContentModelMapperKt.convertRelatedCategory(remotePublication, this);
        setEmphasis(Emphasis.parseEmphasis(coverOptions));
        // One counter is shared across the mapping lambda, so items are numbered in the order
        // Utils.map visits them; for example, three images get orders 0, 1 and 2.
        val index = new AtomicInteger(0);
        Utils.map(remotePublication.getItems(), galleryItems, image -> toGalleryItem(index, image));
        Utils.using(remotePublication.getTags(), getTags()::addAll);
    }

    /**
     * Reads and then increments the shared counter, so each call takes the next order value; the
     * image description becomes the item title.
     */
    private static GalleryItem toGalleryItem(final AtomicInteger index, final Image image) {
        return new GalleryItem(index.getAndIncrement(), image.getUrl(), image.getDescription(), image.getType());
    }

    @Override
    public PublicationType getType() {
        return PublicationType.GALLERY;
    }

    @Override
    public String selectThumbnail(double ratio) {
        // The first item's URL stands in only when no thumbnail URL is set and at least one item
        // exists; otherwise the superclass chooses using the ratio.
        if (null == getThumbnailUrl() && getGalleryItems().size() > 0) {
            return getGalleryItems().get(0).getUrl();
        }
        return super.selectThumbnail(ratio);
    }

    @Data
    public static class GalleryItem {

        int order;
        String url;
        String title;
        String type;

        public GalleryItem(int order, String url, String title, String type) {
            this.order = order;
            this.url = url;
            this.title = title;
            this.type = type;
        }
    }
}
