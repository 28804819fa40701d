package me.belnovo.m4.backend;

import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stands in for the AWS AppSync endpoint that the app's GraphQL client posts to: an HTTP server on
 * 127.0.0.1 (a free port, chosen at start) that takes the AppSync/GraphQL request body
 * {"query", "variables", "operationName"} on any path and answers {"data", "errors"} as
 * StandInBackend computes them from its JSON data. A "failures" entry of the data for the request's
 * operation answers instead with that GraphQL error or HTTP status. A GET of a picture's path
 * (ending .jpg, .jpeg or .png, as the data names them on "{{server}}", this server's base address)
 * answers a plain placeholder PNG of one solid colour, which the path chooses, so that pictures
 * tell apart (9:16 where the path says 9x16, else 16:9).
 *
 * <p>Start: {@code StandInGraphQLServer.forApp(dataPathOrJson)} (null: the sample data of stubs/)
 * starts the one server that the app's GraphQL client talks to and points the client at it (the
 * system property {@value #APP_URL_PROPERTY}); {@code start(dataPathOrJson)} starts another, and
 * {@link #url()} tells where. From a shell, {@code main [data.json] [port]} prints the URL.
 */
public final class StandInGraphQLServer implements AutoCloseable {

  /** Read by the app's AppSync client (stubs/com/amazonaws/.../AWSAppSyncClient) when it is built. */
  public static final String APP_URL_PROPERTY = "m4.graphql.url";

  private static StandInGraphQLServer forApp;

  private final HttpServer http;
  private final ExecutorService executor;
  private volatile StandInBackend backend;
  private final List<Map<String, Object>> requests = Collections.synchronizedList(new ArrayList<>());

  private StandInGraphQLServer(String dataPathOrJson, int port) throws IOException {
    this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    this.backend = new StandInBackend(dataPathOrJson, base());
    this.executor = Executors.newCachedThreadPool(r -> {
      Thread t = new Thread(r, "stand-in-graphql");
      t.setDaemon(true);
      return t;
    });
    http.setExecutor(executor);
    http.createContext("/", this::handle);
    http.start();
  }

  /**
   * Starts a server on a free port of 127.0.0.1.
   *
   * @param dataPathOrJson a JSON data file's path, the JSON itself, or null for the sample data
   */
  public static StandInGraphQLServer start(String dataPathOrJson) {
    return start(dataPathOrJson, 0);
  }

  /**
   * The server for the app: the first call starts it and sets {@value #APP_URL_PROPERTY} to its URL
   * (the app's client reads it once, when first used); later calls give it new data and forget the
   * requests received so far.
   */
  public static synchronized StandInGraphQLServer forApp(String dataPathOrJson) {
    if (forApp == null) {
      forApp = start(dataPathOrJson);
    } else {
      forApp.setData(dataPathOrJson);
      forApp.requests.clear();
    }
    System.setProperty(APP_URL_PROPERTY, forApp.url());
    return forApp;
  }

  public static StandInGraphQLServer start(String dataPathOrJson, int port) {
    try {
      return new StandInGraphQLServer(dataPathOrJson, port);
    } catch (IOException e) {
      throw new IllegalStateException("cannot start the stand-in GraphQL server", e);
    }
  }

  /** The endpoint, such as http://127.0.0.1:41234/graphql. */
  public String url() {
    return base() + "/graphql";
  }

  /** What "{{server}}" in the data stands for, such as http://127.0.0.1:41234. */
  public String base() {
    return "http://127.0.0.1:" + http.getAddress().getPort();
  }

  /** Replaces the data (a path or the JSON itself); later requests see the new data. */
  public void setData(String dataPathOrJson) {
    backend = new StandInBackend(dataPathOrJson, base());
  }

  public StandInBackend backend() {
    return backend;
  }

  /** The requests received so far, each {operationName, variables}. */
  public List<Map<String, Object>> requests() {
    synchronized (requests) {
      return new ArrayList<>(requests);
    }
  }

  @Override
  public void close() {
    synchronized (StandInGraphQLServer.class) {
      if (forApp == this) {
        forApp = null;
      }
      if (url().equals(System.getProperty(APP_URL_PROPERTY))) {
        System.clearProperty(APP_URL_PROPERTY);
      }
    }
    http.stop(0);
    executor.shutdownNow();
  }

  private void handle(HttpExchange exchange) throws IOException {
    try {
      String path = exchange.getRequestURI().getPath();
      if ("GET".equalsIgnoreCase(exchange.getRequestMethod()) && path.matches(".*\\.(jpe?g|png)")) {
        replyPicture(exchange, path);
        return;
      }
      if (!"POST".equalsIgnoreCase(exchange.getRequestMethod())) {
        reply(exchange, 200, "text/plain", "Stand-in GraphQL backend: POST {\"query\", \"variables\"} here.\n");
        return;
      }
      Map<String, Object> body;
      try {
        body = StandInBackend.GSON.fromJson(
            new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8),
            new TypeToken<Map<String, Object>>() { }.getType());
      } catch (RuntimeException e) {
        body = null;
      }
      if (body == null || !(body.get("query") instanceof String)) {
        replyJson(exchange, 400, errors("the request body is not {\"query\": ..., \"variables\": ...}"));
        return;
      }
      String query = (String) body.get("query");
      @SuppressWarnings("unchecked")
      Map<String, Object> variables = body.get("variables") instanceof Map
          ? (Map<String, Object>) body.get("variables") : Collections.emptyMap();
      String operationName = body.get("operationName") instanceof String
          ? (String) body.get("operationName") : operationNameOf(query);
      Map<String, Object> request = new LinkedHashMap<>();
      request.put("operationName", operationName);
      request.put("variables", variables);
      requests.add(request);

      StandInBackend current = backend;
      Map<String, Object> failure = current.failureFor(operationName);
      if (failure != null && failure.get("httpStatus") instanceof Number) {
        reply(exchange, ((Number) failure.get("httpStatus")).intValue(), "text/plain",
            String.valueOf(failure.getOrDefault("message", "stand-in failure")));
        return;
      }
      if (failure != null) {
        Map<String, Object> answer = errors(String.valueOf(failure.getOrDefault("message", "stand-in failure")));
        answer.put("data", null);
        replyJson(exchange, 200, answer);
        return;
      }
      replyJson(exchange, 200, current.execute(query, variables, operationName));
    } catch (RuntimeException e) {
      replyJson(exchange, 500, errors("stand-in backend: " + e));
    } finally {
      exchange.close();
    }
  }

  /** The name of the document's first operation ("query FindCover(...)" -> FindCover). */
  static String operationNameOf(String query) {
    java.util.regex.Matcher m = java.util.regex.Pattern
        .compile("\\b(?:query|mutation|subscription)\\s+(\\w+)").matcher(query);
    return m.find() ? m.group(1) : null;
  }

  private static Map<String, Object> errors(String message) {
    Map<String, Object> error = new LinkedHashMap<>();
    error.put("message", message);
    Map<String, Object> out = new LinkedHashMap<>();
    out.put("errors", List.of(error));
    return out;
  }

  private static void replyJson(HttpExchange exchange, int status, Map<String, Object> body) throws IOException {
    reply(exchange, status, "application/json; charset=utf-8", StandInBackend.GSON.toJson(body));
  }

  private static void reply(HttpExchange exchange, int status, String type, String body) throws IOException {
    reply(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
  }

  private static void reply(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  /** A placeholder picture: a PNG of one solid colour that the path chooses. */
  private static void replyPicture(HttpExchange exchange, String path) throws IOException {
    boolean portrait = path.contains("9x16");
    BufferedImage image = new BufferedImage(portrait ? 90 : 160, portrait ? 160 : 90, BufferedImage.TYPE_INT_RGB);
    Graphics2D canvas = image.createGraphics();
    int hash = path.hashCode() * 0x9E3779B9;
    canvas.setColor(Color.getHSBColor((hash >>> 24) / 256f, 0.45f, (hash & 0x800000) == 0 ? 0.55f : 0.75f));
    canvas.fillRect(0, 0, image.getWidth(), image.getHeight());
    canvas.dispose();
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    ImageIO.write(image, "png", png);
    reply(exchange, 200, "image/png", png.toByteArray());
  }

  /** {@code [data.json] [port]}: serves until killed; prints the URL on the first line. */
  public static void main(String[] args) throws InterruptedException {
    String data = args.length > 0 ? args[0] : null;
    int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
    StandInGraphQLServer server = start(data, port);
    System.out.println(server.url());
    System.out.flush();
    Thread.currentThread().join();
  }
}
