/*
 * Checks the app's API factory against a local test backend that is started once for the whole
 * class. Before each test, the domain list is fetched from the backend and replaces the stored
 * SysDoMain rows, and then the factory is refreshed. The tests then check three things: the base
 * URLs built from those rows, the login answer for a right and a wrong password, and the 401 code
 * for an unknown token.
 */
package com.tellenia.fvmm.httpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.tellenia.fvmm.AppSession;
import com.tellenia.fvmm.TestBackend;
import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.bean.User;
import com.tellenia.fvmm.bean.UserLoginParam;
import com.tellenia.fvmm.common.BaseApplication;
import com.tellenia.fvmm.greendao.SysDoMainDao;
import com.tellenia.fvmm.model.SysDoMain;
import com.tellenia.fvmm.util.SysDoMainManager;
import com.tellenia.fvmm.util.UserInfoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The network layer against the backend replacement: the domain list is stored as MainSkipActivity
 * stores it and then used for every base URL; login and the token check answer in the envelope.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {
    /**
     * The backend's base URL, shared by every test; each expected domain URL is this value
     * followed by a path.
     */
    private static String server;

    @BeforeClass
    public static void startBackend() {
        server = TestBackend.start().baseUrl();
    }

    @Before
    public void loadDomains() throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("app_name", "fvmm-admin-api");
        ServerResponse<ArrayList<SysDoMain>> rows = ApiFactory.getSysDoMainApi()
                .requestSys(ServerRequest.create(params)).execute().body();
        assertEquals(200, rows.getCode());
        SysDoMainDao dao = BaseApplication.getInstance().getDaoSession().getSysDoMainDao();
        // The table is cleared before the insert so that rows stored for an earlier test do not
        // sit beside the fresh ones and change which domain is found.
        dao.deleteAll();
        dao.insertInTx(rows.getData());
        // This is called only after the new rows are stored, so the refresh works from this test's
        // domain table.
        ApiFactory.refresh();
    }

    @Test
    public void storedDomainsAreHandedOut() {
        // All three lookups give the same backend address and differ only in the path joined to
        // it.
        assertEquals(server + "/fvmm-admin-api", SysDoMainManager.queryBaseHttp());
        assertEquals(server + "/yaz-common-api", SysDoMainManager.queryCommonApi());
        assertEquals(server + "/files", SysDoMainManager.queryBaseImageUrl());
    }

    @Test
    public void loginAnswersUserAndTokenOrTheServersMessage() {
        ServerResponse<User> good = ApiFactory.getUserApi()
                .login(ServerRequest.create(new UserLoginParam(AppSession.PHONE, AppSession.PASSWORD))).blockingFirst();
        assertEquals(200, good.getCode());
        assertEquals("张晓明", good.getData().getName());
        assertFalse(good.getData().getToken().isEmpty());

        // A wrong password gives no exception here: the answer arrives in the same envelope,
        // carrying the server's message and no data.
        ServerResponse<User> bad = ApiFactory.getUserApi()
                .login(ServerRequest.create(new UserLoginParam(AppSession.PHONE, "wrong"))).blockingFirst();
        assertEquals("手机号或密码错误", bad.getMessage());
        assertNull(bad.getData());
    }

    @Test
    public void callWithoutValidTokenGets401() {
        // The token is unknown to the backend, so the authority call fails the token check, and
        // the envelope reports 401 as its code rather than throwing.
        UserInfoManager.setUserToken("no-such-token");
        ServerResponse<ArrayList<Integer>> answer = ApiFactory.getInterfaceApi()
                .requestfindAuthority(ServerRequest.create(new EmptyParam())).blockingFirst();
        assertEquals(401, answer.getCode());
    }
}
