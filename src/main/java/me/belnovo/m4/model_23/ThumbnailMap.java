/*
 * Holds a content item's images in a HashMap keyed by DisplayImageType with Image values. The
 * overrides of the Object-typed Map methods check the type of the key or value first. A key or
 * value of another type gets false, null or the supplied default, and anything else goes on to
 * HashMap. Typed overloads and getKeys, getValues, getEntries and getSize return the same data
 * under the narrower types, and keySet, values, entrySet and size route through them. The
 * two-image constructor fills the IMAGE and IMAGE9X16 slots, and imageUrl and portraitImageUrl
 * read the URLs back from those slots.
 */
package me.belnovo.m4.model_23;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import me.belnovo.m4.api_23.fragment.TImage;
import me.belnovo.m4.api_23.type.DisplayImageType;

/**
 * Images of a content item keyed by their display type.
 */
public final class ThumbnailMap extends HashMap {

    public ThumbnailMap() {
    }

    @Override
    public final boolean containsKey(Object key) {
        // Any other key type returns false here instead of reaching HashMap, so a String or
        // Integer key can never match.
        if (!(key instanceof DisplayImageType)) {
            return false;
        }
        DisplayImageType displayImageType = (DisplayImageType) key;
        return super.containsKey(displayImageType);
    }

    @Override
    public final boolean containsValue(Object value) {
        // A null value passes the check because HashMap accepts null values, and the two-image
        // constructor can store null.
        if (value == null ? true : value instanceof Image) {
            return super.containsValue((Image)value);
        }
        return false;
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof DisplayImageType)) {
            return null;
        }
        DisplayImageType displayImageType = (DisplayImageType) key;
        return super.get(displayImageType);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof DisplayImageType)) {
            return defaultValue;
        }
        return super.getOrDefault((DisplayImageType)key, (Image)defaultValue);
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof DisplayImageType)) {
            return null;
        }
        DisplayImageType displayImageType = (DisplayImageType) key;
        return super.remove(displayImageType);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        if (!(key instanceof DisplayImageType)) {
            return false;
        }
        if (value == null ? true : value instanceof Image) {
            return super.remove((DisplayImageType)key, (Image)value);
        }
        return false;
    }

    /**
     * Both slots are always put, even when the image is null, so the map then has size 2 and
     * containsKey is true for both keys. For example, (img, null) gives imageUrl from img, while
     * portraitImageUrl returns null.
     */
    public ThumbnailMap(final TImage image, final TImage portraitImage) {
        this();
        put(DisplayImageType.IMAGE,
                image != null ? Image.Companion.of(image) : null);
        put(DisplayImageType.IMAGE9X16,
                portraitImage != null ? Image.Companion.of(portraitImage) : null);
    }

    public boolean containsKey(DisplayImageType key) {
        // The cast to Object calls HashMap's own containsKey directly and skips the type check in
        // the override above.
        return super.containsKey((Object)key);
    }

    public boolean containsValue(Image value) {
        return super.containsValue((Object)value);
    }

    public Image get(DisplayImageType key) {
        return (Image)super.get((Object)key);
    }

    public Image getOrDefault(DisplayImageType key, Image defaultValue) {
        return (Image)super.getOrDefault((Object)key, (Object)defaultValue);
    }

    public Image remove(DisplayImageType key) {
        return (Image)super.remove((Object)key);
    }

    public boolean remove(DisplayImageType key, Image value) {
        return super.remove((Object)key, (Object)value);
    }

    @Override
    public final Set<Map.Entry<DisplayImageType, Image>> entrySet() {
        // Returns HashMap's own entry set view, so changes made through it show up in this map.
        return getEntries();
    }

    public Set<Map.Entry<DisplayImageType, Image>> getEntries() {
        return super.entrySet();
    }

    public Set<DisplayImageType> getKeys() {
        return super.keySet();
    }

    public int getSize() {
        return super.size();
    }

    public Collection<Image> getValues() {
        return super.values();
    }

    /**
     * Returns null both when the IMAGE key is absent and when it was stored with a null value.
     */
    public final String imageUrl() {
        Image image = (Image)this.get((Object)DisplayImageType.IMAGE);
        return image != null ? image.getUrl() : null;
    }

    @Override
    public final Set<DisplayImageType> keySet() {
        return getKeys();
    }
    public final String portraitImageUrl() {
        Image image = (Image)this.get((Object)DisplayImageType.IMAGE9X16);
        return image != null ? image.getUrl() : null;
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final Collection<Image> values() {
        return getValues();
    }
}
