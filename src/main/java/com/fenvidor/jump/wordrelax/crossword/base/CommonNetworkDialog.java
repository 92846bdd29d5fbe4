/*
 * Dialog made through create(), which stores the fragment manager so show() needs no argument. The
 * close image and the button both only dismiss it.
 */
package com.fenvidor.jump.wordrelax.crossword.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.databinding.CommonNetworkDialogBinding;

public class CommonNetworkDialog  extends BaseDialogFragment<CommonNetworkDialogBinding> implements View.OnClickListener {

    public static CommonNetworkDialog create(FragmentManager fragmentManager) {
        CommonNetworkDialog networkErrorDialog = new CommonNetworkDialog();
        networkErrorDialog.setFragmentManger(fragmentManager);
        return networkErrorDialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.imgClose.setOnClickListener(view1 -> {
            dismiss();
        });
        // Like the close image, this button only dismisses; the onClick method below also
        // dismisses but is not set as a listener anywhere in this class.
        mBinding.btnTurn.setOnClickListener(view1 -> {

            dismiss();
        });
    }

    @Override
    public int setRootView() {
        return R.layout.common_network_dialog;
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }

    @Override
    public CommonNetworkDialog show() {
        // Returns this so show() can be chained directly after create().
        show(mFragmentManager);
        return this;
    }
}
