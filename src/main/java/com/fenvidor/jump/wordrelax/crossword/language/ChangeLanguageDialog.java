/*
 * Full-screen dialog that lists the languages from LanguageManager in a two-column grid and lets
 * the user switch the app language. Tapping a language other than the current one opens a
 * LanguageConfirmDialog. Only when that dialog runs its callback is the country saved, the locale
 * applied, the grid and title updated, and this dialog closed. mLanguageChanged carries that
 * outcome to onDismiss, which then posts "REFRESH_LANGUAGE_EVENT" on the default EventBus.
 */
package com.fenvidor.jump.wordrelax.crossword.language;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.base.Callback;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogChangeLanguageBinding;

import java.util.ArrayList;
import java.util.List;

public class ChangeLanguageDialog extends BaseDialogFragment<DialogChangeLanguageBinding> implements
        BaseQuickAdapter.OnItemClickListener {

    private ChangeLanguageAdapter mAdapter;

    /**
     * Only stores the fragment manager through the base class; showing is left to the caller.
     */
    public static ChangeLanguageDialog create(FragmentManager fragmentManager) {
        ChangeLanguageDialog newFragment = new ChangeLanguageDialog();
        newFragment.setFragmentManger(fragmentManager);

        return newFragment;
    }


    /**
     * Starts empty and is handed to the adapter; the real entries arrive through replaceData in
     * onViewCreated.
     */
    private List<Country> mDatas = new ArrayList<>();

    /**
     * Shows the country's own title for this screen, so the heading follows the chosen language.
     */
    private void setTitlesNameSoundMethod(@NonNull Country country) {
        mBinding.toolbar.setText(country.getChangeLanguageTitle());
    }

    /**
     * Set only after a confirmed change and cleared once read, so one change posts exactly one
     * event.
     */
    private boolean mLanguageChanged;

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A plain close with no confirmed change posts nothing.
        if (mLanguageChanged) {
            org.greenrobot.eventbus.EventBus.getDefault().post("REFRESH_LANGUAGE_EVENT");
            mLanguageChanged = false;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        Country country = mAdapter.getItem(position);
        // Skips null items, entries lacking a region or language code, and the language already in
        // use, so tapping the current language does nothing.
        if (country != null
                && !TextUtils.isEmpty(country.getShortName())
                && !TextUtils.isEmpty(country.getShortLanguage())
                && !TextUtils.equals(country.getShortLanguage(), LanguageManager.getCurrentCountry().getShortLanguage())) {
            final LanguageConfirmDialog dialog = LanguageConfirmDialog.create(getFragmentManager(), country);
            dialog.setDialogActionListener(new Callback() {
                @Override
                public void invoke() {
                    // The country is saved before applyLocale because getLocale reads the current
                    // country back from storage.
                    LanguageManager.saveCountry(country);
                    LanguageManager.getInstance().applyLocale(MoneyApplication.getAppContext());
                    // This works because country came from the adapter itself, so the identity
                    // check in update finds it.
                    mAdapter.update(country);
                    setTitlesNameSoundMethod(country);
                    // Set before dismissing, because dismissal runs onDismiss, which reads the
                    // flag.
                    mLanguageChanged = true;
                    dismissAllowingStateLoss();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitlesNameSoundMethod(LanguageManager.getCurrentCountry());
        mBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });

        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mAdapter = new ChangeLanguageAdapter(R.layout.item_rcv_settings_language, mDatas);
        mAdapter.setOnItemClickListener(this);
        mBinding.recyclerView.setAdapter(mAdapter);

        // These are the same Country objects LanguageManager holds, and its constructor has
        // already checked the current language, so the grid opens with it selected.
        ArrayList<Country> countries = LanguageManager.getInstance().getCountries();
        mAdapter.replaceData(countries);

    }


    @Override
    public void setDialogSize(Dialog dialog) {
        if (dialog != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_change_language;
    }
}
