/*
 * greenDAO mapping between WordGameEntity and the WORD_GAME_ENTITY table. createTable and the
 * Properties list fix the column order 0 to 7. bindValues writes an entity into statement slots
 * one higher than each column index, and readEntity reads cursor columns at that index plus an
 * offset. The id is the Long primary key: it is left unbound when null so SQLite assigns it, then
 * copied back by updateKeyAfterInsert. A new column has to be added in the same position in all of
 * these.
 */
package com.fenvidor.jump.wordrelax.crossword.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class WordGameEntityDao extends AbstractDao<WordGameEntity, Long> {

    public static final String TABLENAME = "WORD_GAME_ENTITY";

    /**
     * This constructor takes no session; the other one ties the DAO to a DaoSession, as
     * DaoSession's constructor does.
     */
    public WordGameEntityDao(DaoConfig config) {
        super(config);
    }
    
    public WordGameEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, as onCreate passes, running this against an existing table does
        // nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // name, chapter_id and section_index are NOT NULL, which is why readEntity reads them
        // without isNull checks. id and the four TEXT columns may hold null.
        db.execSQL("CREATE TABLE " + constraint + "\"WORD_GAME_ENTITY\" (" +
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"name\" INTEGER NOT NULL ," + // 1: name
                "\"chapter_id\" INTEGER NOT NULL ," + // 2: chapterId
                "\"section_index\" INTEGER NOT NULL ," + // 3: sectionIndex
                "\"letters\" TEXT," + // 4: letters
                "\"answers\" TEXT," + // 5: answers
                "\"extra_words\" TEXT," + // 6: extraWords
                "\"language\" TEXT);"); // 7: language
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WORD_GAME_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WordGameEntity entity) {
        // Clearing first matters because greenDAO reuses statements: a null field leaves its slot
        // unbound, and the previous entity's value would otherwise stay bound there.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, so the INTEGER PRIMARY KEY gets a new row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Slots are one-based, column index plus one; for example, name is column 1 and goes to
        // slot 2.
        stmt.bindLong(2, entity.getName());
        stmt.bindLong(3, entity.getChapterId());
        stmt.bindLong(4, entity.getSectionIndex());
 
        String letters = entity.getLetters();
        if (letters != null) {
            stmt.bindString(5, letters);
        }
 
        String answers = entity.getAnswers();
        if (answers != null) {
            stmt.bindString(6, answers);
        }
 
        String extraWords = entity.getExtraWords();
        if (extraWords != null) {
            stmt.bindString(7, extraWords);
        }
 
        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(8, language);
        }
    }

    /**
     * Same bindings as the DatabaseStatement version, for the plain SQLiteStatement path; the two
     * must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WordGameEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getName());
        stmt.bindLong(3, entity.getChapterId());
        stmt.bindLong(4, entity.getSectionIndex());
 
        String letters = entity.getLetters();
        if (letters != null) {
            stmt.bindString(5, letters);
        }
 
        String answers = entity.getAnswers();
        if (answers != null) {
            stmt.bindString(6, answers);
        }
 
        String extraWords = entity.getExtraWords();
        if (extraWords != null) {
            stmt.bindString(7, extraWords);
        }
 
        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(8, language);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 of the entity's block, so the offset shifts it when the entity's
        // columns do not start at 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public WordGameEntity readEntity(Cursor cursor, int offset) {
        // Example: with offset 3, id is read from column 3 and language from column 10. Only id
        // and the TEXT columns are null-checked; the int columns come straight from getInt.
        WordGameEntity entity = new WordGameEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // name
            cursor.getInt(offset + 2), // chapterId
            cursor.getInt(offset + 3), // sectionIndex
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // letters
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // answers
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // extraWords
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // language
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, WordGameEntity entity, int offset) {
        // Overwrites every field of an existing entity in place, with the same column mapping and
        // null handling as the other readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.getInt(offset + 1));
        entity.setChapterId(cursor.getInt(offset + 2));
        entity.setSectionIndex(cursor.getInt(offset + 3));
        entity.setLetters(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAnswers(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setExtraWords(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLanguage(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(WordGameEntity entity, long rowId) {
        // Writes the row id that SQLite returned into the entity, so later updates and deletes can
        // find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(WordGameEntity entity) {
        // Accepts a null entity and returns a null key for it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WordGameEntity entity) {
        // Needs a non-null entity; a null id means the entity has not been inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run updates on stored entities.
        return true;
    }
    
    public static class Properties {
        /**
         * Each Property gives an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. The ordinals must match the createTable order, and the helpers build their
         * where clauses from Name, ChapterId and Language.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Name = new Property(1, int.class, "name", false, "name");
        public final static Property ChapterId = new Property(2, int.class, "chapterId", false, "chapter_id");
        public final static Property SectionIndex = new Property(3, int.class, "sectionIndex", false, "section_index");
        public final static Property Letters = new Property(4, String.class, "letters", false, "letters");
        public final static Property Answers = new Property(5, String.class, "answers", false, "answers");
        public final static Property ExtraWords = new Property(6, String.class, "extraWords", false, "extra_words");
        public final static Property Language = new Property(7, String.class, "language", false, "language");
    }

}
