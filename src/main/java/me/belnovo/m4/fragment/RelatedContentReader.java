/*
 * Adapts the RelatedContent.Mapper held by a TLiveVideoRelatedContent.Mapper to the ObjectReader
 * form that list items need. Every relatedContents element is therefore mapped by that one shared
 * mapper instance.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseReader;

public class RelatedContentReader implements ResponseReader.ObjectReader<TLiveVideoRelatedContent.RelatedContent> {
    private final TLiveVideoRelatedContent.Mapper mapper;

    public RelatedContentReader(TLiveVideoRelatedContent.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public TLiveVideoRelatedContent.RelatedContent read(ResponseReader responseReader) {
        return this.mapper.relatedContentFieldMapper.map(responseReader);
    }
}
