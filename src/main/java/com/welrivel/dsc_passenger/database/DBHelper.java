/*
 * Keeps one process-wide greenDAO database for the passenger app and runs every local read and
 * write through it. init must run first, because each query goes through the session it creates.
 * It seeds a city table from a bundled JSON asset and resolves codes to city records. It also
 * keeps a deduplicated place-search history with title and snippet passed through SafeUtils,
 * upserts the logged-in user's profile by login username, and keeps recent clients keyed by phone.
 * Push ids are recorded and looked up under the class lock.
 */
package com.welrivel.dsc_passenger.database;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.LogUtils;
import com.welrivel.common.Preference.PreferenceImpl;
import com.welrivel.common.safe.SafeUtils;
import com.welrivel.common.utils.StringUtils;
import com.welrivel.dsc_passenger.database.entity.AMapCityEntity;
import com.welrivel.dsc_passenger.database.entity.HistoryClientEntity;
import com.welrivel.dsc_passenger.database.entity.HistoryPoiItemEntity;
import com.welrivel.dsc_passenger.database.entity.PersonalEntity;
import com.welrivel.dsc_passenger.database.entity.PushEntity;
import com.welrivel.dsc_passenger.database.greendao.AMapCityEntityDao;
import com.welrivel.dsc_passenger.database.greendao.DaoMaster;
import com.welrivel.dsc_passenger.database.greendao.DaoSession;
import com.welrivel.dsc_passenger.database.greendao.HistoryClientEntityDao;
import com.welrivel.dsc_passenger.database.greendao.HistoryPoiItemEntityDao;
import com.welrivel.dsc_passenger.database.greendao.PersonalEntityDao;
import com.welrivel.dsc_passenger.database.greendao.PushEntityDao;
import com.welrivel.dsc_passenger.menu.person.bean.PersonBean;
import com.welrivel.dsc_passenger.push.PushBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DBHelper {

	/**
	 * Set by init and used only to read the city asset. It stays null until init has run.
	 */
	private Application mContext;
	private static final String DB_NAME = "DB_CLIENT";

	private DaoMaster mDaoMaster;
	private DaoSession mDaoSession;

	private DBHelper() {
	}

	/**
	 * Created on the first getInstance call under the DBHelper.class monitor. insertPushId and
	 * hasPushId use the same monitor.
	 */
	private static DBHelper instance;
	public static DBHelper getInstance() {
		if (instance == null) {
			synchronized (DBHelper.class) {
				if (instance == null) {
					instance = new DBHelper();
				}
			}
		}
		return instance;
	}

	/**
	 * Must run before any other method here, because DAO calls go through mDaoSession and fail
	 * while it is null. greenDAO's DevOpenHelper drops and recreates all tables when the schema
	 * version rises, so stored rows do not survive such an upgrade.
	 */
	public void init(Application context) {
		mContext = context;
		DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, DB_NAME, null);
		// getWritableDb opens the database file, creating it if needed, on the calling thread.
		mDaoMaster = new DaoMaster(devOpenHelper.getWritableDb());
		mDaoSession = mDaoMaster.newSession();
	}

	public DaoMaster getDaoMaster() {
		return mDaoMaster;
	}

	public DaoSession getDaoSession() {
		return mDaoSession;
	}

	/**
	 * Preference flag that records whether the city table has been seeded, so later calls skip the
	 * asset parse.
	 */
	private static final String DB_AMAP_CITY_ENTITY_INITIAL = "DB_AMAP_CITY_ENTITY";
	private static final String DB_AMAP_CITY_ENTITY_FILE = "json_amap_city.json";
	/**
	 * Expects the asset to be a JSON object whose "RECORDS" field holds an array of city records.
	 * Any exception, including a missing asset or a missing init, is printed and swallowed, and
	 * the flag stays unset.
	 */
	public void initAmapCityEntityIfNeeded() {
		try {
			long start = System.currentTimeMillis();
			//初始化标志检测
			if (!PreferenceImpl.getClientPreference().getBoolean(DB_AMAP_CITY_ENTITY_INITIAL, false)) {
				String json_amap_city = StringUtils.getFromAssets(mContext, DB_AMAP_CITY_ENTITY_FILE);
				JSONObject jsonObject = JSON.parseObject(json_amap_city);
				List<AMapCityEntity> aMapCityEntityList = JSON.parseArray(jsonObject.getString("RECORDS"), AMapCityEntity.class);
				if (aMapCityEntityList != null && aMapCityEntityList.size() > 0) {
					// insertInTx writes the whole list in one transaction, so a failure leaves no
					// partial batch.
					mDaoSession.getAMapCityEntityDao().insertInTx(aMapCityEntityList);
				}
				// The flag depends on the table's total row count, not on this batch. An empty
				// RECORDS array leaves the flag false, so the next call parses the asset again.
				long count = mDaoSession.getAMapCityEntityDao().count();
				if (count > 0) {
					LogUtils.i("count() > 0:" + count);
					PreferenceImpl.getClientPreference().put(DB_AMAP_CITY_ENTITY_INITIAL, true);
				}
			}
			long end = System.currentTimeMillis();
			LogUtils.i("end - start:" + (end - start));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Resolves a code to a province or city record. A "district" goes up one level through its
	 * parent code, and any other level returns the record itself. For example, a district whose
	 * parent is "X" returns the row with adcode "X", or null if no such row exists. Empty or
	 * unknown input returns null.
	 */
	public AMapCityEntity getCityAMapCityEntity(String cityAdCode) {
		AMapCityEntity aMapCityEntity = getAMapCityEntity(cityAdCode);
		if (aMapCityEntity != null) {
			switch (aMapCityEntity.getLevel()) {
				case "province":
					return aMapCityEntity;
				case "city":
					return aMapCityEntity;
				//如果传入的是区
				case "district":
					return getAMapCityEntity(aMapCityEntity.getParent());
				default:
					break;
			}
		}
		return aMapCityEntity;
	}

	/**
	 * If several rows share an adcode, only the first row the query returns is used.
	 */
	public AMapCityEntity getAMapCityEntity(String adcode) {
		if (TextUtils.isEmpty(adcode)) {
			return null;
		}
		List<AMapCityEntity> aMapCityEntityList = getDaoSession().getAMapCityEntityDao().queryBuilder()
				.where(AMapCityEntityDao.Properties.Adcode.eq(adcode))
				.build()
				.list();
		if (aMapCityEntityList != null && aMapCityEntityList.size() > 0) {
			return aMapCityEntityList.get(0);
		}
		return null;
	}

	/**
	 * The first saved copy of a place is kept. A place with no coordinates, an empty id, or an id
	 * already stored is silently ignored and not moved to the front.
	 */
	public void insertHistoryPoiItem(PoiItem poiItem) {
		if (poiItem == null || poiItem.getLatLonPoint() == null) {
			return;
		}
		if (TextUtils.isEmpty(poiItem.getPoiId())) {
			return;
		}
		long count = getDaoSession().getHistoryPoiItemEntityDao().queryBuilder()
				.where(HistoryPoiItemEntityDao.Properties.PoiId.eq(poiItem.getPoiId()))
				.count();
		if (count > 0) {
			return;
		}
		// Title and snippet are stored only after SafeUtils.encrypt, and getHistoryPoiItem
		// decrypts them. The other fields are stored as given.
		getDaoSession().getHistoryPoiItemEntityDao().insert(new HistoryPoiItemEntity(
				poiItem.getPoiId(),
				SafeUtils.encrypt(poiItem.getTitle()),
				SafeUtils.encrypt(poiItem.getSnippet()),
				poiItem.getAdCode(),
				poiItem.getAdName(),
				poiItem.getCityCode(),
				poiItem.getCityName(),
				poiItem.getProvinceCode(),
				poiItem.getProvinceName(),
				poiItem.getPostcode(),
				poiItem.getLatLonPoint().getLatitude(),
				poiItem.getLatLonPoint().getLongitude()));
	}

	/**
	 * Never returns null; with no history the list is empty. The rebuilt items get a null poi id,
	 * so callers cannot match them back to rows by id.
	 */
	public List<PoiItem> getHistoryPoiItem(int size) {
		List<PoiItem> poiItemList = new ArrayList<>();
		List<HistoryPoiItemEntity> historyPoiItemEntityList = getHistoryPoiItemEntities(size);
		if (historyPoiItemEntityList != null && historyPoiItemEntityList.size() > 0) {
			for (HistoryPoiItemEntity historyPoiItemEntity : historyPoiItemEntityList) {
				PoiItem poiItem = new PoiItem(
						null,
						new LatLonPoint(historyPoiItemEntity.getLatitude(), historyPoiItemEntity.getLongitude()),
						SafeUtils.decrypt(historyPoiItemEntity.getTitle()),
						SafeUtils.decrypt(historyPoiItemEntity.getSnippet()));
				poiItem.setAdCode(historyPoiItemEntity.getAdCode());
				poiItem.setAdName(historyPoiItemEntity.getAdName());
				poiItem.setCityCode(historyPoiItemEntity.getCityCode());
				poiItem.setCityName(historyPoiItemEntity.getCityName());
				poiItem.setProvinceCode(historyPoiItemEntity.getProvinceCode());
				poiItem.setProvinceName(historyPoiItemEntity.getProvinceName());
				poiItem.setPostcode(historyPoiItemEntity.getPostcode());
				poiItemList.add(poiItem);
			}
		}
		return poiItemList;
	}

	/**
	 * Sorts by EntityId with the highest first and caps at size. For example, size 5 with 8 rows
	 * returns the 5 highest ids.
	 */
	public List<HistoryPoiItemEntity> getHistoryPoiItemEntities(int size) {
		return getDaoSession().getHistoryPoiItemEntityDao().queryBuilder()
				.orderDesc(HistoryPoiItemEntityDao.Properties.EntityId)
				.limit(size)
				.list();
	}

	/**
	 * Upserts by login username and copies every profile field over the stored row. unique()
	 * throws greenDAO's DaoException if more than one row has the same username.
	 */
	public void insertOrUpdatePersonal(PersonBean person) {
		if (person == null) {
			return;
		}
		if (TextUtils.isEmpty(person.getLoginUsername())) {
			return;
		}
		PersonalEntity personalEntityInDb = getDaoSession().getPersonalEntityDao()
				.queryBuilder()
				.where(PersonalEntityDao.Properties.LoginUsername.eq(person.getLoginUsername()))
				.unique();
		boolean update = personalEntityInDb != null;
		PersonalEntity personalEntity = update ? personalEntityInDb : new PersonalEntity();
		personalEntity.setAddress(person.getAddress());
		personalEntity.setAge(person.getAge());
		personalEntity.setAreaId(person.getAreaId());
		personalEntity.setBirthday(person.getBirthday());
		personalEntity.setCompanyId(person.getCompanyId());
		personalEntity.setCompanyName(person.getCompanyName());
		personalEntity.setEmail(person.getEmail());
		personalEntity.setHeadPortrait(person.getHeadPortrait());
		personalEntity.setId(person.getId());
		personalEntity.setIntroducerId(person.getIntroducerId());
		personalEntity.setIntroducerName(person.getIntroducerName());
		personalEntity.setIntroducerPhone(person.getIntroducerPhone());
		personalEntity.setLevel(person.getLevel());
		personalEntity.setLoginId(person.getLoginId());
		personalEntity.setLoginType(person.getLoginType());
		personalEntity.setLoginUsername(person.getLoginUsername());
		personalEntity.setNickName(person.getNickName());
		personalEntity.setPersonalSignature(person.getPersonalSignature());
		personalEntity.setPhone(person.getPhone());
		personalEntity.setProfession(person.getProfession());
		personalEntity.setRealName(person.getRealName());
		personalEntity.setSex(person.getSex());
		personalEntity.setStatus(person.getStatus());
		personalEntity.setUrgentName(person.getUrgentName());
		personalEntity.setUrgentPhone(person.getUrgentPhone());
		personalEntity.setIdCard(person.getIdCard());
		personalEntity.setCommonlyUsedHomeAddress(person.getCommonlyUsedHomeAddress());
		// A null BigDecimal coordinate is stored as 0.0, so reading it back gives zero, not null.
		// This applies to all four coordinates.
		personalEntity.setHomeLongitude(person.getHomeLongitude() != null ? person.getHomeLongitude().doubleValue() : 0.0);
		personalEntity.setHomeLatitude(person.getHomeLatitude() != null ? person.getHomeLatitude().doubleValue() : 0.0);
		personalEntity.setCommonlyUsedCompanyAddress(person.getCommonlyUsedCompanyAddress());
		personalEntity.setCompanyLongitude(person.getCompanyLongitude() != null ? person.getCompanyLongitude().doubleValue() : 0.0);
		personalEntity.setCompanyLatitude(person.getCompanyLatitude() != null ? person.getCompanyLatitude().doubleValue() : 0.0);
		if (update) {
			getDaoSession().getPersonalEntityDao().update(personalEntity);
		} else {
			getDaoSession().getPersonalEntityDao().insert(personalEntity);
		}
	}

	/**
	 * Returns null for an empty username or when no row matches.
	 */
	public PersonBean getLoginPerson(String loginUsername) {
		if (TextUtils.isEmpty(loginUsername)) {
			return null;
		}
		PersonalEntity personalEntity = getDaoSession().getPersonalEntityDao().queryBuilder()
				.where(PersonalEntityDao.Properties.LoginUsername.eq(loginUsername))
				.unique();
		PersonBean personBean = null;
		if (personalEntity != null) {
			// new BigDecimal(double) keeps the exact binary value. A stored 0.1 comes back as
			// 0.1000000000000000055511151231257827..., not 0.1, and a coordinate saved from null
			// comes back as 0.
			personBean = new PersonBean(personalEntity.getLoginId(),
					personalEntity.getId(),
					personalEntity.getLoginUsername(),
					personalEntity.getLoginType(),
					personalEntity.getLevel(),
					personalEntity.getNickName(),
					personalEntity.getRealName(),
					personalEntity.getCompanyName(),
					personalEntity.getPhone(),
					personalEntity.getSex(),
					personalEntity.getHeadPortrait(),
					personalEntity.getUrgentName(),
					personalEntity.getUrgentPhone(),
					personalEntity.getIdCard(),
					personalEntity.getEmail(),
					personalEntity.getStatus(),
					personalEntity.getProfession(),
					personalEntity.getAddress(),
					personalEntity.getPersonalSignature(),
					personalEntity.getIntroducerPhone(),
					personalEntity.getIntroducerName(),
					personalEntity.getBirthday(),
					personalEntity.getAge(),
					personalEntity.getCompanyId(),
					personalEntity.getIntroducerId(),
					personalEntity.getAreaId(),
					personalEntity.getCommonlyUsedHomeAddress(),
					new BigDecimal(personalEntity.getHomeLongitude()),
					new BigDecimal(personalEntity.getHomeLatitude()),
					personalEntity.getCommonlyUsedCompanyAddress(),
					new BigDecimal(personalEntity.getCompanyLongitude()),
					new BigDecimal(personalEntity.getCompanyLatitude()));
		}
		return personBean;
	}

	/**
	 * Rows are keyed by phone. For a known phone only the time is refreshed and the stored name is
	 * kept, even if clientName differs. An empty phone is ignored.
	 */
	public void insertOrUpdateHistoryClient(String clientName, String clientPhone, long time) {
		if (TextUtils.isEmpty(clientPhone)) {
			return;
		}
		HistoryClientEntity historyClientEntity = getHistoryClient(clientPhone);
		if (historyClientEntity == null) {
			getDaoSession().getHistoryClientEntityDao().insert(new HistoryClientEntity(clientName, clientPhone, time));
		} else {
			historyClientEntity.setTime(time);
			getDaoSession().getHistoryClientEntityDao().update(historyClientEntity);
		}
	}

	/**
	 * Newest time first, capped at limit.
	 */
	public List<HistoryClientEntity> getHistoryClientLimit(int limit) {
		return getDaoSession().getHistoryClientEntityDao().queryBuilder()
				.orderDesc(HistoryClientEntityDao.Properties.Time)
				.limit(limit)
				.list();
	}

	/**
	 * unique() throws DaoException if two rows share the phone, so rows must stay unique per
	 * phone.
	 */
	public HistoryClientEntity getHistoryClient(String clientPhone) {
		if (TextUtils.isEmpty(clientPhone)) {
			return null;
		}
		return getDaoSession().getHistoryClientEntityDao().queryBuilder()
				.where(HistoryClientEntityDao.Properties.ClientPhone.eq(clientPhone))
				.unique();
	}

	public void clearHistoryClient() {
		getDaoSession().getHistoryClientEntityDao().deleteAll();
	}

	public void insertPushId(PushBean pushBean) {
		if (pushBean == null) {
			return;
		}
		// Locks the class monitor, the same one hasPushId and getInstance use, so an insert and an
		// id lookup never run at the same time.
		synchronized (DBHelper.class) {
			mDaoSession.getPushEntityDao().insert(new PushEntity(
					pushBean.getId(),
					pushBean.getMessageType(),
					pushBean.getPushType(),
					pushBean.getContent()));
		}
	}

	/**
	 * True when at least one stored push row has this id. The query runs under the same class lock
	 * as insertPushId.
	 */
	public boolean hasPushId(String id) {
		synchronized (DBHelper.class) {
			return mDaoSession.getPushEntityDao().queryBuilder()
					.where(PushEntityDao.Properties.Id.eq(id))
					.count() > 0;
		}
	}
}
