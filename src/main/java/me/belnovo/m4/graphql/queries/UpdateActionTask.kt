/*
 * Asks the backend which update action applies to an app version on a platform. The companion
 * builds UpdateActionArgs, gets a task from taskMap and calls load, whose response data passes
 * through convert.
 */
package me.belnovo.m4.graphql.queries

import me.belnovo.m4.api_23.VersionQuery
import me.belnovo.m4.api_23.type.Application
import me.belnovo.m4.api_23.type.Platform
import me.belnovo.m4.graphql.framework.GraphQLQuery
import me.belnovo.m4.model_23.UpdateAction
import me.belnovo.m4.utils.OnDemandMap

class UpdateActionTask(private val args: UpdateActionArgs) : GraphQLQuery<VersionQuery.Data, UpdateAction>() {

  override fun provideQuery(): VersionQuery = VersionQuery.builder()
      .application(args.application)
      .platform(args.platform)
      .version(args.version)
      .build()!!

  /**
   * A null version or fragment at any step yields an UpdateAction with Action.NONE instead of
   * failing.
   */
  override fun convert(data: VersionQuery.Data): UpdateAction =
      data.version()?.fragments()?.tAppVersion()?.let { UpdateAction.of(it) }
          ?: UpdateAction(UpdateAction.Action.NONE)

  companion object {
    val taskMap = OnDemandMap { args: UpdateActionArgs -> UpdateActionTask(args) }

    @JvmStatic
    suspend operator fun invoke(application: Application, platform: Platform, version: String): UpdateAction =
        taskMap.invoke(UpdateActionArgs(application, platform, version)).load()
  }
}
