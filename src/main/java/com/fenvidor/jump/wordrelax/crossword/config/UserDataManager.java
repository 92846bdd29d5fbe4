/*
 * Static store for the logged-in user, a per-user game data model and a few login and sharing
 * values, all kept in the default MMKV instance. The user and the data model are each loaded into
 * a static cache on first access. The model is also tracked by an MD5 of its JSON. saveUserData
 * records a baseline hash, and checkSyncUserData writes the model to MMKV and starts an upload
 * only when the hash differs from that baseline and the model's fromServer flag is set.
 */
package com.fenvidor.jump.wordrelax.crossword.config;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.mintegral.msdk.base.utils.CommonMD5;
import com.tencent.mmkv.MMKV;
import com.fenvidor.jump.wordrelax.crossword.login.model.UserInfo;
import com.fenvidor.jump.wordrelax.crossword.model.UserDataModel;
import com.fenvidor.jump.wordrelax.crossword.model.UserResponse;
import com.fenvidor.jump.wordrelax.crossword.util.DataSyncUtils;
import com.fenvidor.jump.wordrelax.crossword.util.Logger2;

import org.json.JSONObject;

public final class UserDataManager {


	/**
	 * Cached model; it is null until getUserData or saveUserData runs, and checkSyncUserData does
	 * nothing while it is null.
	 */
	private static UserDataModel userDataCache;
	private static UserResponse currentUser;
	private static Gson gson = new Gson();
	/**
	 * Hash of the model JSON at the last save or sync; null until the first saveUserData.
	 */
	private static String lastSyncHash = null;

	public static void saveUser(UserResponse user) {
		currentUser = user;
		// serializeNulls writes null fields as explicit keys in the stored JSON.
		Gson gson = new GsonBuilder().serializeNulls().create();
		MMKV.defaultMMKV().encode("key_user", gson.toJson(user));
	}

	public static void saveInviteCode(String inviteCode) {
		MMKV.defaultMMKV().encode("key_reward_invite_code", inviteCode);
	}

	public static void clearUser() {
		// Stores an empty string rather than removing the key, and getUser treats an empty value
		// as no stored user.
		MMKV.defaultMMKV().encode("key_user", "");
		currentUser = null;
	}

	public static String getUserCookies() {
		return MMKV.defaultMMKV().decodeString("key_user_cookies", "");
	}

	public static String getInviteCode() {
		return MMKV.defaultMMKV().getString("key_reward_invite_code", null);
	}


	public static String getShareLink() {
		return MMKV.defaultMMKV().decodeString("key_share_link",
				"https://play.google.com/store/apps/details?id=com.fenvidor.jump.wordrelax.crossword");
	}

	@NonNull
	public static UserResponse getUser() {
		if (currentUser == null) {
			String user = MMKV.defaultMMKV().decodeString("key_user");
			if (!TextUtils.isEmpty(user)) {
				try {
					// A stored object with a data key is a wrapped response and is unwrapped by
					// recoverUser; otherwise it is parsed directly as a UserResponse.
					if (new JSONObject(user).has("data")) {
						currentUser = recoverUser();
					} else {
						currentUser = new Gson().fromJson(user, UserResponse.class);
					}
				} catch (Exception e) {
					currentUser = recoverUser();
				}
			}
		}
		// Falls back to an empty UserResponse, so the method never returns null, as its @NonNull
		// states.
		if (currentUser == null) {
			currentUser = new UserResponse();
		}
		return currentUser;
	}

	public static String getMediaSource() {
		return MMKV.defaultMMKV().decodeString("prefs_key_user_media_source", "NULL");
	}

	public static UserDataModel getUserData() {

		if (userDataCache == null) {
			try {
				// When nothing is stored, Gson returns null, setFromServer then throws, and a
				// fresh UserDataModel is used instead.
				userDataCache = new Gson().fromJson(
						MMKV.defaultMMKV().decodeString("prefs_key_user_data_model_cache"),
						UserDataModel.class
				);
				userDataCache.setFromServer(true);
			} catch (Exception e) {
				userDataCache = new UserDataModel();
			}
			// Saving sets lastSyncHash to the state just loaded, so a later checkSyncUserData
			// reacts only to changes made after this load.
			saveUserData(userDataCache);
		}
		return userDataCache;
	}

	public static UserInfo getTempData() {
		String user = MMKV.defaultMMKV().decodeString("key_user_temp");
		if (TextUtils.isEmpty(user)) {
			return null;
		}
		Gson gson = new GsonBuilder().serializeNulls().create();
		return gson.fromJson(user, new TypeToken<UserInfo>() {
		}.getType());
	}

	public static boolean hasCashApplying() {
		return MMKV.defaultMMKV().decodeBool("key_has_cash_applying");
	}

	public static boolean hasShareLink() {
		return MMKV.defaultMMKV().contains("key_share_link");
	}

	public static boolean isRewardReady() {
		return AppStorage.getDollarRewardMultiple() >= 0.99f;
	}

	public static void clearShareLink() {
		MMKV.defaultMMKV().remove("key_share_link");
	}

	public static void checkSyncUserData() {
		Logger2.logDebug("UserDataManager", "checkSyncUserData start");

		if (userDataCache == null) {
			return;
		}

		String currentUserDataHash = CommonMD5.getMD5(gson.toJson(userDataCache));

		// A null hash means saveUserData has never run, so nothing is compared; a model without
		// the fromServer flag is not uploaded.
		if (lastSyncHash != null && !lastSyncHash.equals(currentUserDataHash)
				&& userDataCache.isFromServer()) {
			// The hash is updated before the upload, so repeated checks of an unchanged model do
			// not send it again.
			lastSyncHash = currentUserDataHash;
			userDataCache.setSyncing(true);
			MMKV.defaultMMKV().encode("prefs_key_user_data_model_cache",
					new Gson().toJson(userDataCache));
			DataSyncUtils.uploadUserData();
			Logger2.logDebug("UserDataManager", "checkSyncUserData changed and sync to " +
					"server");
		} else {
			Logger2.logDebug("UserDataManager", "checkSyncUserData not changed");
		}
	}

	// =================save===========================

	public static void saveMediaSource(String source) {
		MMKV.defaultMMKV().encode("prefs_key_user_media_source", source);
	}

	public static void saveShareLink(String shareLink) {
		MMKV.defaultMMKV().encode("key_share_link", shareLink);
	}

	/**
	 * Parses the data field of the stored JSON and re-saves it unwrapped, so later reads skip this
	 * path; it returns null if anything fails.
	 */
	private static UserResponse recoverUser() {
		try {
			JSONObject object = new JSONObject(MMKV.defaultMMKV().decodeString("key_user"));
			String data = object.optString("data");
			UserResponse userResponse = new Gson().fromJson(data, UserResponse.class);
			if (userResponse != null) {
				saveUser(userResponse);
			}
			return userResponse;
		} catch (Exception e) {
			return null;
		}
	}

	public static void saveCookies(String cookies) {
		// Null cookies are ignored and the previous value stays stored.
		if (cookies != null) {
			MMKV.defaultMMKV().encode("key_user_cookies", cookies);
		}
	}

	public static void saveTempUser(UserInfo user) {
		Gson gson = new GsonBuilder().serializeNulls().create();
		MMKV.defaultMMKV().encode("key_user_temp", gson.toJson(user));
	}

	public static void saveUserData(UserDataModel userData) {
		// This does not write MMKV; the cache key is written by checkSyncUserData.
		userDataCache = userData;
		lastSyncHash = CommonMD5.getMD5(gson.toJson(userDataCache));
	}

	public static void setCashApplying(boolean isApplying) {
		MMKV.defaultMMKV().encode("key_has_cash_applying", isApplying);
	}
}
