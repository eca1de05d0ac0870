/*
 * Maps HistoryClientEntity objects to rows of HISTORY_CLIENT_ENTITY through greenDAO's
 * AbstractDao, keyed by a Long row id. Properties, createTable, bindValues and readEntity share
 * one column order: _id, CLIENT_NAME, CLIENT_PHONE, TIME. Because of that, cursor column offset+n
 * and bind index n+1 name the same field. AbstractDao calls bindValues on writes and
 * updateKeyAfterInsert after an insert, and it calls readKey and readEntity on reads.
 */
package com.welrivel.dsc_passenger.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welrivel.dsc_passenger.database.entity.HistoryClientEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HISTORY_CLIENT_ENTITY".
*/
public class HistoryClientEntityDao extends AbstractDao<HistoryClientEntity, Long> {

    public static final String TABLENAME = "HISTORY_CLIENT_ENTITY";

    /**
     * Properties of entity HistoryClientEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column ordinal that the cursor reads use. This is the only
         * primary-key property, and it maps to _id.
         */
        public final static Property EntityId = new Property(0, Long.class, "entityId", true, "_id");
        public final static Property ClientName = new Property(1, String.class, "clientName", false, "CLIENT_NAME");
        public final static Property ClientPhone = new Property(2, String.class, "clientPhone", false, "CLIENT_PHONE");
        public final static Property Time = new Property(3, long.class, "time", false, "TIME");
    }


    public HistoryClientEntityDao(DaoConfig config) {
        super(config);
    }
    
    public HistoryClientEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement leaves an existing table alone; with false, it
        // fails when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id SQLite's row id, so an insert with _id unbound gets a new
        // id chosen by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_CLIENT_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: entityId
                "\"CLIENT_NAME\" TEXT," + // 1: clientName
                "\"CLIENT_PHONE\" TEXT," + // 2: clientPhone
                "\"TIME\" INTEGER NOT NULL );"); // 3: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_CLIENT_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryClientEntity entity) {
        // Clearing first makes every parameter skipped below bind as NULL, instead of keeping a
        // value from an earlier use of this statement.
        stmt.clearBindings();
 
        // Bind indexes are the Properties ordinal plus one. For example, an entity with no id,
        // name "A", no phone and time 5 binds only index 2 = "A" and index 4 = 5, so _id and
        // CLIENT_PHONE stay NULL.
        Long entityId = entity.getEntityId();
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
 
        String clientName = entity.getClientName();
        if (clientName != null) {
            stmt.bindString(2, clientName);
        }
 
        String clientPhone = entity.getClientPhone();
        if (clientPhone != null) {
            stmt.bindString(3, clientPhone);
        }
 
        stmt.bindLong(4, entity.getTime());
    }

    /**
     * Binds exactly as the DatabaseStatement overload above does, but for a plain Android
     * SQLiteStatement; the two must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryClientEntity entity) {
        stmt.clearBindings();
 
        Long entityId = entity.getEntityId();
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
 
        String clientName = entity.getClientName();
        if (clientName != null) {
            stmt.bindString(2, clientName);
        }
 
        String clientPhone = entity.getClientPhone();
        if (clientPhone != null) {
            stmt.bindString(3, clientPhone);
        }
 
        stmt.bindLong(4, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start, so with offset 4 the key
        // is read from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HistoryClientEntity readEntity(Cursor cursor, int offset) {
        HistoryClientEntity entity = new HistoryClientEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // entityId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // clientName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // clientPhone
            cursor.getLong(offset + 3) // time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HistoryClientEntity entity, int offset) {
        entity.setEntityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClientName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setClientPhone(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // TIME is NOT NULL, so it is read without a null check, here and in the constructor call
        // above.
        entity.setTime(cursor.getLong(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(HistoryClientEntity entity, long rowId) {
        // rowId is the id SQLite gave the new row; storing it lets later updates and deletes find
        // the row by key.
        entity.setEntityId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HistoryClientEntity entity) {
        if(entity != null) {
            return entity.getEntityId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistoryClientEntity entity) {
        return entity.getEntityId() != null;
    }

    /**
     * Returning true lets AbstractDao write into existing entities, such as the key that
     * updateKeyAfterInsert sets after an insert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
