/*
 * Builds a news-item publication from a remote NewsFeed and reports how opening it should
 * redirect. The constructor fills the shared publication fields and stores the feed's redirect
 * URL. redirectMode then prefers a stream redirect over a URL redirect and falls back to none.
 */
package me.belnovo.m4.models;

import java.util.List;
import java.util.Locale;

import lombok.Data;
import lombok.EqualsAndHashCode;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.model_23.Category;
import me.belnovo.m4.model_23.CoverItem;
import me.belnovo.m4.model_23.ICoverItemDisplayOptions;
import me.belnovo.m4.model_23.NewsFeed;
import me.belnovo.m4.utils.DateUtils;
import me.belnovo.m4.utils.Utils;

/**
 * News feed publication that may redirect to a stream or an URL.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NewsItemModel extends PublicationModel {

    protected String redirectLink;
    protected String redirectStreamId;

    public NewsItemModel() {
    }

    public NewsItemModel(NewsFeed remotePublication, ICoverItemDisplayOptions coverOptions, List<CoverItem> coverItems) {
        setId(remotePublication.getId());
        setGuid(remotePublication.getId());
        setTitle(remotePublication.getTitle());
        setCoverTitle(null == coverOptions ? remotePublication.getTitle() : coverOptions.coverTitle(remotePublication));
        // url takes the feed's internal URL while originalUrl keeps its public URL, so the two can
        // differ for the same item.
        setUrl(remotePublication.getInternalUrl());
        setOriginalUrl(remotePublication.getUrl());
        setThumbnailUrl(remotePublication.getImage().imageUrl());
        setPortraitThumbnailUrl(remotePublication.getImage().portraitImageUrl());
        setPubDate(DateUtils.toEpochMillis(remotePublication.getPublicationDate()));
        setOrder(0);
        setCoverOrder(0);
        setFeatured(false);
        setDisplayCoverThumbnail(null == coverOptions ? null : coverOptions.getShowListImage());
        setBranding(Utils.fallbackWhenNull(Category.brandingId(remotePublication.getCategories()), remotePublication.getBranding(), Skin.DEFAULT.brandingId).toLowerCase(Locale.ROOT));
        ContentModelMapperKt.convertRelatedCategory(remotePublication, this);
        setEmphasis(Emphasis.parseEmphasis(coverOptions));
        // Only the link is filled here; this constructor never sets redirectStreamId, so a stream
        // redirect needs it assigned through the generated setter.
        setRedirectLink(remotePublication.getRedirectUrl());
        Utils.using(remotePublication.getTags(), getTags()::addAll);
    }

    @Override
    public PublicationType getType() {
        return PublicationType.NEWS_ITEM;
    }

    @Override
    public String redirectStreamId() {
        return redirectStreamId;
    }

    @Override
    public String redirectUrl() {
        return redirectLink;
    }

    @Override
    public RedirectMode redirectMode() {
        // A non-empty stream id wins even when a link is also set. For example, a stream id plus
        // any link gives REDIRECT_STREAM, only a link gives REDIRECT_URL, and neither gives
        // REDIRECT_NONE; what counts as empty is decided by Utils.notEmpty.
        return Utils.notEmpty(redirectStreamId) ? RedirectMode.REDIRECT_STREAM : Utils.notEmpty(redirectLink) ? RedirectMode.REDIRECT_URL : RedirectMode.REDIRECT_NONE;
    }
}
