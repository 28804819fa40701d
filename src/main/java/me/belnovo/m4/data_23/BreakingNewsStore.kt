package me.belnovo.m4.data_23

import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import me.belnovo.m4.api.ApiDependencies
import me.belnovo.m4.data.DataContext
import me.belnovo.m4.graphql.queries.GetBreakingNewsTask
import me.belnovo.m4.model_23.BreakingNews
import me.belnovo.m4.models.PublicationModel
import me.belnovo.m4.models.convertToApi21Model

/**
 * Stores breaking news events
 */
object BreakingNewsStore : ItemStore<BreakingNews>(
    initialValue = BREAKING_NOT_INITIALIZED,
    itemLoader = { GetBreakingNewsTask.invoke(ApiDependencies.gqlApplication) },
    // A result is kept for a minute; while observed, its age is checked every 15 s.
    cacheValidator = CacheValidityByDuration(1.minutes.inWholeMilliseconds),
    refreshMillis = 15.seconds.inWholeMilliseconds
) {

    init {
        // Registered once with no matching remove. Each value whose content converts is added to
        // the publication store.
        this.observeForever { breakingNews: BreakingNews ->
            breakingNews.content.convertToApi21Model(breakingNews.displayOptions, null)?.let {
                DataContext.get().publicationStore.add(it)
            }
        }
    }

    /**
     * @return true if the provided article is the breaking news
     */
    @JvmStatic
    fun isBreaking(publication: PublicationModel?) = publication != null && publication.id == value?.content?.id

    /**
     * @return true if breaking news was loaded
     */
    @JvmStatic
    fun isBreakingInitialized(): Boolean {
        // Uses reference comparison, so a loaded value with null content still counts as loaded.
        return value !== BREAKING_NOT_INITIALIZED
    }
}
