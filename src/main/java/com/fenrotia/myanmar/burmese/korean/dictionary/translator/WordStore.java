/*
 * Wraps one SQLite table of saved translations. Each row holds an id, the two language names, the
 * source and target text, and the two language codes. open must be called before findResults or
 * insertWord, and close ends use. The database handle is static, so every WordStore instance uses
 * the handle opened most recently. DbHelper creates the table and, when the version number rises,
 * drops and recreates it, which deletes all saved rows.
 */
package com.fenrotia.myanmar.burmese.korean.dictionary.translator;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class WordStore {

    //nama tabel
    public static final String TABLE_NAME = "result";


    private DbHelper dbHelper;  //deklar objek class DbHelper
    private static SQLiteDatabase database;


    //constructor class WordStore (Context untuk membuka database)
    public WordStore(Context context) {
        // Version 4: opening a file with an older version runs onUpgrade, which empties the table.
        dbHelper = new DbHelper(context, "myanmarko.db", null, 4); //kita inisiasi DbHelper
    }



    //method untuk membuka database
    public void open(){

        /*
         * coba buka database yang bisa ditulis,
         * jika gagal (SQLiteException) buka database yang hanya bisa dibaca
         */
        try {
            database = dbHelper.getWritableDatabase();
        }catch (SQLiteException ex) {
            // With the read-only fallback, lookups can still run, but writes cannot succeed.
            database = dbHelper.getReadableDatabase();
        }


    }

    //method untuk menutup database
    public void close(){

        // Closes the shared handle; any later lookup or insert needs open to run again.
        database.close();

    }

    // cari hasil terjemahan tersimpan berdasarkan teks dan kode bahasa asal

    public ArrayList<WordResult> findResults( String fromText, String fromCode){
        ArrayList<WordResult> results = new ArrayList<WordResult>();

        // The text and code are bound as parameters instead of being joined into the SQL, and =
        // compares them exactly, case included.
        String sql = "SELECT * FROM " + TABLE_NAME +
                " WHERE FROM_TEXT = ? AND FROM_CODE = ?";

        // String.valueOf turns a null argument into the four letters "null", so a null code
        // matches only rows holding that text.
        Cursor cursor  = database.rawQuery(sql, new String[]{String.valueOf(fromText), String.valueOf(fromCode)});
        // Only the first matching row is read, even when several match, so the list holds zero or
        // one entry; with no ORDER BY, SQLite decides which row comes first.
        if(cursor.moveToFirst()){
            // Columns are found by the DbHelper key names, so these must match the names in the
            // create statement.
            int id = cursor.getInt(cursor.getColumnIndex(DbHelper.KEY_ID));
            String from = cursor.getString(cursor.getColumnIndex(DbHelper.KEY_FROM));
            String to = cursor.getString(cursor.getColumnIndex(DbHelper.KEY_TO));
            String fromTextTemp = cursor.getString(cursor.getColumnIndex(DbHelper.KEY_FROM_TEXT));
            String toTextTemp = cursor.getString(cursor.getColumnIndex(DbHelper.KEY_TO_TEXT));
            String toCodeTemp = cursor.getString(cursor.getColumnIndex(DbHelper.KEY_TO_CODE));
            String fromCodeTemp = cursor.getString(cursor.getColumnIndex(DbHelper.KEY_FROM_CODE));

            //Add result to results array list
            results.add(new WordResult(id, from, to, fromTextTemp, toTextTemp, toCodeTemp, fromCodeTemp));
        }

        cursor.close();

        return results;

    }

    //method untuk memasukkan record ke tabel (result)
    public void insertWord(int id, String from, String to, String fromText, String toText, String fromCode,  String toCode){

        // The keys are backquoted because from and to are SQL keywords. Each call adds a new row;
        // the table has no key, so a repeated pair or id is stored again rather than replaced.
        ContentValues values = new ContentValues();
        values.put("`id`", id);
        values.put("`from`", from);
        values.put("`to`", to);
        values.put("`from_text`", fromText);
        values.put("`to_text`", toText);
        values.put("`from_code`", fromCode);
        values.put("`to_code`", toCode);
        database.insert(TABLE_NAME, null, values);
    }


    //Class DbHelper meng-extends SQLiteOpenHelper untuk menciptakan database

    private static class DbHelper extends SQLiteOpenHelper {


        //database key fields
        public static final String KEY_ID = "id";
        public static final String KEY_FROM = "from";
        public static final String KEY_TO = "to";
        public static final String KEY_TO_TEXT = "to_text";
        public static final String KEY_FROM_TEXT = "from_text";
        public static final String KEY_TO_CODE = "to_code";
        public static final String KEY_FROM_CODE = "from_code";

        //table create query
        private static final String DATABASE_CREATE =
                "create table " + TABLE_NAME + " (`" +
                KEY_ID + "` INT, `" + KEY_FROM +
                "` TEXT, `" + KEY_TO + "` TEXT,`" + KEY_FROM_TEXT + "` TEXT, `" + KEY_TO_TEXT + "` TEXT, `" + KEY_FROM_CODE + "` TEXT, `"
                + KEY_TO_CODE + "` TEXT);";


        public DbHelper(Context context, String name,
                        SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version);
        }



        @Override
        public void onCreate(SQLiteDatabase db) {
           // Runs only when the database file does not exist yet.
           db.execSQL(DATABASE_CREATE);//buat tabel
        }


        /**
         * Any rise in version drops the table and all saved translations before recreating it
         * empty.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion,
                              int newVersion) {
            //hapus tabel lama
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
            //kemudian buat ulang tabel
            onCreate(db);
        }

    }
}
