package me.belnovo.m4.graphql

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import me.belnovo.m4.api_23.FindF1CircuitQuery
import me.belnovo.m4.api_23.FindGalleryQuery
import me.belnovo.m4.api_23.FindParticipantQuery
import me.belnovo.m4.api_23.GetLiveStreamUrlQuery
import me.belnovo.m4.api_23.GetMenusQuery
import me.belnovo.m4.api_23.GetPaginatedItemsQuery
import me.belnovo.m4.api_23.GetProgramsQuery
import me.belnovo.m4.api_23.SearchByTagQuery
import me.belnovo.m4.api_23.SearchQuery
import me.belnovo.m4.api_23.VersionQuery
import me.belnovo.m4.api_23.type.Action
import me.belnovo.m4.api_23.type.Application
import me.belnovo.m4.api_23.type.MenuItemType
import me.belnovo.m4.api_23.type.Platform
import me.belnovo.m4.api_23.type.StreamingProtocol
import me.belnovo.m4.backend.StandInGraphQLServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/**
 * The AppSync client stand-in with the generated api_23 operations against the stand-in server
 * (plain JVM): each document is sent with its variables and the answer is read through the
 * operation's own mappers, so the values below are what the server computed from this data.
 */
class AppSyncClientTest {

    companion object {
        private val DATA = """
            {"settings": {"perPage": 2},
             "categories": [{"id": "foci", "title": "Foci"}, {"id": "nb1", "title": "NB I", "parentId": "foci"}],
             "tags": [{"id": "t-fradi", "title": "Fradi", "slug": "fradi"}],
             "articles": [
               {"id": "a1", "title": "Első gól", "publicationDate": "2024-05-01T10:00:00Z", "categories": ["nb1"], "tags": ["t-fradi"]},
               {"id": "a2", "title": "Második félidő", "publicationDate": "2024-05-02T10:00:00Z", "categories": ["foci"]},
               {"id": "a3", "title": "Harmadik gól", "publicationDate": "2024-05-03T10:00:00Z", "categories": ["nb1"], "tags": ["t-fradi"]}],
             "galleries": [{"id": "g1", "title": "Képek", "items": [{"type": "IMAGE", "url": "https://img.example/1.jpg"}, {"type": "IMAGE", "url": "https://img.example/2.jpg"}]}],
             "channels": [{"id": "ch1", "streamId": "s1", "title": "M4", "hasDrm": true,
               "streams": {"dashdrm": {"url": "https://live.example/s1.mpd", "drm_cert_url": "https://drm.example/cert", "drm_proxy_url": "https://drm.example/proxy"}},
               "programs": [{"id": "p2", "title": "Este", "startTime": "2024-05-01T20:00:00+01:00"}, {"id": "p1", "title": "Reggel", "startTime": "2024-05-01T06:00:00+01:00"}, {"id": "p3", "title": "Másnap", "startTime": "2024-05-02T06:00:00+01:00"}]}],
             "menus": [{"identifier": "M4/TOP_MENU", "name": "Felső", "application": "M4", "items": [
               {"identifier": "M4/TOP_MENU#FOCI", "name": "Foci", "type": "PAGINATOR", "color": "#2e7d32", "meta": {"__typename": "ContentTypeMetaData", "id": "foci"},
                "items": [{"identifier": "M4/TOP_MENU#NB1", "name": "NB I", "type": "COVER", "meta": {"__typename": "CoverMetaData", "coverId": "c1"}}]}]}],
             "f1Teams": [{"id": 1, "title": "Red Bull Racing"}],
             "f1Drivers": [{"id": "max", "title": "Max Verstappen", "team": 1}],
             "f1Circuits": [{"id": "hu", "title": "Magyar Nagydíj", "laps": 70, "events": [{"id": "hu-r", "title": "Futam",
               "result": {"type": "RACE", "rankings": [{"driver": "max", "team": 1, "position": 1, "wcPoints": 25}]}}]}],
             "participants": [{"id": "pa1", "name": "Milák Kristóf", "medals": {"medals": 1, "points": 7, "gold": 1, "silver": 0, "bronze": 0, "fourth": 0, "fifth": 0, "sixth": 0, "seventh": 0, "eighth": 0},
               "rivals": ["pa2"]}, {"id": "pa2", "name": "Rivális"}],
             "appVersions": [{"application": "M4", "platform": "ANDROID", "minimum": "2.0.0", "current": "3.0.0", "warningMessage": "Frissítsen!"}],
             "failures": [{"operation": "GetMenus", "message": "menus are down"}, {"operation": "FindGallery", "httpStatus": 503}]}
        """.trimIndent()

        private lateinit var server: StandInGraphQLServer
        private lateinit var client: AWSAppSyncClient

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInGraphQLServer.start(DATA)
            client = AWSAppSyncClient.builder().serverUrl(server.url()).build()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.close()
        }
    }

    /** The call's outcome: its Response, or the exception it failed with. */
    private fun <D : Operation.Data, V : Operation.Variables> call(query: Query<D, D, V>): Any {
        val result = CompletableFuture<Any>()
        client.query(query).enqueue(object : GraphQLCall.Callback<D>() {
            override fun onResponse(response: Response<D>) {
                result.complete(response)
            }

            override fun onFailure(e: ApolloException) {
                result.complete(e)
            }
        })
        return result.get(20, TimeUnit.SECONDS)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <D : Operation.Data, V : Operation.Variables> data(query: Query<D, D, V>): D {
        val response = call(query)
        assertTrue("expected a response, got $response", response is Response<*>)
        response as Response<D>
        assertTrue("errors: ${response.errors()}", !response.hasErrors())
        return response.data()!!
    }

    @Test
    fun paginatedListIsPagedByTheServer() {
        val page = data(GetPaginatedItemsQuery.builder().menuItemIdentifier("M4/TOP_MENU#FOCI").page(1).build())
            .getPaginatedItems()!!.fragments().tPaginator()
        assertEquals(1, page.currentPage())
        assertEquals(2, page.perPage())
        assertEquals(3, page.total())
        val titles = page.items()!!.map { it.fragments().tAnyContent().asArticle()!!.fragments().tArticle().title() }
        assertEquals(listOf("Harmadik gól", "Második félidő"), titles)
    }

    @Test
    fun searchAndSearchByTag() {
        val found = data(SearchQuery.builder().application(Application.M4).query("gól").page(1).build())
            .search()!!.fragments().tPaginator()
        assertEquals(2, found.total())
        val byTag = data(SearchByTagQuery.builder().application(Application.M4).tagId("t-fradi").page(1).build())
            .searchByTag()!!.fragments().tPaginator()
        assertEquals(listOf("a3", "a1"), byTag.items()!!.map { it.fragments().tAnyContent().asArticle()!!.fragments().tArticle().id() })
        val tag = byTag.items()!![0].fragments().tAnyContent().asArticle()!!.fragments().tArticle().tags()!![0]
        assertEquals("fradi", tag.fragments().tTag().slug())
    }

    @Test
    fun streamUrlOfADrmChannel() {
        val url = data(GetLiveStreamUrlQuery.builder().streamId("s1").protocol(StreamingProtocol.dashdrm).build())
            .getLiveStreamUrl()!!.fragments().tStreamUrlResponse()
        assertEquals("https://live.example/s1.mpd", url.url())
        assertEquals("https://drm.example/proxy", url.drm_proxy_url())
    }

    @Test
    fun programsOfADay() {
        val programs = data(GetProgramsQuery.builder().channelId("ch1").date("2024-05-01").build()).getPrograms()!!
        assertEquals(listOf("Reggel", "Este"), programs.map { it.fragments().tProgramItem().title() })
    }

    @Test
    fun versionCheck() {
        fun action(version: String) = data(
            VersionQuery.builder().application(Application.M4).platform(Platform.ANDROID).version(version).build()
        ).version()!!.fragments().tAppVersion()
        assertEquals(Action.FORBID, action("1.9").action())
        assertEquals(Action.WARNING, action("2.5.0").action())
        assertEquals("Frissítsen!", action("2.5.0").message())
        assertEquals(Action.NOTHING, action("3.0.0").action())
    }

    @Test
    fun f1CircuitWithRankingsAndParticipantWithRivals() {
        val circuit = data(FindF1CircuitQuery.builder().id("hu").build()).findF1Circuit()!!.fragments()
        assertEquals(70, circuit.tCircuit().laps())
        val ranking = circuit.tCircuitRankings().events()!![0].result()!!.rankings()!![0].fragments().tF1Ranking()
        assertEquals(25, ranking.wcPoints())
        val participant = data(FindParticipantQuery.builder().id("pa1").build()).findParticipant()!!.fragments().tParticipant()
        assertEquals("Milák Kristóf", participant.name())
        assertEquals("Rivális", participant.rivals()!![0].fragments().tRival().name())
    }

    @Test
    fun serverErrorsReachTheCaller() {
        val menus = call(GetMenusQuery.builder().application(Application.M4).build()) as Response<*>
        assertTrue(menus.hasErrors())
        assertNull(menus.data())
        assertEquals("menus are down", menus.errors()[0].message())
        val gallery = call(FindGalleryQuery.builder().id("g1").build())
        assertTrue("$gallery", gallery is ApolloHttpException)
        assertEquals(503, (gallery as ApolloHttpException).code())
    }

    @Test
    fun menusWithNestedItemsAndMetaData() {
        server.setData(DATA.replace("\"failures\"", "\"noFailures\""))
        try {
            val menus = data(GetMenusQuery.builder().application(Application.M4).build()).applicationMenus()!!
            val menu = menus.single().fragments().tMenu()
            assertEquals("M4/TOP_MENU", menu.identifier())
            val item = menu.items()!!.single().fragments().tMenuItem()
            val base = item.fragments().tMenuItemBase()!!
            assertEquals(MenuItemType.PAGINATOR, base.type())
            assertEquals("#2e7d32", base.color())
            assertEquals("foci", base.meta()!!.fragments().tMenuItemMetaData().asContentTypeMetaData()!!.id())
            val child = item.items()!!.single().fragments().tMenuItemBase()!!
            assertEquals("c1", child.meta()!!.fragments().tMenuItemMetaData().asCoverMetaData()!!.coverId())
            val gallery = data(FindGalleryQuery.builder().id("g1").build()).findGallery()!!.fragments().tGallery()
            assertEquals(2, gallery.items()!!.size)
        } finally {
            server.setData(DATA)
        }
    }
}
