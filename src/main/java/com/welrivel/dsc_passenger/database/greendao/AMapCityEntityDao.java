/*
 * Maps AMapCityEntity to the AMAP_CITY_ENTITY table for greenDAO. Properties gives each field an
 * ordinal and column name. createTable and dropTable issue the DDL. bindValues writes an entity
 * into a statement by 1-based position, and the readEntity methods read a row starting at a cursor
 * offset. Ordinal n, bind index n+1 and cursor column offset+n all refer to the same field, so
 * adding or reordering a column means changing all of them together.
 */
package com.welrivel.dsc_passenger.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welrivel.dsc_passenger.database.entity.AMapCityEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AMAP_CITY_ENTITY".
*/
public class AMapCityEntityDao extends AbstractDao<AMapCityEntity, Long> {

    /**
     * The table name used in the DDL below and exposed for queries.
     */
    public static final String TABLENAME = "AMAP_CITY_ENTITY";

    /**
     * Properties of entity AMapCityEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key and maps to the "_id" column. The ordinals 0 to 4 match the
         * cursor offsets used in readEntity.
         */
        public final static Property EntityId = new Property(0, Long.class, "entityId", true, "_id");
        public final static Property Adcode = new Property(1, String.class, "adcode", false, "ADCODE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Level = new Property(3, String.class, "level", false, "LEVEL");
        public final static Property Parent = new Property(4, String.class, "parent", false, "PARENT");
    }


    public AMapCityEntityDao(DaoConfig config) {
        super(config);
    }
    
    public AMapCityEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, creating a table that already exists does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is declared INTEGER PRIMARY KEY, so SQLite assigns a value when entityId is bound
        // as NULL on insert.
        db.execSQL("CREATE TABLE " + constraint + "\"AMAP_CITY_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: entityId
                "\"ADCODE\" TEXT," + // 1: adcode
                "\"NAME\" TEXT," + // 2: name
                "\"LEVEL\" TEXT," + // 3: level
                "\"PARENT\" TEXT);"); // 4: parent
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, dropping a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AMAP_CITY_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AMapCityEntity entity) {
        // Statements are reused. Null fields are skipped below, and without clearing, a skipped
        // position would keep the previous entity's value; once cleared, it binds as NULL.
        stmt.clearBindings();
 
        Long entityId = entity.getEntityId();
        if (entityId != null) {
            // Bind positions are 1-based, one above each Property ordinal: entityId 1, adcode 2,
            // name 3, level 4, parent 5.
            stmt.bindLong(1, entityId);
        }
 
        String adcode = entity.getAdcode();
        if (adcode != null) {
            stmt.bindString(2, adcode);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(4, level);
        }
 
        String parent = entity.getParent();
        if (parent != null) {
            stmt.bindString(5, parent);
        }
    }

    /**
     * The same mapping for the platform SQLiteStatement. Both overloads must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AMapCityEntity entity) {
        stmt.clearBindings();
 
        Long entityId = entity.getEntityId();
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
 
        String adcode = entity.getAdcode();
        if (adcode != null) {
            stmt.bindString(2, adcode);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(4, level);
        }
 
        String parent = entity.getParent();
        if (parent != null) {
            stmt.bindString(5, parent);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column comes back as null instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AMapCityEntity readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal, so a row can start mid-cursor. With offset 3,
        // name is read from column 5.
        AMapCityEntity entity = new AMapCityEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // entityId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // adcode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // level
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // parent
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AMapCityEntity entity, int offset) {
        // Refreshes an existing object in place, using the same offsets as the constructor path.
        entity.setEntityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAdcode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLevel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setParent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AMapCityEntity entity, long rowId) {
        // Because "_id" is an INTEGER PRIMARY KEY, the inserted rowid is the key, and it is
        // written back to the entity.
        entity.setEntityId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AMapCityEntity entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getEntityId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AMapCityEntity entity) {
        // A null entityId means the entity has not been inserted yet.
        return entity.getEntityId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base DAO that entities of this type can be updated.
        return true;
    }
    
}
