package me.belnovo.m4.graphql.queries

import kotlinx.coroutines.runBlocking
import me.belnovo.m4.backend.StandInGraphQLServer
import me.belnovo.m4.graphql.framework.QueryError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The graphql/queries tasks through the app's shared client (CoreAppSyncClient) against the
 * stand-in backend, with data that each test writes.
 */
@RunWith(RobolectricTestRunner::class)
class QueryTasksTest {

    private fun serve(data: String) = StandInGraphQLServer.forApp(data)

    @Test
    fun drmCheckReadsTheChannelOfTheStream() = runBlocking {
        val server = serve(
            """{"channels": [
                 {"id": "c1", "streamId": "plain", "hasDrm": false},
                 {"id": "c2", "streamId": "locked", "hasDrm": true}]}"""
        )
        assertTrue(CheckDRMTask("locked"))
        assertEquals(false, CheckDRMTask("plain"))
        // An unknown stream has no DRM flag, which the task reads as false.
        assertEquals(false, CheckDRMTask("nowhere"))
        assertEquals(
            listOf("locked", "plain", "nowhere"),
            server.requests().map { (it["variables"] as Map<*, *>)["streamId"] }
        )
    }

    @Test
    fun coverStateAndSubtitleComeFromTheData() = runBlocking {
        serve(
            """{"covers": [{"id": "home", "stateHash": "s-1"}, {"id": "other", "title": "Other"}],
                "videos": [{"id": "v1", "subtitles": [{"lang": "hu", "srtIdentifier": "srt-1", "url": "https://x/1.srt"}]}]}"""
        )
        assertEquals("s-1", FindCoverStateTask("home"))
        val before = FindCoverStateTask("other")
        assertEquals("https://x/1.srt", GetVodSubtitleTask("srt-1").url)

        // A changed cover without its own hash gets another computed one.
        serve("""{"covers": [{"id": "other", "title": "Other, changed"}]}""")
        assertNotEquals(before, FindCoverStateTask("other"))
    }

    @Test
    fun aServerErrorReachesTheTaskAsAQueryError() = runBlocking {
        serve("""{"covers": [{"id": "home"}], "failures": [{"operation": "FindCoverState", "message": "cover store is down"}]}""")
        try {
            FindCoverStateTask("home")
            fail("no error")
        } catch (e: QueryError) {
            assertEquals("cover store is down", e.message)
        }

        serve("""{"failures": [{"operation": "GetVodSubtitle", "httpStatus": 503}]}""")
        try {
            GetVodSubtitleTask("srt-1")
            fail("no error")
        } catch (e: QueryError) {
            assertTrue(e.message, e.cause.toString().contains("503"))
        }
    }
}
