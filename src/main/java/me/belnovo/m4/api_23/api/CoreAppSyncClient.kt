package me.belnovo.m4.api_23.api

import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import me.belnovo.m4.M4SApplication
import me.belnovo.m4.R

/**
 * The app's shared AppSync client for the api_23 operations (graphql/framework, graphql/queries,
 * the bridge tasks, data_23/PageRepository, push settings).
 *
 * It is built on first use from the app's AWS configuration resource (R.raw.awsconfiguration_basic,
 * its AppSync section's ApiUrl); the system property m4.graphql.url, when set, points it at another
 * server (runs and tests use a stand-in on 127.0.0.1). Every query goes to the network.
 */
object CoreAppSyncClient {

    val client: AWSAppSyncClient by lazy { createClient() }

    private fun createClient(): AWSAppSyncClient {
        val context = M4SApplication.application
        return AWSAppSyncClient.builder()
            .context(context)
            .awsConfiguration(AWSConfiguration(context, R.raw.awsconfiguration_basic))
            .defaultResponseFetcher(AppSyncResponseFetchers.NETWORK_ONLY)
            .build()
    }

    /** The shared client; Java callers that used the lazy initializer's accessor call this. */
    @JvmStatic
    fun getSharedClient(): AWSAppSyncClient = client
}
