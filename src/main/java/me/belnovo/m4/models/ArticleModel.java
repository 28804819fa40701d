/*
 * Maps an API article onto the app's publication model and adds redirect and embed-media fields on
 * top of what PublicationModel holds. The constructor takes the article, optional cover display
 * options and cover items. It fills in ids, titles, URLs, thumbnails, date, branding, emphasis,
 * tags and the embed type. Equality, hashing and toString cover the three added fields, and
 * redirectMode uses the redirect fields to choose how the item opens.
 */
package me.belnovo.m4.models;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.model_23.Article;
import me.belnovo.m4.model_23.Category;
import me.belnovo.m4.model_23.CoverItem;
import me.belnovo.m4.model_23.ICoverItemDisplayOptions;
import me.belnovo.m4.model_23.Tag;
import me.belnovo.m4.utils.DateUtils;
import me.belnovo.m4.utils.Utils;

public class ArticleModel extends PublicationModel {
    protected String redirectLink;
    protected String redirectStreamId;

    protected PublicationType embedMediaType;

    public ArticleModel() {
        super();
    }

    /**
     * The id is used as both id and guid. The article's internal URL becomes url and its public
     * URL becomes originalUrl. coverItems is not read here.
     */
    public ArticleModel(Article article, ICoverItemDisplayOptions coverItemDisplayOptions, List<CoverItem> coverItems) {
        super();
        setId(article.getId());
        setGuid(article.getId());
        setTitle(article.getTitle());

        // Without display options the cover title falls back to the plain article title.
        setCoverTitle(coverItemDisplayOptions != null ?
                coverItemDisplayOptions.coverTitle(article) :
                article.getTitle());

        setUrl(article.getInternalUrl());
        setOriginalUrl(article.getUrl());
        // The article's image map is dereferenced directly, so getImage must return non-null here.
        setThumbnailUrl(article.getImage().imageUrl());
        setPortraitThumbnailUrl(article.getImage().portraitImageUrl());
        setPubDate(DateUtils.toEpochMillis(article.getPublicationDate()));

        setOrder(0);
        setCoverOrder(0);
        setFeatured(false);
        // Stays null when there are no display options, rather than defaulting to true or false.
        setDisplayCoverThumbnail(
                coverItemDisplayOptions != null ? coverItemDisplayOptions.getShowListImage() : null);

        // Utils.fallbackWhenNull chooses among the categories' branding id, the article's own
        // branding and the default skin's id. Lowercasing with Locale.ROOT keeps the result the
        // same on every device locale, for example under a Turkish locale where "I" would fold
        // differently.
        setBranding(Utils.fallbackWhenNull(
                Category.brandingId(article.getCategories()),
                article.getBranding(),
                Skin.DEFAULT.brandingId
                ).toLowerCase(Locale.ROOT)
        );
        ContentModelMapperKt.convertRelatedCategory(article, this);
        setEmphasis(Emphasis.parseEmphasis(coverItemDisplayOptions));
        // Only redirectLink is filled from the article; redirectStreamId stays null unless
        // setRedirectStreamId is called later.
        setRedirectLink(article.getRedirectUrl());
        Utils.using(
            article.getTags(),
            getTags()::addAll
        );
        final PublicationType embedMediaType = PublicationType.convertApi23Type(article.getEmbedMediaType());
        // The embed type is kept when there are no options or when the options allow showing it;
        // otherwise it is cleared to null.
        setEmbedMediaType(coverItemDisplayOptions == null || coverItemDisplayOptions.getShowEmbedMediaType() ? embedMediaType : null);
    }

    public boolean canEqual(Object other) {
        return other instanceof ArticleModel;
    }


    /**
     * Besides the instanceof test, the canEqual call keeps equals symmetric with subclasses that
     * override canEqual. After that, PublicationModel's fields are compared, then the three fields
     * added here.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ArticleModel)) return false;
        final ArticleModel other = (ArticleModel) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$redirectLink = this.getRedirectLink();
        final Object other$redirectLink = other.getRedirectLink();
        if (this$redirectLink == null ? other$redirectLink != null : !this$redirectLink.equals(other$redirectLink)) return false;
        final Object this$redirectStreamId = this.getRedirectStreamId();
        final Object other$redirectStreamId = other.getRedirectStreamId();
        if (this$redirectStreamId == null ? other$redirectStreamId != null : !this$redirectStreamId.equals(other$redirectStreamId)) return false;
        final Object this$embedMediaType = this.getEmbedMediaType();
        final Object other$embedMediaType = other.getEmbedMediaType();
        if (this$embedMediaType == null ? other$embedMediaType != null : !this$embedMediaType.equals(other$embedMediaType)) return false;
        return true;
    }

    public PublicationType getEmbedMediaType() {
        return this.embedMediaType;
    }

    public String getRedirectLink() {
        return this.redirectLink;
    }

    public String getRedirectStreamId() {
        return this.redirectStreamId;
    }

    public PublicationType getType() {
        return PublicationType.ARTICLE;
    }

    /**
     * Combines the superclass hash with the three fields that equals compares, using 59 as the
     * multiplier and 43 for null, so equal objects hash alike.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $redirectLink = this.getRedirectLink();
        result = result * PRIME + ($redirectLink == null ? 43 : $redirectLink.hashCode());
        final Object $redirectStreamId = this.getRedirectStreamId();
        result = result * PRIME + ($redirectStreamId == null ? 43 : $redirectStreamId.hashCode());
        final Object $embedMediaType = this.getEmbedMediaType();
        result = result * PRIME + ($embedMediaType == null ? 43 : $embedMediaType.hashCode());
        return result;
    }

    @Override
    public RedirectMode redirectMode() {
        // A non-empty stream id takes precedence over the link. With both set, the mode is
        // REDIRECT_STREAM; with only the link, REDIRECT_URL; with neither, REDIRECT_NONE.
        return Utils.notEmpty(redirectStreamId) ? RedirectMode.REDIRECT_STREAM :
                Utils.notEmpty(redirectLink) ? RedirectMode.REDIRECT_URL : RedirectMode.REDIRECT_NONE;
    }


    @Override
    public String redirectStreamId() {
        return redirectStreamId;
    }


    @Override
    public String redirectUrl() {
        return redirectLink;
    }

    public void setEmbedMediaType(PublicationType embedMediaType) {
        this.embedMediaType = embedMediaType;
    }

    public void setRedirectLink(String redirectLink) {
        this.redirectLink = redirectLink;
    }

    public void setRedirectStreamId(String redirectStreamId) {
        this.redirectStreamId = redirectStreamId;
    }

    /**
     * Prints only the fields this class adds, not the inherited publication fields.
     */
    public String toString() {
        return "ArticleModel(redirectLink=" + this.getRedirectLink() + ", redirectStreamId=" + this.getRedirectStreamId() + ", embedMediaType=" + this.getEmbedMediaType() + ")";
    }
}
