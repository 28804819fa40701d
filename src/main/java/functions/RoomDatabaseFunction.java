/*
 * Binds a RoomDatabase so that a function over the underlying SupportSQLiteDatabase can be passed
 * where an androidx Function is expected. Mode 0 and all other modes lead to two different static
 * helpers on RoomDatabase.
 */
package functions;

import androidx.arch.core.util.Function;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class RoomDatabaseFunction implements Function {
    public final int mode;
    public final RoomDatabase database;

    public RoomDatabaseFunction(RoomDatabase database, int mode) {
        this.mode = mode;
        this.database = database;
    }

    @Override
    public final Object apply(Object obj) {
        int mode = this.mode;
        RoomDatabase database = this.database;
        // The cast comes before the switch, so the argument must be a SupportSQLiteDatabase in
        // every mode; the helper's result is returned as is.
        SupportSQLiteDatabase supportSQLiteDatabase = (SupportSQLiteDatabase) obj;
        switch (mode) {
            case 0:
                return RoomDatabase.a(database, supportSQLiteDatabase);
            default:
                return RoomDatabase.b(database, supportSQLiteDatabase);
        }
    }
}
