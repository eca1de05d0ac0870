/*
 * Maps PersonalEntity objects to and from rows of the SQLite table PERSONAL_ENTITY through
 * greenDAO's AbstractDao, which calls the overrides here when it inserts, loads, refreshes and
 * updates rows. Four places share one column order and must change together: the ordinals in
 * Properties, the column list in createTable, the 1-based parameter indexes in both bindValues
 * overloads, and the 0-based cursor offsets in both readEntity overloads. The key is the nullable
 * Long entityId stored in "_id". On insert a null key is left unbound, so SQLite assigns the row
 * id, and updateKeyAfterInsert then writes that id back into the entity.
 */
package com.welrivel.dsc_passenger.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welrivel.dsc_passenger.database.entity.PersonalEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PERSONAL_ENTITY".
*/
public class PersonalEntityDao extends AbstractDao<PersonalEntity, Long> {

    /**
     * The same name is written as literal text in createTable and dropTable, so renaming the table
     * means changing all three places.
     */
    public static final String TABLENAME = "PERSONAL_ENTITY";

    /**
     * Properties of entity PersonalEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag make this the key column "_id". Each ordinal equals
         * the column's cursor offset in readEntity and is one less than its parameter index in
         * bindValues.
         */
        public final static Property EntityId = new Property(0, Long.class, "entityId", true, "_id");
        /**
         * Fields of primitive type, such as this int, become INTEGER NOT NULL columns, so they are
         * always bound and read without a null check.
         */
        public final static Property LoginId = new Property(1, int.class, "loginId", false, "LOGIN_ID");
        /**
         * This int "ID" column is an ordinary column, separate from the primary key "_id" held in
         * EntityId. Lookups by key use EntityId, not this property.
         */
        public final static Property Id = new Property(2, int.class, "id", false, "ID");
        public final static Property LoginUsername = new Property(3, String.class, "loginUsername", false, "LOGIN_USERNAME");
        public final static Property LoginType = new Property(4, String.class, "loginType", false, "LOGIN_TYPE");
        public final static Property Level = new Property(5, String.class, "level", false, "LEVEL");
        public final static Property NickName = new Property(6, String.class, "nickName", false, "NICK_NAME");
        public final static Property RealName = new Property(7, String.class, "realName", false, "REAL_NAME");
        public final static Property CompanyName = new Property(8, String.class, "companyName", false, "COMPANY_NAME");
        public final static Property Phone = new Property(9, String.class, "phone", false, "PHONE");
        public final static Property Sex = new Property(10, String.class, "sex", false, "SEX");
        public final static Property HeadPortrait = new Property(11, String.class, "headPortrait", false, "HEAD_PORTRAIT");
        public final static Property UrgentName = new Property(12, String.class, "urgentName", false, "URGENT_NAME");
        public final static Property UrgentPhone = new Property(13, String.class, "urgentPhone", false, "URGENT_PHONE");
        public final static Property IdCard = new Property(14, String.class, "idCard", false, "ID_CARD");
        public final static Property Email = new Property(15, String.class, "email", false, "EMAIL");
        public final static Property Status = new Property(16, String.class, "status", false, "STATUS");
        public final static Property Profession = new Property(17, String.class, "profession", false, "PROFESSION");
        public final static Property Address = new Property(18, String.class, "address", false, "ADDRESS");
        public final static Property PersonalSignature = new Property(19, String.class, "personalSignature", false, "PERSONAL_SIGNATURE");
        public final static Property IntroducerPhone = new Property(20, String.class, "introducerPhone", false, "INTRODUCER_PHONE");
        public final static Property IntroducerName = new Property(21, String.class, "introducerName", false, "INTRODUCER_NAME");
        /**
         * The long birthday is stored as INTEGER NOT NULL and round-trips through bindLong and
         * getLong unchanged; the code gives it no unit.
         */
        public final static Property Birthday = new Property(22, long.class, "birthday", false, "BIRTHDAY");
        public final static Property Age = new Property(23, int.class, "age", false, "AGE");
        public final static Property CompanyId = new Property(24, int.class, "companyId", false, "COMPANY_ID");
        public final static Property IntroducerId = new Property(25, int.class, "introducerId", false, "INTRODUCER_ID");
        public final static Property AreaId = new Property(26, int.class, "areaId", false, "AREA_ID");
        public final static Property CommonlyUsedHomeAddress = new Property(27, String.class, "commonlyUsedHomeAddress", false, "COMMONLY_USED_HOME_ADDRESS");
        /**
         * The coordinate doubles are stored as REAL NOT NULL columns and round-trip through
         * bindDouble and getDouble.
         */
        public final static Property HomeLongitude = new Property(28, double.class, "homeLongitude", false, "HOME_LONGITUDE");
        public final static Property HomeLatitude = new Property(29, double.class, "homeLatitude", false, "HOME_LATITUDE");
        public final static Property CommonlyUsedCompanyAddress = new Property(30, String.class, "commonlyUsedCompanyAddress", false, "COMMONLY_USED_COMPANY_ADDRESS");
        public final static Property CompanyLongitude = new Property(31, double.class, "companyLongitude", false, "COMPANY_LONGITUDE");
        public final static Property CompanyLatitude = new Property(32, double.class, "companyLatitude", false, "COMPANY_LATITUDE");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no DaoSession attached.
     */
    public PersonalEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO from a DaoConfig and attaches the DaoSession that created it.
     */
    public PersonalEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, ifNotExists true produces "CREATE TABLE IF NOT EXISTS \"PERSONAL_ENTITY\"
        // (...", which does nothing when the table already exists. With false, creating an
        // existing table makes SQLite raise an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite, "_id INTEGER PRIMARY KEY" is an alias for the row id, which is how a NULL key
        // gets an id on insert. String fields are nullable TEXT, and every primitive field is NOT
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PERSONAL_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: entityId
                "\"LOGIN_ID\" INTEGER NOT NULL ," + // 1: loginId
                "\"ID\" INTEGER NOT NULL ," + // 2: id
                "\"LOGIN_USERNAME\" TEXT," + // 3: loginUsername
                "\"LOGIN_TYPE\" TEXT," + // 4: loginType
                "\"LEVEL\" TEXT," + // 5: level
                "\"NICK_NAME\" TEXT," + // 6: nickName
                "\"REAL_NAME\" TEXT," + // 7: realName
                "\"COMPANY_NAME\" TEXT," + // 8: companyName
                "\"PHONE\" TEXT," + // 9: phone
                "\"SEX\" TEXT," + // 10: sex
                "\"HEAD_PORTRAIT\" TEXT," + // 11: headPortrait
                "\"URGENT_NAME\" TEXT," + // 12: urgentName
                "\"URGENT_PHONE\" TEXT," + // 13: urgentPhone
                "\"ID_CARD\" TEXT," + // 14: idCard
                "\"EMAIL\" TEXT," + // 15: email
                "\"STATUS\" TEXT," + // 16: status
                "\"PROFESSION\" TEXT," + // 17: profession
                "\"ADDRESS\" TEXT," + // 18: address
                "\"PERSONAL_SIGNATURE\" TEXT," + // 19: personalSignature
                "\"INTRODUCER_PHONE\" TEXT," + // 20: introducerPhone
                "\"INTRODUCER_NAME\" TEXT," + // 21: introducerName
                "\"BIRTHDAY\" INTEGER NOT NULL ," + // 22: birthday
                "\"AGE\" INTEGER NOT NULL ," + // 23: age
                "\"COMPANY_ID\" INTEGER NOT NULL ," + // 24: companyId
                "\"INTRODUCER_ID\" INTEGER NOT NULL ," + // 25: introducerId
                "\"AREA_ID\" INTEGER NOT NULL ," + // 26: areaId
                "\"COMMONLY_USED_HOME_ADDRESS\" TEXT," + // 27: commonlyUsedHomeAddress
                "\"HOME_LONGITUDE\" REAL NOT NULL ," + // 28: homeLongitude
                "\"HOME_LATITUDE\" REAL NOT NULL ," + // 29: homeLatitude
                "\"COMMONLY_USED_COMPANY_ADDRESS\" TEXT," + // 30: commonlyUsedCompanyAddress
                "\"COMPANY_LONGITUDE\" REAL NOT NULL ," + // 31: companyLongitude
                "\"COMPANY_LATITUDE\" REAL NOT NULL );"); // 32: companyLatitude
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the statement is "DROP TABLE \"PERSONAL_ENTITY\"", and SQLite fails
        // when the table is absent. With true, a missing table is skipped silently.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PERSONAL_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO DatabaseStatement from the entity. Each parameter index is the Property
     * ordinal plus one, because SQL parameters count from 1 while ordinals and cursor offsets
     * count from 0.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PersonalEntity entity) {
        // Clearing first leaves every parameter NULL. A null field skipped below is then stored as
        // NULL, not as a value left from an earlier binding of the same statement.
        stmt.clearBindings();
 
        // A null entityId is left unbound, so "_id" gets NULL and SQLite assigns a fresh row id on
        // insert. A non-null entityId is written as the explicit key.
        Long entityId = entity.getEntityId();
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
        // Primitive getters cannot return null, so loginId (index 2) and id (index 3) are always
        // bound. This matches their NOT NULL columns.
        stmt.bindLong(2, entity.getLoginId());
        stmt.bindLong(3, entity.getId());
 
        // Each String follows the same pattern: bind only when non-null, otherwise leave the
        // parameter NULL from clearBindings. The column index is the ordinal plus one, here 3 + 1
        // = 4.
        String loginUsername = entity.getLoginUsername();
        if (loginUsername != null) {
            stmt.bindString(4, loginUsername);
        }
 
        String loginType = entity.getLoginType();
        if (loginType != null) {
            stmt.bindString(5, loginType);
        }
 
        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(6, level);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(7, nickName);
        }
 
        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(8, realName);
        }
 
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(9, companyName);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(10, phone);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(11, sex);
        }
 
        String headPortrait = entity.getHeadPortrait();
        if (headPortrait != null) {
            stmt.bindString(12, headPortrait);
        }
 
        String urgentName = entity.getUrgentName();
        if (urgentName != null) {
            stmt.bindString(13, urgentName);
        }
 
        String urgentPhone = entity.getUrgentPhone();
        if (urgentPhone != null) {
            stmt.bindString(14, urgentPhone);
        }
 
        String idCard = entity.getIdCard();
        if (idCard != null) {
            stmt.bindString(15, idCard);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(16, email);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(17, status);
        }
 
        String profession = entity.getProfession();
        if (profession != null) {
            stmt.bindString(18, profession);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(19, address);
        }
 
        String personalSignature = entity.getPersonalSignature();
        if (personalSignature != null) {
            stmt.bindString(20, personalSignature);
        }
 
        String introducerPhone = entity.getIntroducerPhone();
        if (introducerPhone != null) {
            stmt.bindString(21, introducerPhone);
        }
 
        String introducerName = entity.getIntroducerName();
        if (introducerName != null) {
            stmt.bindString(22, introducerName);
        }
        // The five numeric fields run from birthday (ordinal 22, index 23) through areaId (ordinal
        // 26, index 27). Each is always bound, so a default 0 is stored as 0, not NULL.
        stmt.bindLong(23, entity.getBirthday());
        stmt.bindLong(24, entity.getAge());
        stmt.bindLong(25, entity.getCompanyId());
        stmt.bindLong(26, entity.getIntroducerId());
        stmt.bindLong(27, entity.getAreaId());
 
        // The home address is ordinal 27, index 28. It sits between the integer block and the home
        // coordinates, so this order must match the column list in createTable.
        String commonlyUsedHomeAddress = entity.getCommonlyUsedHomeAddress();
        if (commonlyUsedHomeAddress != null) {
            stmt.bindString(28, commonlyUsedHomeAddress);
        }
        // The home coordinates are always bound as doubles at indexes 29 and 30. An unset
        // coordinate is stored as 0.0, not NULL.
        stmt.bindDouble(29, entity.getHomeLongitude());
        stmt.bindDouble(30, entity.getHomeLatitude());
 
        String commonlyUsedCompanyAddress = entity.getCommonlyUsedCompanyAddress();
        if (commonlyUsedCompanyAddress != null) {
            stmt.bindString(31, commonlyUsedCompanyAddress);
        }
        // The last two parameters, 32 and 33, bind the company coordinates. Index 33 matches the
        // 33 columns declared in createTable.
        stmt.bindDouble(32, entity.getCompanyLongitude());
        stmt.bindDouble(33, entity.getCompanyLatitude());
    }

    /**
     * Does the same job as the overload above, but for Android's SQLiteStatement. The base class
     * may use either form, so both bodies must keep identical indexes and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PersonalEntity entity) {
        // As in the other overload, clearing makes every unbound parameter NULL instead of leaving
        // a value from an earlier use of the statement.
        stmt.clearBindings();
 
        // A null key stays unbound so SQLite generates the row id; a set key is inserted as given.
        Long entityId = entity.getEntityId();
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
        stmt.bindLong(2, entity.getLoginId());
        stmt.bindLong(3, entity.getId());
 
        String loginUsername = entity.getLoginUsername();
        if (loginUsername != null) {
            stmt.bindString(4, loginUsername);
        }
 
        String loginType = entity.getLoginType();
        if (loginType != null) {
            stmt.bindString(5, loginType);
        }
 
        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(6, level);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(7, nickName);
        }
 
        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(8, realName);
        }
 
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(9, companyName);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(10, phone);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(11, sex);
        }
 
        String headPortrait = entity.getHeadPortrait();
        if (headPortrait != null) {
            stmt.bindString(12, headPortrait);
        }
 
        String urgentName = entity.getUrgentName();
        if (urgentName != null) {
            stmt.bindString(13, urgentName);
        }
 
        String urgentPhone = entity.getUrgentPhone();
        if (urgentPhone != null) {
            stmt.bindString(14, urgentPhone);
        }
 
        String idCard = entity.getIdCard();
        if (idCard != null) {
            stmt.bindString(15, idCard);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(16, email);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(17, status);
        }
 
        String profession = entity.getProfession();
        if (profession != null) {
            stmt.bindString(18, profession);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(19, address);
        }
 
        String personalSignature = entity.getPersonalSignature();
        if (personalSignature != null) {
            stmt.bindString(20, personalSignature);
        }
 
        String introducerPhone = entity.getIntroducerPhone();
        if (introducerPhone != null) {
            stmt.bindString(21, introducerPhone);
        }
 
        String introducerName = entity.getIntroducerName();
        if (introducerName != null) {
            stmt.bindString(22, introducerName);
        }
        // Same numeric block as the other overload: birthday at index 23 through areaId at index
        // 27, always bound.
        stmt.bindLong(23, entity.getBirthday());
        stmt.bindLong(24, entity.getAge());
        stmt.bindLong(25, entity.getCompanyId());
        stmt.bindLong(26, entity.getIntroducerId());
        stmt.bindLong(27, entity.getAreaId());
 
        String commonlyUsedHomeAddress = entity.getCommonlyUsedHomeAddress();
        if (commonlyUsedHomeAddress != null) {
            stmt.bindString(28, commonlyUsedHomeAddress);
        }
        // Home coordinates at indexes 29 and 30, bound unconditionally as in the DatabaseStatement
        // version.
        stmt.bindDouble(29, entity.getHomeLongitude());
        stmt.bindDouble(30, entity.getHomeLatitude());
 
        String commonlyUsedCompanyAddress = entity.getCommonlyUsedCompanyAddress();
        if (commonlyUsedCompanyAddress != null) {
            stmt.bindString(31, commonlyUsedCompanyAddress);
        }
        // Company coordinates at indexes 32 and 33 close the binding, matching the last two
        // columns of the table.
        stmt.bindDouble(32, entity.getCompanyLongitude());
        stmt.bindDouble(33, entity.getCompanyLatitude());
    }

    /**
     * Reads only the key column at offset + 0. It returns null for a NULL "_id", otherwise the
     * long value, which the base class can use before building a whole entity.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The isNull check is needed because getLong would turn NULL into a number instead of an
        // absent key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PersonalEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the 33 columns that start at offset. A non-zero offset lets the
        // entity's columns sit after other columns in a joined row. The constructor's arguments
        // follow the ordinal order. Nullable columns (the key and the Strings) are checked with
        // isNull. NOT NULL columns are read directly: loginId at offset + 1, then birthday at
        // offset + 22 through companyLatitude at offset + 32.
        PersonalEntity entity = new PersonalEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // entityId
            cursor.getInt(offset + 1), // loginId
            cursor.getInt(offset + 2), // id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // loginUsername
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // loginType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // level
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // nickName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // realName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // companyName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // phone
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // sex
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // headPortrait
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // urgentName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // urgentPhone
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // idCard
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // email
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // status
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // profession
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // address
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // personalSignature
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // introducerPhone
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // introducerName
            cursor.getLong(offset + 22), // birthday
            cursor.getInt(offset + 23), // age
            cursor.getInt(offset + 24), // companyId
            cursor.getInt(offset + 25), // introducerId
            cursor.getInt(offset + 26), // areaId
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // commonlyUsedHomeAddress
            cursor.getDouble(offset + 28), // homeLongitude
            cursor.getDouble(offset + 29), // homeLatitude
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // commonlyUsedCompanyAddress
            cursor.getDouble(offset + 31), // companyLongitude
            cursor.getDouble(offset + 32) // companyLatitude
        );
        // Returns a new instance on every call; reusing an existing object is done by the
        // three-argument overload instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PersonalEntity entity, int offset) {
        // Overwrites every field of an existing entity from the row at offset, using the same
        // offsets as the constructor form. This lets the base class refresh an object in place
        // without creating another.
        entity.setEntityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // NOT NULL integer columns are read without an isNull check, as in the constructor form.
        entity.setLoginId(cursor.getInt(offset + 1));
        entity.setId(cursor.getInt(offset + 2));
        entity.setLoginUsername(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLoginType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLevel(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNickName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRealName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCompanyName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPhone(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSex(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHeadPortrait(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUrgentName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUrgentPhone(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIdCard(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setEmail(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setStatus(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setProfession(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setAddress(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPersonalSignature(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setIntroducerPhone(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setIntroducerName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        // Birthday at offset + 22 is read as long; the following four int columns fill age,
        // companyId, introducerId and areaId in ordinal order.
        entity.setBirthday(cursor.getLong(offset + 22));
        entity.setAge(cursor.getInt(offset + 23));
        entity.setCompanyId(cursor.getInt(offset + 24));
        entity.setIntroducerId(cursor.getInt(offset + 25));
        entity.setAreaId(cursor.getInt(offset + 26));
        entity.setCommonlyUsedHomeAddress(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        // The coordinate offsets 28, 29, 31 and 32 skip 30, which holds the company address String
        // read on the next line but one.
        entity.setHomeLongitude(cursor.getDouble(offset + 28));
        entity.setHomeLatitude(cursor.getDouble(offset + 29));
        entity.setCommonlyUsedCompanyAddress(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setCompanyLongitude(cursor.getDouble(offset + 31));
        entity.setCompanyLatitude(cursor.getDouble(offset + 32));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PersonalEntity entity, long rowId) {
        // Called after a successful insert with the row id SQLite reported. Because "_id" aliases
        // the row id, this equals the key. Example: an entity inserted with a null entityId gets
        // row id 7, so entityId becomes 7 and 7 is returned.
        entity.setEntityId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PersonalEntity entity) {
        // A null entity gives a null key instead of an exception; a non-null entity gives its
        // entityId, which is itself null before a first insert with no explicit key.
        if(entity != null) {
            return entity.getEntityId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(PersonalEntity entity) {
        // Unlike getKey, this needs a non-null entity. It is true once entityId is set, either by
        // the caller or by updateKeyAfterInsert.
        return entity.getEntityId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update, refresh and delete by key. Those operations locate the row
        // through getKey, so they need entityId to be set.
        return true;
    }
    
}
