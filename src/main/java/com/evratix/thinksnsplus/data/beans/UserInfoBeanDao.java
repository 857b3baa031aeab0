/*
 * Maps UserInfoBean objects to rows of the USER_INFO_BEAN SQLite table for the greenDAO
 * AbstractDao base class. Properties fixes each field's column position, createTable and dropTable
 * manage the schema, the two bindValues overloads write an entity's fields into a prepared
 * statement, and the two readEntity methods build or refill an entity from a cursor row. All of
 * them must keep the same column order: a property with ordinal n is read from cursor column
 * offset+n and bound at parameter n+1. Six converter fields turn structured values into TEXT on
 * write and back on read, and the SQLite row id doubles as the user_id key.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;
import com.evratix.thinksnsplus.data.source.local.converter.ImageUrlListTypeConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The key type is Long, the boxed user_id, so a missing key is null rather than 0.
 */
public class UserInfoBeanDao extends AbstractDao<UserInfoBean, Long> {

    /**
     * createTable and dropTable write this table name out again as a literal, so renaming the
     * table means changing all three places.
     */
    public static final String TABLENAME = "USER_INFO_BEAN";

    /**
     * Properties of entity UserInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 25 are the column positions used by every method below, and User_id is the
         * only property marked as primary key, mapped to the column _id. For example, Avatar has
         * ordinal 14, so readEntity takes it from cursor column offset+14 and bindValues binds it
         * at parameter 15.
         */
        public final static Property User_id = new Property(0, Long.class, "user_id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Phone = new Property(2, String.class, "phone", false, "PHONE");
        public final static Property Email = new Property(3, String.class, "email", false, "EMAIL");
        public final static Property Intro = new Property(4, String.class, "intro", false, "INTRO");
        /**
         * Properties typed as primitive int, long or boolean become NOT NULL columns in
         * createTable and are bound unconditionally, while object-typed properties map to nullable
         * TEXT or INTEGER columns.
         */
        public final static Property Sex = new Property(5, int.class, "sex", false, "SEX");
        public final static Property Location = new Property(6, String.class, "location", false, "LOCATION");
        /**
         * Booleans are stored as INTEGER: bindValues writes 1 or 0, and readEntity treats any
         * non-zero value as true.
         */
        public final static Property Following = new Property(7, boolean.class, "following", false, "FOLLOWING");
        public final static Property Follower = new Property(8, boolean.class, "follower", false, "FOLLOWER");
        public final static Property Is_followed = new Property(9, boolean.class, "is_followed", false, "IS_FOLLOWED");
        public final static Property Created_at = new Property(10, String.class, "created_at", false, "CREATED_AT");
        public final static Property Updated_at = new Property(11, String.class, "updated_at", false, "UPDATED_AT");
        public final static Property Local_update = new Property(12, long.class, "local_update", false, "LOCAL_UPDATE");
        public final static Property Deleted_at = new Property(13, String.class, "deleted_at", false, "DELETED_AT");
        public final static Property Avatar = new Property(14, String.class, "avatar", false, "AVATAR");
        public final static Property LocalAvatar = new Property(15, String.class, "localAvatar", false, "LOCAL_AVATAR");
        public final static Property Cover = new Property(16, String.class, "cover", false, "COVER");
        public final static Property Currency = new Property(17, String.class, "currency", false, "CURRENCY");
        public final static Property Extra = new Property(18, String.class, "extra", false, "EXTRA");
        public final static Property Verified = new Property(19, String.class, "verified", false, "VERIFIED");
        public final static Property Tags = new Property(20, String.class, "tags", false, "TAGS");
        public final static Property Im_pwd_hash = new Property(21, String.class, "im_pwd_hash", false, "IM_PWD_HASH");
        public final static Property Friends_count = new Property(22, int.class, "friends_count", false, "FRIENDS_COUNT");
        public final static Property Initial_password = new Property(23, boolean.class, "initial_password", false, "INITIAL_PASSWORD");
        public final static Property Has_deleted = new Property(24, boolean.class, "has_deleted", false, "HAS_DELETED");
        public final static Property Blacked = new Property(25, boolean.class, "blacked", false, "BLACKED");
    }

    /**
     * There is one converter per structured column, held for the DAO's lifetime and shared by both
     * bindValues overloads and both readEntity methods; avatar and cover use separate instances of
     * the same converter class.
     */
    private final ImageUrlListTypeConverter avatarConverter = new ImageUrlListTypeConverter();

    private final ImageUrlListTypeConverter coverConverter = new ImageUrlListTypeConverter();

    private final UserInfoBean.IntegrationBeanConverter currencyConverter = new UserInfoBean.IntegrationBeanConverter();

    private final UserInfoBean.ExtraParamsConverter extraConverter = new UserInfoBean.ExtraParamsConverter();

    private final UserInfoBean.VerifiedBeanConverter verifiedConverter = new UserInfoBean.VerifiedBeanConverter();

    private final UserInfoBean.UserTagsBeanConverter tagsConverter = new UserInfoBean.UserTagsBeanConverter();

    /**
     * Both constructors pass the configuration on to AbstractDao, and the second also hands over
     * the session this DAO belongs to.
     */
    public UserInfoBeanDao(DaoConfig config) {
        super(config);
    }

    public UserInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // when the table already exists does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must match the Properties ordinals, the bind indices and the cursor
        // offsets. _id is INTEGER PRIMARY KEY, which SQLite treats as the row id, so an insert
        // that leaves it unbound gets a newly assigned id.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: user_id
                "\"NAME\" TEXT," + // 1: name
                "\"PHONE\" TEXT," + // 2: phone
                "\"EMAIL\" TEXT," + // 3: email
                "\"INTRO\" TEXT," + // 4: intro
                "\"SEX\" INTEGER NOT NULL ," + // 5: sex
                "\"LOCATION\" TEXT," + // 6: location
                "\"FOLLOWING\" INTEGER NOT NULL ," + // 7: following
                "\"FOLLOWER\" INTEGER NOT NULL ," + // 8: follower
                "\"IS_FOLLOWED\" INTEGER NOT NULL ," + // 9: is_followed
                "\"CREATED_AT\" TEXT," + // 10: created_at
                "\"UPDATED_AT\" TEXT," + // 11: updated_at
                "\"LOCAL_UPDATE\" INTEGER NOT NULL ," + // 12: local_update
                "\"DELETED_AT\" TEXT," + // 13: deleted_at
                "\"AVATAR\" TEXT," + // 14: avatar
                "\"LOCAL_AVATAR\" TEXT," + // 15: localAvatar
                "\"COVER\" TEXT," + // 16: cover
                "\"CURRENCY\" TEXT," + // 17: currency
                "\"EXTRA\" TEXT," + // 18: extra
                "\"VERIFIED\" TEXT," + // 19: verified
                "\"TAGS\" TEXT," + // 20: tags
                "\"IM_PWD_HASH\" TEXT," + // 21: im_pwd_hash
                "\"FRIENDS_COUNT\" INTEGER NOT NULL ," + // 22: friends_count
                "\"INITIAL_PASSWORD\" INTEGER NOT NULL ," + // 23: initial_password
                "\"HAS_DELETED\" INTEGER NOT NULL ," + // 24: has_deleted
                "\"BLACKED\" INTEGER NOT NULL );"); // 25: blacked
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail; with true
        // it is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfoBean entity) {
        // Clearing first matters because null fields below are skipped rather than bound. Without
        // it, a reused statement would keep the previous entity's value at that index instead of
        // NULL.
        stmt.clearBindings();

        // A null user_id leaves parameter 1 unbound, so SQLite picks the row id, and
        // updateKeyAfterInsert copies it back into the entity.
        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(1, user_id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(3, phone);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(4, email);
        }

        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(5, intro);
        }
        // Primitive fields such as sex, local_update and friends_count are bound on every call,
        // matching their NOT NULL columns.
        stmt.bindLong(6, entity.getSex());

        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(7, location);
        }
        // Booleans become 1L or 0L; for example, following set to true is stored as 1 in
        // FOLLOWING.
        stmt.bindLong(8, entity.getFollowing() ? 1L : 0L);
        stmt.bindLong(9, entity.getFollower() ? 1L : 0L);
        stmt.bindLong(10, entity.getIs_followed() ? 1L : 0L);

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(11, created_at);
        }

        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(12, updated_at);
        }
        stmt.bindLong(13, entity.getLocal_update());

        String deleted_at = entity.getDeleted_at();
        if (deleted_at != null) {
            stmt.bindString(14, deleted_at);
        }

        // Each structured value is turned into a string by its converter, which is called only
        // when the value is non-null; a null value leaves the column NULL.
        Avatar avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(15, avatarConverter.convertToDatabaseValue(avatar));
        }

        String localAvatar = entity.getLocalAvatar();
        if (localAvatar != null) {
            stmt.bindString(16, localAvatar);
        }

        Avatar cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(17, coverConverter.convertToDatabaseValue(cover));
        }

        IntegrationBean currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(18, currencyConverter.convertToDatabaseValue(currency));
        }

        UserInfoBean.UserInfoExtraBean extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(19, extraConverter.convertToDatabaseValue(extra));
        }

        VerifiedBean verified = entity.getVerified();
        if (verified != null) {
            stmt.bindString(20, verifiedConverter.convertToDatabaseValue(verified));
        }

        // An empty tags list is still non-null, so it goes through the converter and is stored,
        // unlike a null list, which leaves TAGS NULL.
        List<UserTagBean> tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(21, tagsConverter.convertToDatabaseValue(tags));
        }

        String im_pwd_hash = entity.getIm_pwd_hash();
        if (im_pwd_hash != null) {
            stmt.bindString(22, im_pwd_hash);
        }
        stmt.bindLong(23, entity.getFriends_count());
        stmt.bindLong(24, entity.getInitial_password() ? 1L : 0L);
        stmt.bindLong(25, entity.getHas_deleted() ? 1L : 0L);
        stmt.bindLong(26, entity.getBlacked() ? 1L : 0L);
    }

    /**
     * This applies the same mapping as the DatabaseStatement overload, written against Android's
     * SQLiteStatement. A change to one must be made in the other, or rows would be written
     * differently depending on which statement type is used.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfoBean entity) {
        stmt.clearBindings();

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(1, user_id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(3, phone);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(4, email);
        }

        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(5, intro);
        }
        stmt.bindLong(6, entity.getSex());

        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(7, location);
        }
        stmt.bindLong(8, entity.getFollowing() ? 1L : 0L);
        stmt.bindLong(9, entity.getFollower() ? 1L : 0L);
        stmt.bindLong(10, entity.getIs_followed() ? 1L : 0L);

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(11, created_at);
        }

        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(12, updated_at);
        }
        stmt.bindLong(13, entity.getLocal_update());

        String deleted_at = entity.getDeleted_at();
        if (deleted_at != null) {
            stmt.bindString(14, deleted_at);
        }

        Avatar avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(15, avatarConverter.convertToDatabaseValue(avatar));
        }

        String localAvatar = entity.getLocalAvatar();
        if (localAvatar != null) {
            stmt.bindString(16, localAvatar);
        }

        Avatar cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(17, coverConverter.convertToDatabaseValue(cover));
        }

        IntegrationBean currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(18, currencyConverter.convertToDatabaseValue(currency));
        }

        UserInfoBean.UserInfoExtraBean extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(19, extraConverter.convertToDatabaseValue(extra));
        }

        VerifiedBean verified = entity.getVerified();
        if (verified != null) {
            stmt.bindString(20, verifiedConverter.convertToDatabaseValue(verified));
        }

        List<UserTagBean> tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(21, tagsConverter.convertToDatabaseValue(tags));
        }

        String im_pwd_hash = entity.getIm_pwd_hash();
        if (im_pwd_hash != null) {
            stmt.bindString(22, im_pwd_hash);
        }
        stmt.bindLong(23, entity.getFriends_count());
        stmt.bindLong(24, entity.getInitial_password() ? 1L : 0L);
        stmt.bindLong(25, entity.getHas_deleted() ? 1L : 0L);
        stmt.bindLong(26, entity.getBlacked() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, so a NULL _id gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserInfoBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-fields constructor, so the argument order must
        // follow the column order exactly. Nullable columns are checked with isNull first, while
        // primitive columns are read directly and rely on their NOT NULL constraint. A converter
        // runs only on a non-null string, so a NULL TAGS column yields a null list, not an empty
        // one.
        UserInfoBean entity = new UserInfoBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // user_id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // phone
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // email
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // intro
                cursor.getInt(offset + 5), // sex
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // location
                cursor.getShort(offset + 7) != 0, // following
                cursor.getShort(offset + 8) != 0, // follower
                cursor.getShort(offset + 9) != 0, // is_followed
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // created_at
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // updated_at
                cursor.getLong(offset + 12), // local_update
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // deleted_at
                cursor.isNull(offset + 14) ? null : avatarConverter.convertToEntityProperty(cursor.getString(offset + 14)), // avatar
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // localAvatar
                cursor.isNull(offset + 16) ? null : coverConverter.convertToEntityProperty(cursor.getString(offset + 16)), // cover
                cursor.isNull(offset + 17) ? null : currencyConverter.convertToEntityProperty(cursor.getString(offset + 17)), // currency
                cursor.isNull(offset + 18) ? null : extraConverter.convertToEntityProperty(cursor.getString(offset + 18)), // extra
                cursor.isNull(offset + 19) ? null : verifiedConverter.convertToEntityProperty(cursor.getString(offset + 19)), // verified
                cursor.isNull(offset + 20) ? null : tagsConverter.convertToEntityProperty(cursor.getString(offset + 20)), // tags
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // im_pwd_hash
                cursor.getInt(offset + 22), // friends_count
                cursor.getShort(offset + 23) != 0, // initial_password
                cursor.getShort(offset + 24) != 0, // has_deleted
                cursor.getShort(offset + 25) != 0 // blacked
        );
        // Only the row at the cursor's current position is read; the cursor is not moved.
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserInfoBean entity, int offset) {
        // Refills an existing instance through its setters, overwriting every field, including
        // user_id, with what this row holds, using the same null handling and converters as the
        // constructing readEntity.
        entity.setUser_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPhone(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEmail(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIntro(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSex(cursor.getInt(offset + 5));
        entity.setLocation(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFollowing(cursor.getShort(offset + 7) != 0);
        entity.setFollower(cursor.getShort(offset + 8) != 0);
        entity.setIs_followed(cursor.getShort(offset + 9) != 0);
        entity.setCreated_at(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUpdated_at(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLocal_update(cursor.getLong(offset + 12));
        entity.setDeleted_at(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAvatar(cursor.isNull(offset + 14) ? null : avatarConverter.convertToEntityProperty(cursor.getString(offset + 14)));
        entity.setLocalAvatar(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCover(cursor.isNull(offset + 16) ? null : coverConverter.convertToEntityProperty(cursor.getString(offset + 16)));
        entity.setCurrency(cursor.isNull(offset + 17) ? null : currencyConverter.convertToEntityProperty(cursor.getString(offset + 17)));
        entity.setExtra(cursor.isNull(offset + 18) ? null : extraConverter.convertToEntityProperty(cursor.getString(offset + 18)));
        entity.setVerified(cursor.isNull(offset + 19) ? null : verifiedConverter.convertToEntityProperty(cursor.getString(offset + 19)));
        entity.setTags(cursor.isNull(offset + 20) ? null : tagsConverter.convertToEntityProperty(cursor.getString(offset + 20)));
        entity.setIm_pwd_hash(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setFriends_count(cursor.getInt(offset + 22));
        entity.setInitial_password(cursor.getShort(offset + 23) != 0);
        entity.setHas_deleted(cursor.getShort(offset + 24) != 0);
        entity.setBlacked(cursor.getShort(offset + 25) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(UserInfoBean entity, long rowId) {
        // Receives the row id SQLite assigned on insert, writes it into the entity's user_id and
        // returns the same value as the key.
        entity.setUser_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserInfoBean entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            return entity.getUser_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserInfoBean entity) {
        // Unlike getKey, this dereferences entity, so the entity must not be null; it reports
        // false whenever user_id is null.
        return entity.getUser_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // This always returns true; the entity exposes setters, which updateKeyAfterInsert and the
        // in-place readEntity use to change an existing instance.
        return true;
    }

}
