package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * Writes a RelatedCategory of TLiveVideoRelatedContent, TNewsItem or TVideo: its two fields, at
 * the indices of that owner's RelatedCategory.$responseFields. The category passed in must be
 * non-null.
 */
public class RelatedCategoryMarshaller implements ResponseFieldMarshaller {
    private final TLiveVideoRelatedContent.RelatedCategory category;
    public final TNewsItem.RelatedCategory newsItemCategory;
    public final TVideo.RelatedCategory relatedCategory;

    public RelatedCategoryMarshaller(TLiveVideoRelatedContent.RelatedCategory category) {
        this.category = category;
        this.newsItemCategory = null;
        this.relatedCategory = null;
    }

    public RelatedCategoryMarshaller(TNewsItem.RelatedCategory category) {
        this.category = null;
        this.newsItemCategory = category;
        this.relatedCategory = null;
    }

    public RelatedCategoryMarshaller(TVideo.RelatedCategory relatedCategory) {
        this.category = null;
        this.newsItemCategory = null;
        this.relatedCategory = relatedCategory;
    }

    /**
     * Writes index 0, then index 1, of RelatedCategory.$responseFields. Index 1 is the required ID
     * custom type and must stay a forCustomType entry for the cast to hold.
     */
    @Override
    public void marshal(ResponseWriter writer) {
        if (newsItemCategory != null) {
            ResponseField[] fields = TNewsItem.RelatedCategory.$responseFields;
            writer.writeString(fields[0], newsItemCategory.__typename);
            writer.writeCustom((ResponseField.CustomTypeField) fields[1], newsItemCategory.id);
        } else if (relatedCategory != null) {
            writer.writeString(TVideo.RelatedCategory.$responseFields[0], this.relatedCategory.__typename);
            writer.writeCustom((ResponseField.CustomTypeField) TVideo.RelatedCategory.$responseFields[1], this.relatedCategory.id);
        } else {
            writer.writeString(TLiveVideoRelatedContent.RelatedCategory.$responseFields[0], this.category.__typename);
            writer.writeCustom((ResponseField.CustomTypeField) TLiveVideoRelatedContent.RelatedCategory.$responseFields[1], this.category.id);
        }
    }
}
