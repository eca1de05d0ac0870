/*
 * Checks DBHelper's stores on the database the app opens: persons upserted by user name, history
 * places, history clients, the city table from its asset, and push ids. Before each test the
 * preference singleton's map is emptied by reflection, the same step as Screens.freshPreferences.
 * Inputs are built by Gson from JSON or by the local poi helper, so JSON fields left out are not
 * set on the bean.
 */
package com.welrivel.dsc_passenger.database;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.welrivel.common.Preference.PreferenceImpl;
import com.welrivel.dsc_passenger.database.entity.HistoryClientEntity;
import com.welrivel.dsc_passenger.menu.person.bean.PersonBean;
import com.welrivel.dsc_passenger.push.PushBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * DBHelper over the database that ClientApplication opens.
 */
@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {

    /**
     * JUnit makes a new test instance per method, so this is fetched once per test.
     */
    private final DBHelper db = DBHelper.getInstance();

    @Before
    public void freshPreferences() throws Exception {
        // the preference singleton outlives the Application of an earlier test
        Field field = PreferenceImpl.class.getDeclaredField("iPreferences");
        field.setAccessible(true);
        ((java.util.Map<?, ?>) field.get(null)).clear();
    }

    @Test
    public void personIsUpsertedByUserNameAndFoundAgain() {
        Gson gson = new Gson();
        // First insert carries coordinates and a birthday; the second has the same user name and
        // only a new nickname.
        db.insertOrUpdatePersonal(gson.fromJson("{\"loginId\":7,\"id\":3,\"loginUsername\":\"13800000000\",\"nickName\":\"张三\","
                + "\"homeLongitude\":117.25,\"homeLatitude\":31.75,\"birthday\":631152000000}", PersonBean.class));
        db.insertOrUpdatePersonal(gson.fromJson("{\"loginId\":7,\"id\":3,\"loginUsername\":\"13800000000\",\"nickName\":\"张小三\"}", PersonBean.class));

        PersonBean person = db.getLoginPerson("13800000000");
        // One row after two inserts with the same user name: the second updated the first.
        assertEquals(1, db.getDaoSession().getPersonalEntityDao().count());
        assertEquals("张小三", person.getNickName());
        assertEquals(3, person.getId());
        // the update carried no coordinates: they are stored as 0
        assertEquals(0, person.getHomeLongitude().compareTo(BigDecimal.ZERO));
        // Unknown and empty user names both yield null.
        assertNull(db.getLoginPerson("13900000000"));
        assertNull(db.getLoginPerson(""));
    }

    @Test
    public void historyPlacesAreKeptOncePerPoiNewestFirstAndLimited() {
        // B0001 goes in twice and B0004 has no coordinates.
        db.insertHistoryPoiItem(poi("B0001", "合肥南站"));
        db.insertHistoryPoiItem(poi("B0002", "合肥火车站"));
        db.insertHistoryPoiItem(poi("B0001", "合肥南站"));
        db.insertHistoryPoiItem(poi("B0003", "合肥新桥国际机场"));
        db.insertHistoryPoiItem(new PoiItem("B0004", null, "无坐标", null));

        // With limit 2 the newest distinct entries come back, B0003 then B0002: re-inserting B0001
        // did not move it ahead, and B0004 is absent, so limit 10 yields three.
        List<PoiItem> items = db.getHistoryPoiItem(2);
        assertEquals(2, items.size());
        assertEquals("合肥新桥国际机场", items.get(0).getTitle());
        assertEquals("B0003的地址", items.get(0).getSnippet());
        assertEquals("合肥火车站", items.get(1).getTitle());
        // The poi id is not returned on read.
        assertNull(items.get(0).getPoiId());
        assertEquals(31.8, items.get(0).getLatLonPoint().getLatitude(), 0);
        assertEquals("340104", items.get(0).getAdCode());
        assertEquals(3, db.getHistoryPoiItem(10).size());
        // title and snippet are not stored in plain text
        assertNotEquals("合肥新桥国际机场", db.getHistoryPoiItemEntities(1).get(0).getTitle());
    }

    @Test
    public void historyClientsAreKeyedByPhoneAndListedMostRecentFirst() {
        // Phone ...01 is inserted at 100 and again at 300 under another name; the empty phone is
        // not stored.
        db.insertOrUpdateHistoryClient("张三", "13900000001", 100);
        db.insertOrUpdateHistoryClient("李四", "13900000002", 200);
        db.insertOrUpdateHistoryClient("王五", "13900000001", 300);
        db.insertOrUpdateHistoryClient("无号码", "", 400);

        List<HistoryClientEntity> clients = db.getHistoryClientLimit(5);
        // Two rows: entries are keyed by phone and the empty one is dropped; ...01 leads with time
        // 300 over 200.
        assertEquals(2, clients.size());
        assertEquals("13900000001", clients.get(0).getClientPhone());
        // The name from the first insert is kept; the update did not replace it.
        assertEquals("张三", clients.get(0).getClientName());
        assertEquals(1, db.getHistoryClientLimit(1).size());
        db.clearHistoryClient();
        assertTrue(db.getHistoryClientLimit(5).isEmpty());
    }

    @Test
    public void citiesAreLoadedOnceFromTheAssetAndDistrictsMapToTheirCity() {
        // Called twice to check the second call loads nothing more.
        db.initAmapCityEntityIfNeeded();
        long count = db.getDaoSession().getAMapCityEntityDao().count();
        db.initAmapCityEntityIfNeeded();

        assertTrue(count > 0);
        assertEquals(count, db.getDaoSession().getAMapCityEntityDao().count());
        // A district code and a city code both resolve to the city, a province code to the
        // province; an unknown code and a null code give null.
        assertEquals("合肥市", db.getCityAMapCityEntity("340104").getName());
        assertEquals("合肥市", db.getCityAMapCityEntity("340100").getName());
        assertEquals("安徽省", db.getCityAMapCityEntity("340000").getName());
        assertNull(db.getCityAMapCityEntity("999999"));
        assertNull(db.getAMapCityEntity(null));
    }

    @Test
    public void aPushIdIsSeenOnlyAfterItIsStored() {
        PushBean push = new Gson().fromJson("{\"id\":\"msg-1\",\"messageType\":2,\"pushType\":1,\"content\":\"{}\"}", PushBean.class);
        assertFalse(db.hasPushId("msg-1"));
        db.insertPushId(push);
        // A null push is accepted without effect: the count below stays 1.
        db.insertPushId(null);
        assertTrue(db.hasPushId("msg-1"));
        assertFalse(db.hasPushId("msg-2"));
        assertEquals(1, db.getDaoSession().getPushEntityDao().count());
    }

    private static PoiItem poi(String id, String title) {
        // Coordinates and adcode are fixed; the snippet is derived from the id, e.g. "B0003" gives
        // "B0003的地址".
        PoiItem item = new PoiItem(id, new LatLonPoint(31.8, 117.2), title, id + "的地址");
        item.setAdCode("340104");
        return item;
    }
}
