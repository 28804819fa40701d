/*
 * Builds the SQLite side of a Room database holding bookmarks, visited publications and three
 * kinds of reminders, and hands out one data-access object for each. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops and checks the five tables. Its onOpen stores the
 * live connection and starts the invalidation tracker, so change notifications work from then on.
 * The same five table names appear in createInvalidationTracker, createAllTables, dropAllTables,
 * onValidateSchema and clearAllTables, so adding, renaming or removing a table means editing every
 * one of them in step. The data-access getters build their objects lazily, at most one per
 * database instance, and each is bound to this database.
 */
package me.belnovo.m4.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database for the M4SportDB contract; the five volatile fields below cache the
 * data-access objects returned by the getters at the end of the class.
 */
public final class M4SportDB_Impl extends M4SportDB {
  /**
   * Volatile so that a thread reading a non-null value through the unsynchronized fast path in
   * getBookmarksDao also sees the object fully built; the same holds for the four fields that
   * follow.
   */
  private volatile BookmarksDao _bookmarksDao;

  private volatile VisitedPublicationsDao _visitedPublicationsDao;

  private volatile EPGRemindersDao _ePGRemindersDao;

  private volatile MatchRemindersDao _matchRemindersDao;

  private volatile OlympicEventRemindersDao _olympicEventRemindersDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty, with capacity 0, because no table here has shadow tables; full-text tables would need
    // entries.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Also empty, because no database views are declared; a view would map to the tables it reads.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to these tables are reported to observers. The names must match those in
    // createAllTables exactly, or observers of a missing table are never told of changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BOOKMARKS","VISITED_PUBLICATIONS","REMINDERS_EPG","REMINDERS_EVENT","REMINDERS_TOKYO_21_EVENT");
  }

  /**
   * Builds the open helper from the caller's configuration. The callback made here decides what
   * happens when the file is created, opened, migrated or checked.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 27 passed to the delegate is the schema version. Room compares it with the version
    // stored in the file to decide whether to create tables or run migrations.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(27) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Backticks around every name are needed here because `order` is an SQL keyword; `end` in
        // REMINDERS_EPG is as well. BOOKMARKS has 21 columns keyed by the text `id`, and
        // onValidateSchema must describe exactly the same columns, types and NOT NULL flags.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BOOKMARKS` (`bookmarkTimestamp` INTEGER NOT NULL, `publicationType` INTEGER NOT NULL, `breakingNewsWhenSaved` INTEGER NOT NULL, `serializedOriginalModel` TEXT, `id` TEXT NOT NULL, `guid` TEXT, `url` TEXT, `thumbnailUrl` TEXT, `displayCoverThumbnail` INTEGER, `originalUrl` TEXT, `title` TEXT, `pubDate` INTEGER NOT NULL, `order` INTEGER NOT NULL, `coverOrder` INTEGER NOT NULL, `featured` INTEGER NOT NULL, `relatedCategoryId` TEXT, `relatedCategoryTitle` TEXT, `relatedCategoryTechnicalName` TEXT, `tokyoSportId` TEXT, `branding` TEXT, `emphasis` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `VISITED_PUBLICATIONS` (`id` TEXT NOT NULL, `lastVisitTimestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `REMINDERS_EPG` (`id` TEXT NOT NULL, `guid` TEXT, `title` TEXT, `subtitle` TEXT, `description` TEXT, `thumbnail` TEXT, `start` INTEGER, `end` INTEGER, `pgRating` INTEGER NOT NULL, `preRoll` TEXT, `bumper` TEXT, `gemiusTitle` TEXT, `gemiusSeries` TEXT, `gemiusTipology` TEXT, `videoId` TEXT, `channelId` TEXT, `houseID` TEXT, `idec` TEXT, PRIMARY KEY(`id`))");
        // Unlike the other reminder tables, this one is keyed by `matchId`, so storing a second
        // reminder with the same match id collides with the existing row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `REMINDERS_EVENT` (`matchId` TEXT NOT NULL, `city` TEXT, `stadium` TEXT, `teamA` TEXT, `teamB` TEXT, `heatMap` TEXT, `lineup` TEXT, `statistics` TEXT, `startDateTime` INTEGER, PRIMARY KEY(`matchId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `REMINDERS_TOKYO_21_EVENT` (`eventId` TEXT NOT NULL, `startDateTime` INTEGER, `endDateTime` INTEGER, `sportId` TEXT, `title` TEXT, `channelId` TEXT, PRIMARY KEY(`eventId`))");
        // Holds a single row keyed by 42, whose identity hash RoomOpenHelper reads on each open to
        // detect a schema that no longer matches the code.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps this at one row even if the table already exists. The hash must
        // equal the first string passed to RoomOpenHelper below, or every later open is treated as
        // a schema mismatch.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c174aae5b99317bd8d0bcb47a63ad706')");
      }

      // Drops the five data tables but leaves room_master_table in place; the delegate rewrites
      // its hash when the tables are created again.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `BOOKMARKS`");
        db.execSQL("DROP TABLE IF EXISTS `VISITED_PUBLICATIONS`");
        db.execSQL("DROP TABLE IF EXISTS `REMINDERS_EPG`");
        db.execSQL("DROP TABLE IF EXISTS `REMINDERS_EVENT`");
        db.execSQL("DROP TABLE IF EXISTS `REMINDERS_TOKYO_21_EVENT`");
        // mCallbacks may be null when no callbacks were registered, hence the guard. Registered
        // callbacks run in list order after the tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs once, when the file is first created. Tables already exist by then, so callbacks may
      // write seed rows.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The connection is stored before the tracker is set up and before the callbacks run, so
        // code reached from either sees an open database.
        mDatabase = db;
        // Prepares the change-tracking machinery for the tables named in createInvalidationTracker
        // on this connection; LiveData queries depend on it.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before any migration step, so triggers kept for full-text tables do not fire on
      // half-migrated data.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to restore after migrating, since no views or full-text triggers are declared.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Compares each table's real structure, read from the file, with the structure the entity
      // classes require. Tables are checked in a fixed order, and only the first mismatch is
      // reported.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The capacity matches the 21 columns put below. The Column arguments are name, declared
        // type, NOT NULL flag, position in the primary key (0 when not part of it), default value
        // and origin.
        final HashMap<String, TableInfo.Column> _columnsBOOKMARKS = new HashMap<String, TableInfo.Column>(21);
        _columnsBOOKMARKS.put("bookmarkTimestamp", new TableInfo.Column("bookmarkTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOOKMARKS.put("publicationType", new TableInfo.Column("publicationType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOOKMARKS.put("breakingNewsWhenSaved", new TableInfo.Column("breakingNewsWhenSaved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOOKMARKS.put("serializedOriginalModel", new TableInfo.Column("serializedOriginalModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Primary-key position 1 marks `id` as the sole key column, matching PRIMARY KEY(`id`) in
        // createAllTables.
        _columnsBOOKMARKS.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOOKMARKS.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOOKMARKS.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOOKMARKS.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable INTEGER, unlike the flags above it. The entity field is therefore a boxed or
        // nullable type, and marking it NOT NULL here without a migration would fail validation on
        // existing files.
        _columnsBOOKMARKS.put("displayCoverThumbnail", new TableInfo.Column("displayCoverThumbnail", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOOKMARKS.put("originalUrl", new TableInfo.Column("originalUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOOKMARKS.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOOKMARKS.put("pubDate", new TableInfo.Column("pubDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOOKMARKS.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOOKMARKS.put("coverOrder", new TableInfo.Column("coverOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOOKMARKS.put("featured", new TableInfo.Column("featured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOOKMARKS.put("relatedCategoryId", new TableInfo.Column("relatedCategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOOKMARKS.put("relatedCategoryTitle", new TableInfo.Column("relatedCategoryTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOOKMARKS.put("relatedCategoryTechnicalName", new TableInfo.Column("relatedCategoryTechnicalName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOOKMARKS.put("tokyoSportId", new TableInfo.Column("tokyoSportId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOOKMARKS.put("branding", new TableInfo.Column("branding", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOOKMARKS.put("emphasis", new TableInfo.Column("emphasis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBOOKMARKS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBOOKMARKS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBOOKMARKS = new TableInfo("BOOKMARKS", _columnsBOOKMARKS, _foreignKeysBOOKMARKS, _indicesBOOKMARKS);
        // Reads the table's actual columns, foreign keys and indices from the open file.
        final TableInfo _existingBOOKMARKS = TableInfo.read(db, "BOOKMARKS");
        // Equality covers names, types, nullability and key positions. For example, a file whose
        // `emphasis` column allows NULL would fail here even though the values stored are the
        // same.
        if (!_infoBOOKMARKS.equals(_existingBOOKMARKS)) {
          // The message names the entity class and prints both structures, so the failed open
          // shows exactly which column differs.
          return new RoomOpenHelper.ValidationResult(false, "BOOKMARKS(me.belnovo.m4.models.BookmarkModel).\n"
                  + " Expected:\n" + _infoBOOKMARKS + "\n"
                  + " Found:\n" + _existingBOOKMARKS);
        }
        // Two columns, a text key plus a NOT NULL integer, so a visited publication is stored at
        // most once per id.
        final HashMap<String, TableInfo.Column> _columnsVISITEDPUBLICATIONS = new HashMap<String, TableInfo.Column>(2);
        _columnsVISITEDPUBLICATIONS.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVISITEDPUBLICATIONS.put("lastVisitTimestamp", new TableInfo.Column("lastVisitTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVISITEDPUBLICATIONS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVISITEDPUBLICATIONS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVISITEDPUBLICATIONS = new TableInfo("VISITED_PUBLICATIONS", _columnsVISITEDPUBLICATIONS, _foreignKeysVISITEDPUBLICATIONS, _indicesVISITEDPUBLICATIONS);
        final TableInfo _existingVISITEDPUBLICATIONS = TableInfo.read(db, "VISITED_PUBLICATIONS");
        if (!_infoVISITEDPUBLICATIONS.equals(_existingVISITEDPUBLICATIONS)) {
          return new RoomOpenHelper.ValidationResult(false, "VISITED_PUBLICATIONS(me.belnovo.m4.models.VisitedPublicationModel).\n"
                  + " Expected:\n" + _infoVISITEDPUBLICATIONS + "\n"
                  + " Found:\n" + _existingVISITEDPUBLICATIONS);
        }
        // Capacity 18 matches the column count. `start` and `end` may be NULL, while `pgRating`
        // may not.
        final HashMap<String, TableInfo.Column> _columnsREMINDERSEPG = new HashMap<String, TableInfo.Column>(18);
        _columnsREMINDERSEPG.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREMINDERSEPG.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREMINDERSEPG.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREMINDERSEPG.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREMINDERSEPG.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREMINDERSEPG.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREMINDERSEPG.put("start", new TableInfo.Column("start", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREMINDERSEPG.put("end", new TableInfo.Column("end", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREMINDERSEPG.put("pgRating", new TableInfo.Column("pgRating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREMINDERSEPG.put("preRoll", new TableInfo.Column("preRoll", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREMINDERSEPG.put("bumper", new TableInfo.Column("bumper", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREMINDERSEPG.put("gemiusTitle", new TableInfo.Column("gemiusTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREMINDERSEPG.put("gemiusSeries", new TableInfo.Column("gemiusSeries", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREMINDERSEPG.put("gemiusTipology", new TableInfo.Column("gemiusTipology", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREMINDERSEPG.put("videoId", new TableInfo.Column("videoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREMINDERSEPG.put("channelId", new TableInfo.Column("channelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREMINDERSEPG.put("houseID", new TableInfo.Column("houseID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREMINDERSEPG.put("idec", new TableInfo.Column("idec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysREMINDERSEPG = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesREMINDERSEPG = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoREMINDERSEPG = new TableInfo("REMINDERS_EPG", _columnsREMINDERSEPG, _foreignKeysREMINDERSEPG, _indicesREMINDERSEPG);
        final TableInfo _existingREMINDERSEPG = TableInfo.read(db, "REMINDERS_EPG");
        if (!_infoREMINDERSEPG.equals(_existingREMINDERSEPG)) {
          return new RoomOpenHelper.ValidationResult(false, "REMINDERS_EPG(me.belnovo.m4.models.ProgramItem).\n"
                  + " Expected:\n" + _infoREMINDERSEPG + "\n"
                  + " Found:\n" + _existingREMINDERSEPG);
        }
        // Nine columns keyed by `matchId`; only `startDateTime` is an integer and it may be NULL.
        final HashMap<String, TableInfo.Column> _columnsREMINDERSEVENT = new HashMap<String, TableInfo.Column>(9);
        _columnsREMINDERSEVENT.put("matchId", new TableInfo.Column("matchId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREMINDERSEVENT.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREMINDERSEVENT.put("stadium", new TableInfo.Column("stadium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREMINDERSEVENT.put("teamA", new TableInfo.Column("teamA", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREMINDERSEVENT.put("teamB", new TableInfo.Column("teamB", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREMINDERSEVENT.put("heatMap", new TableInfo.Column("heatMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREMINDERSEVENT.put("lineup", new TableInfo.Column("lineup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREMINDERSEVENT.put("statistics", new TableInfo.Column("statistics", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREMINDERSEVENT.put("startDateTime", new TableInfo.Column("startDateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysREMINDERSEVENT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesREMINDERSEVENT = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoREMINDERSEVENT = new TableInfo("REMINDERS_EVENT", _columnsREMINDERSEVENT, _foreignKeysREMINDERSEVENT, _indicesREMINDERSEVENT);
        final TableInfo _existingREMINDERSEVENT = TableInfo.read(db, "REMINDERS_EVENT");
        if (!_infoREMINDERSEVENT.equals(_existingREMINDERSEVENT)) {
          return new RoomOpenHelper.ValidationResult(false, "REMINDERS_EVENT(me.belnovo.m4.models.MatchModel).\n"
                  + " Expected:\n" + _infoREMINDERSEVENT + "\n"
                  + " Found:\n" + _existingREMINDERSEVENT);
        }
        // Six columns keyed by `eventId`, with nullable start and end times.
        final HashMap<String, TableInfo.Column> _columnsREMINDERSTOKYO21EVENT = new HashMap<String, TableInfo.Column>(6);
        _columnsREMINDERSTOKYO21EVENT.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREMINDERSTOKYO21EVENT.put("startDateTime", new TableInfo.Column("startDateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREMINDERSTOKYO21EVENT.put("endDateTime", new TableInfo.Column("endDateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREMINDERSTOKYO21EVENT.put("sportId", new TableInfo.Column("sportId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREMINDERSTOKYO21EVENT.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREMINDERSTOKYO21EVENT.put("channelId", new TableInfo.Column("channelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysREMINDERSTOKYO21EVENT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesREMINDERSTOKYO21EVENT = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoREMINDERSTOKYO21EVENT = new TableInfo("REMINDERS_TOKYO_21_EVENT", _columnsREMINDERSTOKYO21EVENT, _foreignKeysREMINDERSTOKYO21EVENT, _indicesREMINDERSTOKYO21EVENT);
        final TableInfo _existingREMINDERSTOKYO21EVENT = TableInfo.read(db, "REMINDERS_TOKYO_21_EVENT");
        if (!_infoREMINDERSTOKYO21EVENT.equals(_existingREMINDERSTOKYO21EVENT)) {
          return new RoomOpenHelper.ValidationResult(false, "REMINDERS_TOKYO_21_EVENT(me.belnovo.m4.models.OlympicEvent).\n"
                  + " Expected:\n" + _infoREMINDERSTOKYO21EVENT + "\n"
                  + " Found:\n" + _existingREMINDERSTOKYO21EVENT);
        }
        // Reached only when all five tables match. A true result lets the open go on to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c174aae5b99317bd8d0bcb47a63ad706", "aef868d579a0c5f55508c2b897e03155");
    // The file name comes from the caller's configuration. When that name is null, the standard
    // Android helper opens an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration decides which SQLite implementation actually opens the
    // file; this class only supplies the name and the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Empties all five data tables while keeping their structure and room_master_table, so the next
   * open still passes the hash check.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, checkpoint and VACUUM below can
    // take long enough to block the interface.
    super.assertNotMainThread();
    // Opening for writing also runs creation or migration first if the file is not ready yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The five deletes form one transaction, so a failure part-way leaves every table as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BOOKMARKS`");
      _db.execSQL("DELETE FROM `VISITED_PUBLICATIONS`");
      _db.execSQL("DELETE FROM `REMINDERS_EPG`");
      _db.execSQL("DELETE FROM `REMINDERS_EVENT`");
      _db.execSQL("DELETE FROM `REMINDERS_TOKYO_21_EVENT`");
      // Without this mark, endTransaction rolls back all five deletes.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws, so the transaction is never left open.
      super.endTransaction();
      // Outside the transaction, the write-ahead log is folded back and the file shrunk.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // When a caller's outer transaction is still open, ending the inner one does not close it.
      // VACUUM cannot run inside a transaction, so it is skipped in that case.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * No automatic migrations are declared, so moving from an older version relies on migrations
   * supplied elsewhere or on a destructive rebuild.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  /**
   * Empty because no automatic migration needs a spec class that the builder must supply.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Lists, for each data-access interface, the type converter classes its implementation reports,
   * so Room can check at build time that every one has been provided.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BookmarksDao.class, BookmarksDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VisitedPublicationsDao.class, VisitedPublicationsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EPGRemindersDao.class, EPGRemindersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MatchRemindersDao.class, MatchRemindersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OlympicEventRemindersDao.class, OlympicEventRemindersDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Double-checked locking: the volatile read skips the lock once the object exists, and the
   * second check inside the lock stops two threads from each building one.
   */
  @Override
  public BookmarksDao getBookmarksDao() {
    if (_bookmarksDao != null) {
      return _bookmarksDao;
    } else {
      // Locks on the database instance itself, so all five getters share one monitor and never
      // build their objects at the same time.
      synchronized(this) {
        if(_bookmarksDao == null) {
          // The implementation gets this database, so its queries go through the connection and
          // invalidation tracker set up in onOpen.
          _bookmarksDao = new BookmarksDao_Impl(this);
        }
        return _bookmarksDao;
      }
    }
  }

  /**
   * Same lazy, one-per-instance pattern as getBookmarksDao, for the visited-publications table.
   */
  @Override
  public VisitedPublicationsDao getVisitedPublicationsDao() {
    if (_visitedPublicationsDao != null) {
      return _visitedPublicationsDao;
    } else {
      synchronized(this) {
        if(_visitedPublicationsDao == null) {
          _visitedPublicationsDao = new VisitedPublicationsDao_Impl(this);
        }
        return _visitedPublicationsDao;
      }
    }
  }

  /**
   * Same lazy pattern, returning the object for the REMINDERS_EPG table.
   */
  @Override
  public EPGRemindersDao getEPGRemindersDao() {
    if (_ePGRemindersDao != null) {
      return _ePGRemindersDao;
    } else {
      synchronized(this) {
        if(_ePGRemindersDao == null) {
          _ePGRemindersDao = new EPGRemindersDao_Impl(this);
        }
        return _ePGRemindersDao;
      }
    }
  }

  /**
   * Same lazy pattern, returning the object for the REMINDERS_EVENT table.
   */
  @Override
  public MatchRemindersDao getMatchRemindersDao() {
    if (_matchRemindersDao != null) {
      return _matchRemindersDao;
    } else {
      synchronized(this) {
        if(_matchRemindersDao == null) {
          _matchRemindersDao = new MatchRemindersDao_Impl(this);
        }
        return _matchRemindersDao;
      }
    }
  }

  /**
   * Same lazy pattern, returning the object for the REMINDERS_TOKYO_21_EVENT table.
   */
  @Override
  public OlympicEventRemindersDao getOlympicEventRemindersDao() {
    if (_olympicEventRemindersDao != null) {
      return _olympicEventRemindersDao;
    } else {
      synchronized(this) {
        if(_olympicEventRemindersDao == null) {
          _olympicEventRemindersDao = new OlympicEventRemindersDao_Impl(this);
        }
        return _olympicEventRemindersDao;
      }
    }
  }
}
