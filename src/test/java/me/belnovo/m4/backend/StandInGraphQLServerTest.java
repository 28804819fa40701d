package me.belnovo.m4.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.apollographql.apollo.api.Operation;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import me.belnovo.m4.api_23.GetMenusQuery;
import me.belnovo.m4.api_23.GetPaginatedItemsQuery;
import org.junit.Test;

/** The stand-in backend against the app's own documents (plain JVM, no Android). */
public class StandInGraphQLServerTest {

  @Test
  public void everyApi23DocumentCanBeExecutedAgainstTheSchema() throws Exception {
    StandInBackend backend = new StandInBackend("{}");
    Map<String, List<String>> faults = new TreeMap<>();
    List<Class<?>> operations = api23Operations();
    assertTrue("found " + operations.size() + " operations", operations.size() >= 33);
    for (Class<?> operation : operations) {
      List<String> errors = backend.validate(documentOf(operation));
      if (!errors.isEmpty()) {
        faults.put(operation.getSimpleName(), errors);
      }
    }
    assertEquals(new TreeMap<>(), faults);
  }

  @Test
  public void answersAreComputedFromTheTestDataOverHttp() throws Exception {
    String data = """
        {"settings": {"perPage": 2},
         "categories": [{"id": "foci"}, {"id": "nb1", "parentId": "foci"}],
         "articles": [
           {"id": "a1", "title": "Első", "publicationDate": "2024-05-01T10:00:00Z", "categories": ["nb1"]},
           {"id": "a2", "title": "Második", "publicationDate": "2024-05-02T10:00:00Z", "categories": ["foci"]},
           {"id": "a3", "title": "Harmadik", "publicationDate": "2024-05-03T10:00:00Z", "categories": ["nb1"]},
           {"id": "a4", "title": "Kézilabda", "publicationDate": "2024-05-04T10:00:00Z", "categories": ["kezi"]}],
         "menus": [{"identifier": "M4/TOP_MENU", "items": [{"identifier": "M4/TOP_MENU#FOCI", "type": "PAGINATOR",
           "meta": {"__typename": "ContentTypeMetaData", "id": "foci"}}]}],
         "failures": [{"operation": "GetMenus", "message": "menus are down"}]}
        """;
    try (StandInGraphQLServer server = StandInGraphQLServer.start(data)) {
      Map<String, Object> page = post(server.url(), documentOf(GetPaginatedItemsQuery.class),
          Map.of("menuItemIdentifier", "M4/TOP_MENU#FOCI", "page", 2));
      assertEquals("{getPaginatedItems={__typename=Paginator, currentPage=2, perPage=2, total=3, items=["
          + "{__typename=Article, id=a1, title=Első}]}}", trimmed(page.get("data")));
      assertNull(page.get("errors"));

      Map<String, Object> menus = post(server.url(), documentOf(GetMenusQuery.class), Map.of("application", "M4"));
      assertNull(menus.get("data"));
      assertEquals("[{message=menus are down}]", String.valueOf(menus.get("errors")));
      assertEquals(2, server.requests().size());
    }
  }

  /** The answer with each content item cut down to __typename, id and title. */
  @SuppressWarnings("unchecked")
  private static String trimmed(Object data) {
    Map<String, Object> paginator = (Map<String, Object>) ((Map<String, Object>) data).get("getPaginatedItems");
    List<Object> items = new ArrayList<>();
    for (Object item : (List<Object>) paginator.get("items")) {
      Map<String, Object> content = (Map<String, Object>) item;
      items.add(StandInBackend.map("__typename", content.get("__typename"), "id", content.get("id"),
          "title", content.get("title")));
    }
    paginator.put("items", items);
    return String.valueOf(data);
  }

  private static Map<String, Object> post(String url, String query, Map<String, Object> variables) throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    connection.setRequestMethod("POST");
    connection.setDoOutput(true);
    try (OutputStream out = connection.getOutputStream()) {
      out.write(StandInBackend.GSON.toJson(Map.of("query", query, "variables", variables))
          .getBytes(StandardCharsets.UTF_8));
    }
    assertEquals(200, connection.getResponseCode());
    return StandInBackend.GSON.fromJson(
        new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8),
        new TypeToken<Map<String, Object>>() { }.getType());
  }

  /** The generated operations of api_23, as compiled. */
  private static List<Class<?>> api23Operations() throws Exception {
    File dir = new File(GetMenusQuery.class.getResource("GetMenusQuery.class").toURI()).getParentFile();
    List<Class<?>> out = new ArrayList<>();
    for (String name : dir.list()) {
      if (name.endsWith(".class") && !name.contains("$")) {
        Class<?> c = Class.forName("me.belnovo.m4.api_23." + name.substring(0, name.length() - 6));
        if (Operation.class.isAssignableFrom(c)) {
          out.add(c);
        }
      }
    }
    return out;
  }

  /** queryDocument() of an operation: a constant, so an instance made without its constructor will do. */
  private static String documentOf(Class<?> operation) throws Exception {
    Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
    field.setAccessible(true);
    sun.misc.Unsafe unsafe = (sun.misc.Unsafe) field.get(null);
    return ((Operation<?, ?, ?>) unsafe.allocateInstance(operation)).queryDocument();
  }
}
