/*
 * Keeps the logged-in user and login token in static fields backed by Hawk key-value storage. Each
 * getter loads from Hawk on first use, using double-checked locking, and each setter writes the
 * cache and storage together. The other helpers read Hawk directly for permission lists,
 * mini-program paths, a directory id, a photo filter and search history kept per content type.
 * onExit clears the stored user and token.
 */
package com.tellenia.fvmm.util;

import android.app.Activity;
import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;
import com.tellenia.fvmm.bean.MiniAppPathBean;
import com.tellenia.fvmm.bean.User;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class UserInfoManager {
	/**
	 * Filled lazily from Hawk key "user" by getUser, replaced by setUser and cleared by onExit;
	 * the setUserWxId-style setters edit this object in memory only.
	 */
	private static User sUser;//用户信息
	private static String sToken;//用户Token信息

	private UserInfoManager() {
	}


	/**
	 * The outer check skips the lock once a user is cached, and the inner recheck stops two
	 * threads from both loading. If Hawk holds no user, the field stays null and every call reads
	 * storage again.
	 */
	public static User getUser() {
		if (sUser == null) {
			synchronized (UserInfoManager.class) {
				if (sUser == null) {
					sUser = Hawk.get("user");
				}
			}
		}
		return sUser;
	}

	/**
	 * This uses the same locking pattern as getUser, but an empty string also counts as missing,
	 * so after onExit stores "" each call reads Hawk again.
	 */
	public static String getUserToken() {
		if (TextUtils.isEmpty(sToken)) {
			synchronized (UserInfoManager.class) {
				if (TextUtils.isEmpty(sToken)) {
					sToken = Hawk.get("token");
				}
			}
		}
		return sToken;
	}

	/**
	 * Returns true only when user_type is 0, and false when no user is stored.
	 */
	public static boolean haveChangeUser() {

		if (getUser() == null) {
			return false;
		} else {
			return getUser().getUser_type() == 0;
		}
	}


	/**
	 * 判断主账号下是否允许操作
	 *
	 * @return 用户类型为 0 时返回 true
	 */
	public static boolean mainAccountNotWrittenPermission() {
		if (getUser() == null) {
			return false;
		} else {
			return getUser().getUser_type() == 0;
		}
	}

	/**
	 * Reads storage directly and bypasses the sToken cache.
	 */
	public static String getHawkUserToken() {
		return Hawk.get("token");
	}

	/**
	 * Updates the cache and Hawk together, so getUserToken and getHawkUserToken return the same
	 * value afterwards.
	 */
	public synchronized static void setUserToken(String token) {
		sToken = token;
		Hawk.put("token", token);
	}

	public static int getDirectoryId() {
		// Returns 0 when the key has never been written.
		if (Hawk.get("directory") == null) {
			return 0;
		} else {
			return Hawk.get("directory");
		}
	}

	/**
	 * 选择图片过滤类型
	 */
	public static int getPhotoShowPersion() {
		// Returns -1 when no filter has been saved.
		if (Hawk.get("showPersion") == null) {
			return -1;
		}
		return Hawk.get("showPersion");
	}

	public synchronized static void setPhotoShowPersion(int showPersion) {
		Hawk.put("showPersion", showPersion);
	}

	/**
	 * 查询是否有该权限
	 *
	 * @param limitType 是否有相应的权限
	 */
	public static boolean getUserLimit(int limitType) {
		// Checks membership in the integer list stored under "userLimit".
		List<Integer> limit = Hawk.get("userLimit");
		return limit.contains(limitType);
	}

	/**
	 * 查看用户购买权限
	 */
	public static boolean getUserBuyLimit(int limitType) {
		List<Integer> limit = Hawk.get("userBuyLimit");
		return limit.contains(limitType);
	}

	/**
	 * 获取用户对应权限的小程序
	 *
	 * @param detailType 跳转小程序类型
	 */
	public static String getUserMiniAppPath(int detailType) {
		String path = "";
		// A configured entry takes priority; the first entry whose detail_type matches is used,
		// and the loop stops there.
		List<MiniAppPathBean> appPaths = Hawk.get("miniAppPath");
		if (appPaths != null) {
			for (MiniAppPathBean appsPath : appPaths) {
				if (appsPath.getDetail_type() == detailType) {
					path = appsPath.getPath();
					break;
				}
			}
		}

		//没有配置时使用默认路径
		if (TextUtils.isEmpty(path)) {
			// Falls back when nothing matched or the matched path was empty. For example,
			// detailType 1500 with no config gives "pages/teamDetail/index", and an unlisted type
			// returns "".
			switch (detailType) {
				case 1201:
					path = "pages/atlasDetail/index";
					break;
				case 1500:
					path = "pages/teamDetail/index";
					break;
				case 1800:
					path = "pages/projectDetail/index";
					break;
				case 1700:
					path = "pages/houseDetail/index";
					break;
				case 1900:
					path = "pages/reportDetail/index";
					break;
				case 1901:
					path = "pages/newReportDetail/index";
					break;
				case 2000:
					path = "pages/fullView/index";
					break;
			}
		}
		return path;
	}

	public synchronized static void setDirectoryId(int id) {
		Hawk.put("directory", id);
	}

	public synchronized static void setUserSearchRecently(String s, int contentType) {
		//按内容类型分别记录搜索历史
		Hawk.put("searchRecent" + contentType, s);
	}

	/**
	 * Returns a fresh mutable list when nothing is stored or the stored JSON fails to parse, so
	 * updateRecentlyData can always add to it.
	 */
	public static List<String> getSearchTextList(int contentType) {
		try {
			String temp = Hawk.get("searchRecent" + contentType);
			if (!TextUtils.isEmpty(temp)) {
				return JSONUtil.parseListData(temp, String.class);
			} else {
				return new ArrayList<>();
			}
		} catch (JSONException e) {
			return new ArrayList<>();
		}
	}

	/**
	 * Moves a repeated term to the end and caps the history at 20, newest last. With 20 entries
	 * and a new term, index 0 is dropped before the add; with 20 entries where the term already
	 * exists, removing it leaves 19, so nothing else is dropped.
	 */
	public static void updateRecentlyData(String temp, int contentType) {
		List<String> searchText = getSearchTextList(contentType);
		if (searchText.indexOf(temp) != -1) {
			//去重
			searchText.remove(temp);
		}
		//存入最新的搜索历史
		if (searchText.size() < 20) {
			searchText.add(temp);
			setUserSearchRecently(JSONUtil.listStringToJsArray(searchText), contentType);
		} else {
			//到最大存储，移除最早的数据
			searchText.remove(0);
			searchText.add(temp);
			setUserSearchRecently(JSONUtil.listStringToJsArray(searchText), contentType);
		}
	}

	public static int getUserId() {
		// Returns -1 as the logged-out value; getSysUserId reads the same user_id field.
		return getUser() == null ? -1 : getUser().getUser_id();
	}

	public static int getSysUserId() {
		return getUser() == null ? -1 : getUser().getUser_id();
	}

	public static int getTenantId() {
		return getUser() == null ? -1 : getUser().getTenantid();
	}

	public static String getUserName() {
		return getUser() == null ? "" : getUser().getName();
	}

	public static String getUserCompany() {
		return getUser() == null ? "" : getUser().getCom_name();
	}

	public static String getUserComIntro() {
		return getUser() == null ? "" : getUser().getCom_intro();
	}

	private static int getRoleAuth(){
		return Hawk.get("role_auth_atlas");
	}

	/**
	 * Returns true only when the stored role_auth_atlas value equals 2.
	 */
	public static boolean isRoleAuthAtlas() {
		// 图纸角色过滤
		int temp = getRoleAuth();
		return temp == 2;
	}

	public static String getUserHeadimgurl() {
		return getUser() == null ? "" : getUser().getHeadimgurl();
	}

	public static String getUserWxId() {
		return getUser() == null ? "" : getUser().getWx_user_id();
	}

	/**
	 * Writes to storage first, then the cache, so getUser returns this object without reading
	 * Hawk.
	 */
	public synchronized static void setUser(User user) {
		Hawk.put("user", user);
		sUser = user;
	}

	public static void setUserWxId(String wxId) {
		// Does nothing if getUser has not yet filled sUser, even when a user exists in Hawk.
		if (sUser != null) {
			sUser.setWx_user_id(wxId);
		}
	}

	public static void setUserNickName(String name) {
		if (sUser != null) {
			sUser.setName(name);
		}
	}

	public static void setUserHeadUrl(String url) {
		if (sUser != null) {
			sUser.setHeadimgurl(url);
		}
	}

	public static boolean checkUserLoggedIn(Activity activity) {
		//判断用户是否登陆
		if (UserInfoManager.getUser() == null) {
			return false;
		}
		return true;
	}

	/**
	 * Removes the stored user, drops the cache, then blanks the token before calling the Tools
	 * helpers.
	 */
	public static void onExit() {

		//清除用户信息
		Hawk.delete("user");
		sUser = null;

		// Stores an empty token instead of deleting the key; getUserToken treats "" as missing.
		UserInfoManager.setUserToken("");
		Tools.upDatePageProperties(false);
		Tools.unBindAccount();
	}
}
