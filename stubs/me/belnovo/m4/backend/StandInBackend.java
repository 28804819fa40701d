package me.belnovo.m4.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.GraphQLError;
import graphql.ParseAndValidate;
import graphql.ParseAndValidateResult;
import graphql.GraphqlErrorBuilder;
import graphql.execution.CoercedVariables;
import graphql.execution.DataFetcherResult;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.CoercingParseLiteralException;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLFieldDefinition;
import graphql.schema.GraphQLInterfaceType;
import graphql.schema.GraphQLNamedType;
import graphql.schema.GraphQLObjectType;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.GraphQLType;
import graphql.schema.GraphQLTypeUtil;
import graphql.schema.GraphQLUnionType;
import graphql.schema.TypeResolver;
import graphql.schema.idl.FieldWiringEnvironment;
import graphql.schema.idl.InterfaceWiringEnvironment;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;
import graphql.schema.idl.UnionWiringEnvironment;
import graphql.schema.idl.WiringFactory;

/**
 * Stands in for the app's AWS AppSync GraphQL backend (not reachable from here): graphql-java executes
 * the app's own documents against the schema that they are written against
 * (schema.graphqls, plus old-generation.graphqls here) and a JSON data file, so that
 * every answer is computed from the data and the variables.
 *
 * <p>The data file is one JSON object of collections. Each collection holds objects of one schema
 * type: articles, newsFeeds, galleries, videos, events, posts (Content), channels, programs (or a
 * channel's own "programs"), covers, menus, categories, tags, f1Drivers, f1Teams, f1Circuits,
 * soccerMatches, sports, sportEventPhases, countries, participants, activeDates, breakingNews,
 * advertisements; "contents" may hold content of any type, each with its "__typename". Besides
 * these: appVersions (what version() compares against), settings ({"perPage": n}) and failures
 * ([{"operation": name, "message": text} or {"operation": name, "httpStatus": code}], answered by
 * StandInGraphQLServer instead of executing that operation). Strings "{{today}}", "{{today+N}}" and
 * "{{today-N}}" become ISO dates when the data is loaded, so sample programmes fall on the day of the
 * run; "{{today:PATTERN}}" formats the day with that pattern (e.g. yyyyMMdd) and "{{today@HH:mm}}"
 * gives that local time of the day in epoch seconds. "{{server}}" becomes the base address of the
 * server that serves the data (such as http://127.0.0.1:41234), where StandInGraphQLServer also
 * serves a placeholder picture for every image address.
 *
 * <p>Resolvers: a field reads the same-named key of its JSON object. Where the schema expects an
 * object and the data holds a string or number (or {"id": x} alone), that is a reference to the
 * object of that id in the collections ("item": "a1", "categories": ["foci"], "team": 3), of the
 * field's type if there is one, else of any type ("relatedVideo": "v1" on a programme).
 * Interfaces and unions take their type from "__typename", else from the referenced object. The
 * query fields: find*(id) by id; list fields return their collection, filtered by the arguments
 * that the objects carry as keys (application); the rest compute: getPaginatedItems (the menu item's
 * own "contents", else its ContentTypeMetaData category and schema), getCategoryAndSubCategoryItems
 * (the category and its sub-categories, by "parentId"), search (every word of the query in title,
 * cover title, lead or tag titles, accent-insensitive, publication date within from/to),
 * searchByTag, getBreakingNews (the application's first, else a BreakingNews with no item and no
 * display options), getPrograms (channel and day of startTime), checkDrm / getLiveStreamUrl (the
 * channel with that streamId: "hasDrm", "streams": {protocol: url or {url, drm_cert_url,
 * drm_proxy_url}}), getVodStreamUrl (the video with that redirectorGuid, the same "streams"),
 * getVodSubtitle (the subtitle with that srtIdentifier), version (FORBID below "minimum", WARNING
 * below "current"), subscribe / unsubscribe (kept in memory). Content lists are newest first, paged
 * by page (from 1) and perPage (limit, else settings.perPage, else 20).
 */
public final class StandInBackend {

  /** Collection name -> schema type of its objects ("contents" objects carry their own). */
  static final Map<String, String> COLLECTIONS = new LinkedHashMap<>();

  static {
    String[][] pairs = {
        {"articles", "Article"}, {"newsFeeds", "NewsFeed"}, {"galleries", "Gallery"},
        {"videos", "Video"}, {"events", "Event"}, {"posts", "Post"}, {"contents", null},
        {"channels", "Channel"}, {"programs", "Program"}, {"covers", "Cover"}, {"menus", "Menu"},
        {"categories", "Category"}, {"tags", "Tag"}, {"f1Drivers", "F1Driver"},
        {"f1Teams", "F1Team"}, {"f1Circuits", "Circuit"}, {"soccerMatches", "SoccerMatch"},
        {"sports", "Sport"}, {"sportEventPhases", "SportEventPhase"}, {"countries", "Country"},
        {"participants", "Participant"}, {"activeDates", "ActiveDates"},
        {"breakingNews", "BreakingNews"}, {"advertisements", "Advertisement"},
    };
    for (String[] pair : pairs) {
      COLLECTIONS.put(pair[0], pair[1]);
    }
  }

  /** Types that lists, search and paging return. */
  static final Set<String> LISTED_CONTENT =
      Set.of("Article", "NewsFeed", "Gallery", "Video", "Event", "Post");

  /** The app's schema, written from the app's documents. */
  static final String SCHEMA_RESOURCE = "/me/belnovo/m4/backend/schema.graphqls";
  static final String SCHEMA_FILE = "stubs/me/belnovo/m4/backend/schema.graphqls";
  static final String RESOURCES = "/me/belnovo/m4/backend/";
  static final String STUBS_DIR = "stubs/me/belnovo/m4/backend/";

  static final Gson GSON = new GsonBuilder().serializeNulls()
      .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

  private final GraphQL graphQL;
  private final Map<String, Object> data;
  /** typename -> id -> object, in data order. */
  private final Map<String, Map<String, Map<String, Object>>> byType = new LinkedHashMap<>();
  /** id -> the first object of any type with that id. */
  private final Map<String, Map<String, Object>> byId = new LinkedHashMap<>();
  private final Map<String, Map<String, Object>> subscriptions =
      Collections.synchronizedMap(new LinkedHashMap<>());
  private final AtomicInteger subscriptionCounter = new AtomicInteger();

  /**
   * @param dataOrPath a JSON object, a path of a JSON file, or null for the sample data of stubs/
   * @param server what "{{server}}" in the data stands for
   */
  public StandInBackend(String dataOrPath, String server) {
    this.data = parseData(readData(dataOrPath).replace("{{server}}", server));
    index();
    TypeDefinitionRegistry types = new SchemaParser().parse(readText(SCHEMA_RESOURCE, SCHEMA_FILE));
    types.merge(new SchemaParser().parse(
        readText(RESOURCES + "old-generation.graphqls", STUBS_DIR + "old-generation.graphqls")));
    GraphQLSchema schema = new SchemaGenerator().makeExecutableSchema(types, wiring());
    this.graphQL = GraphQL.newGraphQL(schema).build();
  }

  /** Runs one request: the spec's result map ({data} and, when there are any, {errors}). */
  public Map<String, Object> execute(String query, Map<String, Object> variables, String operationName) {
    ExecutionInput.Builder input = ExecutionInput.newExecutionInput().query(query == null ? "" : query)
        .variables(variables == null ? Collections.emptyMap() : variables);
    if (operationName != null && !operationName.isEmpty()) {
      input.operationName(operationName);
    }
    ExecutionResult result = graphQL.execute(input.build());
    return result.toSpecification();
  }

  /** What is wrong with a document against the schema (empty when it can be executed). */
  public List<String> validate(String query) {
    List<String> out = new ArrayList<>();
    ParseAndValidateResult result = ParseAndValidate.parseAndValidate(
        graphQL.getGraphQLSchema(), ExecutionInput.newExecutionInput().query(query).build());
    for (GraphQLError error : result.getErrors()) {
      out.add(error.getMessage());
    }
    return out;
  }

  /** The data's "failures" entry for this operation, or null. */
  @SuppressWarnings("unchecked")
  public Map<String, Object> failureFor(String operationName) {
    for (Object o : list(data.get("failures"))) {
      if (o instanceof Map && operationName != null
          && operationName.equals(((Map<String, Object>) o).get("operation"))) {
        return (Map<String, Object>) o;
      }
    }
    return null;
  }

  /** The push subscriptions made so far, by identifier. */
  public Map<String, Map<String, Object>> subscriptions() {
    synchronized (subscriptions) {
      return new LinkedHashMap<>(subscriptions);
    }
  }

  // ---------------------------------------------------------------------------------------------
  // data

  static String readData(String dataOrPath) {
    if (dataOrPath == null) {
      return readText(RESOURCES + "sample-data.json", STUBS_DIR + "sample-data.json");
    }
    String trimmed = dataOrPath.trim();
    if (trimmed.startsWith("{")) {
      return trimmed;
    }
    try {
      return new String(Files.readAllBytes(Paths.get(trimmed)), StandardCharsets.UTF_8);
    } catch (IOException e) {
      throw new IllegalArgumentException("cannot read data file " + trimmed, e);
    }
  }

  /**
   * A class-path resource (the build puts them there), else the file of the project (looked for from
   * the working directory upwards).
   */
  static String readText(String resource, String file) {
    try (InputStream in = StandInBackend.class.getResourceAsStream(resource)) {
      if (in != null) {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
    } catch (IOException ignored) {
      // fall back to the file
    }
    for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
      Path path = dir.resolve(file);
      if (Files.isRegularFile(path)) {
        try {
          return new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
        } catch (IOException e) {
          throw new IllegalStateException("cannot read " + path, e);
        }
      }
    }
    throw new IllegalStateException("cannot find " + resource + " on the class path nor " + file);
  }

  private static final Pattern TODAY = Pattern.compile("\\{\\{today(?:([+-])(\\d+))?(?::([^}]+)|@(\\d\\d:\\d\\d))?}}");

  static Map<String, Object> parseData(String json) {
    Matcher m = TODAY.matcher(json);
    StringBuilder sb = new StringBuilder();
    LocalDate today = LocalDate.now();
    while (m.find()) {
      long days = m.group(2) == null ? 0 : Long.parseLong(m.group(2)) * ("-".equals(m.group(1)) ? -1 : 1);
      LocalDate day = today.plusDays(days);
      m.appendReplacement(sb, m.group(3) != null ? day.format(DateTimeFormatter.ofPattern(m.group(3)))
          : m.group(4) != null ? String.valueOf(day.atTime(LocalTime.parse(m.group(4))).atZone(ZoneId.systemDefault()).toEpochSecond())
          : day.toString());
    }
    m.appendTail(sb);
    Map<String, Object> parsed = GSON.fromJson(sb.toString(), new TypeToken<Map<String, Object>>() { }.getType());
    if (parsed == null) {
      throw new IllegalArgumentException("the data is not a JSON object");
    }
    return parsed;
  }

  @SuppressWarnings("unchecked")
  private void index() {
    // A channel's own programmes join the programmes, pointing back at the channel.
    List<Object> programs = new ArrayList<>(list(data.get("programs")));
    for (Object channel : list(data.get("channels"))) {
      if (channel instanceof Map) {
        Map<String, Object> ch = (Map<String, Object>) channel;
        for (Object p : list(ch.get("programs"))) {
          if (p instanceof Map) {
            ((Map<String, Object>) p).putIfAbsent("channel", ch.get("id"));
            programs.add(p);
          }
        }
      }
    }
    data.put("programs", programs);
    for (Map.Entry<String, String> collection : COLLECTIONS.entrySet()) {
      for (Object o : list(data.get(collection.getKey()))) {
        if (!(o instanceof Map)) {
          continue;
        }
        Map<String, Object> obj = (Map<String, Object>) o;
        if (collection.getValue() != null) {
          obj.putIfAbsent("__typename", collection.getValue());
        }
        String type = str(obj.get("__typename"));
        if (type == null) {
          throw new IllegalArgumentException("an object of \"contents\" has no __typename: " + obj);
        }
        String id = idOf(obj);
        byType.computeIfAbsent(type, t -> new LinkedHashMap<>())
            .put(id != null ? id : "#" + System.identityHashCode(obj), obj);
        if (id != null) {
          byId.putIfAbsent(id, obj);
        }
      }
    }
  }

  private Map<String, Object> find(Set<String> types, Object id) {
    String key = idString(id);
    if (key == null) {
      return null;
    }
    for (String type : types) {
      Map<String, Object> obj = byType.getOrDefault(type, Collections.emptyMap()).get(key);
      if (obj != null) {
        return obj;
      }
    }
    return null;
  }

  private List<Map<String, Object>> all(Set<String> types) {
    List<Map<String, Object>> out = new ArrayList<>();
    for (String type : types) {
      out.addAll(byType.getOrDefault(type, Collections.emptyMap()).values());
    }
    return out;
  }

  private List<Map<String, Object>> all(String type) {
    return all(Set.of(type));
  }

  // ---------------------------------------------------------------------------------------------
  // wiring

  private RuntimeWiring wiring() {
    RuntimeWiring.Builder builder = RuntimeWiring.newRuntimeWiring();
    for (String scalar : new String[] {"AWSDate", "AWSTime", "AWSDateTime", "AWSTimestamp", "AWSEmail",
        "AWSJSON", "AWSURL", "AWSPhone", "AWSIPAddress"}) {
      builder.scalar(passThroughScalar(scalar));
    }
    @SuppressWarnings("rawtypes") Map<String, DataFetcher> query = new LinkedHashMap<>();
    query.put("applicationMenus", env -> filterByArguments(all("Menu"), env.getArguments()));
    query.put("channelList", env -> map("channels", filterByArguments(all("Channel"), env.getArguments())));
    query.put("checkDrm", env -> {
      Map<String, Object> channel = findBy("Channel", "streamId", env.getArgument("streamId"));
      return channel == null ? null : Boolean.TRUE.equals(channel.get("hasDrm"));
    });
    query.put("getLiveStreamUrl", env -> streamUrl(
        findBy("Channel", "streamId", env.getArgument("streamId")), env.getArgument("protocol")));
    query.put("getVodStreamUrl", env -> streamUrl(
        findBy("Video", "redirectorGuid", env.getArgument("redirectorGuid")), env.getArgument("protocol")));
    query.put("getVodSubtitle", env -> subtitle(env.getArgument("srtIdentifier")));
    query.put("getPrograms", env -> programs(env.getArgument("channelId"), env.getArgument("date")));
    query.put("getActiveDates", env -> findBy("ActiveDates", "event", env.getArgument("event")));
    query.put("getBreakingNews", env -> {
      List<Map<String, Object>> news = filterByArguments(all("BreakingNews"), env.getArguments());
      return news.isEmpty() ? map() : news.get(0);
    });
    query.put("version", this::version);
    query.put("getPaginatedItems", this::paginatedItems);
    query.put("getCategoryAndSubCategoryItems", this::categoryItems);
    query.put("search", this::search);
    query.put("searchByTag", this::searchByTag);
    query.put("listAdvertisements", env -> map("items", all("Advertisement")));
    builder.type("Query", t -> t.dataFetchers(query));

    @SuppressWarnings("rawtypes") Map<String, DataFetcher> mutation = new LinkedHashMap<>();
    mutation.put("subscribe", env -> {
      String id = "sub-" + subscriptionCounter.incrementAndGet();
      subscriptions.put(id, new LinkedHashMap<>(env.getArguments()));
      return map("message", "subscribed", "subscriptionIdentifier", id);
    });
    mutation.put("unsubscribe", env -> {
      Object removed = subscriptions.remove(str(env.getArgument("subscriptionIdentifier")));
      return removed != null ? map("message", "unsubscribed")
          : error("unknown subscriptionIdentifier " + env.getArgument("subscriptionIdentifier"));
    });
    builder.type("Mutation", t -> t.dataFetchers(mutation));

    DataFetcher<?> internalUrl = env -> {
      Map<String, Object> source = env.getSource();
      Object value = source.get("internalUrl");
      if (value == null) {
        value = source.get("url");
      }
      return value != null ? value : "/" + str(source.get("__typename")).toLowerCase(Locale.ROOT) + "/" + idOf(source);
    };
    builder.type("Article", t -> t.dataFetcher("internalUrl", internalUrl));
    builder.type("NewsFeed", t -> t.dataFetcher("internalUrl", internalUrl));
    builder.type("Cover", t -> t.dataFetcher("stateHash", env -> {
      Map<String, Object> cover = env.getSource();
      return cover.containsKey("stateHash") ? cover.get("stateHash") : sha1(GSON.toJson(cover));
    }));
    builder.type("Country", t -> t.dataFetcher("participants", env -> {
      Map<String, Object> country = env.getSource();
      if (country.containsKey("participants")) {
        return resolve(country.get("participants"), env);
      }
      List<Map<String, Object>> out = new ArrayList<>();
      for (Map<String, Object> p : all("Participant")) {
        Object c = p.get("country");
        if (idOf(country).equals(c instanceof Map ? idOf(asMap(c)) : idString(c))) {
          out.add(p);
        }
      }
      return out;
    }));

    builder.wiringFactory(new WiringFactory() {
      @Override
      public boolean providesTypeResolver(InterfaceWiringEnvironment environment) {
        return true;
      }

      @Override
      public TypeResolver getTypeResolver(InterfaceWiringEnvironment environment) {
        return typeResolver;
      }

      @Override
      public boolean providesTypeResolver(UnionWiringEnvironment environment) {
        return true;
      }

      @Override
      public TypeResolver getTypeResolver(UnionWiringEnvironment environment) {
        return typeResolver;
      }

      @Override
      public DataFetcher<?> getDefaultDataFetcher(FieldWiringEnvironment environment) {
        return genericFetcher;
      }
    });
    return builder.build();
  }

  /** Reads the same-named key; find*(id) and argument-free lists when on Query. */
  private final DataFetcher<Object> genericFetcher = env -> {
    GraphQLFieldDefinition field = env.getFieldDefinition();
    Object source = env.getSource();
    if (env.getParentType() instanceof GraphQLObjectType
        && "Query".equals(((GraphQLObjectType) env.getParentType()).getName())) {
      // A Query field without its own resolver.
      GraphQLType type = GraphQLTypeUtil.unwrapNonNull(field.getType());
      Set<String> types = possibleTypes(env.getGraphQLSchema(), GraphQLTypeUtil.unwrapAll(type));
      if (field.getName().startsWith("find") && env.containsArgument("id")) {
        return find(types, env.getArgument("id"));
      }
      if (GraphQLTypeUtil.isList(type)) {
        return filterByArguments(all(types), env.getArguments());
      }
      return error("the stand-in backend has no resolver for " + field.getName());
    }
    if (!(source instanceof Map)) {
      return null;
    }
    return resolve(((Map<?, ?>) source).get(field.getName()), env);
  };

  /** References become the objects they name, where the field's type is an object type. */
  private Object resolve(Object value, DataFetchingEnvironment env) {
    GraphQLNamedType named = (GraphQLNamedType) GraphQLTypeUtil.unwrapAll(env.getFieldType());
    if (!(named instanceof GraphQLObjectType || named instanceof GraphQLInterfaceType
        || named instanceof GraphQLUnionType)) {
      return value;
    }
    Set<String> types = possibleTypes(env.getGraphQLSchema(), named);
    if (value instanceof List) {
      List<Object> out = new ArrayList<>();
      for (Object item : (List<?>) value) {
        out.add(deref(item, types));
      }
      return out;
    }
    return deref(value, types);
  }

  /**
   * The object that a reference names: one of the field's types, else one of any type (a
   * programme's "channel" or "relatedVideo", a video's "bumperVideo"), else just {id}.
   */
  @SuppressWarnings("unchecked")
  private Object deref(Object value, Set<String> types) {
    Object id = value;
    if (value instanceof Map) {
      Map<String, Object> obj = (Map<String, Object>) value;
      if (obj.size() != 1 || !obj.containsKey("id")) {
        return value;
      }
      id = obj.get("id");
    } else if (!(value instanceof String || value instanceof Number)) {
      return value;
    }
    Map<String, Object> target = find(types, id);
    if (target == null) {
      target = byId.get(idString(id));
    }
    return target != null ? target : types.size() == 1 ? map("id", id) : null;
  }

  private final TypeResolver typeResolver = env -> {
    Object obj = env.getObject();
    GraphQLSchema schema = env.getSchema();
    Set<String> types = possibleTypes(schema, GraphQLTypeUtil.unwrapAll(env.getFieldType()));
    if (obj instanceof Map) {
      Map<?, ?> map = (Map<?, ?>) obj;
      String name = str(map.get("__typename"));
      if (name == null && map.get("id") != null) {
        Map<String, Object> indexed = find(types, map.get("id"));
        name = indexed == null ? null : str(indexed.get("__typename"));
      }
      if (name == null) {
        // Menu item metadata told by its keys.
        String[][] byKey = {{"coverId", "CoverMetaData"}, {"menuIdentifier", "MenuMetaData"},
            {"schema", "ContentTypeMetaData"}, {"channelId", "ChannelMetaData"}};
        for (String[] k : byKey) {
          if (map.containsKey(k[0]) && types.contains(k[1])) {
            name = k[1];
          }
        }
      }
      if (name == null && types.size() == 1) {
        name = types.iterator().next();
      }
      if (name != null) {
        return schema.getObjectType(name);
      }
    }
    return null;
  };

  static Set<String> possibleTypes(GraphQLSchema schema, GraphQLType type) {
    Set<String> out = new LinkedHashSet<>();
    if (type instanceof GraphQLObjectType) {
      out.add(((GraphQLObjectType) type).getName());
    } else if (type instanceof GraphQLInterfaceType) {
      for (GraphQLObjectType t : schema.getImplementations((GraphQLInterfaceType) type)) {
        out.add(t.getName());
      }
    } else if (type instanceof GraphQLUnionType) {
      for (GraphQLNamedType t : ((GraphQLUnionType) type).getTypes()) {
        out.add(t.getName());
      }
    }
    return out;
  }

  private static GraphQLScalarType passThroughScalar(String name) {
    return GraphQLScalarType.newScalar().name(name).description("AppSync scalar, carried as given")
        .coercing(new Coercing<Object, Object>() {
          @Override
          public Object serialize(Object value, GraphQLContext context, Locale locale) {
            return value instanceof Number || value instanceof Boolean ? value : String.valueOf(value);
          }

          @Override
          public Object parseValue(Object input, GraphQLContext context, Locale locale) {
            return input;
          }

          @Override
          public Object parseLiteral(Value<?> input, CoercedVariables variables, GraphQLContext context, Locale locale) {
            if (input instanceof StringValue) {
              return ((StringValue) input).getValue();
            }
            if (input instanceof graphql.language.IntValue) {
              return ((graphql.language.IntValue) input).getValue().longValue();
            }
            throw new CoercingParseLiteralException(name + " expects a string literal");
          }
        }).build();
  }

  // ---------------------------------------------------------------------------------------------
  // computed query fields

  private Map<String, Object> findBy(String type, String key, Object value) {
    if (value == null) {
      return null;
    }
    for (Map<String, Object> obj : all(type)) {
      if (String.valueOf(value).equals(idString(obj.get(key)))) {
        return obj;
      }
    }
    return null;
  }

  private static List<Map<String, Object>> filterByArguments(List<Map<String, Object>> items, Map<String, Object> args) {
    List<Map<String, Object>> out = new ArrayList<>();
    for (Map<String, Object> item : items) {
      boolean keep = true;
      for (Map.Entry<String, Object> arg : args.entrySet()) {
        Object have = item.get(arg.getKey());
        if (arg.getValue() != null && have != null && !matches(have, arg.getValue())) {
          keep = false;
        }
      }
      if (keep) {
        out.add(item);
      }
    }
    return out;
  }

  /** A key matches a value when equal, or when it is a list holding the value. */
  private static boolean matches(Object have, Object want) {
    if (have instanceof List) {
      for (Object o : (List<?>) have) {
        if (matches(o, want)) {
          return true;
        }
      }
      return false;
    }
    return String.valueOf(want).equalsIgnoreCase(idString(have));
  }

  private Object streamUrl(Map<String, Object> owner, Object protocol) {
    if (owner == null) {
      return null;
    }
    Object streams = owner.get("streams");
    Object stream = streams instanceof Map ? ((Map<?, ?>) streams).get(String.valueOf(protocol)) : null;
    if (stream instanceof String) {
      return map("url", stream);
    }
    return stream;
  }

  private Object subtitle(Object srtIdentifier) {
    for (Map<String, Object> video : all("Video")) {
      for (Object s : list(video.get("subtitles"))) {
        if (s instanceof Map && String.valueOf(srtIdentifier).equals(idString(((Map<?, ?>) s).get("srtIdentifier")))) {
          return map("url", ((Map<?, ?>) s).get("url"));
        }
      }
    }
    return null;
  }

  private List<Map<String, Object>> programs(Object channelId, Object date) {
    List<Map<String, Object>> out = new ArrayList<>();
    for (Map<String, Object> program : all("Program")) {
      Object channel = program.get("channel");
      String programChannel = channel instanceof Map ? idOf(asMap(channel)) : idString(channel);
      String start = str(program.get("startTime"));
      if ((channelId == null || String.valueOf(channelId).equals(programChannel))
          && (date == null || (start != null && start.startsWith(String.valueOf(date))))) {
        out.add(program);
      }
    }
    out.sort((a, b) -> String.valueOf(a.get("startTime")).compareTo(String.valueOf(b.get("startTime"))));
    return out;
  }

  private Object version(DataFetchingEnvironment env) {
    String version = env.getArgument("version");
    for (Map<String, Object> entry : filterByArguments(maps(data.get("appVersions")), withoutKey(env.getArguments(), "version"))) {
      String minimum = str(entry.get("minimum"));
      String current = str(entry.get("current"));
      if (minimum != null && compareVersions(version, minimum) < 0) {
        return map("action", "FORBID", "message", entry.get("forbidMessage"));
      }
      if (current != null && compareVersions(version, current) < 0) {
        return map("action", "WARNING", "message", entry.get("warningMessage"));
      }
      return map("action", "NOTHING", "message", null);
    }
    return map("action", "NOTHING", "message", null);
  }

  static int compareVersions(String a, String b) {
    String[] x = (a == null ? "" : a).split("[^0-9]+");
    String[] y = (b == null ? "" : b).split("[^0-9]+");
    for (int i = 0; i < Math.max(x.length, y.length); i++) {
      long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
      long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
      if (p != q) {
        return Long.compare(p, q);
      }
    }
    return 0;
  }

  private Object paginatedItems(DataFetchingEnvironment env) {
    String id = str(env.getArgument("menuItemIdentifier"));
    Map<String, Object> item = menuItem(id, maps(data.get("menus")));
    if (item == null) {
      return error("no menu item " + id);
    }
    List<Map<String, Object>> items;
    if (item.containsKey("contents")) {
      items = new ArrayList<>();
      for (Object ref : list(item.get("contents"))) {
        Object content = deref(ref, LISTED_CONTENT);
        if (content instanceof Map) {
          items.add(asMap(content));
        }
      }
    } else {
      Map<String, Object> meta = asMap(item.get("meta"));
      String category = meta == null ? null : str(meta.get("id"));
      String schemaName = meta == null ? null : str(meta.get("schema"));
      items = contentsIn(category == null ? null : categoryAndDescendants(category), typeNamed(schemaName));
    }
    return page(items, env.getArgument("page"), null);
  }

  /** The menu item with that identifier, at any depth of any menu. */
  private Map<String, Object> menuItem(String id, List<Map<String, Object>> items) {
    for (Map<String, Object> item : items) {
      List<Map<String, Object>> children = maps(item.get("items"));
      if (id != null && id.equals(idString(item.get("identifier"))) && !"Menu".equals(item.get("__typename"))) {
        return item;
      }
      Map<String, Object> nested = menuItem(id, children);
      if (nested != null) {
        return nested;
      }
    }
    return null;
  }

  private Object categoryItems(DataFetchingEnvironment env) {
    Object contentType = env.getArgument("contentType");
    List<Map<String, Object>> items = contentsIn(
        categoryAndDescendants(str(env.getArgument("categoryId"))), typeNamed(contentType == null ? null : contentType.toString()));
    return page(items, env.getArgument("page"), env.getArgument("limit"));
  }

  private Object search(DataFetchingEnvironment env) {
    String[] words = fold(str(env.getArgument("query"))).split("\\s+");
    String from = str(env.getArgument("from"));
    String to = str(env.getArgument("to"));
    List<Map<String, Object>> items = new ArrayList<>();
    for (Map<String, Object> content : contentsIn(null, null)) {
      StringBuilder text = new StringBuilder();
      for (String key : new String[] {"title", "coverTitle", "lead", "shortLead"}) {
        text.append(' ').append(str(content.get(key)));
      }
      for (Object tag : list(content.get("tags"))) {
        Object t = deref(tag, Set.of("Tag"));
        text.append(' ').append(t instanceof Map ? str(((Map<?, ?>) t).get("title")) : str(t));
      }
      String haystack = fold(text.toString());
      boolean all = true;
      for (String word : words) {
        all &= haystack.contains(word);
      }
      String day = str(content.get("publicationDate"));
      day = day == null || day.length() < 10 ? null : day.substring(0, 10);
      if (all && (from == null || (day != null && day.compareTo(from) >= 0))
          && (to == null || (day != null && day.compareTo(to) <= 0))) {
        items.add(content);
      }
    }
    return page(items, env.getArgument("page"), null);
  }

  private Object searchByTag(DataFetchingEnvironment env) {
    String tagId = str(env.getArgument("tagId"));
    String branding = str(env.getArgument("branding"));
    List<Map<String, Object>> items = new ArrayList<>();
    for (Map<String, Object> content : contentsIn(null, null)) {
      boolean tagged = false;
      for (Object tag : list(content.get("tags"))) {
        tagged |= tagId != null && tagId.equals(tag instanceof Map ? idOf(asMap(tag)) : idString(tag));
      }
      if (tagged && (branding == null || branding.equalsIgnoreCase(str(content.get("branding"))))) {
        items.add(content);
      }
    }
    return page(items, env.getArgument("page"), null);
  }

  /** The listed contents, of the given categories (null: any) and type (null: any), newest first. */
  private List<Map<String, Object>> contentsIn(Set<String> categories, String type) {
    List<Map<String, Object>> out = new ArrayList<>();
    for (Map<String, Object> content : all(type == null ? LISTED_CONTENT : Set.of(type))) {
      boolean inCategory = categories == null;
      for (Object category : categories == null ? List.of() : list(content.get("categories"))) {
        inCategory |= categories.contains(category instanceof Map ? idOf(asMap(category)) : idString(category));
      }
      if (inCategory) {
        out.add(content);
      }
    }
    out.sort((a, b) -> String.valueOf(b.get("publicationDate")).compareTo(String.valueOf(a.get("publicationDate"))));
    return out;
  }

  private Set<String> categoryAndDescendants(String id) {
    Set<String> out = new LinkedHashSet<>();
    out.add(id);
    boolean grew = true;
    while (grew) {
      grew = false;
      for (Map<String, Object> category : all("Category")) {
        if (out.contains(idString(category.get("parentId"))) && out.add(idOf(category))) {
          grew = true;
        }
      }
    }
    return out;
  }

  /** "video", "Video" or "VIDEO" -> Video; null when not a listed content type. */
  private static String typeNamed(String name) {
    if (name == null) {
      return null;
    }
    for (String type : LISTED_CONTENT) {
      if (type.equalsIgnoreCase(name) || (type + "s").equalsIgnoreCase(name)) {
        return type;
      }
    }
    return "AOD".equalsIgnoreCase(name) ? "AOD" : null;
  }

  private Map<String, Object> page(List<Map<String, Object>> items, Object pageArg, Object limitArg) {
    int perPage = limitArg instanceof Number ? ((Number) limitArg).intValue()
        : data.get("settings") instanceof Map && ((Map<?, ?>) data.get("settings")).get("perPage") instanceof Number
        ? ((Number) ((Map<?, ?>) data.get("settings")).get("perPage")).intValue() : 20;
    perPage = Math.max(1, perPage);
    int page = pageArg instanceof Number ? Math.max(1, ((Number) pageArg).intValue()) : 1;
    int from = Math.min(items.size(), (page - 1) * perPage);
    int to = Math.min(items.size(), from + perPage);
    return map("currentPage", page, "perPage", perPage, "total", items.size(),
        "items", new ArrayList<>(items.subList(from, to)));
  }

  // ---------------------------------------------------------------------------------------------
  // helpers

  static DataFetcherResult<Object> error(String message) {
    return DataFetcherResult.newResult().data(null)
        .error(GraphqlErrorBuilder.newError().message(message).build()).build();
  }

  static Map<String, Object> map(Object... keyValues) {
    Map<String, Object> out = new LinkedHashMap<>();
    for (int i = 0; i < keyValues.length; i += 2) {
      out.put((String) keyValues[i], keyValues[i + 1]);
    }
    return out;
  }

  private static Map<String, Object> withoutKey(Map<String, Object> in, String key) {
    Map<String, Object> out = new LinkedHashMap<>(in);
    out.remove(key);
    return out;
  }

  static List<?> list(Object o) {
    return o instanceof List ? (List<?>) o : o == null ? Collections.emptyList() : List.of(o);
  }

  @SuppressWarnings("unchecked")
  static List<Map<String, Object>> maps(Object o) {
    List<Map<String, Object>> out = new ArrayList<>();
    for (Object item : list(o)) {
      if (item instanceof Map) {
        out.add((Map<String, Object>) item);
      }
    }
    return out;
  }

  @SuppressWarnings("unchecked")
  static Map<String, Object> asMap(Object o) {
    return o instanceof Map ? (Map<String, Object>) o : null;
  }

  static String str(Object o) {
    return o == null ? null : o instanceof Enum ? ((Enum<?>) o).name() : String.valueOf(o);
  }

  /** Ids as strings: 3 (a JSON number) and "3" are the same id. */
  static String idString(Object o) {
    if (o instanceof Double && ((Double) o) == Math.rint((Double) o)) {
      return String.valueOf(((Double) o).longValue());
    }
    return str(o);
  }

  static String idOf(Map<?, ?> obj) {
    return obj == null ? null : idString(obj.get("id"));
  }

  /** Lower case without accents, for search. */
  static String fold(String s) {
    return s == null ? "" : Normalizer.normalize(s, Normalizer.Form.NFD)
        .replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
  }

  static String sha1(String s) {
    try {
      StringBuilder out = new StringBuilder();
      for (byte b : MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8))) {
        out.append(String.format("%02x", b));
      }
      return out.toString();
    } catch (Exception e) {
      return Integer.toHexString(s.hashCode());
    }
  }
}
