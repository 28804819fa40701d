/*
 * Runs the GraphQL query tasks against a local server fed with the JSON in DATA. start() resets
 * the server's data and checks that the shared CoreAppSyncClient points at it. Suspend tasks are
 * called inside runBlocking, and callback tasks are waited for by idling the Robolectric main
 * looper until their listeners fire. Some tests edit DATA with string replacements to turn
 * failures on or off or to reshape the cover. Two tests skip the server and parse hand-written
 * responses with Apollo's OperationResponseParser. The paging tests collect each delivered page's
 * titles in order, so their assertions show the page size, the ordering and the completion flag.
 */
package me.belnovo.m4.graphql

import kotlinx.coroutines.runBlocking
import me.belnovo.m4.api_23.api.CoreAppSyncClient
import me.belnovo.m4.backend.StandInGraphQLServer
import me.belnovo.m4.graphql.framework.QueryError
import me.belnovo.m4.api_23.type.Application
import me.belnovo.m4.api_23.type.Platform
import me.belnovo.m4.api_23.GetMenusQuery
import me.belnovo.m4.graphql.framework_bridge.GraphQLExpandableQuery23
import me.belnovo.m4.graphql.framework_bridge.ListSectionsTask23
import me.belnovo.m4.models.CoverModel
import me.belnovo.m4.graphql.framework_bridge.PaginatedContentTask23
import me.belnovo.m4.graphql.framework_bridge.SearchByTagTask23
import me.belnovo.m4.graphql.framework_bridge.SearchTask23
import me.belnovo.m4.graphql.queries.CheckDRMTask
import me.belnovo.m4.graphql.queries.FindChannelTask
import me.belnovo.m4.graphql.queries.FindContentTask
import me.belnovo.m4.graphql.queries.GetMenusTask
import me.belnovo.m4.graphql.queries.StreamUrlTask
import me.belnovo.m4.graphql.queries.UpdateActionArgs
import me.belnovo.m4.graphql.queries.UpdateActionTask
import me.belnovo.m4.model_23.ContentType
import me.belnovo.m4.model_23.Menu
import me.belnovo.m4.model_23.UpdateAction
import me.belnovo.m4.models.PublicationModel
import me.belnovo.m4.graphql.queries.FindCoverStateTask
import me.belnovo.m4.graphql.queries.GetVodSubtitleTask
import android.os.Looper
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.response.OperationResponseParser
import com.apollographql.apollo.response.ScalarTypeAdapters
import okio.Buffer
import me.belnovo.m4.graphql.GraphQLQuery as OldGraphQLQuery
import me.belnovo.m4.graphql.framework_old.GraphQLQuery as BridgeGraphQLQuery
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
        /**
         * perPage 2 sets the page size that the paging tests see. The failures entry makes
         * FindCoverState fail until a test renames that key. The third top-menu item has active
         * set to false.
         */
        private val DATA = """
            {"settings": {"perPage": 2},
             "channels": [{"id": "ch1", "streamId": "drm-stream", "title": "M4 Sport", "hasDrm": true,
                "streams": {"dashdrm": {"url": "https://live.example/drm.mpd", "drm_cert_url": "https://drm.example/cert", "drm_proxy_url": "https://drm.example/proxy"}}},
               {"id": "ch2", "streamId": "free-stream", "title": "M4 Sport+", "hasDrm": false, "streams": {"hls": "https://live.example/free.m3u8"}}],
             "categories": [{"id": "foci", "title": "Foci"}, {"id": "nb1", "title": "NB I", "parentId": "foci"}],
             "tags": [{"id": "t-fradi", "title": "Fradi", "slug": "fradi"}],
             "articles": [
               {"id": "a1", "title": "Első gól", "lead": "Bevezető", "publicationDate": "2024-05-01T10:00:00Z", "categories": ["nb1"], "tags": ["t-fradi"]},
               {"id": "a2", "title": "Második félidő", "publicationDate": "2024-05-02T10:00:00Z", "categories": ["foci"]},
               {"id": "a3", "title": "Harmadik gól", "publicationDate": "2024-05-03T10:00:00Z", "categories": ["nb1"], "tags": ["t-fradi"]}],
             "menus": [{"identifier": "M4/TOP_MENU", "name": "Felső", "application": "M4", "items": [
               {"identifier": "M4/TOP_MENU#COVER", "name": "Címlap", "type": "COVER", "meta": {"__typename": "CoverMetaData", "coverId": "c1"}},
               {"identifier": "M4/TOP_MENU#FOCI", "name": "Foci", "type": "PAGINATOR", "meta": {"__typename": "ContentTypeMetaData", "id": "foci"}},
               {"identifier": "M4/TOP_MENU#OFF", "name": "Rejtett", "type": "PAGINATOR", "active": false}]}],
             "appVersions": [{"application": "M4", "platform": "ANDROID", "minimum": "2.0.0", "current": "3.0.0", "warningMessage": "Frissítsen!"}],
             "covers": [{"id": "c1", "title": "Címlap", "stateHash": "state-1", "creationDate": "2024-05-01T08:00:00Z", "modificationDate": "2024-05-03T08:00:00Z",
               "sections": [{"title": "Kiemelt", "widgets": [{"title": "Friss", "type": "CONTENT", "displayOptions": {"carousel": false},
                 "items": [{"item": "a3"}, {"item": "a1"}]}]}]}],
             "advertisements": [{"contentFront": "/ads/front", "contentEnd": "/ads/end", "cover": "/ads/cover"}],
             "videos": [{"id": "v1", "subtitles": [{"lang": "hu", "srtIdentifier": "srt-1", "url": "https://media.example/srt-1.srt"}]}],
             "failures": [{"operation": "FindCoverState", "message": "cover store is down"}]}
        """.trimIndent()

        /** One server for the JVM: the shared client keeps the URL it was first built with. */
        private val server: StandInGraphQLServer by lazy {
            // Built once from DATA; each test still resets the data through start(), because
            // earlier tests may have replaced it.
            StandInGraphQLServer.forApp(DATA)
        }
    }

    private fun start() {
        // Undoes data changes made by an earlier test, then checks that the client's URL is this
        // server's, which would fail if the client had been built against another URL.
        server.setData(DATA)
        assertEquals(server.url(), CoreAppSyncClient.client.serverUrl)
    }

    @Test
    fun drmCheckAndSubtitleComeFromTheServer() = runBlocking {
        start()
        // drm-stream belongs to ch1, which has hasDrm true, and free-stream belongs to ch2, which
        // has hasDrm false, so the two answers differ.
        assertTrue(CheckDRMTask("drm-stream"))
        assertFalse(CheckDRMTask("free-stream"))
        assertEquals("https://media.example/srt-1.srt", GetVodSubtitleTask("srt-1").url)
    }

    @Test
    fun aServerErrorReachesTheTaskCaller() = runBlocking {
        start()
        try {
            // The failures entry for FindCoverState makes the server answer with an error whose
            // message reaches the caller as a QueryError.
            FindCoverStateTask("c1")
            fail("expected a QueryError")
        } catch (e: QueryError) {
            assertEquals("cover store is down", e.message)
        }
        // Renaming the failures key removes every configured failure, so the same call now returns
        // c1's stateHash.
        server.setData(DATA.replace("\"failures\"", "\"noFailures\""))
        assertEquals("state-1", FindCoverStateTask("c1"))
    }

    @Test
    fun adUnitIdOfAZoneThroughTheOldGenerationClient() {
        start()
        // Each zone name picks a field of the single advertisements entry: contentEnd gives
        // /ads/end and cover gives /ads/cover.
        for ((zone, expected) in listOf("contentEnd" to "/ads/end", "cover" to "/ads/cover")) {
            var result: String? = null
            val task = AdUnitIdTask(zone)
            // The listener is set before execute so that the posted result has a receiver.
            task.resultListener = OldGraphQLQuery.QueryResultListener { result = it }
            task.execute()
            // The result is posted to the main looper.
            val deadline = System.currentTimeMillis() + 20_000
            // Polls for up to 20 seconds and idles the main looper on each round so the posted
            // result can run; on a timeout, result stays null and the assertion fails.
            while (result == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertEquals(expected, result)
        }
    }

    /** Runs the main looper until [done] holds (the bridge tasks post their results to it). */
    private fun awaitMain(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Checks again after the loop, so a timeout fails with a message instead of passing
        // silently.
        assertTrue("timed out", done())
    }

    @Test
    fun menusFindContentStreamUrlAndVersionCheck() = runBlocking {
        start()
        // single fails unless exactly one menu has this id.
        val menu = GetMenusTask(Application.M4).single { it.id == "M4/TOP_MENU" }
        // Inactive items are dropped by the model.
        assertEquals(listOf("Címlap", "Foci"), menu.items.map { it.name })

        val article = FindContentTask("a1", ContentType.ARTICLE)
        assertEquals("Első gól", article.title)

        // ch1's stream data has a dashdrm entry with a URL, a certificate URL and a proxy URL,
        // which the stream task copies.
        val channel = FindChannelTask("ch1")
        // The DRM state is not given, so the task asks the server (CheckDRMTask) first.
        val stream = StreamUrlTask(channel, null)
        assertEquals("https://live.example/drm.mpd", stream.url)
        assertEquals("https://drm.example/proxy", stream.drmProxyUrl)

        // The versions are compared with minimum 2.0.0 and current 3.0.0: 1.0.0 is below the
        // minimum (REQUIREMENT), 2.5.0 lies between them (OPTION with the warning message), and
        // 3.1.0 is above current (NONE).
        assertEquals(UpdateAction.Action.REQUIREMENT, UpdateActionTask(Application.M4, Platform.ANDROID, "1.0.0").action)
        val warning = UpdateActionTask(Application.M4, Platform.ANDROID, "2.5.0")
        assertEquals(UpdateAction.Action.OPTION, warning.action)
        assertEquals("Frissítsen!", warning.message)
        assertEquals(UpdateAction.Action.NONE, UpdateActionTask(Application.M4, Platform.ANDROID, "3.1.0").action)
    }

    /** Parses [json] as the answer to [operation], as the client's call parses a response body. */
    private fun <D : Operation.Data> parse(operation: Operation<D, D, *>, json: String): D =
        OperationResponseParser(operation, operation.responseFieldMapper(), ScalarTypeAdapters(emptyMap()))
            .parse(Buffer().writeUtf8(json)).data()!!

    @Test
    fun anActionThatThisClientDoesNotKnowIsNone() {
        // The stand-in server answers only the schema's actions, so its answer is written here.
        val task = UpdateActionTask(UpdateActionArgs(Application.M4, Platform.ANDROID, "3.1.0"))
        // SUGGEST is not an action of this client's schema; convert must turn it into NONE instead
        // of failing.
        val data = parse(task.provideQuery(), """{"data": {"version": {"__typename": "AppVersion", "action": "SUGGEST", "message": null}}}""")
        assertEquals(UpdateAction.Action.NONE, task.convert(data).action)
    }

    @Test
    fun aMenuItemTypeThatThisClientDoesNotKnowKeepsTheMenu() {
        // The stand-in server answers only the schema's types, so its answer is written here.
        val data = parse(GetMenusQuery.builder().application(Application.M4).build(), """{"data": {"applicationMenus": [
            {"__typename": "Menu", "identifier": "M4/TOP_MENU", "name": "Felső", "items": [
              {"__typename": "MenuItem", "identifier": "M4/TOP_MENU#COVER", "name": "Címlap", "type": "COVER"},
              {"__typename": "MenuItem", "identifier": "M4/TOP_MENU#PODCAST", "name": "Podcast", "type": "PODCAST"}]}]}}""")
        // Menu.of builds the model from the tMenu fragment of the only menu; the PODCAST item,
        // whose type this client does not know, must not cause the menu to be dropped.
        val menu = Menu.of(data.applicationMenus()!!.single().fragments().tMenu())
        assertEquals(listOf("Címlap", "Podcast"), menu.items.map { it.name })
        assertNull(menu.items[1].type)
    }

    /** Loads pages through a bridge task and returns the titles of each page and the last completeness. */
    private fun pages(task: GraphQLExpandableQuery23<*, PublicationModel>, load: () -> Unit, count: Int): Pair<List<List<String?>>, Boolean> {
        val pages = mutableListOf<List<String?>>()
        var complete = false
        // The listener appends the titles of each delivered page and keeps the latest completeness
        // flag, so the returned flag comes from the last page.
        task.onResult(GraphQLExpandableQuery23.ExpandableQueryListener<PublicationModel> { items, isComplete ->
            pages += items.map { it.title }
            complete = isComplete
        })
        // Each round asks for one page and waits for it to arrive before asking for the next, so
        // the pages are recorded in order.
        repeat(count) { n ->
            load()
            awaitMain { pages.size > n }
        }
        return pages to complete
    }

    @Test
    fun bridgeTasksPageListsSearchAndSearchByTag() {
        start()
        // With perPage 2, the foci category and its child nb1 give three articles, newest first:
        // a3 and a2 on the first page and a1 on the second, after which the list is complete.
        val paginated = PaginatedContentTask23("M4/TOP_MENU#FOCI")
        val (listPages, listComplete) = pages(paginated, { paginated.loadPage(2) }, 2)
        assertEquals(listOf(listOf("Harmadik gól", "Második félidő"), listOf("Első gól")), listPages)
        assertTrue(listComplete)

        // Two titles contain the search term, and newest first they fill exactly one page.
        val search = SearchTask23("gól", null, null)
        val (searchPages, _) = pages(search, { search.loadPage(2) }, 1)
        assertEquals(listOf(listOf("Harmadik gól", "Első gól")), searchPages)

        val byTag = SearchByTagTask23("t-fradi")
        // Both tagged articles, a3 and a1, fit into one page of two, and the task reports the list
        // as complete.
        val (tagPages, tagComplete) = pages(byTag, { byTag.loadPage(2) }, 1)
        assertEquals(listOf(listOf("Harmadik gól", "Első gól")), tagPages)
        assertTrue(tagComplete)
    }

    @Test
    fun aPageAskedForWhileOneIsLoadingFollowsIt() {
        start()
        val paginated = PaginatedContentTask23("M4/TOP_MENU#FOCI")
        val pages = mutableListOf<List<String?>>()
        paginated.onResult(GraphQLExpandableQuery23.ExpandableQueryListener<PublicationModel> { items, _ -> pages += items.map { it.title } })
        // The second call is made while the first page is still loading; it must be held and sent
        // afterwards, so it gives the second page and not a repeat of the first.
        paginated.loadPage(2)
        paginated.loadPage(2)
        // Both pages arrive through the same listener, and waiting for two deliveries shows that
        // neither request was lost.
        awaitMain { pages.size == 2 }
        assertEquals(listOf(listOf("Harmadik gól", "Második félidő"), listOf("Első gól")), pages)
    }

    @Test
    fun aFailedPageHandsOnItsErrorAndTheNextPageIsSent() {
        start()
        // Puts a GetPaginatedItems failure with HTTP status 500 at the front of the failures list,
        // so the first page request fails.
        server.setData(DATA.replace("\"failures\": [", "\"failures\": [{\"operation\": \"GetPaginatedItems\", \"httpStatus\": 500}, "))
        val paginated = PaginatedContentTask23("M4/TOP_MENU#FOCI")
        val pages = mutableListOf<List<String?>>()
        val errors = mutableListOf<String>()
        paginated.onResult(
            GraphQLExpandableQuery23.ExpandableQueryListener<PublicationModel> { items, _ -> pages += items.map { it.title } },
            BridgeGraphQLQuery.QueryFailureListener { errors += it.errorType.name })
        paginated.loadPage(2)
        awaitMain { errors.isNotEmpty() }
        // The server is back: the next page asked for is sent.
        server.setData(DATA)
        // After the failed page the task must accept a new request; because the failed request
        // delivered nothing, this one brings the first page.
        paginated.loadPage(2)
        awaitMain { pages.size == 1 }
        assertEquals(listOf("APOLLO"), errors)
        assertEquals(listOf(listOf("Harmadik gól", "Második félidő")), pages)
    }

    @Test
    fun coverSectionsThroughTheBridge() {
        start()
        // Turns off the configured failures so that the cover load gets a normal answer.
        server.setData(DATA.replace("\"failures\"", "\"noFailures\""))
        var cover: CoverModel? = null
        val task = ListSectionsTask23("c1")
        task.onResult { cover = it }
        // The result listener is registered before execute, so the cover delivered on the main
        // looper is caught.
        task.execute()
        awaitMain { cover != null }
        assertEquals("state-1", cover!!.stateHash)
        val rows = cover!!.sectionModels
        // A header row for the section, then one row per widget with its publications.
        assertEquals(listOf("Kiemelt", "Friss"), rows.map { it.title })
        assertEquals(listOf("Harmadik gól", "Első gól"), rows[1].publications.map { it.title })
    }

    @Test
    fun eachCarouselRowShowsItsOwnWidget() {
        start()
        // Makes the widget a carousel that holds only a3 and adds a second carousel widget,
        // Korábban, that holds a1, so the single section has two widgets.
        server.setData(DATA.replace("\"failures\"", "\"noFailures\"")
            .replace("{\"carousel\": false}", "{\"carousel\": true}")
            .replace("[{\"item\": \"a3\"}, {\"item\": \"a1\"}]}",
                "[{\"item\": \"a3\"}]}, {\"title\": \"Korábban\", \"type\": \"CONTENT\", \"displayOptions\": {\"carousel\": true}, \"items\": [{\"item\": \"a1\"}]}"))
        var cover: CoverModel? = null
        val task = ListSectionsTask23("c1")
        task.onResult { cover = it }
        task.execute()
        awaitMain { cover != null }
        val rows = cover!!.sectionModels
        assertEquals(listOf("Kiemelt", "Friss", "Korábban"), rows.map { it.title })
        // The section's header row has no publications, and each carousel row carries only its own
        // widget's item.
        assertEquals(listOf(listOf(), listOf("Harmadik gól"), listOf("Első gól")), rows.map { row -> row.publications.map { it.title } })
    }
}
