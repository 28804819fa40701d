/*
 * Fetches breaking news for one Application and converts its fragment into BreakingNews. The
 * private constructor means tasks come from taskMap through the companion invoke, which wraps the
 * application in GetBreakingNewsArgs before loading.
 */
package me.belnovo.m4.graphql.queries

import me.belnovo.m4.api_23.GetBreakingNewsQuery
import me.belnovo.m4.api_23.type.Application
import me.belnovo.m4.graphql.framework.GraphQLQuery
import me.belnovo.m4.model_23.BreakingNews
import me.belnovo.m4.utils.OnDemandMap

class GetBreakingNewsTask private constructor(
  private val args: GetBreakingNewsArgs
) : GraphQLQuery<GetBreakingNewsQuery.Data, BreakingNews>() {

  override fun provideQuery() = GetBreakingNewsQuery.builder()
    .application(args.application)
    .build()!!

  override fun convert(data: GetBreakingNewsQuery.Data): BreakingNews {
    // Throws NullPointerException when the response has no breaking news.
    val getBreakingNews = data.getBreakingNews()!!
    val breakingNews = getBreakingNews.fragments().tBreakingNews()

    return BreakingNews.of(breakingNews)
  }

  companion object {
    val taskMap = OnDemandMap(::GetBreakingNewsTask)

    suspend operator fun invoke(application: Application) =
      (taskMap(GetBreakingNewsArgs(application)).load())
  }
}
