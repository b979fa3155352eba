// Replacement for xUtils 2's DbUtils (com.lidroid.xutils, not served on Maven Central): only what
// com.garnonor.onnvjoq.database.DBhelper calls. create() opens (or creates) the named SQLite
// database in the app's databases folder at the configured version.
package com.lidroid.xutils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DbUtils {

    private final SQLiteDatabase database;

    private DbUtils(DaoConfig config) {
        database = config.context.openOrCreateDatabase(config.dbName, Context.MODE_PRIVATE, null);
        if (database.getVersion() != config.dbVersion) {
            database.setVersion(config.dbVersion);
        }
    }

    public static DbUtils create(DaoConfig config) {
        return new DbUtils(config);
    }

    public static class DaoConfig {
        private final Context context;
        private String dbName = "xUtils.db";
        private int dbVersion = 1;

        public DaoConfig(Context context) {
            this.context = context.getApplicationContext();
        }

        public void setDbName(String dbName) {
            this.dbName = dbName;
        }

        public void setDbVersion(int dbVersion) {
            this.dbVersion = dbVersion;
        }
    }
}
