/*
 * Maps SysDoMain objects to the SYS_DO_MAIN table. Columns 0 to 3 hold id, type, sys and domain,
 * in the same order in Properties, CREATE TABLE, bindValues and readEntity. bindValues fills
 * insert and update statements, and readKey and readEntity turn cursor rows back into objects.
 * offset lets an entity's columns start somewhere other than column 0 of the cursor.
 */
package com.tellenia.fvmm.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.tellenia.fvmm.model.SysDoMain;

/**
 * DAO for table "SYS_DO_MAIN".
 */
public class SysDoMainDao extends AbstractDao<SysDoMain, Long> {

    public static final String TABLENAME = "SYS_DO_MAIN";

    /**
     * Properties of entity SysDoMain.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks id as the primary key, stored in column "_id"; the other columns
         * take upper-case names.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property sys = new Property(2, String.class, "sys", false, "SYS");
        public final static Property domain = new Property(3, String.class, "domain", false, "DOMAIN");
    }


    public SysDoMainDao(DaoConfig config) {
        super(config);
    }

    public SysDoMainDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With IF NOT EXISTS an existing table is left as it is instead of making the statement
        // fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // When id is bound as NULL, AUTOINCREMENT has SQLite pick the key, and keys are not reused
        // after deletes.
        db.execSQL("CREATE TABLE " + constraint + "\"SYS_DO_MAIN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE\" TEXT," + // 1: type
                "\"SYS\" TEXT," + // 2: sys
                "\"DOMAIN\" TEXT);"); // 3: domain
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYS_DO_MAIN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SysDoMain entity) {
        // Statements are reused, so bindings are cleared first; a null field then stays NULL
        // instead of keeping the previous entity's value. Parameters count from 1, so column 0
        // (id) is parameter 1.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, letting SQLite assign the key on insert.
            stmt.bindLong(1, id);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }

        String sys = entity.getSys();
        if (sys != null) {
            stmt.bindString(3, sys);
        }

        String domain = entity.getDomain();
        if (domain != null) {
            stmt.bindString(4, domain);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SysDoMain entity) {
        // Same binding for the platform SQLiteStatement; both overloads must keep the same column
        // order.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }

        String sys = entity.getSys();
        if (sys != null) {
            stmt.bindString(3, sys);
        }

        String domain = entity.getDomain();
        if (domain != null) {
            stmt.bindString(4, domain);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the entity's first column, at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SysDoMain readEntity(Cursor cursor, int offset) {
        SysDoMain entity = new SysDoMain( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sys
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // domain
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SysDoMain entity, int offset) {
        // Fills an existing object, overwriting every field, id included, with the row's values or
        // null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSys(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDomain(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(SysDoMain entity, long rowId) {
        // Example: inserting an entity with a null id that SQLite stores as row 5 sets its id to 5
        // and returns 5 as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SysDoMain entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SysDoMain entity) {
        // True once the id is set, for example after an insert or a read.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update calls on this entity.
        return true;
    }

}
