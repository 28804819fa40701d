/*
 * Video publication model that adds playback data, analytics fields, an optional bumper video and
 * subtitles to the base publication fields. The Video-based constructor is the main mapper. It
 * fills the inherited fields through setters and the video-specific fields directly. The
 * three-argument constructor builds a minimal model that is used only as the bumper.
 */
package me.belnovo.m4.models;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.model_23.Category;
import me.belnovo.m4.model_23.CoverItem;
import me.belnovo.m4.model_23.ICoverItemDisplayOptions;
import me.belnovo.m4.model_23.Subtitle;
import me.belnovo.m4.model_23.Video;
import me.belnovo.m4.utils.DateUtils;
import me.belnovo.m4.utils.Utils;

@Data
@EqualsAndHashCode(callSuper = true)
public class VideoModel extends PublicationModel implements IVideoModel {

  protected String description;
  /**
   * Fluent accessors, so the getter is redirectorGuid() rather than getRedirectorGuid().
   */
  @Accessors(fluent = true)
  protected String redirectorGuid;
  protected String hls;
  protected String preRoll;
  public VideoModel bumper;
  @Accessors(fluent = true)
  protected boolean hasDrm;
  @Accessors(fluent = true)
  protected boolean hasGeoblock;
  protected String gemiusTitle;
  protected String gemiusTipology;
  protected String gemiusSeries;
  @Accessors(fluent = true)
  protected int length;
  public String houseID;
  public String idec;
  /**
   * Starts empty, so subtitles() never returns null unless a caller replaces the list.
   */
  public ArrayList<Subtitle> subtitles = new ArrayList<>();
  public String overrideTitle;
  public String overrideLead;
  public String lead;

  public VideoModel() {
  }

  /**
   * Each fluent setter returns this, so calls can be chained, for example new
   * VideoModel().hasDrm(true).length(60).
   */
  public VideoModel hasDrm(boolean hasDrm) {
    this.hasDrm = hasDrm;
    return this;
  }

  public VideoModel hasGeoblock(boolean hasGeoblock) {
    this.hasGeoblock = hasGeoblock;
    return this;
  }

  public VideoModel length(int length) {
    this.length = length;
    return this;
  }

  public VideoModel redirectorGuid(String redirectorGuid) {
    this.redirectorGuid = redirectorGuid;
    return this;
  }

  @Override
  public boolean hasDrm() {
    return hasDrm;
  }

  @Override
  public boolean hasGeoblock() {
    return hasGeoblock;
  }

  @Override
  public int length() {
    return length;
  }

  @Override
  public String redirectorGuid() {
    return redirectorGuid;
  }

  @Override
  public ArrayList<Subtitle> subtitles() {
    return subtitles;
  }

  /**
   * The model and its image must be non-null, because the image is read without a check, while
   * displayOptions may be null.
   */
  public VideoModel(Video model, ICoverItemDisplayOptions displayOptions, List<CoverItem> listItem) {
    this.setId(model.getId());
    // The guid is taken from the video id, so id and guid start out equal.
    this.setGuid(model.getId());
    this.setTitle(model.getTitle());
    // Without display options, the cover title falls back to the plain video title.
    this.setCoverTitle(displayOptions != null ? displayOptions.coverTitle(model) : model.getTitle());
    this.setUrl(model.getUrl());
    this.setOriginalUrl(model.getUrl());
    this.setThumbnailUrl(model.getImage().imageUrl());
    this.setPortraitThumbnailUrl(model.getImage().portraitImageUrl());
    this.setPubDate(DateUtils.toEpochMillis(model.getPublicationDate()));
    this.setOrder(0);
    this.setCoverOrder(0);
    this.setFeatured(false);
    this.setDisplayCoverThumbnail(displayOptions != null ? displayOptions.getShowListImage() : null);
    // The branding comes from Utils.fallbackWhenNull over the category branding, the video's own
    // branding and the default skin's id. It is lowercased with Locale.ROOT, so the result does
    // not depend on the device language.
    this.setBranding(Utils.fallbackWhenNull(Category.brandingId(model.getCategories()), model.getBranding(), Skin.DEFAULT.brandingId).toLowerCase(Locale.ROOT));
    ContentModelMapperKt.convertRelatedCategory(model, this);
    this.setEmphasis(Emphasis.parseEmphasis(displayOptions));

    this.redirectorGuid = model.redirectorGuid();
    this.preRoll = model.getPreRoll();
    this.hasDrm = model.hasDrm();
    this.hasGeoblock = model.hasGeoblock();
    this.gemiusTitle = model.getGemiusTitle();
    this.gemiusSeries = model.getGemiusSeries();
    this.gemiusTipology = model.getGemiusTipology();
    this.length = model.length();
    this.houseID = model.houseId();
    this.idec = model.getIdec();
    // The bumper is built only when a bumper id exists. It carries just its id, redirector guid
    // and DRM flag.
    this.bumper = model.getBumperId() != null ? new VideoModel(model.getBumperId(), model.getBumperRedirectorGuid(), model.getBumperHasDrm()) : null;

    // Tags are appended to the inherited tag list, not put in place of it.
    Utils.using(model.getTags(), getTags()::addAll);

    if (model.getSubtitles() != null) {
      subtitles.addAll(model.getSubtitles());
    }
  }

  /**
   * A null hasDrm becomes false, and every field not listed here keeps its default value.
   */
  public VideoModel(String id, String redirectorGuid, Boolean hasDrm) {
    this.id = id;
    this.redirectorGuid = redirectorGuid;
    this.hasDrm = hasDrm != null ? hasDrm : false;
  }

  @Override
  public String idec() {
    return this.idec;
  }

  @Override
  public String houseId() {
    return this.houseID;
  }

  @Override
  public PublicationType getType() {
    return PublicationType.VIDEO;
  }
}
