/*
 * Loads one piece of content by id and content type through GraphQL and returns it as a Content
 * model. Each nested task builds its query from the id in provideQuery and turns the response data
 * into a model in convert. GraphQLQuery's load, which calls these, is not shown here. The
 * companion's invoke wraps id and type in FindContentArgs, gets a task for those args from
 * taskMap, and awaits load on it.
 */
package me.belnovo.m4.graphql.queries

import com.apollographql.apollo.api.Operation
import me.belnovo.m4.api_23.FindArticleQuery
import me.belnovo.m4.api_23.FindGalleryQuery
import me.belnovo.m4.api_23.FindNewsFeedQuery
import me.belnovo.m4.api_23.FindVideoQuery
import me.belnovo.m4.graphql.framework.GraphQLQuery
import me.belnovo.m4.model_23.Article
import me.belnovo.m4.model_23.Content
import me.belnovo.m4.model_23.ContentType
import me.belnovo.m4.model_23.Gallery
import me.belnovo.m4.model_23.NewsFeed
import me.belnovo.m4.model_23.Video
import me.belnovo.m4.utils.OnDemandMap

abstract class FindContentTask<T_Data : Operation.Data> : GraphQLQuery<T_Data, Content>() {

    internal class FindVideoTask(private val id: String) : FindContentTask<FindVideoQuery.Data>() {

        override fun provideQuery(): FindVideoQuery =
                FindVideoQuery.builder().id(id).build()

        override fun convert(data: FindVideoQuery.Data): Video {
            // findVideo() is read twice, once per fragment; the !! throws NullPointerException
            // when the response has no video.
            return Video.of(data.findVideo()!!.fragments().tVideoWithDataFeed(), data.findVideo()!!.fragments().tVideoRelatedContents())
        }
    }

    internal class FindArticleTask(private val id: String) : FindContentTask<FindArticleQuery.Data>() {

        override fun provideQuery(): FindArticleQuery =
                FindArticleQuery.builder().id(id).build()

        override fun convert(data: FindArticleQuery.Data): Article {
            return Article.of(data.findArticle()!!.fragments().tArticle(), data.findArticle()!!.fragments().tArticleRelatedContents())
        }
    }

    internal class FindGalleryTask(private val id: String) : FindContentTask<FindGalleryQuery.Data>() {

        override fun provideQuery(): FindGalleryQuery =
                FindGalleryQuery.builder().id(id).build()

        override fun convert(data: FindGalleryQuery.Data): Gallery {
            // Unlike the other tasks, a gallery is built from a single fragment, with no related
            // contents.
            return Gallery.of(data.findGallery()!!.fragments().tGallery())
        }
    }

    internal class FindNewsFeedTask(private val id: String) : FindContentTask<FindNewsFeedQuery.Data>() {

        override fun provideQuery(): FindNewsFeedQuery =
                FindNewsFeedQuery.builder().id(id).build()

        override fun convert(data: FindNewsFeedQuery.Data): NewsFeed {
            return NewsFeed.of(data.findNewsFeed()!!.fragments().tNewsFeed(), data.findNewsFeed()!!.fragments().tNewsFeedRelatedContents())
        }
    }

    companion object {

        /**
         * The factory picks the concrete task from args.contentType, and each task keeps only
         * args.id.
         */
        private val taskMap = OnDemandMap<FindContentArgs, FindContentTask<out Operation.Data>> { args ->
            when (args.contentType) {
                ContentType.ARTICLE -> FindArticleTask(args.id)
                ContentType.NEWSFEED -> FindNewsFeedTask(args.id)
                ContentType.GALLERY -> FindGalleryTask(args.id)
                ContentType.VIDEO -> FindVideoTask(args.id)
                // Channels have no task, so any lookup with CHANNEL fails with NotImplementedError
                // when this factory runs.
                ContentType.CHANNEL -> throw NotImplementedError()
            }
        }

        @JvmStatic
        suspend operator fun invoke(id: String, type: ContentType): Content {
            // As an operator invoke, Kotlin callers write FindContentTask(id, type). @JvmStatic
            // also exposes it to Java as a static method.
            return taskMap(FindContentArgs(id, type)).load()
        }
    }
}
