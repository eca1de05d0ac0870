/*
 * Maps PushEntity objects to rows of PUSH_ENTITY through greenDAO's AbstractDao, keyed by the Long
 * row id in _id. The key is followed in one fixed order by the text column ID, the NOT NULL
 * integers MESSAGE_TYPE and PUSH_TYPE, and the nullable CONTENT. Properties ordinal n, cursor
 * column offset+n and bind index n+1 therefore match. AbstractDao binds entities on writes, copies
 * the new row id back after inserts, and rebuilds entities from cursors on reads.
 */
package com.welrivel.dsc_passenger.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welrivel.dsc_passenger.database.entity.PushEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PUSH_ENTITY".
*/
public class PushEntityDao extends AbstractDao<PushEntity, Long> {

    public static final String TABLENAME = "PUSH_ENTITY";

    /**
     * Properties of entity PushEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property EntityId = new Property(0, Long.class, "entityId", true, "_id");
        /**
         * Id is an ordinary text column, not the key: lookups by key use EntityId, and no
         * constraint here makes ID unique.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        /**
         * messageType and pushType are primitive ints, so their columns are NOT NULL and they are
         * handled without null checks.
         */
        public final static Property MessageType = new Property(2, int.class, "messageType", false, "MESSAGE_TYPE");
        public final static Property PushType = new Property(3, int.class, "pushType", false, "PUSH_TYPE");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
    }


    public PushEntityDao(DaoConfig config) {
        super(config);
    }
    
    public PushEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is kept; with false, creating it again fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY is SQLite's row id, so an insert with no key bound gets an id
        // from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"PUSH_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: entityId
                "\"ID\" TEXT," + // 1: id
                "\"MESSAGE_TYPE\" INTEGER NOT NULL ," + // 2: messageType
                "\"PUSH_TYPE\" INTEGER NOT NULL ," + // 3: pushType
                "\"CONTENT\" TEXT);"); // 4: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PUSH_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PushEntity entity) {
        // Clearing first ensures that ID and CONTENT, skipped below when null, bind as NULL and
        // not as values from an earlier use of this statement.
        stmt.clearBindings();
 
        Long entityId = entity.getEntityId();
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        // The int is widened to long for binding, and readEntity reads it back with getInt.
        stmt.bindLong(3, entity.getMessageType());
 
        stmt.bindLong(4, entity.getPushType());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
    }

    /**
     * Must stay identical to the DatabaseStatement overload above; this one serves a plain Android
     * SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PushEntity entity) {
        stmt.clearBindings();
 
        Long entityId = entity.getEntityId();
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        stmt.bindLong(3, entity.getMessageType());
 
        stmt.bindLong(4, entity.getPushType());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks the first column of this entity in the cursor, so the key is always column
        // offset+0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PushEntity readEntity(Cursor cursor, int offset) {
        PushEntity entity = new PushEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // entityId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.getInt(offset + 2), // messageType
            cursor.getInt(offset + 3), // pushType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // content
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PushEntity entity, int offset) {
        // Overwrites all five fields of an existing entity, so none keeps its value from before
        // the read.
        entity.setEntityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMessageType(cursor.getInt(offset + 2));
        entity.setPushType(cursor.getInt(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PushEntity entity, long rowId) {
        // rowId is the id SQLite assigned; keeping it in the entity lets later updates and deletes
        // find the row.
        entity.setEntityId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PushEntity entity) {
        if(entity != null) {
            return entity.getEntityId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PushEntity entity) {
        // False means the entity has no id yet, so an insert leaves _id for SQLite to choose.
        return entity.getEntityId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao write into existing entities, such as the key set by
        // updateKeyAfterInsert.
        return true;
    }
    
}
