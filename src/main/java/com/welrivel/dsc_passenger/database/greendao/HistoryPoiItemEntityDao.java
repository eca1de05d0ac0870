/*
 * Stores HistoryPoiItemEntity records as rows of HISTORY_POI_ITEM_ENTITY through greenDAO's
 * AbstractDao, keyed by a Long row id. Thirteen columns keep one order everywhere: the key, ten
 * nullable text fields, then the NOT NULL LATITUDE and LONGITUDE doubles. Properties ordinal n,
 * cursor column offset+n and bind index n+1 therefore all name the same field. AbstractDao binds
 * entities on writes and copies the SQLite row id back after an insert. On reads it rebuilds
 * entities from cursor rows through readKey and readEntity.
 */
package com.welrivel.dsc_passenger.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welrivel.dsc_passenger.database.entity.HistoryPoiItemEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HISTORY_POI_ITEM_ENTITY".
*/
public class HistoryPoiItemEntityDao extends AbstractDao<HistoryPoiItemEntity, Long> {

    public static final String TABLENAME = "HISTORY_POI_ITEM_ENTITY";

    /**
     * Properties of entity HistoryPoiItemEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the only primary-key property and maps to _id. Its Long type lets it be
         * null before the entity is inserted.
         */
        public final static Property EntityId = new Property(0, Long.class, "entityId", true, "_id");
        public final static Property PoiId = new Property(1, String.class, "poiId", false, "POI_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Snippet = new Property(3, String.class, "snippet", false, "SNIPPET");
        public final static Property AdCode = new Property(4, String.class, "adCode", false, "AD_CODE");
        public final static Property AdName = new Property(5, String.class, "adName", false, "AD_NAME");
        public final static Property CityCode = new Property(6, String.class, "cityCode", false, "CITY_CODE");
        public final static Property CityName = new Property(7, String.class, "cityName", false, "CITY_NAME");
        public final static Property ProvinceCode = new Property(8, String.class, "provinceCode", false, "PROVINCE_CODE");
        public final static Property ProvinceName = new Property(9, String.class, "provinceName", false, "PROVINCE_NAME");
        /**
         * Postcode is ordinal 10, so it is read from cursor column offset+10 and bound at index
         * 11.
         */
        public final static Property Postcode = new Property(10, String.class, "postcode", false, "POSTCODE");
        /**
         * Latitude and Longitude are primitive doubles, which is why their columns are NOT NULL
         * and why they are bound and read without null checks.
         */
        public final static Property Latitude = new Property(11, double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(12, double.class, "longitude", false, "LONGITUDE");
    }


    public HistoryPoiItemEntityDao(DaoConfig config) {
        super(config);
    }
    
    public HistoryPoiItemEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, an existing table is left untouched; when false, creating over
        // an existing table is an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, which in SQLite makes it the row id, so an insert that
        // leaves it unbound gets an id from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_POI_ITEM_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: entityId
                "\"POI_ID\" TEXT," + // 1: poiId
                "\"TITLE\" TEXT," + // 2: title
                "\"SNIPPET\" TEXT," + // 3: snippet
                "\"AD_CODE\" TEXT," + // 4: adCode
                "\"AD_NAME\" TEXT," + // 5: adName
                "\"CITY_CODE\" TEXT," + // 6: cityCode
                "\"CITY_NAME\" TEXT," + // 7: cityName
                "\"PROVINCE_CODE\" TEXT," + // 8: provinceCode
                "\"PROVINCE_NAME\" TEXT," + // 9: provinceName
                "\"POSTCODE\" TEXT," + // 10: postcode
                "\"LATITUDE\" REAL NOT NULL ," + // 11: latitude
                "\"LONGITUDE\" REAL NOT NULL );"); // 12: longitude
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_POI_ITEM_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryPoiItemEntity entity) {
        // Clearing first matters because each nullable text field below is bound only when
        // non-null; a skipped one then binds as NULL rather than a value left over from an earlier
        // use of this statement.
        stmt.clearBindings();
 
        // For example, an entity with no id, title "T", latitude 1.5 and longitude 2.5 binds index
        // 3 = "T", 12 = 1.5 and 13 = 2.5. _id and the other text columns stay NULL, and SQLite
        // then assigns the id.
        Long entityId = entity.getEntityId();
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
 
        String poiId = entity.getPoiId();
        if (poiId != null) {
            stmt.bindString(2, poiId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String snippet = entity.getSnippet();
        if (snippet != null) {
            stmt.bindString(4, snippet);
        }
 
        String adCode = entity.getAdCode();
        if (adCode != null) {
            stmt.bindString(5, adCode);
        }
 
        String adName = entity.getAdName();
        if (adName != null) {
            stmt.bindString(6, adName);
        }
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(7, cityCode);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(8, cityName);
        }
 
        String provinceCode = entity.getProvinceCode();
        if (provinceCode != null) {
            stmt.bindString(9, provinceCode);
        }
 
        String provinceName = entity.getProvinceName();
        if (provinceName != null) {
            stmt.bindString(10, provinceName);
        }
 
        String postcode = entity.getPostcode();
        if (postcode != null) {
            stmt.bindString(11, postcode);
        }
 
        // The coordinates are bound without a check, so a default 0.0 is stored as 0.0, never as
        // NULL.
        stmt.bindDouble(12, entity.getLatitude());
 
        stmt.bindDouble(13, entity.getLongitude());
    }

    /**
     * Must bind the same thirteen indexes in the same way as the DatabaseStatement overload above,
     * here for a plain Android SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryPoiItemEntity entity) {
        stmt.clearBindings();
 
        Long entityId = entity.getEntityId();
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
 
        String poiId = entity.getPoiId();
        if (poiId != null) {
            stmt.bindString(2, poiId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String snippet = entity.getSnippet();
        if (snippet != null) {
            stmt.bindString(4, snippet);
        }
 
        String adCode = entity.getAdCode();
        if (adCode != null) {
            stmt.bindString(5, adCode);
        }
 
        String adName = entity.getAdName();
        if (adName != null) {
            stmt.bindString(6, adName);
        }
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(7, cityCode);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(8, cityName);
        }
 
        String provinceCode = entity.getProvinceCode();
        if (provinceCode != null) {
            stmt.bindString(9, provinceCode);
        }
 
        String provinceName = entity.getProvinceName();
        if (provinceName != null) {
            stmt.bindString(10, provinceName);
        }
 
        String postcode = entity.getPostcode();
        if (postcode != null) {
            stmt.bindString(11, postcode);
        }
 
        stmt.bindDouble(12, entity.getLatitude());
 
        stmt.bindDouble(13, entity.getLongitude());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor. With offset 0 the key is
        // column 0; with offset 13 it is column 13.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HistoryPoiItemEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity by passing columns offset to offset+12 to the constructor in ordinal
        // order. Moving a column means changing this argument list, Properties, createTable and
        // both bindValues methods together.
        HistoryPoiItemEntity entity = new HistoryPoiItemEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // entityId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // poiId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // snippet
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // adCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // adName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // cityCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // cityName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // provinceCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // provinceName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // postcode
            cursor.getDouble(offset + 11), // latitude
            cursor.getDouble(offset + 12) // longitude
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HistoryPoiItemEntity entity, int offset) {
        // Overwrites every field of an existing entity from the same thirteen columns, so no field
        // keeps a value from before the read.
        entity.setEntityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPoiId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSnippet(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAdCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAdName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCityCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCityName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setProvinceCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setProvinceName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPostcode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // getDouble is called without a null check because both coordinate columns are NOT NULL.
        entity.setLatitude(cursor.getDouble(offset + 11));
        entity.setLongitude(cursor.getDouble(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(HistoryPoiItemEntity entity, long rowId) {
        // rowId is what SQLite returned for the insert; storing it in the entity lets later
        // updates and deletes address the row by key.
        entity.setEntityId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HistoryPoiItemEntity entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getEntityId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistoryPoiItemEntity entity) {
        // False means the entity has never been given an id, so an insert leaves _id unbound.
        return entity.getEntityId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao write into existing entities, as it does when
        // updateKeyAfterInsert stores a new key.
        return true;
    }
    
}
