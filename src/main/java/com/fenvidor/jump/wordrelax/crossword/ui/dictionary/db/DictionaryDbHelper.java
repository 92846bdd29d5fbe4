/*
 * Keeps a local SQLite table of words and their descriptions, reached through one shared helper.
 * saveWord asks containsWord first and writes only for a word not yet stored, and findDescription
 * reads the text back. Queries bind the word as a parameter. The read methods log any exception
 * and return false or null instead.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dictionary.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DictionaryDbHelper extends SQLiteOpenHelper {

    /**
     * Created on the first getInstance call and reused afterwards, so the context passed then is
     * the one the helper keeps.
     */
    @Nullable
    private static DictionaryDbHelper instance;

    private DictionaryDbHelper(@NonNull Context context) {
        super(context, "word_dic_db", null, 1);
    }

    public static synchronized DictionaryDbHelper getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new DictionaryDbHelper(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {//创建数据表
        // word has no UNIQUE constraint, so keeping one row per word rests on the containsWord
        // check in saveWord.
        sqLiteDatabase.execSQL("CREATE TABLE word_dic(uid INTEGER PRIMARY KEY AUTOINCREMENT,word TEXT,word_desc TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    public boolean containsWord(@NonNull String word) {
        boolean flag = false;
        Cursor cursor = null;
        try {
            String.format("SELECT * FROM %s WHERE %s = ?", "word_dic", word);
            // Any row whose word is exactly equal counts as a match; a failing query is logged and
            // leaves the result false.
            cursor = getReadableDatabase().rawQuery("select * from word_dic where word=?", new String[]{word});
            if (cursor.getCount() != 0) {
                flag = true;
            }
        } catch (Exception e) {
            Log.i("DictionaryDb", "Exception = " + e.toString());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return flag;
    }


    public void saveWord(@NonNull String word, @NonNull String description) {

        // A word already present is left unchanged, so a new description for it is dropped.
        if (containsWord(word)){
            return;
        }

        SQLiteDatabase db = getWritableDatabase();
        // The write commits only if setTransactionSuccessful is reached; an exception from update
        // or insert skips it, so endTransaction rolls the write back.
        db.beginTransaction();
        try {
            //先尝试更新数据
            ContentValues values = new ContentValues();
            values.put("word", word);
            values.put("word_desc", description);
            int rows = db.update("word_dic", values, "word = ?",
                    new String[]{word});
            // Example: for a new word containsWord is false, update matches 0 rows, and the row is
            // inserted.
            if(rows!=1){
                //没有更新到,则插入
                db.insertOrThrow("word_dic", null, values);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.i("DictionaryDb", "Exception = " + e.toString());
        } finally {
            db.endTransaction();
        }
    }


    public String findDescription(@NonNull String word) {
        String model = null;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            cursor = db.rawQuery("select * from word_dic where word=?",
                    new String[]{word});
            boolean flag = cursor.getCount() != 0;
            if (flag) {
                // If several rows share the word, the loop keeps the last row's description; with
                // no row or on error the result stays null.
                while (cursor.moveToNext()) {
                    model = cursor.getString(cursor.getColumnIndex("word_desc"));
                }
            }
        } catch (Exception e) {
            Log.i("DictionaryDb", "Exception = " + e.toString());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        Log.i("DictionaryDb", "model = " + model);
        return model;
    }


}
