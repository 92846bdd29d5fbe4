/*
 * Shows an update prompt whose text comes from an UpdateModel and whose confirm button sends the
 * user to a web link or an app store page. Callers chain create, setUpdateModel, setIsForceUpdate
 * and then show; initView runs from onViewCreated and reads the state set by that chain. A forced
 * update makes the dialog non-cancelable, hides the cancel button and keeps the dialog open after
 * confirm, so the user cannot get past it.
 */
package com.fenvidor.jump.wordrelax.crossword.base.common.widget;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.base.util.IntentLauncher;
import com.fenvidor.jump.wordrelax.crossword.model.UpdateModel;
import com.fenvidor.jump.wordrelax.crossword.databinding.CommonUpdateDialogBinding;

public class UpdateDialog extends BaseDialogFragment<CommonUpdateDialogBinding> {

    private UpdateModel     mUpdateModel;

    private boolean         mIsForceUpdate;

    /**
     * Stores the manager so that the no-argument show() can use it later.
     */
    public static UpdateDialog create(FragmentManager fragmentManager) {
        UpdateDialog dialog = new UpdateDialog();
        dialog.setFragmentManger(fragmentManager);
        return dialog;
    }

    @Override
    public int setRootView() {
        return R.layout.common_update_dialog;
    }

    /**
     * setUpdateModel must have been given a non-null model before the view is created, because the
     * content is read here without a null check.
     */
    private void initView() {
        mBinding.updateContent.setText(mUpdateModel.getContent());

        if (mIsForceUpdate) {
            setCancelable(false);
            mBinding.updateCancel.setVisibility(View.GONE);
            mBinding.updateCancel.setOnClickListener(null);
        }

        mBinding.updateDone.setOnClickListener(      this::update);
        mBinding.updateCancel.setOnClickListener(    this::onCancel);
    }

    private void onCancel(View view) {
        dismiss();
    }

    /**
     * The path picks the target. Empty opens the store page for this app's own package. A value
     * starting with "http" (which also matches "https") opens as a URI. Anything else is treated
     * as a package name, so "com.a.b" opens the store page for com.a.b.
     */
    private void update(View view) {
        if (mUpdateModel != null) {
            String path = mUpdateModel.getPath();
            if (TextUtils.isEmpty(path)) {
                IntentLauncher.openStore("com.fenvidor.jump.wordrelax.crossword");
            } else if (path.startsWith("http")) {
                IntentLauncher.openUri(getContext(), Uri.parse(mUpdateModel.getPath()));
            } else {
                IntentLauncher.openStore(mUpdateModel.getPath());
            }

        }
        // When the update is forced the dialog stays up after the link opens, so returning to the
        // app shows it again.
        if (!mIsForceUpdate) {
            dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public UpdateDialog setCancelOutside(boolean isCancelOutside) {
        mIsCancelOutside = isCancelOutside;
        return this;
    }

    /**
     * This also sets outside-touch cancel to the opposite value, so a later setCancelOutside call
     * overrides it.
     */
    public UpdateDialog setIsForceUpdate(boolean isForceUpdate) {
        mIsForceUpdate   = isForceUpdate;
        mIsCancelOutside = !isForceUpdate;
        return this;
    }

    public UpdateDialog setUpdateModel(UpdateModel updateModel) {
        mUpdateModel     = updateModel;
        return this;
    }

    @Override
    public UpdateDialog show() {
        show(mFragmentManager);
        return this;
    }

}
