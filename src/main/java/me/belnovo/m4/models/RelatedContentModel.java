/*
 * Collects what is shown around a channel or a video: related publications, a related news item,
 * related events, tab configs, and data-feed links with an action-list flag. fromChannel and
 * fromVideo build it from API-23 models, converting content through ContentModelMapperKt and
 * building the lineup and statistics links with urlByAppendingId. The model is mutable: getters
 * return the stored lists themselves and setters replace them. equals, hashCode and toString each
 * cover every field, so they must stay in step when a field changes.
 */
package me.belnovo.m4.models;

import app.callbacks3.DispatchAdapter;

import java.net.URLEncoder;
import java.util.ArrayList;

import me.belnovo.m4.model_23.Channel;
import me.belnovo.m4.model_23.DataFeed;
import me.belnovo.m4.model_23.DataFeedUrls;
import me.belnovo.m4.model_23.Event;
import me.belnovo.m4.model_23.RelatedContentTabConfig;
import me.belnovo.m4.model_23.Video;
import me.belnovo.m4.utils.Utils;

/**
 * Implements RelatedContentHost without overriding getDetails, so that method gives null here.
 */
public class RelatedContentModel implements RelatedContentHost {
    /**
     * Id of the channel or video the content belongs to; getId returns the same value.
     */
    String basePublicationId;
    PublicationType basePublicationType;
    /**
     * Neither factory sets locationWeather, heatMap or recommendations; they change only through
     * their setters.
     */
    String locationWeather;
    String lineup;
    String heatMap;
    String statistics;
    boolean hasActionList;
    String relatedCategoryId;
    NewsItemModel relatedNewsFeed;
    /**
     * The lists start empty so the factories can addAll into them directly. A setter can replace a
     * list with another list or with null, and equals and hashCode handle both.
     */
    ArrayList<PublicationModel> relatedPublications = new ArrayList();
    ArrayList<PublicationModel> recommendations = new ArrayList();
    ArrayList<PublicationModel> relatedEvents = new ArrayList();
    ArrayList<RelatedContentTabConfig> relatedContentTabs = new ArrayList();
    DataFeed dataFeed;
    /**
     * Set from the channel's tab config in fromChannel; fromVideo leaves it false.
     */
    boolean displayEPGTab;

    /**
     * Fluent setter that returns this, so it can be chained after a factory call.
     */
    public RelatedContentModel displayEPGTab(boolean displayEPGTab) {
        this.displayEPGTab = displayEPGTab;
        return this;
    }

    @Override
    public boolean displayEPGTab() {
        return this.displayEPGTab;
    }

    /**
     * Public form of appendEventModel for adding one event after construction; the event is
     * wrapped in an EventModel and appended at the end of the list.
     */
    public static void addRelatedEvent(RelatedContentModel output, Event event) {
        appendEventModel(output, event);
    }

    /**
     * Fills the model from a channel in a fixed order. It sets the id and the LIVE_VIDEO type,
     * then adds the converted related contents, the optional news feed, the events, the data-feed
     * links, the tabs and the EPG flag. The channel's tab-config list goes to ArrayList.addAll,
     * which throws NullPointerException if that list is null.
     */
    public static RelatedContentModel fromChannel(Channel channel) {
        RelatedContentModel output = new RelatedContentModel();
        output.basePublicationId = channel.getChannelId();
        output.basePublicationType = PublicationType.LIVE_VIDEO;
        output.relatedPublications.addAll(ContentModelMapperKt.contentToApi21Models(channel.getRelatedContents()));
        if (channel.getRelatedNewsFeed() != null) {
            // Only a non-null feed is converted, and the result is cast to NewsItemModel, so the
            // converter must return that type for a news feed.
            output.relatedNewsFeed = (NewsItemModel) ContentModelMapperKt.convertToApi21Model(channel.getRelatedNewsFeed(), null, null);
        }
        Utils.forEach(channel.getRelatedEvents(), event -> appendEventModel(output, event));
        output.dataFeed = channel.getDataFeed();
        // Lineup, statistics and the action-list flag all depend on a data feed; without one they
        // stay null and false.
        if (output.dataFeed != null) {
            DataFeedUrls urls = output.dataFeed.getUrls();
            // Both links use the feed's own id as the query value.
            if (urls != null) {
                output.lineup = urlByAppendingId(urls.getLineup(), output.dataFeed.getId());
                output.statistics = urlByAppendingId(urls.getStatistics(), output.dataFeed.getId());
            }
            // True only when the action-list collection is non-null and holds at least one entry.
            output.hasActionList = (output.dataFeed.getActionLists() == null || output.dataFeed.getActionLists().isEmpty()) ? false : true;
        }
        output.relatedContentTabs.addAll(channel.getRelatedContentTabConfig());
        // The flag is read from the channel's tab config through two Utils.using steps.
        // Utils.defaultIfNull then gets false as its fallback before booleanValue() unboxes the
        // result.
        output.displayEPGTab = Utils.defaultIfNull((Boolean) Utils.using(Utils.using(channel.getTabConfig(), new DispatchAdapter(24)), new DispatchAdapter(25)), Boolean.valueOf(false)).booleanValue();
        return output;
    }

    /**
     * Builds the video variant. It handles the id, news feed, related contents and data feed as
     * fromChannel does, but adds no events, tabs or EPG flag, and it records the first category's
     * id.
     */
    public static RelatedContentModel fromVideo(Video video) {
        RelatedContentModel output = new RelatedContentModel();
        output.basePublicationId = video.getId();
        output.basePublicationType = PublicationType.VIDEO;

        if (video.getRelatedNewsFeed() != null) {
            output.relatedNewsFeed = (NewsItemModel) ContentModelMapperKt.convertToApi21Model(video.getRelatedNewsFeed(), null, null);
        }

        output.relatedPublications.addAll(ContentModelMapperKt.contentToApi21Models(video.getRelatedContents()));

        // getCategories() must not be null. An empty list leaves relatedCategoryId null, and with
        // several categories only the first one counts.
        if (!video.getCategories().isEmpty()){
         output.relatedCategoryId = video.getCategories().get(0).getId();
        }

        output.dataFeed = video.getDataFeed();
        if (output.dataFeed != null) {
            DataFeedUrls urls = output.dataFeed.getUrls();
            if (urls != null) {
                output.lineup = urlByAppendingId(urls.getLineup(), output.dataFeed.getId());
                output.statistics = urlByAppendingId(urls.getStatistics(), output.dataFeed.getId());
            }
            output.hasActionList = (output.dataFeed.getActionLists() == null|| output.dataFeed.getActionLists().isEmpty()) ? false : true;
        }

        return output;
    }

    /**
     * Each event becomes an EventModel built with null as its second argument and is stored in the
     * PublicationModel list.
     */
    private static void appendEventModel(RelatedContentModel output, Event event) {
        output.relatedEvents.add(new EventModel(event, null));
    }

    /**
     * Returns null for a null template. Otherwise it appends ?id= and the id URL-encoded as UTF-8,
     * so template "/lineup" with id "a b&c" becomes "/lineup?id=a+b%26c".
     */
    private static String urlByAppendingId(String urlTemplate, String id) {
        String url = urlTemplate;
        if (urlTemplate == null) {
            return null;
        }
        try {

            url = urlTemplate + "?id=" + URLEncoder.encode(id, "utf-8");

        }
        catch (Exception e) {
            // If encoding throws, for example on a null id, the stack trace is printed and url
            // still holds the bare template, so the caller gets the link without its id.
            e.printStackTrace();
        }
        return url;
    }

    /**
     * Lets a subclass refuse equality. equals asks the other object's canEqual, so the result is
     * the same whichever side is compared first.
     */
    public boolean canEqual(Object other) {
        return other instanceof RelatedContentModel;
    }

    /**
     * Two models are equal when both flags and every field match. Strings, the type and the feed
     * are compared by equals and lists element by element; a null field equals only a null field.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RelatedContentModel)) {
            return false;
        }
        RelatedContentModel other = (RelatedContentModel) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (isHasActionList() != other.isHasActionList()) {
            return false;
        }
        if (displayEPGTab() != other.displayEPGTab()) {
            return false;
        }
        PublicationType this$basePublicationType = getBasePublicationType();
        PublicationType other$basePublicationType = other.getBasePublicationType();
        if (this$basePublicationType == null) {

            if (other$basePublicationType != null) {
                return false;
            }
        } else if (!this$basePublicationType.equals(other$basePublicationType)) {
            return false;
        }

        String this$basePublicationId = getBasePublicationId();
        String other$basePublicationId = other.getBasePublicationId();
        if (this$basePublicationId == null) {

            if (other$basePublicationId != null) {
                return false;
            }

        } else if (!this$basePublicationId.equals(other$basePublicationId)) {
            return false;
        }

        String this$locationWeather = getLocationWeather();
        String other$locationWeather = other.getLocationWeather();
        if (this$locationWeather == null) {

            if (other$locationWeather != null) {
                return false;
            }

        } else if (!this$locationWeather.equals(other$locationWeather)) {
            return false;
        }

        String this$lineup = getLineup();
        String other$lineup = other.getLineup();
        if (this$lineup == null) {

            if (other$lineup != null) {
                return false;
            }

        } else if (!this$lineup.equals(other$lineup)) {
            return false;
        }

        String this$heatMap = getHeatMap();
        String other$heatMap = other.getHeatMap();
        if (this$heatMap == null) {

            if (other$heatMap != null) {
                return false;
            }

        } else if (!this$heatMap.equals(other$heatMap)) {
            return false;
        }

        String this$statistics = getStatistics();
        String other$statistics = other.getStatistics();
        if (this$statistics == null) {

            if (other$statistics != null) {
                return false;
            }

        } else if (!this$statistics.equals(other$statistics)) {
            return false;
        }

        String this$relatedCategoryId = getRelatedCategoryId();
        String other$relatedCategoryId = other.getRelatedCategoryId();
        if (this$relatedCategoryId == null) {

            if (other$relatedCategoryId != null) {
                return false;
            }

        } else if (!this$relatedCategoryId.equals(other$relatedCategoryId)) {
            return false;
        }

        NewsItemModel this$relatedNewsFeed = getRelatedNewsFeed();
        NewsItemModel other$relatedNewsFeed = other.getRelatedNewsFeed();
        if (this$relatedNewsFeed == null) {

            if (other$relatedNewsFeed != null) {
                return false;
            }

        } else if (!this$relatedNewsFeed.equals(other$relatedNewsFeed)) {
            return false;
        }

        // ArrayList.equals needs the same elements in the same order, so the same publications in
        // another order make the models unequal.
        ArrayList<PublicationModel> this$relatedPublications = getRelatedPublications();
        ArrayList<PublicationModel> other$relatedPublications = other.getRelatedPublications();
        if (this$relatedPublications == null) {

            if (other$relatedPublications != null) {
                return false;
            }

        } else if (!this$relatedPublications.equals(other$relatedPublications)) {
            return false;
        }

        ArrayList<PublicationModel> this$recommendations = getRecommendations();
        ArrayList<PublicationModel> other$recommendations = other.getRecommendations();
        if (this$recommendations == null) {

            if (other$recommendations != null) {
                return false;
            }

        } else if (!this$recommendations.equals(other$recommendations)) {
            return false;
        }

        ArrayList<PublicationModel> this$relatedEvents = getRelatedEvents();
        ArrayList<PublicationModel> other$relatedEvents = other.getRelatedEvents();
        if (this$relatedEvents == null) {

            if (other$relatedEvents != null) {
                return false;
            }

        } else if (!this$relatedEvents.equals(other$relatedEvents)) {
            return false;
        }

        ArrayList<RelatedContentTabConfig> this$relatedContentTabs = getRelatedContentTabs();
        ArrayList<RelatedContentTabConfig> other$relatedContentTabs = other.getRelatedContentTabs();
        if (this$relatedContentTabs == null) {

            if (other$relatedContentTabs != null) {
                return false;
            }
        } else if (!this$relatedContentTabs.equals(other$relatedContentTabs)) {
            return false;
        }

        DataFeed this$dataFeed = getDataFeed();
        DataFeed other$dataFeed = other.getDataFeed();
        if (this$dataFeed == null) {

            if (other$dataFeed != null) {
                return false;
            }
        } else if (!this$dataFeed.equals(other$dataFeed)) {
            return false;
        }
        return true;
    }

    /**
     * Same value as hasActionList(); equals, hashCode and toString use this form.
     */
    public boolean isHasActionList() {
        return this.hasActionList;
    }

    @Override
    public boolean hasActionList() {
        return this.hasActionList;
    }

    public PublicationType getBasePublicationType() {
        return this.basePublicationType;
    }

    public String getBasePublicationId() {
        return this.basePublicationId;
    }

    public String getLocationWeather() {
        return this.locationWeather;
    }

    public String getLineup() {
        return this.lineup;
    }

    public String getHeatMap() {
        return this.heatMap;
    }

    public String getStatistics() {
        return this.statistics;
    }

    public String getRelatedCategoryId() {
        return this.relatedCategoryId;
    }

    public NewsItemModel getRelatedNewsFeed() {
        return this.relatedNewsFeed;
    }

    /**
     * Returns the stored list itself, so adding to it changes this model and its hash.
     */
    public ArrayList<PublicationModel> getRelatedPublications() {
        return this.relatedPublications;
    }

    public ArrayList<PublicationModel> getRecommendations() {
        return this.recommendations;
    }

    public ArrayList<PublicationModel> getRelatedEvents() {
        return this.relatedEvents;
    }

    public ArrayList<RelatedContentTabConfig> getRelatedContentTabs() {
        return this.relatedContentTabs;
    }

    public DataFeed getDataFeed() {
        return this.dataFeed;
    }

    /**
     * Each step multiplies the running value by 59 and adds the next field's hash, using 79 for
     * true, 97 for false and 43 for null, which keeps the hash consistent with equals. With both
     * flags false the start is (97 + 59) * 59 + 97 = 9301. int overflow simply wraps around.
     */
    public int hashCode() {
        int i = 43;
        int result = (((isHasActionList() ? 79 : 97) + 59) * 59) + (displayEPGTab() ? 79 : 97);
        PublicationType $basePublicationType = getBasePublicationType();
        // With both flags false, i2 here is 9301 * 59 = 548759 while result takes the type's hash.
        // After the next line the roles swap: result carries the running total and i2 holds each
        // field's hash.
        int i2 = result * 59;
        if ($basePublicationType == null) {
            result = 43;
        } else {
            result = $basePublicationType.hashCode();
        }
        String $basePublicationId = getBasePublicationId();
        result = (i2 + result) * 59;

        if ($basePublicationId == null) {
            i2 = 43;
        } else {
            i2 = $basePublicationId.hashCode();
        }

        String $locationWeather = getLocationWeather();
        result = (result + i2) * 59;
        if ($locationWeather == null) {
            i2 = 43;
        } else {
            i2 = $locationWeather.hashCode();
        }

        String $lineup = getLineup();
        result = (result + i2) * 59;
        if ($lineup == null) {
            i2 = 43;
        } else {
            i2 = $lineup.hashCode();
        }

        String $heatMap = getHeatMap();
        result = (result + i2) * 59;
        if ($heatMap == null) {
            i2 = 43;
        } else {
            i2 = $heatMap.hashCode();
        }

        String $statistics = getStatistics();
        result = (result + i2) * 59;
        if ($statistics == null) {
            i2 = 43;
        } else {
            i2 = $statistics.hashCode();
        }

        String $relatedCategoryId = getRelatedCategoryId();
        result = (result + i2) * 59;
        if ($relatedCategoryId == null) {
            i2 = 43;
        } else {
            i2 = $relatedCategoryId.hashCode();
        }

        NewsItemModel $relatedNewsFeed = getRelatedNewsFeed();
        result = (result + i2) * 59;
        if ($relatedNewsFeed == null) {
            i2 = 43;
        } else {
            i2 = $relatedNewsFeed.hashCode();
        }

        ArrayList<PublicationModel> $relatedPublications = getRelatedPublications();
        result = (result + i2) * 59;
        if ($relatedPublications == null) {
            i2 = 43;
        } else {
            i2 = $relatedPublications.hashCode();
        }

        ArrayList<PublicationModel> $recommendations = getRecommendations();
        result = (result + i2) * 59;
        if ($recommendations == null) {
            i2 = 43;
        } else {
            i2 = $recommendations.hashCode();
        }

        ArrayList<PublicationModel> $relatedEvents = getRelatedEvents();
        result = (result + i2) * 59;
        if ($relatedEvents == null) {
            i2 = 43;
        } else {
            i2 = $relatedEvents.hashCode();
        }

        ArrayList<RelatedContentTabConfig> $relatedContentTabs = getRelatedContentTabs();
        result = (result + i2) * 59;
        if ($relatedContentTabs == null) {
            i2 = 43;
        } else {
            i2 = $relatedContentTabs.hashCode();
        }

        DataFeed $dataFeed = getDataFeed();
        i2 = (result + i2) * 59;
        // i was set to 43 at the start, so a null dataFeed adds 43 like every other null field.
        if ($dataFeed != null) {
            i = $dataFeed.hashCode();
        }
        return i2 + i;
    }

    /**
     * The host interface's id is the base publication id.
     */
    public String getId() {
        return basePublicationId;
    }

    public void setBasePublicationType(PublicationType basePublicationType) {
        this.basePublicationType = basePublicationType;
    }

    public void setBasePublicationId(String basePublicationId) {
        this.basePublicationId = basePublicationId;
    }

    public void setLocationWeather(String locationWeather) {
        this.locationWeather = locationWeather;
    }

    public void setLineup(String lineup) {
        this.lineup = lineup;
    }

    public void setHeatMap(String heatMap) {
        this.heatMap = heatMap;
    }

    public void setStatistics(String statistics) {
        this.statistics = statistics;
    }

    public void setHasActionList(boolean hasActionList) {
        this.hasActionList = hasActionList;
    }

    public void setRelatedCategoryId(String relatedCategoryId) {
        this.relatedCategoryId = relatedCategoryId;
    }

    public void setRelatedNewsFeed(NewsItemModel relatedNewsFeed) {
        this.relatedNewsFeed = relatedNewsFeed;
    }

    /**
     * Replaces the list object itself; null is accepted.
     */
    public void setRelatedPublications(ArrayList<PublicationModel> relatedPublications) {
        this.relatedPublications = relatedPublications;
    }

    public void setRecommendations(ArrayList<PublicationModel> recommendations) {
        this.recommendations = recommendations;
    }

    public void setRelatedEvents(ArrayList<PublicationModel> relatedEvents) {
        this.relatedEvents = relatedEvents;
    }

    public void setRelatedContentTabs(ArrayList<RelatedContentTabConfig> relatedContentTabs) {
        this.relatedContentTabs = relatedContentTabs;
    }

    public void setDataFeed(DataFeed dataFeed) {
        this.dataFeed = dataFeed;
    }

    /**
     * Lists every field; displayEPGTab comes last here, although equals and hashCode read it
     * second.
     */
    public String toString() {
        return "RelatedContentModel(basePublicationType=" + getBasePublicationType() + ", basePublicationId=" + getBasePublicationId() + ", locationWeather=" + getLocationWeather() + ", lineup=" + getLineup() + ", heatMap=" + getHeatMap() + ", statistics=" + getStatistics() + ", hasActionList=" + isHasActionList() + ", relatedCategoryId=" + getRelatedCategoryId() + ", relatedNewsFeed=" + getRelatedNewsFeed() + ", relatedPublications=" + getRelatedPublications() + ", recommendations=" + getRecommendations() + ", relatedEvents=" + getRelatedEvents() + ", relatedContentTabs=" + getRelatedContentTabs() + ", dataFeed=" + getDataFeed() + ", displayEPGTab=" + displayEPGTab() + ")";
    }
}
