/*
 * Writes one user, with nested avatar, verification and tag objects, through the generated DAO
 * into a SQLite file named "test_db" that Robolectric backs. It then clears the DAO's cache and
 * reads the row back by name. The asserts therefore check what the columns and their converters
 * restore, not the Java object that was inserted.
 */
package com.evratix.thinksnsplus.data.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evratix.thinksnsplus.data.source.local.DbOpenHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class UserInfoBeanDaoTest {

    /** A user written to "test_db" through UserInfoBeanDao reads back with its JSON columns. */
    @Test
    public void userRoundTripsThroughTheDatabase() {
        DaoSession session = new DaoMaster(new DbOpenHelper(RuntimeEnvironment.getApplication(), "test_db")
                .getWritableDatabase()).newSession();
        UserInfoBeanDao dao = session.getUserInfoBeanDao();

        UserInfoBean user = new UserInfoBean();
        user.setUser_id(7L);
        user.setName("张三");
        user.setFollowing(true);
        Avatar avatar = new Avatar();
        avatar.setUrl("http://127.0.0.1/a.png");
        user.setAvatar(avatar);
        VerifiedBean verified = new VerifiedBean();
        verified.setDescription("认证用户");
        user.setVerified(verified);
        UserTagBean tag = new UserTagBean();
        tag.setTagName("股票");
        user.setTags(Collections.singletonList(tag));
        dao.insertOrReplace(user);
        // Without detachAll the query could return the same cached instance that was inserted, and
        // the nested fields would pass even if their columns lost them.
        dao.detachAll();

        // unique() gives the single matching row; if nothing matches, read is null and the next
        // assert throws.
        UserInfoBean read = dao.queryBuilder().where(UserInfoBeanDao.Properties.Name.eq("张三")).unique();
        assertEquals(Long.valueOf(7), read.getUser_id());
        assertTrue(read.isFollowing());
        assertEquals("http://127.0.0.1/a.png", read.getAvatar().getUrl());
        assertEquals("认证用户", read.getVerified().getDescription());
        assertEquals("股票", read.getTags().get(0).getTagName());
    }
}
