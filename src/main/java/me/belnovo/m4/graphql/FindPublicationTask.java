/*
 * Loads a single publication by ID and returns it as a PublicationModel, whatever its kind. Each
 * nested task pairs one find query with the factory of its model class. execute enqueues the query
 * with the task as its callback, and convert pulls the matching fragment out of the response and
 * builds the model. Because all five tasks share the PublicationModel result type, code that
 * receives one can handle the result without knowing the kind.
 */
package me.belnovo.m4.graphql;

import androidx.annotation.NonNull;

import com.apollographql.apollo.api.Operation;

import me.belnovo.m4.FindArticleQuery;
import me.belnovo.m4.FindGalleryQuery;
import me.belnovo.m4.FindLiveVideoQuery;
import me.belnovo.m4.FindNewsItemQuery;
import me.belnovo.m4.FindVideoQuery;
import me.belnovo.m4.models.ArticleModel;
import me.belnovo.m4.models.GalleryModel;
import me.belnovo.m4.models.LiveVideoModel;
import me.belnovo.m4.models.NewsItemModel;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.models.VideoModel;

public abstract class FindPublicationTask<T_GQLQueryData extends Operation.Data> extends GraphQLQuery<T_GQLQueryData, PublicationModel> {

    /**
     * Fetches an article by articleId and builds it with ArticleModel.fromGQLArticle, the same
     * factory ArticleListTask uses for list entries.
     */
    public static class ArticleTask extends FindPublicationTask<FindArticleQuery.Data> {

        public final String articleId;

        public ArticleTask(String articleId) {
            this.articleId = articleId;
        }

        @Override
        public PublicationModel convert(@NonNull FindArticleQuery.Data findArticleData) {
            // The response must contain the article, since findArticle() is dereferenced without a
            // check.
            return ArticleModel.fromGQLArticle(findArticleData.findArticle().fragments().tArticle());
        }

        @Override
        public void execute() {
            M4SAppSyncClient.getInstance().appSyncClient.query(new FindArticleQuery(articleId)).enqueue(this);
        }
    }


    /**
     * Fetches a gallery by galleryId; unlike the other queries, its response is read through
     * result() rather than a find-named accessor.
     */
    public static class GalleryTask extends FindPublicationTask<FindGalleryQuery.Data> {

        public final String galleryId;

        public GalleryTask(String galleryId) {
            this.galleryId = galleryId;
        }

        @Override
        public PublicationModel convert(@NonNull FindGalleryQuery.Data findGalleryData) {
            return GalleryModel.fromGQLGallery(findGalleryData.result().fragments().tGallery());
        }

        @Override
        public void execute() {
            M4SAppSyncClient.getInstance().appSyncClient.query(new FindGalleryQuery(galleryId)).enqueue(this);
        }
    }


    /**
     * Fetches a video by videoId and builds a VideoModel from its tVideo fragment.
     */
    public static class VideoTask extends FindPublicationTask<FindVideoQuery.Data> {

        public final String videoId;

        public VideoTask(String videoId) {
            this.videoId = videoId;
        }

        @Override
        public PublicationModel convert(@NonNull FindVideoQuery.Data findVideoData) {
            return VideoModel.fromGQLVideo(findVideoData.findVideo().fragments().tVideo());
        }

        @Override
        public void execute() {
            M4SAppSyncClient.getInstance().appSyncClient.query(new FindVideoQuery(videoId)).enqueue(this);
        }

    }


    /**
     * Fetches a news item by newsItemId and builds a NewsItemModel from its tNewsItem fragment.
     */
    public static class NewsItemTask extends FindPublicationTask<FindNewsItemQuery.Data> {

        public final String newsItemId;

        public NewsItemTask(String newsItemId) {
            this.newsItemId = newsItemId;
        }

        @Override
        public PublicationModel convert(@NonNull FindNewsItemQuery.Data findNewsItemData) {
            return NewsItemModel.fromGQLNewsItem(
                    findNewsItemData.findNewsItem().fragments().tNewsItem());
        }

        @Override
        public void execute() {
            M4SAppSyncClient.getInstance().appSyncClient.query(new FindNewsItemQuery(newsItemId)).enqueue(this);
        }
    }


    /**
     * Fetches a live video by liveVideoId and builds a LiveVideoModel from its tLiveVideo
     * fragment.
     */
    public static class LiveVideoTask extends FindPublicationTask<FindLiveVideoQuery.Data> {

        public final String liveVideoId;

        public LiveVideoTask(String liveVideoId) {
            this.liveVideoId = liveVideoId;
        }

        @Override
        public PublicationModel convert(@NonNull FindLiveVideoQuery.Data findLiveVideo) {
            return LiveVideoModel.fromGQLLiveVideo(
                    findLiveVideo.findLiveVideo().fragments().tLiveVideo());
        }

        @Override
        public void execute() {
            M4SAppSyncClient.getInstance().appSyncClient.query(new FindLiveVideoQuery(liveVideoId)).enqueue(this);
        }
    }
}
