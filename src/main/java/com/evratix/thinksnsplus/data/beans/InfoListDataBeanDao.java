/*
 * Maps InfoListDataBean objects to rows of one SQLite table through greenDAO and back. createTable
 * and dropTable manage the schema. The two bindValues overloads write an entity's fields into an
 * insert or update statement. The two readEntity overloads rebuild fields from a cursor row.
 * Structured fields (image, category, tags, images, digList, relateInfoList, authorUserInfoBean)
 * go through converter objects that turn them into TEXT and back. One position scheme ties
 * everything together: Properties ordinal N is cursor column offset+N and statement bind index
 * N+1, so the CREATE TABLE column order, both bind methods, both read methods and Properties must
 * all change in step.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.thinksnsplus.data.source.local.converter.UserInfoBeanConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "INFO_LIST_DATA_BEAN".
 */
public class InfoListDataBeanDao extends AbstractDao<InfoListDataBean, Long> {

    /**
     * The same table name is also written out literally in createTable and dropTable, so renaming
     * the table means changing all three places.
     */
    public static final String TABLENAME = "INFO_LIST_DATA_BEAN";
    /**
     * Each converter field below turns one structured entity field into the string stored in its
     * TEXT column and back. One instance per DAO is reused for every row, by both bindValues
     * overloads and both readEntity overloads.
     */
    private final InfoListDataBean.InfoStorageBeanConverter imageConverter = new InfoListDataBean.InfoStorageBeanConverter();
    private final InfoListDataBean.InfoCategoryConvert categoryConverter = new InfoListDataBean.InfoCategoryConvert();
    private final InfoListDataBean.TagConvert tagsConverter = new InfoListDataBean.TagConvert();
    private final InfoListDataBean.ImagesListConvert imagesConverter = new InfoListDataBean.ImagesListConvert();
    private final InfoListDataBean.InfoDigListConvert digListConverter = new InfoListDataBean.InfoDigListConvert();
    private final InfoListDataBean.InfoRelateListConvert relateInfoListConverter = new InfoListDataBean.InfoRelateListConvert();
    private final UserInfoBeanConverter authorUserInfoBeanConverter = new UserInfoBeanConverter();
    /**
     * Stays null when the one-argument constructor is used, and attachEntity then hands that null
     * to every entity.
     */
    private DaoSession daoSession;
    /**
     * Built lazily the first time _queryInfoListBean_List runs, then shared by all later calls. It
     * is guarded by synchronizing on this DAO.
     */
    private Query<InfoListDataBean> infoListBean_ListQuery;

    /**
     * Creates a DAO with no session, so daoSession stays null.
     */
    public InfoListDataBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Keeps the session so attachEntity can pass it to each entity this DAO attaches.
     */
    public InfoListDataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling createTable on an existing table is a no-op instead of an
        // SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must match the Properties ordinals and the bind and read positions.
        // For example, TIMES is the 33rd column, Properties ordinal 32, bind index 33 and cursor
        // offset+32. "_id INTEGER PRIMARY KEY" makes the key an alias of SQLite's rowid. Only
        // columns backed by primitive fields are declared NOT NULL. Every name is double-quoted,
        // which lets the SQL keyword FROM serve as a column name.
        db.execSQL("CREATE TABLE " + constraint + "\"INFO_LIST_DATA_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY UNIQUE ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: user_id
                "\"INFO_TYPE\" INTEGER," + // 2: info_type
                "\"IS_COLLECTION_NEWS\" INTEGER NOT NULL ," + // 3: is_collection_news
                "\"IS_DIGG_NEWS\" INTEGER NOT NULL ," + // 4: is_digg_news
                "\"TITLE\" TEXT," + // 5: title
                "\"CONTENT\" TEXT," + // 6: content
                "\"TEXT_CONTENT\" TEXT," + // 7: text_content
                "\"FROM\" TEXT," + // 8: from
                "\"CREATED_AT\" TEXT," + // 9: created_at
                "\"UPDATED_AT\" TEXT," + // 10: updated_at
                "\"IMAGE\" TEXT," + // 11: image
                "\"AUDIT_STATUS\" INTEGER NOT NULL ," + // 12: audit_status
                "\"IS_PINNED\" INTEGER NOT NULL ," + // 13: is_pinned
                "\"SUBJECT\" TEXT," + // 14: subject
                "\"HAS_COLLECT\" INTEGER NOT NULL ," + // 15: has_collect
                "\"HAS_LIKE\" INTEGER NOT NULL ," + // 16: has_like
                "\"CATEGORY\" TEXT," + // 17: category
                "\"IS_TOP\" INTEGER NOT NULL ," + // 18: isTop
                "\"AUTHOR\" TEXT," + // 19: author
                "\"HITS\" INTEGER NOT NULL ," + // 20: hits
                "\"TAGS\" TEXT," + // 21: tags
                "\"DIGG_COUNT\" INTEGER NOT NULL ," + // 22: digg_count
                "\"COMMENT_COUNT\" INTEGER NOT NULL ," + // 23: comment_count
                "\"IS_RECOMMEND\" INTEGER NOT NULL ," + // 24: is_recommend
                "\"IS_ESSENCE\" INTEGER NOT NULL ," + // 25: is_essence
                "\"AUDIT_COUNT\" INTEGER NOT NULL ," + // 26: audit_count
                "\"IMAGES\" TEXT," + // 27: images
                "\"DIG_LIST\" TEXT," + // 28: digList
                "\"RELATE_INFO_LIST\" TEXT," + // 29: relateInfoList
                "\"AUTHOR_USER_INFO_BEAN\" TEXT," + // 30: authorUserInfoBean
                "\"URL\" TEXT," + // 31: url
                "\"TIMES\" TEXT);"); // 32: times
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that does not exist does not raise an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INFO_LIST_DATA_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InfoListDataBean entity) {
        // Null fields below are skipped rather than bound, so clearing first resets every
        // parameter to NULL. Without it, a reused statement would keep the previous entity's value
        // in any column this entity leaves null.
        stmt.clearBindings();

        // A null id leaves parameter 1 as NULL. SQLite then assigns a new rowid, which
        // updateKeyAfterInsert copies back into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive getters cannot return null, so these values are bound unconditionally, which
        // matches the NOT NULL columns.
        stmt.bindLong(2, entity.getUser_id());

        Long info_type = entity.getInfo_type();
        if (info_type != null) {
            stmt.bindLong(3, info_type);
        }
        stmt.bindLong(4, entity.getIs_collection_news());
        stmt.bindLong(5, entity.getIs_digg_news());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }

        String text_content = entity.getText_content();
        if (text_content != null) {
            stmt.bindString(8, text_content);
        }

        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(9, from);
        }

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(10, created_at);
        }

        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(11, updated_at);
        }

        // The StorageBean is stored as the converter's string form in the IMAGE column. If image
        // is null, the column stays NULL and readEntity turns it back into null without calling
        // the converter.
        StorageBean image = entity.getImage();
        if (image != null) {
            stmt.bindString(12, imageConverter.convertToDatabaseValue(image));
        }
        stmt.bindLong(13, entity.getAudit_status());
        // Booleans are stored as 1 or 0 in an INTEGER column. readEntity reads them back with
        // getShort(...) != 0, so any nonzero value means true.
        stmt.bindLong(14, entity.getIs_pinned() ? 1L : 0L);

        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(15, subject);
        }
        stmt.bindLong(16, entity.getHas_collect() ? 1L : 0L);
        stmt.bindLong(17, entity.getHas_like() ? 1L : 0L);

        // The category object is flattened to a string by categoryConverter. Properties.Category
        // is therefore declared as String, the stored type.
        InfoListDataBean.InfoCategory category = entity.getCategory();
        if (category != null) {
            stmt.bindString(18, categoryConverter.convertToDatabaseValue(category));
        }
        stmt.bindLong(19, entity.getIsTop() ? 1L : 0L);

        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(20, author);
        }
        stmt.bindLong(21, entity.getHits());

        // The whole tag list becomes one TEXT value in a single column, not one row per tag.
        List<UserTagBean> tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(22, tagsConverter.convertToDatabaseValue(tags));
        }
        stmt.bindLong(23, entity.getDigg_count());
        stmt.bindLong(24, entity.getComment_count());
        stmt.bindLong(25, entity.getIs_recommend());
        stmt.bindLong(26, entity.getIs_essence());
        stmt.bindLong(27, entity.getAudit_count());

        // Images, digList and relateInfoList below follow the same rule. Each list is serialized
        // into one string column, and a null list leaves the column NULL.
        List<InfoListDataBean.ImagesBean> images = entity.getImages();
        if (images != null) {
            stmt.bindString(28, imagesConverter.convertToDatabaseValue(images));
        }

        List<InfoDigListBean> digList = entity.getDigList();
        if (digList != null) {
            stmt.bindString(29, digListConverter.convertToDatabaseValue(digList));
        }

        // Related entries are of this same entity type, but here they are serialized into this
        // row's RELATE_INFO_LIST text. They are not inserted as rows of the table by this method.
        List<InfoListDataBean> relateInfoList = entity.getRelateInfoList();
        if (relateInfoList != null) {
            stmt.bindString(30, relateInfoListConverter.convertToDatabaseValue(relateInfoList));
        }

        // The author's user info is serialized by UserInfoBeanConverter, which comes from the
        // local converter package rather than from InfoListDataBean.
        UserInfoBean authorUserInfoBean = entity.getAuthorUserInfoBean();
        if (authorUserInfoBean != null) {
            stmt.bindString(31, authorUserInfoBeanConverter.convertToDatabaseValue(authorUserInfoBean));
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(32, url);
        }

        // Times is the last property, ordinal 32, so it is bound at index 33, the highest bind
        // index.
        String times = entity.getTimes();
        if (times != null) {
            stmt.bindString(33, times);
        }
    }

    /**
     * Same sequence as the DatabaseStatement overload, but for a raw Android SQLiteStatement. Any
     * column change has to be made identically in both methods.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, InfoListDataBean entity) {
        // Needed for the same reason as in the other overload: skipped null fields must not
        // inherit old bindings from a reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUser_id());

        Long info_type = entity.getInfo_type();
        if (info_type != null) {
            stmt.bindLong(3, info_type);
        }
        stmt.bindLong(4, entity.getIs_collection_news());
        stmt.bindLong(5, entity.getIs_digg_news());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }

        String text_content = entity.getText_content();
        if (text_content != null) {
            stmt.bindString(8, text_content);
        }

        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(9, from);
        }

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(10, created_at);
        }

        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(11, updated_at);
        }

        StorageBean image = entity.getImage();
        if (image != null) {
            stmt.bindString(12, imageConverter.convertToDatabaseValue(image));
        }
        stmt.bindLong(13, entity.getAudit_status());
        stmt.bindLong(14, entity.getIs_pinned() ? 1L : 0L);

        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(15, subject);
        }
        stmt.bindLong(16, entity.getHas_collect() ? 1L : 0L);
        stmt.bindLong(17, entity.getHas_like() ? 1L : 0L);

        InfoListDataBean.InfoCategory category = entity.getCategory();
        if (category != null) {
            stmt.bindString(18, categoryConverter.convertToDatabaseValue(category));
        }
        stmt.bindLong(19, entity.getIsTop() ? 1L : 0L);

        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(20, author);
        }
        stmt.bindLong(21, entity.getHits());

        List<UserTagBean> tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(22, tagsConverter.convertToDatabaseValue(tags));
        }
        stmt.bindLong(23, entity.getDigg_count());
        stmt.bindLong(24, entity.getComment_count());
        stmt.bindLong(25, entity.getIs_recommend());
        stmt.bindLong(26, entity.getIs_essence());
        stmt.bindLong(27, entity.getAudit_count());

        List<InfoListDataBean.ImagesBean> images = entity.getImages();
        if (images != null) {
            stmt.bindString(28, imagesConverter.convertToDatabaseValue(images));
        }

        List<InfoDigListBean> digList = entity.getDigList();
        if (digList != null) {
            stmt.bindString(29, digListConverter.convertToDatabaseValue(digList));
        }

        List<InfoListDataBean> relateInfoList = entity.getRelateInfoList();
        if (relateInfoList != null) {
            stmt.bindString(30, relateInfoListConverter.convertToDatabaseValue(relateInfoList));
        }

        UserInfoBean authorUserInfoBean = entity.getAuthorUserInfoBean();
        if (authorUserInfoBean != null) {
            stmt.bindString(31, authorUserInfoBeanConverter.convertToDatabaseValue(authorUserInfoBean));
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(32, url);
        }

        String times = entity.getTimes();
        if (times != null) {
            stmt.bindString(33, times);
        }
    }

    @Override
    protected final void attachEntity(InfoListDataBean entity) {
        // After the base class has done its own attaching, the entity receives this DAO's session
        // field, which is null when the one-argument constructor was used.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row window starting at offset. A NULL key yields null
        // rather than 0, because getLong on a NULL column would otherwise give a usable-looking
        // id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public InfoListDataBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity through its all-fields constructor. Arguments are in column order
        // offset+0 to offset+32, so the constructor's parameter order must follow the schema.
        // Nullable columns are checked with isNull first, so a NULL becomes null instead of 0 or a
        // converter call on a null string.
        InfoListDataBean entity = new InfoListDataBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // user_id
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // info_type
                cursor.getInt(offset + 3), // is_collection_news
                cursor.getInt(offset + 4), // is_digg_news
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // title
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // content
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // text_content
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // from
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // created_at
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // updated_at
                cursor.isNull(offset + 11) ? null : imageConverter.convertToEntityProperty(cursor.getString(offset + 11)), // image
                cursor.getInt(offset + 12), // audit_status
                cursor.getShort(offset + 13) != 0, // is_pinned
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // subject
                cursor.getShort(offset + 15) != 0, // has_collect
                cursor.getShort(offset + 16) != 0, // has_like
                cursor.isNull(offset + 17) ? null : categoryConverter.convertToEntityProperty(cursor.getString(offset + 17)), // category
                cursor.getShort(offset + 18) != 0, // isTop
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // author
                cursor.getInt(offset + 20), // hits
                cursor.isNull(offset + 21) ? null : tagsConverter.convertToEntityProperty(cursor.getString(offset + 21)), // tags
                cursor.getInt(offset + 22), // digg_count
                cursor.getInt(offset + 23), // comment_count
                cursor.getInt(offset + 24), // is_recommend
                cursor.getInt(offset + 25), // is_essence
                cursor.getInt(offset + 26), // audit_count
                cursor.isNull(offset + 27) ? null : imagesConverter.convertToEntityProperty(cursor.getString(offset + 27)), // images
                cursor.isNull(offset + 28) ? null : digListConverter.convertToEntityProperty(cursor.getString(offset + 28)), // digList
                cursor.isNull(offset + 29) ? null : relateInfoListConverter.convertToEntityProperty(cursor.getString(offset + 29)), // relateInfoList
                cursor.isNull(offset + 30) ? null : authorUserInfoBeanConverter.convertToEntityProperty(cursor.getString(offset + 30)), // authorUserInfoBean
                cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // url
                cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32) // times
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, InfoListDataBean entity, int offset) {
        // Overwrites every field of an existing instance in place, in the same column order as the
        // constructor-based readEntity. A field added there needs a setter call here too.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.getLong(offset + 1));
        entity.setInfo_type(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setIs_collection_news(cursor.getInt(offset + 3));
        entity.setIs_digg_news(cursor.getInt(offset + 4));
        entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setText_content(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFrom(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCreated_at(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUpdated_at(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // The converter is only called for non-NULL text. A NULL IMAGE column sets the image to
        // null directly.
        entity.setImage(cursor.isNull(offset + 11) ? null : imageConverter.convertToEntityProperty(cursor.getString(offset + 11)));
        entity.setAudit_status(cursor.getInt(offset + 12));
        // The stored 0 or 1 is read as a short and compared with zero to give back the boolean
        // that bindValues wrote.
        entity.setIs_pinned(cursor.getShort(offset + 13) != 0);
        entity.setSubject(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setHas_collect(cursor.getShort(offset + 15) != 0);
        entity.setHas_like(cursor.getShort(offset + 16) != 0);
        entity.setCategory(cursor.isNull(offset + 17) ? null : categoryConverter.convertToEntityProperty(cursor.getString(offset + 17)));
        entity.setIsTop(cursor.getShort(offset + 18) != 0);
        entity.setAuthor(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setHits(cursor.getInt(offset + 20));
        entity.setTags(cursor.isNull(offset + 21) ? null : tagsConverter.convertToEntityProperty(cursor.getString(offset + 21)));
        entity.setDigg_count(cursor.getInt(offset + 22));
        entity.setComment_count(cursor.getInt(offset + 23));
        entity.setIs_recommend(cursor.getInt(offset + 24));
        entity.setIs_essence(cursor.getInt(offset + 25));
        entity.setAudit_count(cursor.getInt(offset + 26));
        entity.setImages(cursor.isNull(offset + 27) ? null : imagesConverter.convertToEntityProperty(cursor.getString(offset + 27)));
        entity.setDigList(cursor.isNull(offset + 28) ? null : digListConverter.convertToEntityProperty(cursor.getString(offset + 28)));
        entity.setRelateInfoList(cursor.isNull(offset + 29) ? null : relateInfoListConverter.convertToEntityProperty(cursor.getString(offset + 29)));
        entity.setAuthorUserInfoBean(cursor.isNull(offset + 30) ? null : authorUserInfoBeanConverter.convertToEntityProperty(cursor.getString(offset + 30)));
        entity.setUrl(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setTimes(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
    }

    @Override
    protected final Long updateKeyAfterInsert(InfoListDataBean entity, long rowId) {
        // Because _id aliases SQLite's rowid, the rowid from the insert is the entity's key. It is
        // written into the entity so later updates and deletes through this DAO can find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(InfoListDataBean entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(InfoListDataBean entity) {
        // Unlike getKey, this dereferences the entity directly, so callers must pass a non-null
        // entity. A false result means the entity has not yet received an id.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true makes this DAO accept update calls for its entities.
        return true;
    }

    /**
     * Lists the entities whose info_type matches the given value; the query is built once and
     * bound per thread.
     */
    public List<InfoListDataBean> _queryInfoListBean_List(Long info_type) {
        // Synchronizing on the DAO makes concurrent first calls build the shared query only once.
        // Only the lazy build is locked; running the query happens outside the lock.
        synchronized (this) {
            if (infoListBean_ListQuery == null) {
                QueryBuilder<InfoListDataBean> queryBuilder = queryBuilder();
                // eq(null) only creates a placeholder for parameter 0. The real info_type is
                // supplied later for each call through setParameter.
                queryBuilder.where(Properties.Info_type.eq(null));
                infoListBean_ListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own query instance, so setting the parameter here
        // does not change a query another thread is running.
        Query<InfoListDataBean> query = infoListBean_ListQuery.forCurrentThread();
        // Parameter 0 is the single placeholder from the where clause. For example, passing 2
        // lists rows whose INFO_TYPE is 2.
        query.setParameter(0, info_type);
        return query.list();
    }

    /**
     * Properties of entity InfoListDataBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its ordinal, the Java type used in queries, the entity field name,
         * whether it is the primary key, and the column name. The ordinal is the cursor offset
         * used by readEntity, and the bind index is ordinal plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User_id = new Property(1, long.class, "user_id", false, "USER_ID");
        public final static Property Info_type = new Property(2, Long.class, "info_type", false, "INFO_TYPE");
        public final static Property Is_collection_news = new Property(3, int.class, "is_collection_news", false, "IS_COLLECTION_NEWS");
        public final static Property Is_digg_news = new Property(4, int.class, "is_digg_news", false, "IS_DIGG_NEWS");
        public final static Property Title = new Property(5, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(6, String.class, "content", false, "CONTENT");
        public final static Property Text_content = new Property(7, String.class, "text_content", false, "TEXT_CONTENT");
        public final static Property From = new Property(8, String.class, "from", false, "FROM");
        public final static Property Created_at = new Property(9, String.class, "created_at", false, "CREATED_AT");
        public final static Property Updated_at = new Property(10, String.class, "updated_at", false, "UPDATED_AT");
        /**
         * Converter-backed properties such as Image, Category, Tags, Images, DigList,
         * RelateInfoList and AuthorUserInfoBean are declared String.class. Queries compare against
         * the stored converter string, not the Java object.
         */
        public final static Property Image = new Property(11, String.class, "image", false, "IMAGE");
        public final static Property Audit_status = new Property(12, int.class, "audit_status", false, "AUDIT_STATUS");
        /**
         * Declared boolean.class, though the column holds the integers 0 and 1 written by
         * bindValues.
         */
        public final static Property Is_pinned = new Property(13, boolean.class, "is_pinned", false, "IS_PINNED");
        public final static Property Subject = new Property(14, String.class, "subject", false, "SUBJECT");
        public final static Property Has_collect = new Property(15, boolean.class, "has_collect", false, "HAS_COLLECT");
        public final static Property Has_like = new Property(16, boolean.class, "has_like", false, "HAS_LIKE");
        public final static Property Category = new Property(17, String.class, "category", false, "CATEGORY");
        public final static Property IsTop = new Property(18, boolean.class, "isTop", false, "IS_TOP");
        public final static Property Author = new Property(19, String.class, "author", false, "AUTHOR");
        public final static Property Hits = new Property(20, int.class, "hits", false, "HITS");
        public final static Property Tags = new Property(21, String.class, "tags", false, "TAGS");
        public final static Property Digg_count = new Property(22, int.class, "digg_count", false, "DIGG_COUNT");
        public final static Property Comment_count = new Property(23, int.class, "comment_count", false, "COMMENT_COUNT");
        public final static Property Is_recommend = new Property(24, int.class, "is_recommend", false, "IS_RECOMMEND");
        public final static Property Is_essence = new Property(25, int.class, "is_essence", false, "IS_ESSENCE");
        public final static Property Audit_count = new Property(26, int.class, "audit_count", false, "AUDIT_COUNT");
        public final static Property Images = new Property(27, String.class, "images", false, "IMAGES");
        public final static Property DigList = new Property(28, String.class, "digList", false, "DIG_LIST");
        public final static Property RelateInfoList = new Property(29, String.class, "relateInfoList", false, "RELATE_INFO_LIST");
        public final static Property AuthorUserInfoBean = new Property(30, String.class, "authorUserInfoBean", false, "AUTHOR_USER_INFO_BEAN");
        public final static Property Url = new Property(31, String.class, "url", false, "URL");
        /**
         * The highest ordinal, 32. A new property would take ordinal 33, a new column after TIMES
         * in createTable, bind index 34 and cursor offset+33.
         */
        public final static Property Times = new Property(32, String.class, "times", false, "TIMES");
    }

}
