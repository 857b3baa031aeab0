/*
 * Maps DynamicDetailBeanV2 entities to rows of a single SQLite table with 47 columns, using
 * greenDAO's AbstractDao as the base. createTable and dropTable manage the schema, the two
 * bindValues methods write an entity's fields into statement parameters 1 to 47, and the
 * readEntity methods rebuild or refresh an entity from cursor columns offset+0 to offset+46. Lists
 * and nested objects go through converter fields that turn them into text for TEXT columns and
 * back. The table's key is feed_mark, stored in the "_id" column, so readKey, getKey, hasKey and
 * updateKeyAfterInsert all work on that field rather than on id. Column order in the CREATE
 * statement, bind indices, cursor indices and the Properties ordinals must all stay in step.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.thinksnsplus.data.source.local.converter.AdcBeanConverter;
import com.evratix.thinksnsplus.data.source.local.converter.AdkBeanConverter;
import com.evratix.thinksnsplus.data.source.local.converter.AdvBeanConverter;
import com.evratix.thinksnsplus.data.source.local.converter.LetterConverter;
import com.evratix.thinksnsplus.data.source.local.converter.PaidNoteConverter;
import com.evratix.thinksnsplus.data.source.local.converter.TopicListConverter;
import com.evratix.thinksnsplus.data.source.local.converter.UserInfoBeanConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The Long type argument is the type of feed_mark, which is the key, not of id.
 */
public class DynamicDetailBeanV2Dao extends AbstractDao<DynamicDetailBeanV2, Long> {

	/**
	 * Same table name that createTable and dropTable spell out as separate literals, so renaming
	 * the table means changing all three strings.
	 */
	public static final String TABLENAME = "DYNAMIC_DETAIL_BEAN_V2";

	/**
	 * Each converter field turns one non-primitive property into a String for its TEXT column and
	 * back. The same instance serves both the bind methods and the read methods, so a value's
	 * stored form only round-trips if both directions of its converter agree.
	 */
	private final DynamicDetailBeanV2.LikeBeanConvert likesConverter = new DynamicDetailBeanV2.LikeBeanConvert();
	private final DynamicDetailBeanV2.ImagesBeansVonvert imagesConverter = new DynamicDetailBeanV2.ImagesBeansVonvert();
	private final DynamicDetailBeanV2.IntegerParamsConverter diggsConverter = new DynamicDetailBeanV2.IntegerParamsConverter();
	/**
	 * Serves the property and column named paid_node / PAID_NODE exactly as spelled here.
	 */
	private final PaidNoteConverter paid_nodeConverter = new PaidNoteConverter();
	private final UserInfoBeanConverter userInfoBeanConverter = new UserInfoBeanConverter();
	private final DynamicDetailBeanV2.DynamicDigListBeanConverter digUserInfoListConverter = new DynamicDetailBeanV2.DynamicDigListBeanConverter();
	private final DynamicDetailBeanV2.RewardCountBeanConverter rewardConverter = new DynamicDetailBeanV2.RewardCountBeanConverter();
	private final DynamicDetailBeanV2.VideoConverter videoConverter = new DynamicDetailBeanV2.VideoConverter();
	private final TopicListConverter topicsConverter = new TopicListConverter();
	private final LetterConverter mLetterConverter = new LetterConverter();
	/**
	 * adv and adn both hold List<DynamicDetailBeanV2.AdvBean>, and each has its own
	 * AdvBeanConverter instance, bound at parameters 41 and 42 and read from columns 40 and 41.
	 */
	private final AdvBeanConverter advConverter = new AdvBeanConverter();
	private final AdvBeanConverter adnConverter = new AdvBeanConverter();
	private final AdcBeanConverter adcConverter = new AdcBeanConverter();
	private final AdkBeanConverter adkConverter = new AdkBeanConverter();

	/**
	 * Stays null when the one-argument constructor is used, and attachEntity then hands null to
	 * each entity.
	 */
	private DaoSession daoSession;

	/**
	 * Leaves daoSession unset, so entities loaded through this instance get no session attached.
	 */
	public DynamicDetailBeanV2Dao(DaoConfig config) {
		super(config);
	}

	/**
	 * Keeps the session so attachEntity can give it to every entity this DAO loads or inserts.
	 */
	public DynamicDetailBeanV2Dao(DaoConfig config, DaoSession daoSession) {
		super(config, daoSession);
		this.daoSession = daoSession;
	}

	/**
	 * Creates the underlying database table.
	 */
	public static void createTable(Database db, boolean ifNotExists) {
		// With ifNotExists true the statement does nothing when the table already exists, so
		// calling it on every open is harmless. With false it throws if the table is present.
		String constraint = ifNotExists ? "IF NOT EXISTS " : "";
		// Every name is quoted, which lets "INDEX", an SQL keyword, be used as a column name.
		// "_id" is declared INTEGER PRIMARY KEY, which in SQLite makes it the rowid. "ID" is only
		// UNIQUE, so two rows with the same non-null id conflict, while any number of rows may
		// leave it NULL. Primitive fields get NOT NULL columns because the bind methods always
		// bind them.
		db.execSQL("CREATE TABLE " + constraint + "\"DYNAMIC_DETAIL_BEAN_V2\" (" +
				"\"ID\" INTEGER UNIQUE ," + // 0: id
				"\"CREATED_AT\" TEXT," + // 1: created_at
				"\"UPDATED_AT\" TEXT," + // 2: updated_at
				"\"DELETED_AT\" TEXT," + // 3: deleted_at
				"\"USER_ID\" INTEGER," + // 4: user_id
				"\"FEED_CONTENT\" TEXT," + // 5: feed_content
				"\"FEED_FROM\" INTEGER NOT NULL ," + // 6: feed_from
				"\"FEED_DIGG_COUNT\" INTEGER NOT NULL ," + // 7: feed_digg_count
				"\"FEED_VIEW_COUNT\" INTEGER NOT NULL ," + // 8: feed_view_count
				"\"FEED_COMMENT_COUNT\" INTEGER NOT NULL ," + // 9: feed_comment_count
				"\"FEED_LATITUDE\" TEXT," + // 10: feed_latitude
				"\"FEED_LONGTITUDE\" TEXT," + // 11: feed_longtitude
				"\"FEED_GEOHASH\" TEXT," + // 12: feed_geohash
				"\"AUDIT_STATUS\" INTEGER NOT NULL ," + // 13: audit_status
				"\"_id\" INTEGER PRIMARY KEY ," + // 14: feed_mark
				"\"HAS_DIGG\" INTEGER NOT NULL ," + // 15: has_digg
				"\"HAS_COLLECT\" INTEGER NOT NULL ," + // 16: has_collect
				"\"AMOUNT\" INTEGER NOT NULL ," + // 17: amount
				"\"LIKES\" TEXT," + // 18: likes
				"\"PAID\" INTEGER NOT NULL ," + // 19: paid
				"\"IMAGES\" TEXT," + // 20: images
				"\"DIGGS\" TEXT," + // 21: diggs
				"\"PAID_NODE\" TEXT," + // 22: paid_node
				"\"USER_INFO_BEAN\" TEXT," + // 23: userInfoBean
				"\"HOT\" INTEGER," + // 24: hot
				"\"HOT_CREAT_TIME\" INTEGER," + // 25: hot_creat_time
				"\"IS_FOLLOWED\" INTEGER NOT NULL ," + // 26: isFollowed
				"\"STATE\" INTEGER NOT NULL ," + // 27: state
				"\"SEND_FAIL_MESSAGE\" TEXT," + // 28: sendFailMessage
				"\"TOP\" INTEGER NOT NULL ," + // 29: top
				"\"DIG_USER_INFO_LIST\" TEXT," + // 30: digUserInfoList
				"\"REWARD\" TEXT," + // 31: reward
				"\"VIDEO\" TEXT," + // 32: video
				"\"INDEX\" INTEGER NOT NULL ," + // 33: index
				"\"TOPICS\" TEXT," + // 34: topics
				"\"REPOSTABLE_TYPE\" TEXT," + // 35: repostable_type
				"\"REPOSTABLE_ID\" INTEGER," + // 36: repostable_id
				"\"M_LETTER\" TEXT," + // 37: mLetter
				"\"TARGET_TYPE\" TEXT," + // 38: target_type
				"\"TARGET_ID\" TEXT," + // 39: target_id
				"\"ADV\" TEXT," + // 40: adv
				"\"ADN\" TEXT," + // 41: adn
				"\"ADC\" TEXT," + // 42:adc
				"\"ADK\" TEXT," + // 43: adk
				"\"IS_ESSENCE\" TEXT," + // 44: is_essence
				"\"REQUEST_TYPE\" TEXT," + // 45: request_type
				"\"IS_PINNED\" INTEGER NOT NULL );"); // 46: IS_PINNED
	}

	/**
	 * Drops the underlying database table.
	 */
	public static void dropTable(Database db, boolean ifExists) {
		// With ifExists false the statement throws when the table is absent.
		String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DYNAMIC_DETAIL_BEAN_V2\"";
		db.execSQL(sql);
	}

	@Override
	protected final void bindValues(DatabaseStatement stmt, DynamicDetailBeanV2 entity) {
		// Parameters left unbound after clearing are NULL. Without this, a null field on a reused
		// statement would keep the value bound for the previous entity.
		stmt.clearBindings();

		// Statement parameters are 1-based, so field 0 (id) binds to parameter 1. Each nullable
		// field is bound only when non-null, which stores SQL NULL otherwise.
		Long id = entity.getId();
		if (id != null) {
			stmt.bindLong(1, id);
		}

		String created_at = entity.getCreated_at();
		if (created_at != null) {
			stmt.bindString(2, created_at);
		}

		String updated_at = entity.getUpdated_at();
		if (updated_at != null) {
			stmt.bindString(3, updated_at);
		}

		String deleted_at = entity.getDeleted_at();
		if (deleted_at != null) {
			stmt.bindString(4, deleted_at);
		}

		Long user_id = entity.getUser_id();
		if (user_id != null) {
			stmt.bindLong(5, user_id);
		}

		String feed_content = entity.getFeed_content();
		if (feed_content != null) {
			stmt.bindString(6, feed_content);
		}
		// Primitive int fields are widened to long and always bound, matching the NOT NULL columns
		// 6 to 9.
		stmt.bindLong(7, entity.getFeed_from());
		stmt.bindLong(8, entity.getFeed_digg_count());
		stmt.bindLong(9, entity.getFeed_view_count());
		stmt.bindLong(10, entity.getFeed_comment_count());

		String feed_latitude = entity.getFeed_latitude();
		if (feed_latitude != null) {
			stmt.bindString(11, feed_latitude);
		}

		String feed_longtitude = entity.getFeed_longtitude();
		if (feed_longtitude != null) {
			stmt.bindString(12, feed_longtitude);
		}

		String feed_geohash = entity.getFeed_geohash();
		if (feed_geohash != null) {
			stmt.bindString(13, feed_geohash);
		}
		stmt.bindLong(14, entity.getAudit_status());

		// feed_mark fills the "_id" primary key. When it is null the parameter stays NULL, and
		// SQLite then assigns a new rowid on insert, which updateKeyAfterInsert copies back.
		Long feedMark = entity.getFeed_mark();
		if (feedMark != null) {
			stmt.bindLong(15, feedMark);
		}
		// Booleans are stored as 1 or 0. For example, has_digg true binds 1 at parameter 16, and
		// readEntity turns column 15 back into true because 1 != 0.
		stmt.bindLong(16, entity.getHas_digg() ? 1L : 0L);
		stmt.bindLong(17, entity.getHas_collect() ? 1L : 0L);
		stmt.bindLong(18, entity.getAmount());

		// The list is written as the converter's String. An empty list is still non-null and goes
		// through the converter, while a null list leaves the column NULL.
		java.util.List<com.evratix.thinksnsplus.data.beans.DynamicLikeBean> likes = entity.getLikes();
		if (likes != null) {
			stmt.bindString(19, likesConverter.convertToDatabaseValue(likes));
		}
		stmt.bindLong(20, entity.getPaid() ? 1L : 0L);

		java.util.List<DynamicDetailBeanV2.ImagesBean> images = entity.getImages();
		if (images != null) {
			stmt.bindString(21, imagesConverter.convertToDatabaseValue(images));
		}

		java.util.List<java.lang.Integer> diggs = entity.getDiggs();
		if (diggs != null) {
			stmt.bindString(22, diggsConverter.convertToDatabaseValue(diggs));
		}

		com.evratix.thinksnsplus.data.beans.PaidNote paid_node = entity.getPaid_node();
		if (paid_node != null) {
			stmt.bindString(23, paid_nodeConverter.convertToDatabaseValue(paid_node));
		}

		com.evratix.thinksnsplus.data.beans.UserInfoBean userInfoBean = entity.getUserInfoBean();
		if (userInfoBean != null) {
			stmt.bindString(24, userInfoBeanConverter.convertToDatabaseValue(userInfoBean));
		}

		// hot is an Integer, so unlike the primitive counters it can stay NULL in the table.
		Integer hot = entity.getHot();
		if (hot != null) {
			stmt.bindLong(25, hot);
		}

		Long hot_creat_time = entity.getHot_creat_time();
		if (hot_creat_time != null) {
			stmt.bindLong(26, hot_creat_time);
		}
		// isFollowed, state and top are primitives and always bound, matching their NOT NULL
		// columns.
		stmt.bindLong(27, entity.getIsFollowed() ? 1L : 0L);
		stmt.bindLong(28, entity.getState());

		String sendFailMessage = entity.getSendFailMessage();
		if (sendFailMessage != null) {
			stmt.bindString(29, sendFailMessage);
		}
		stmt.bindLong(30, entity.getTop());

		java.util.List<com.evratix.thinksnsplus.data.beans.DynamicDigListBean> digUserInfoList = entity.getDigUserInfoList();
		if (digUserInfoList != null) {
			stmt.bindString(31, digUserInfoListConverter.convertToDatabaseValue(digUserInfoList));
		}

		com.evratix.thinksnsplus.data.beans.RewardsCountBean reward = entity.getReward();
		if (reward != null) {
			stmt.bindString(32, rewardConverter.convertToDatabaseValue(reward));
		}

		DynamicDetailBeanV2.Video video = entity.getVideo();
		if (video != null) {
			stmt.bindString(33, videoConverter.convertToDatabaseValue(video));
		}
		// index is a primitive int and always bound, so the column is never NULL.
		stmt.bindLong(34, entity.getIndex());

		List<TopicListBean> topics = entity.getTopics();
		if (topics != null) {
			stmt.bindString(35, topicsConverter.convertToDatabaseValue(topics));
		}

		String repostable_type = entity.getRepostable_type();
		if (repostable_type != null) {
			stmt.bindString(36, repostable_type);
		}

		Long repostable_id = entity.getRepostable_id();
		if (repostable_id != null) {
			stmt.bindLong(37, repostable_id);
		}

		com.evratix.thinksnsplus.data.beans.Letter mLetter = entity.getMLetter();
		if (mLetter != null) {
			stmt.bindString(38, mLetterConverter.convertToDatabaseValue(mLetter));
		}

		String target_type = entity.getTarget_type();
		if (target_type != null) {
			stmt.bindString(39, target_type);
		}

		String target_id = entity.getTarget_id();
		if (target_id != null) {
			stmt.bindString(40, target_id);
		}

		// Parameters 41 to 44 each take a converted list, and a null list leaves its column NULL.
		List<DynamicDetailBeanV2.AdvBean> adv = entity.getAdv();
		if (adv != null) {
			stmt.bindString(41, advConverter.convertToDatabaseValue(adv));
		}

		List<DynamicDetailBeanV2.AdvBean> adn = entity.getAdn();
		if (adn != null) {
			stmt.bindString(42, adnConverter.convertToDatabaseValue(adn));
		}

		List<DynamicDetailBeanV2.AdcBean> adc = entity.getAdc();
		if (adc != null) {
			stmt.bindString(43, adcConverter.convertToDatabaseValue(adc));
		}

		List<DynamicDetailBeanV2.AdkBean> adk = entity.getAdk();
		if (adk != null) {
			stmt.bindString(44, adkConverter.convertToDatabaseValue(adk));
		}

		String is_essence = entity.getIs_essence();
		if (is_essence != null) {
			stmt.bindString(45, is_essence);
		}

		String request_type = entity.getRequest_type();
		if (request_type != null) {
			stmt.bindString(46, request_type);
		}

		// is_pinned is the last column; its bind index 47 and cursor index 46 must move if columns
		// are added after it.
		stmt.bindLong(47, entity.getIs_pinned());
	}

	@Override
	protected final void bindValues(SQLiteStatement stmt, DynamicDetailBeanV2 entity) {
		// Same mapping as the DatabaseStatement overload but for the platform SQLiteStatement. Any
		// column change has to be made in both methods identically, or the two write paths will
		// store different rows.
		stmt.clearBindings();

		Long id = entity.getId();
		if (id != null) {
			stmt.bindLong(1, id);
		}

		String created_at = entity.getCreated_at();
		if (created_at != null) {
			stmt.bindString(2, created_at);
		}

		String updated_at = entity.getUpdated_at();
		if (updated_at != null) {
			stmt.bindString(3, updated_at);
		}

		String deleted_at = entity.getDeleted_at();
		if (deleted_at != null) {
			stmt.bindString(4, deleted_at);
		}

		Long user_id = entity.getUser_id();
		if (user_id != null) {
			stmt.bindLong(5, user_id);
		}

		String feed_content = entity.getFeed_content();
		if (feed_content != null) {
			stmt.bindString(6, feed_content);
		}
		stmt.bindLong(7, entity.getFeed_from());
		stmt.bindLong(8, entity.getFeed_digg_count());
		stmt.bindLong(9, entity.getFeed_view_count());
		stmt.bindLong(10, entity.getFeed_comment_count());

		String feed_latitude = entity.getFeed_latitude();
		if (feed_latitude != null) {
			stmt.bindString(11, feed_latitude);
		}

		String feed_longtitude = entity.getFeed_longtitude();
		if (feed_longtitude != null) {
			stmt.bindString(12, feed_longtitude);
		}

		String feed_geohash = entity.getFeed_geohash();
		if (feed_geohash != null) {
			stmt.bindString(13, feed_geohash);
		}
		stmt.bindLong(14, entity.getAudit_status());

		// As in the other overload, a null key leaves "_id" NULL so SQLite picks the rowid.
		Long feedMark = entity.getFeed_mark();
		if (feedMark != null) {
			stmt.bindLong(15, feedMark);
		}
		stmt.bindLong(16, entity.getHas_digg() ? 1L : 0L);
		stmt.bindLong(17, entity.getHas_collect() ? 1L : 0L);
		stmt.bindLong(18, entity.getAmount());

		java.util.List<com.evratix.thinksnsplus.data.beans.DynamicLikeBean> likes = entity.getLikes();
		if (likes != null) {
			stmt.bindString(19, likesConverter.convertToDatabaseValue(likes));
		}
		stmt.bindLong(20, entity.getPaid() ? 1L : 0L);

		java.util.List<DynamicDetailBeanV2.ImagesBean> images = entity.getImages();
		if (images != null) {
			stmt.bindString(21, imagesConverter.convertToDatabaseValue(images));
		}

		java.util.List<java.lang.Integer> diggs = entity.getDiggs();
		if (diggs != null) {
			stmt.bindString(22, diggsConverter.convertToDatabaseValue(diggs));
		}

		com.evratix.thinksnsplus.data.beans.PaidNote paid_node = entity.getPaid_node();
		if (paid_node != null) {
			stmt.bindString(23, paid_nodeConverter.convertToDatabaseValue(paid_node));
		}

		com.evratix.thinksnsplus.data.beans.UserInfoBean userInfoBean = entity.getUserInfoBean();
		if (userInfoBean != null) {
			stmt.bindString(24, userInfoBeanConverter.convertToDatabaseValue(userInfoBean));
		}

		Integer hot = entity.getHot();
		if (hot != null) {
			stmt.bindLong(25, hot);
		}

		Long hot_creat_time = entity.getHot_creat_time();
		if (hot_creat_time != null) {
			stmt.bindLong(26, hot_creat_time);
		}
		stmt.bindLong(27, entity.getIsFollowed() ? 1L : 0L);
		stmt.bindLong(28, entity.getState());

		String sendFailMessage = entity.getSendFailMessage();
		if (sendFailMessage != null) {
			stmt.bindString(29, sendFailMessage);
		}
		stmt.bindLong(30, entity.getTop());

		java.util.List<com.evratix.thinksnsplus.data.beans.DynamicDigListBean> digUserInfoList = entity.getDigUserInfoList();
		if (digUserInfoList != null) {
			stmt.bindString(31, digUserInfoListConverter.convertToDatabaseValue(digUserInfoList));
		}

		com.evratix.thinksnsplus.data.beans.RewardsCountBean reward = entity.getReward();
		if (reward != null) {
			stmt.bindString(32, rewardConverter.convertToDatabaseValue(reward));
		}

		DynamicDetailBeanV2.Video video = entity.getVideo();
		if (video != null) {
			stmt.bindString(33, videoConverter.convertToDatabaseValue(video));
		}
		stmt.bindLong(34, entity.getIndex());

		List<TopicListBean> topics = entity.getTopics();
		if (topics != null) {
			stmt.bindString(35, topicsConverter.convertToDatabaseValue(topics));
		}

		String repostable_type = entity.getRepostable_type();
		if (repostable_type != null) {
			stmt.bindString(36, repostable_type);
		}

		Long repostable_id = entity.getRepostable_id();
		if (repostable_id != null) {
			stmt.bindLong(37, repostable_id);
		}

		com.evratix.thinksnsplus.data.beans.Letter mLetter = entity.getMLetter();
		if (mLetter != null) {
			stmt.bindString(38, mLetterConverter.convertToDatabaseValue(mLetter));
		}

		String target_type = entity.getTarget_type();
		if (target_type != null) {
			stmt.bindString(39, target_type);
		}

		String target_id = entity.getTarget_id();
		if (target_id != null) {
			stmt.bindString(40, target_id);
		}

		List<DynamicDetailBeanV2.AdvBean> adv = entity.getAdv();
		if (adv != null) {
			stmt.bindString(41, advConverter.convertToDatabaseValue(adv));
		}

		List<DynamicDetailBeanV2.AdvBean> adn = entity.getAdn();
		if (adn != null) {
			stmt.bindString(42, adnConverter.convertToDatabaseValue(adn));
		}

		List<DynamicDetailBeanV2.AdcBean> adc = entity.getAdc();
		if (adc != null) {
			stmt.bindString(43, adcConverter.convertToDatabaseValue(adc));
		}

		List<DynamicDetailBeanV2.AdkBean> adk = entity.getAdk();
		if (adk != null) {
			stmt.bindString(44, adkConverter.convertToDatabaseValue(adk));
		}

		String is_essence = entity.getIs_essence();
		if (is_essence != null) {
			stmt.bindString(45, is_essence);
		}

		String request_type = entity.getRequest_type();
		if (request_type != null) {
			stmt.bindString(46, request_type);
		}
		// Binds 47, the final parameter, which matches the 47 columns of the CREATE statement.
		stmt.bindLong(47, entity.getIs_pinned());
	}

	@Override
	protected final void attachEntity(DynamicDetailBeanV2 entity) {
		// The base call registers the entity first; the session is then handed to the entity so it
		// can reach other DAOs.
		super.attachEntity(entity);
		// Passes null when the DAO was built without a session.
		entity.__setDaoSession(daoSession);
	}

	@Override
	public Long readKey(Cursor cursor, int offset) {
		// Column offset+14 is "_id". For example, for a plain query with offset 0 a row whose _id
		// is 12 yields key 12, and a NULL there yields null.
		return cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14);
	}

	@Override
	public DynamicDetailBeanV2 readEntity(Cursor cursor, int offset) {
		// Cursor columns are read in the same order as the constructor's parameters, from offset+0
		// to offset+46, so offset lets the same code read an entity whose columns start later in a
		// joined row. Nullable columns are checked with isNull first because getInt or getLong
		// would return 0 for NULL. Primitive columns are read directly, and converter columns are
		// decoded only when non-null.
		DynamicDetailBeanV2 entity = new DynamicDetailBeanV2( //
				cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
				cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // created_at
				cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // updated_at
				cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // deleted_at
				cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // user_id
				cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // feed_content
				cursor.getInt(offset + 6), // feed_from
				cursor.getInt(offset + 7), // feed_digg_count
				cursor.getInt(offset + 8), // feed_view_count
				cursor.getInt(offset + 9), // feed_comment_count
				cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // feed_latitude
				cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // feed_longtitude
				cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // feed_geohash
				cursor.getInt(offset + 13), // audit_status
				cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // feed_mark
				cursor.getShort(offset + 15) != 0, // has_digg
				cursor.getShort(offset + 16) != 0, // has_collect
				cursor.getLong(offset + 17), // amount
				cursor.isNull(offset + 18) ? null
						: likesConverter.convertToEntityProperty(cursor.getString(offset + 18)), // likes
				cursor.getShort(offset + 19) != 0, // paid
				cursor.isNull(offset + 20) ? null
						: imagesConverter.convertToEntityProperty(cursor.getString(offset + 20)), // images
				cursor.isNull(offset + 21) ? null
						: diggsConverter.convertToEntityProperty(cursor.getString(offset + 21)), // diggs
				cursor.isNull(offset + 22) ? null
						: paid_nodeConverter.convertToEntityProperty(cursor.getString(offset + 22)), // paid_node
				cursor.isNull(offset + 23) ? null
						: userInfoBeanConverter.convertToEntityProperty(cursor.getString(offset + 23)), // userInfoBean
				cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // hot
				cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25), // hot_creat_time
				cursor.getShort(offset + 26) != 0, // isFollowed
				cursor.getInt(offset + 27), // state
				cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // sendFailMessage
				cursor.getInt(offset + 29), // top
				cursor.isNull(offset + 30) ? null : (java.util.List<com.evratix.thinksnsplus.data.beans.DynamicDigListBean>) digUserInfoListConverter.convertToEntityProperty(cursor.getString(offset + 30)), // digUserInfoList
				cursor.isNull(offset + 31) ? null : rewardConverter.convertToEntityProperty(cursor.getString(offset + 31)), // reward
				cursor.isNull(offset + 32) ? null : videoConverter.convertToEntityProperty(cursor.getString(offset + 32)), // video
				cursor.getInt(offset + 33), // index
				cursor.isNull(offset + 34) ? null : (List<TopicListBean>) topicsConverter.convertToEntityProperty(cursor.getString(offset + 34)), // topics
				cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // repostable_type
				cursor.isNull(offset + 36) ? null : cursor.getLong(offset + 36), // repostable_id
				cursor.isNull(offset + 37) ? null
						: mLetterConverter.convertToEntityProperty(cursor.getString(offset + 37)), // mLetter
				cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // target_type
				cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // target_id
				cursor.isNull(offset + 40) ? null : (List<DynamicDetailBeanV2.AdvBean>) advConverter.convertToEntityProperty(cursor.getString(offset + 40)), // adv
				cursor.isNull(offset + 41) ? null : (List<DynamicDetailBeanV2.AdvBean>) adnConverter.convertToEntityProperty(cursor.getString(offset + 41)), // adn
				cursor.isNull(offset + 42) ? null : (List<DynamicDetailBeanV2.AdcBean>) adcConverter.convertToEntityProperty(cursor.getString(offset + 42)), // adc
				cursor.isNull(offset + 43) ? null : (List<DynamicDetailBeanV2.AdkBean>) adkConverter.convertToEntityProperty(cursor.getString(offset + 43)), // adk
				cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // is_essence
				cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // request_type
				cursor.getInt(offset + 46) // is_pinned
		);
		// Returns a fresh instance; the base class decides whether it goes into the identity
		// scope.
		return entity;
	}

	@Override
	public void readEntity(Cursor cursor, DynamicDetailBeanV2 entity, int offset) {
		// Refreshes an existing instance in place, using the same column order and null handling
		// as the constructor-based readEntity, so both methods must change together.
		entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
		entity.setCreated_at(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
		entity.setUpdated_at(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
		entity.setDeleted_at(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
		entity.setUser_id(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
		entity.setFeed_content(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
		entity.setFeed_from(cursor.getInt(offset + 6));
		entity.setFeed_digg_count(cursor.getInt(offset + 7));
		entity.setFeed_view_count(cursor.getInt(offset + 8));
		entity.setFeed_comment_count(cursor.getInt(offset + 9));
		entity.setFeed_latitude(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
		entity.setFeed_longtitude(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
		entity.setFeed_geohash(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
		entity.setAudit_status(cursor.getInt(offset + 13));
		// Overwrites the key from "_id", which can replace the key the entity held before the
		// refresh.
		entity.setFeed_mark(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
		// Stored 1/0 values read back as getShort != 0, so any non-zero value becomes true.
		entity.setHas_digg(cursor.getShort(offset + 15) != 0);
		entity.setHas_collect(cursor.getShort(offset + 16) != 0);
		entity.setAmount(cursor.getLong(offset + 17));
		entity.setLikes(cursor.isNull(offset + 18) ? null
				: likesConverter.convertToEntityProperty(cursor.getString(offset + 18)));
		entity.setPaid(cursor.getShort(offset + 19) != 0);
		entity.setImages(cursor.isNull(offset + 20) ? null
				: imagesConverter.convertToEntityProperty(cursor.getString(offset + 20)));
		entity.setDiggs(cursor.isNull(offset + 21) ? null
				: diggsConverter.convertToEntityProperty(cursor.getString(offset + 21)));
		entity.setPaid_node(cursor.isNull(offset + 22) ? null
				: paid_nodeConverter.convertToEntityProperty(cursor.getString(offset + 22)));
		entity.setUserInfoBean(cursor.isNull(offset + 23) ? null
				: userInfoBeanConverter.convertToEntityProperty(cursor.getString(offset + 23)));
		entity.setHot(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
		entity.setHot_creat_time(cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25));
		entity.setIsFollowed(cursor.getShort(offset + 26) != 0);
		entity.setState(cursor.getInt(offset + 27));
		entity.setSendFailMessage(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
		entity.setTop(cursor.getInt(offset + 29));
		entity.setDigUserInfoList(cursor.isNull(offset + 30) ? null : (java.util.List<com.evratix.thinksnsplus.data.beans.DynamicDigListBean>) digUserInfoListConverter.convertToEntityProperty(cursor.getString(offset + 30)));
		entity.setReward(cursor.isNull(offset + 31) ? null : rewardConverter.convertToEntityProperty(cursor.getString(offset + 31)));
		entity.setVideo(cursor.isNull(offset + 32) ? null : videoConverter.convertToEntityProperty(cursor.getString(offset + 32)));
		entity.setIndex(cursor.getInt(offset + 33));
		entity.setTopics(cursor.isNull(offset + 34) ? null : (List<TopicListBean>) topicsConverter.convertToEntityProperty(cursor.getString(offset + 34)));
		entity.setRepostable_type(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
		entity.setRepostable_id(cursor.isNull(offset + 36) ? null : cursor.getLong(offset + 36));
		entity.setMLetter(cursor.isNull(offset + 37) ? null : mLetterConverter.convertToEntityProperty(cursor.getString(offset + 37)));
		entity.setTarget_type(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
		entity.setTarget_id(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
		entity.setAdv(cursor.isNull(offset + 40) ? null : (List<DynamicDetailBeanV2.AdvBean>) advConverter.convertToEntityProperty(cursor.getString(offset + 40)));
		entity.setAdn(cursor.isNull(offset + 41) ? null : (List<DynamicDetailBeanV2.AdvBean>) adnConverter.convertToEntityProperty(cursor.getString(offset + 41)));
		entity.setAdc(cursor.isNull(offset + 42) ? null : (List<DynamicDetailBeanV2.AdcBean>) adcConverter.convertToEntityProperty(cursor.getString(offset + 42)));
		entity.setAdk(cursor.isNull(offset + 43) ? null : (List<DynamicDetailBeanV2.AdkBean>) adkConverter.convertToEntityProperty(cursor.getString(offset + 43)));
		entity.setIs_essence(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
		entity.setRequest_type(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
		// Last column, offset+46, read as a plain int with no NULL check, which the NOT NULL
		// column allows.
		entity.setIs_pinned(cursor.getInt(offset + 46));
	}

	@Override
	protected final Long updateKeyAfterInsert(DynamicDetailBeanV2 entity, long rowId) {
		// Because "_id" is INTEGER PRIMARY KEY, the insert's rowId is the key. Storing it in
		// feed_mark lets hasKey return true and lets later updates and deletes find the row.
		entity.setFeed_mark(rowId);
		return rowId;
	}

	@Override
	public Long getKey(DynamicDetailBeanV2 entity) {
		// A null entity yields a null key rather than an exception.
		if (entity != null) {
			return entity.getFeed_mark();
		} else {
			return null;
		}
	}

	@Override
	public boolean hasKey(DynamicDetailBeanV2 entity) {
		// Expects a non-null entity, unlike getKey. A null feed_mark means the row has not been
		// inserted yet, or its key is unknown.
		return entity.getFeed_mark() != null;
	}

	@Override
	protected final boolean isEntityUpdateable() {
		// Returns true for every instance of this DAO, and the base class reads this flag.
		return true;
	}

	/**
	 * Each Property's ordinal equals the cursor column index used by readEntity and is one less
	 * than the bind index. Query builders use these to name columns.
	 */
	public static class Properties {
		/**
		 * id is marked as not the primary key even though its column is UNIQUE.
		 */
		public final static Property Id = new Property(0, Long.class, "id", false, "ID");
		public final static Property Created_at = new Property(1, String.class, "created_at", false, "CREATED_AT");
		public final static Property Updated_at = new Property(2, String.class, "updated_at", false, "UPDATED_AT");
		public final static Property Deleted_at = new Property(3, String.class, "deleted_at", false, "DELETED_AT");
		public final static Property User_id = new Property(4, Long.class, "user_id", false, "USER_ID");
		public final static Property Feed_content = new Property(5, String.class, "feed_content", false, "FEED_CONTENT");
		public final static Property Feed_from = new Property(6, int.class, "feed_from", false, "FEED_FROM");
		public final static Property Feed_digg_count = new Property(7, int.class, "feed_digg_count", false, "FEED_DIGG_COUNT");
		public final static Property Feed_view_count = new Property(8, int.class, "feed_view_count", false, "FEED_VIEW_COUNT");
		public final static Property Feed_comment_count = new Property(9, int.class, "feed_comment_count", false, "FEED_COMMENT_COUNT");
		public final static Property Feed_latitude = new Property(10, String.class, "feed_latitude", false, "FEED_LATITUDE");
		public final static Property Feed_longtitude = new Property(11, String.class, "feed_longtitude", false, "FEED_LONGTITUDE");
		public final static Property Feed_geohash = new Property(12, String.class, "feed_geohash", false, "FEED_GEOHASH");
		public final static Property Audit_status = new Property(13, int.class, "audit_status", false, "AUDIT_STATUS");
		/**
		 * The only Property flagged as primary key; its column name "_id" differs from its
		 * property name feed_mark.
		 */
		public final static Property Feed_mark = new Property(14, Long.class, "feed_mark", true, "_id");
		public final static Property Has_digg = new Property(15, boolean.class, "has_digg", false, "HAS_DIGG");
		public final static Property Has_collect = new Property(16, boolean.class, "has_collect", false, "HAS_COLLECT");
		public final static Property Amount = new Property(17, long.class, "amount", false, "AMOUNT");
		/**
		 * Properties backed by converters are declared with String.class because the column holds
		 * the converted text, not the list or object.
		 */
		public final static Property Likes = new Property(18, String.class, "likes", false, "LIKES");
		public final static Property Paid = new Property(19, boolean.class, "paid", false, "PAID");
		public final static Property Images = new Property(20, String.class, "images", false, "IMAGES");
		public final static Property Diggs = new Property(21, String.class, "diggs", false, "DIGGS");
		public final static Property Paid_node = new Property(22, String.class, "paid_node", false, "PAID_NODE");
		public final static Property UserInfoBean = new Property(23, String.class, "userInfoBean", false, "USER_INFO_BEAN");
		public final static Property Hot = new Property(24, Integer.class, "hot", false, "HOT");
		public final static Property Hot_creat_time = new Property(25, Long.class, "hot_creat_time", false, "HOT_CREAT_TIME");
		public final static Property IsFollowed = new Property(26, boolean.class, "isFollowed", false, "IS_FOLLOWED");
		public final static Property State = new Property(27, int.class, "state", false, "STATE");
		public final static Property SendFailMessage = new Property(28, String.class, "sendFailMessage", false, "SEND_FAIL_MESSAGE");
		public final static Property Top = new Property(29, int.class, "top", false, "TOP");
		public final static Property DigUserInfoList = new Property(30, String.class, "digUserInfoList", false, "DIG_USER_INFO_LIST");
		public final static Property Reward = new Property(31, String.class, "reward", false, "REWARD");
		public final static Property Video = new Property(32, String.class, "video", false, "VIDEO");
		/**
		 * The column name "INDEX" needs the quoting that greenDAO applies to column names in
		 * queries.
		 */
		public final static Property Index = new Property(33, int.class, "index", false, "INDEX");
		public final static Property Topics = new Property(34, String.class, "topics", false, "TOPICS");
		public final static Property Repostable_type = new Property(35, String.class, "repostable_type", false, "REPOSTABLE_TYPE");
		public final static Property Repostable_id = new Property(36, Long.class, "repostable_id", false, "REPOSTABLE_ID");
		public final static Property MLetter = new Property(37, String.class, "mLetter", false, "M_LETTER");
		public final static Property Target_type = new Property(38, String.class, "target_type", false, "TARGET_TYPE");
		public final static Property Target_id = new Property(39, String.class, "target_id", false, "TARGET_ID");
		public final static Property Adv = new Property(40, String.class, "adv", false, "ADV");
		public final static Property Adn = new Property(41, String.class, "adn", false, "ADN");
		public final static Property Adc = new Property(42, String.class, "adc", false, "ADC");
		public final static Property Adk = new Property(43, String.class, "adk", false, "ADK");
		public final static Property Is_essence = new Property(44, String.class, "is_essence", false, "IS_ESSENCE");
		public final static Property Request_type = new Property(45, String.class, "request_type", false, "REQUEST_TYPE");
		/**
		 * Ordinal 46 is the highest; a new column would take 47 here, bind index 48 and cursor
		 * offset+47.
		 */
		public final static Property Is_pinned = new Property(46, int.class, "is_pinned", false, "IS_PINNED");
	}

}
