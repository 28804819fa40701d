package me.belnovo.m4.backend;

import static org.junit.Assert.assertEquals;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import me.belnovo.m4.api_23.*;
import me.belnovo.m4.api_23.type.Application;
import me.belnovo.m4.api_23.type.Platform;
import me.belnovo.m4.api_23.type.StreamingProtocol;
import me.belnovo.m4.api_23.type.Topic;
import org.junit.Test;

/**
 * The sample data of stubs/ answers every api_23 operation (of the objects that it names), and the
 * answers pass the operations' own response mappers through the app's AppSync client, so that a
 * run with the sample data shows something on each screen instead of a parse error.
 */
public class SampleDataTest {

  @Test
  public void everyOperationGetsAnAnswerThatItsMapperReads() throws Exception {
    String today = LocalDate.now().toString();
    Application m4 = Application.M4;
    List<Operation<?, ?, ?>> operations = List.of(
        ChannelListQuery.builder().application(m4).build(),
        CheckDrmQuery.builder().streamId("mtv4live").build(),
        FindArticleQuery.builder().id("a1").build(),
        FindChannelQuery.builder().channelId("ch-m4").build(),
        FindCountryQuery.builder().id("HUN").build(),
        FindCoverQuery.builder().id("cover-m4").build(),
        FindCoverStateQuery.builder().id("cover-m4").build(),
        FindF1CircuitQuery.builder().id("hungaroring").build(),
        FindGalleryQuery.builder().id("g1").build(),
        FindNewsFeedQuery.builder().id("n1").build(),
        FindParticipantQuery.builder().id("milak").build(),
        FindSportEventPhaseQuery.builder().id("SWM-400IM-F").build(),
        FindSportQuery.builder().id("SWM").build(),
        FindVideoQuery.builder().id("v1").build(),
        GetActiveDatesQuery.builder().event("paris2024").build(),
        GetBreakingNewsQuery.builder().application(m4).build(),
        GetCategoryAndSubCategoryItemsQuery.builder().categoryId("sport").limit(5).page(1).build(),
        GetF1CircuitsQuery.builder().build(),
        GetF1DriversQuery.builder().build(),
        GetF1TeamsQuery.builder().build(),
        GetLiveStreamUrlQuery.builder().streamId("mtv4live").protocol(StreamingProtocol.hls).build(),
        GetMatchesQuery.builder().build(),
        GetMenusQuery.builder().application(m4).build(),
        GetPaginatedItemsQuery.builder().menuItemIdentifier("M4/TOP_MENU#FOCI").page(1).build(),
        GetProgramsQuery.builder().channelId("ch-m4").date(today).build(),
        GetSportsQuery.builder().build(),
        GetVodStreamUrlQuery.builder().redirectorGuid("guid-v2").protocol(StreamingProtocol.dashdrm).build(),
        GetVodSubtitleQuery.builder().srtIdentifier("srt-v1-hu").build(),
        SearchByTagQuery.builder().application(m4).tagId("t-fradi").page(1).build(),
        SearchQuery.builder().application(m4).query("Ferencváros").page(1).build(),
        SubscribeMutation.builder().application(m4).platform(Platform.ANDROID).topic(Topic.ANY_TIME).token("t").build(),
        UnsubscribeMutation.builder().subscriptionIdentifier("sub-1").application(m4).build(),
        VersionQuery.builder().application(m4).platform(Platform.ANDROID).version("1.0").build());

    Map<String, String> faults = new TreeMap<>();
    try (StandInGraphQLServer server = StandInGraphQLServer.start(null)) {
      AWSAppSyncClient client = AWSAppSyncClient.builder().serverUrl(server.url()).build();
      for (Operation<?, ?, ?> operation : operations) {
        String fault = answer(client, operation);
        if (fault != null) {
          faults.put(operation.name().name(), fault);
        }
      }
    }
    assertEquals(new TreeMap<>(), faults);
  }

  /** Null when the operation's mapper read data without errors and a non-empty root field. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static String answer(AWSAppSyncClient client, Operation operation) throws Exception {
    CompletableFuture<Response<?>> result = new CompletableFuture<>();
    GraphQLCall.Callback callback = new GraphQLCall.Callback() {
      @Override
      public void onResponse(Response response) {
        result.complete(response);
      }

      @Override
      public void onFailure(ApolloException e) {
        result.completeExceptionally(e);
      }
    };
    if (operation instanceof Query) {
      client.query((Query) operation).enqueue(callback);
    } else {
      client.mutate((com.apollographql.apollo.api.Mutation) operation).enqueue(callback);
    }
    try {
      Response<?> response = result.get(30, TimeUnit.SECONDS);
      if (response.hasErrors()) {
        return String.valueOf(response.errors());
      }
      // Every Data here has one root field; its toString names it with its value.
      String data = String.valueOf(response.data());
      return response.data() == null || data.matches("\\w+\\{\\w+=(null|\\[\\])}") ? "empty: " + data : null;
    } catch (java.util.concurrent.ExecutionException e) {
      return String.valueOf(e.getCause()) + (e.getCause().getCause() != null ? " <- " + e.getCause().getCause() : "");
    }
  }
}
