/*
 * SQLite helper for locally saved favourite jobs. onCreate makes the favourite table and onUpgrade
 * rebuilds it. addFavourite and removeFavourite each open a writable database for a single write
 * and close it again.
 */
package model;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's favourites database: table favourite, one row per saved job.
 */
public class FavouriteDatabase extends SQLiteOpenHelper {

    public static final String DB_NAME = "jobs_favourite.db";

    public FavouriteDatabase(Context context, int version) {
        super(context, DB_NAME, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is the primary key, so a job can have at most one row.
        db.execSQL("CREATE TABLE favourite (id TEXT PRIMARY KEY, job_company_id TEXT, user_source TEXT,"
                + " title TEXT, job_company_name TEXT, date TEXT, designation TEXT, location TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table, so saved favourites are lost on upgrade.
        db.execSQL("DROP TABLE IF EXISTS favourite");
        onCreate(db);
    }

    /** Saves a job shown on the details screen (replacing an earlier copy). */
    public void addFavourite(JobItem job) {
        ContentValues values = new ContentValues();
        values.put("id", job.id);
        values.put("job_company_id", job.outlineId);
        values.put("user_source", job.userSource);
        values.put("title", job.title);
        values.put("job_company_name", job.companyName);
        values.put("date", job.createdAt);
        values.put("designation", job.designation);
        // Location falls back to the city when the address is null or empty: address "" with city
        // "Berlin" stores Berlin.
        values.put("location", job.address == null || job.address.isEmpty() ? job.cityName : job.address);
        SQLiteDatabase db = getWritableDatabase();
        // CONFLICT_REPLACE makes saving an already saved job overwrite its row instead of failing
        // on the primary key.
        db.insertWithOnConflict("favourite", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        db.close();
    }

    public void removeFavourite(String id) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete("favourite", "id=?", new String[]{id});
        db.close();
    }
}
