package me.belnovo.m4.graphql

import kotlinx.coroutines.runBlocking
import me.belnovo.m4.api_23.api.CoreAppSyncClient
import me.belnovo.m4.backend.StandInGraphQLServer
import me.belnovo.m4.graphql.framework.QueryError
import me.belnovo.m4.graphql.queries.CheckDRMTask
import me.belnovo.m4.graphql.queries.FindCoverStateTask
import me.belnovo.m4.graphql.queries.GetVodSubtitleTask
import android.os.Looper
import me.belnovo.m4.graphql.GraphQLQuery as OldGraphQLQuery
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The graphql/queries tasks, as the app runs them: the shared CoreAppSyncClient (pointed at the
 * stand-in server through the m4.graphql.url setting), the generated operations and the tasks'
 * conversions, with data that the test writes.
 */
@RunWith(RobolectricTestRunner::class)
class GraphQLTasksTest {

    companion object {
        private val DATA = """
            {"channels": [{"id": "ch1", "streamId": "drm-stream", "hasDrm": true}, {"id": "ch2", "streamId": "free-stream", "hasDrm": false}],
             "covers": [{"id": "c1", "title": "Címlap", "stateHash": "state-1"}],
             "advertisements": [{"contentFront": "/ads/front", "contentEnd": "/ads/end", "cover": "/ads/cover"}],
             "videos": [{"id": "v1", "subtitles": [{"lang": "hu", "srtIdentifier": "srt-1", "url": "https://media.example/srt-1.srt"}]}],
             "failures": [{"operation": "FindCoverState", "message": "cover store is down"}]}
        """.trimIndent()

        /** One server for the JVM: the shared client keeps the URL it was first built with. */
        private val server: StandInGraphQLServer by lazy {
            StandInGraphQLServer.start(DATA).also { System.setProperty("m4.graphql.url", it.url()) }
        }
    }

    private fun start() {
        server.setData(DATA)
        assertEquals(server.url(), CoreAppSyncClient.client.serverUrl)
    }

    @Test
    fun drmCheckAndSubtitleComeFromTheServer() = runBlocking {
        start()
        assertTrue(CheckDRMTask("drm-stream"))
        assertFalse(CheckDRMTask("free-stream"))
        assertEquals("https://media.example/srt-1.srt", GetVodSubtitleTask("srt-1").url)
    }

    @Test
    fun aServerErrorReachesTheTaskCaller() = runBlocking {
        start()
        try {
            FindCoverStateTask("c1")
            fail("expected a QueryError")
        } catch (e: QueryError) {
            assertEquals("cover store is down", e.message)
        }
        server.setData(DATA.replace("\"failures\"", "\"noFailures\""))
        assertEquals("state-1", FindCoverStateTask("c1"))
    }

    @Test
    fun adUnitIdOfAZoneThroughTheOldGenerationClient() {
        start()
        for ((zone, expected) in listOf("contentEnd" to "/ads/end", "cover" to "/ads/cover")) {
            var result: String? = null
            val task = AdUnitIdTask(zone)
            task.resultListener = OldGraphQLQuery.QueryResultListener { result = it }
            task.execute()
            // The result is posted to the main looper.
            val deadline = System.currentTimeMillis() + 20_000
            while (result == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertEquals(expected, result)
        }
    }
}
