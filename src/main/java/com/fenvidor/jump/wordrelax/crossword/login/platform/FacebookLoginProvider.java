/*
 * Signs a player in through the Facebook SDK and passes the account on to the app server. login
 * registers an SDK callback and asks for the public_profile permission. The host activity must
 * then pass its results to onActivityResult, which feeds them to the callback manager. Cancel
 * posts a LoginEvent; errors go to LoginService.onLoginFailed and to analytics.
 */
package com.fenvidor.jump.wordrelax.crossword.login.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.network.LoginEvent;
import com.fenvidor.jump.wordrelax.crossword.login.model.UserInfo;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.util.Logger2;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

/**
 * Facebook login: SDK success starts a Graph profile request, whose result is saved before handing
 * off to LoginService.loginToServer.
 */
public class FacebookLoginProvider implements LoginProvider {

    private CallbackManager callbackManager;

    private Context context;

    public FacebookLoginProvider(Context context) {
        this.context = context;
        // Initializes the SDK with the given context before any LoginManager or AccessToken use.
        FacebookSdk.sdkInitialize(this.context);
    }

    @Override
    public boolean isLoggedIn() {
        // Only checks that the SDK holds a current token; it says nothing about the app server
        // session.
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return accessToken != null;
    }

    @Override
    public void logout() {
        // Ends the SDK session first, then LoginService.clearSession wipes local data and calls
        // server logout.
        LoginManager.getInstance().logOut();
        LoginService.getInstance().clearSession();
    }

    @Override
    public void login(Activity activity) {
        // A fresh callback manager is made on each login call, and onActivityResult forwards to
        // whichever one was made last.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                requestUserProfile();
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "log_in_facebook_success");
                Logger2.logError("Login", "Login Success with Facebook !");
            }

            @Override
            public void onCancel() {
                // Cancel only posts the event; no toast or analytics event is sent.
                EventBus.getDefault().post(new LoginEvent(LoginEvent.TYPE_CANCEL));
                Logger2.logError("Login", "Login Cancel with Facebook!");
            }

            @Override
            public void onError(FacebookException error) {
                try {
                    // With a readable error, onLoginFailed posts a FAILED LoginEvent and shows a
                    // toast, and the analytics event name carries the error text. Without one,
                    // only the plain analytics event is sent and no LoginEvent is posted.
                    if (error != null && !TextUtils.isEmpty(error.toString())) {
                        LoginService.getInstance().onLoginFailed(context, "facebook", error.toString());
                        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "log_in_facebook_failed_" + error.toString());

                    } else {
                        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "log_in_facebook_failed");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Logger2.logError("Login", "Login Error with Facebook!");
            }
        });
        // Opens the SDK login flow; its outcome reaches the callback above only once
        // onActivityResult is called.
        LoginManager.getInstance().logInWithReadPermissions(activity, Collections.singletonList("public_profile"));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Null before the first login, in which case results are dropped.
        if (callbackManager == null) return;
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    private void requestUserProfile() {
        // The lambda runs when the Graph response arrives. Every exception in it, including a
        // JSONException from a missing field, ends in onLoginFailed.
        GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), (object, response) -> {
            try {
                // Reuses the in-memory user so fields not overwritten here keep their values;
                // otherwise starts a new Facebook-type user.
                UserInfo userInfo = LoginService.getInstance().getUserInfo();
                if (userInfo == null) {
                    userInfo = new UserInfo(1);
                } else {
                    userInfo.setLoginType(1);
                }

                String userID = object.getString("id");
                // Names are joined with no separator: first "Ann" and last "Lee" give "AnnLee".
                userInfo.setDisplayName(object.getString("first_name") + object.getString("last_name"));
                // The avatar URL is built from the Graph id with the large picture size.
                userInfo.setAvatarUrl("https://graph.facebook.com/" + userID + "/picture?type=large");

                AccessToken accessToken = AccessToken.getCurrentAccessToken();
                // Without a current token, token and thirdId keep their previous values.
                if (accessToken != null) {
                    Logger2.logError("TAG", "saveUserSoundMethod: " + accessToken.getUserId());
                    userInfo.setToken(accessToken.getToken());
                    userInfo.setThirdId(accessToken.getUserId());
                }

                // getString throws when token_for_business is absent, so the user is then not
                // saved and the login fails.
                userInfo.setTokenForBusiness(object.getString("token_for_business"));

                // Must be saved before loginToServer, which reloads the user through getTempData.
                UserDataManager.saveTempUser(userInfo);
                LoginService.getInstance().loginToServer(context, "facebook");
            } catch (Exception e) {
                Logger2.logError("Login", e.toString());
                LoginService.getInstance().onLoginFailed(context, "facebook", e.toString());
            }
        });
        Bundle parameters = new Bundle();
        // Graph is asked for these fields; the callback reads id, first_name, last_name and
        // token_for_business.
        parameters.putString("fields", "id,first_name,last_name,email,gender,birthday,token_for_business");
        request.setParameters(parameters);
        request.executeAsync();
    }

}
