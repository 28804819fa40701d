package me.belnovo.m4.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The app's Room database, schema version 27, with the five tables that M4SportDB_Impl creates:
 * BOOKMARKS, VISITED_PUBLICATIONS, REMINDERS_EPG, REMINDERS_EVENT and REMINDERS_TOKYO_21_EVENT.
 * One instance per process, opened on the application context.
 */
public abstract class M4SportDB extends RoomDatabase {

    public static final String DATABASE_NAME = "m4sport.db";

    private static volatile M4SportDB instance;

    public abstract BookmarksDao getBookmarksDao();

    public abstract VisitedPublicationsDao getVisitedPublicationsDao();

    public abstract EPGRemindersDao getEPGRemindersDao();

    public abstract MatchRemindersDao getMatchRemindersDao();

    public abstract OlympicEventRemindersDao getOlympicEventRemindersDao();

    /**
     * The schema has no migrations, so an older database file is dropped and created anew.
     * Main-thread queries stay allowed because the boot receiver reads the reminder tables on the
     * main thread when it reschedules the alarms.
     */
    public static M4SportDB get(Context context) {
        M4SportDB db = instance;
        if (db == null) {
            synchronized (M4SportDB.class) {
                db = instance;
                if (db == null) {
                    db = Room.databaseBuilder(context.getApplicationContext(), M4SportDB.class, DATABASE_NAME)
                            .fallbackToDestructiveMigration()
                            .allowMainThreadQueries()
                            .build();
                    instance = db;
                }
            }
        }
        return db;
    }

    /**
     * Forgets the instance, so the next get() opens the database again (tests build a new
     * application per test). It is not closed: a background read may still be opening it, and
     * Room's close then waits on that open while the open waits on the close.
     */
    public static void reset() {
        synchronized (M4SportDB.class) {
            instance = null;
        }
    }
}
