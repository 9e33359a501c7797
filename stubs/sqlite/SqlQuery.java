// Stand-in for AndroidX SQLite's SupportSQLiteQuery: only what the app's merged classes use.
package sqlite;

public interface SqlQuery {
    String getSql();
}
