/*
 * Test dialog that shows the user their own invite code and lets them submit someone else's.
 * Submitting sends the typed code to the invite API. On a 200 reply it copies the inviter fields
 * onto the cached user and saves it. The outcome arrives on the main thread, which hides the
 * spinner and shows a toast. The submit button stays disabled after success and is re-enabled
 * after any failure. The request's Disposable is kept in mInviteDisposable so onDestroyView can
 * cancel it.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.test;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.network.ApiServiceFactory;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogShareCodeEnterTestBinding;
import com.fenvidor.jump.wordrelax.crossword.model.UserResponse;
import com.fenvidor.jump.wordrelax.crossword.util.Logger2;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ShareCodeEnterTestDialog extends BaseDialogFragment<DialogShareCodeEnterTestBinding> {

    /**
     * Set in onSubscribe of the current submit, then disposed and cleared in onDestroyView.
     */
    private Disposable mInviteDisposable;

    /**
     * Factory that stores the fragment manager on the new dialog through the base class setter. It
     * does not show the dialog.
     */
    public static ShareCodeEnterTestDialog create(FragmentManager fragmentManger) {
        ShareCodeEnterTestDialog shareCodeEnterDialog = new ShareCodeEnterTestDialog();
        shareCodeEnterDialog.setFragmentManger(fragmentManger);
        return shareCodeEnterDialog;
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_share_code_enter_test;
    }

    /**
     * Needs the fragment to be attached, because getActivity() is dereferenced directly.
     */
    private void hideSoft() {
        InputMethodManager systemService = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        systemService.hideSoftInputFromWindow(mBinding.editText.getWindowToken(), 0);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the cached user, which must be non-null by the time the view is created.
        mBinding.tvEnterCode.setText("你的邀请码:" + UserDataManager.getUser().getInviteCode());

        mBinding.actionParent.setOnClickListener(view1 -> submit());

    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops the observer callbacks, which all touch mBinding, from running
        // after the view is gone.
        if (mInviteDisposable != null) {
            mInviteDisposable.dispose();
            mInviteDisposable = null;
        }
        super.onDestroyView();
    }

    private void submit() {
        // The typed text is sent as-is, including an empty string. No format check happens here.
        Map<String, Object> postData = new HashMap<>();
        postData.put("invite_code", mBinding.editText.getText().toString());
        mBinding.avi.setVisibility(View.VISIBLE);
        mBinding.avi.show();
        mBinding.tvDailyAction.setVisibility(View.GONE);
        // Disabling the button blocks a second submit while this request is in flight.
        mBinding.actionParent.setEnabled(false);
        hideSoft();
        ApiServiceFactory.getService()
                .useInviteCode(postData)
                // on success, store the inviter data on the cached user
                .map(response -> {
                    if (response == null || response.getCode() != 200) {
                        return false;
                    } else {
                        UserResponse user = UserDataManager.getUser();
                        user.setBeInvited(response.getBeInvited());
                        user.setBeInvitedCode(response.getBeInvitedCode());
                        UserDataManager.saveUser(user);
                        return true;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Logger2.logDebug("ShareTaskActivity", "send invite fail " + throwable);
                        showShareResult(false);
                    }

                    private void showShareResult(boolean isShareSuccess) {
                        // Success also flags the share model as a share user. The button remains
                        // disabled so a code cannot be submitted twice.
                        if (isShareSuccess) {
                            UserDataManager.getUserData().getShareModel().setShareUser(true);
                            mBinding.avi.setVisibility(View.GONE);
                            mBinding.avi.hide();
                            mBinding.tvDailyAction.setVisibility(View.VISIBLE);
                            mBinding.actionParent.setEnabled(false);
                            Toast.makeText(MoneyApplication.getAppContext(), "成功", Toast.LENGTH_SHORT).show();
                        } else {
                            mBinding.avi.setVisibility(View.GONE);
                            mBinding.avi.hide();
                            mBinding.tvDailyAction.setVisibility(View.VISIBLE);
                            mBinding.actionParent.setEnabled(true);
                            Toast.makeText(MoneyApplication.getAppContext(), "失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(Boolean result) {
                        Logger2.logDebug("ShareTaskActivity", "send invite success");
                        showShareResult(result);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mInviteDisposable = disposable;
                    }

                });
    }

    @Override
    public void setDialogSize(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        // The steps below make the dialog fill the screen. They zero the decor padding, set
        // MATCH_PARENT in both directions, and install a no-argument ColorDrawable, which is
        // transparent, in place of the default dialog background.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // configWindow, from the base class, receives the window before the edited attributes are
        // applied with setAttributes.
        configWindow(window);
        window.setAttributes(lp);

        window.setBackgroundDrawable(new ColorDrawable());
    }
}
