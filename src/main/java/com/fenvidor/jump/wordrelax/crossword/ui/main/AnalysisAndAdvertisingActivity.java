/*
 * Screen with one switch that records whether the user accepts personalized ads and analysis.
 * Checking the switch, directly or by tapping its row, stores the flag and sets PERSONALIZED on
 * the consent SDK at once. Unchecking it opens the consent form. The form's close or error
 * callback then writes the result back to AppStorage, and for PERSONALIZED or NON_PERSONALIZED
 * back to the switch. initGdpr must have run before the user can uncheck the switch, because the
 * unchecked branch calls gdprSendRequest.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.main;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseActivity;
import com.fenvidor.jump.wordrelax.crossword.databinding.AcitivityAnalysisBinding;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.util.Logger2;

public class AnalysisAndAdvertisingActivity extends BaseActivity<AcitivityAnalysisBinding> implements CompoundButton.OnCheckedChangeListener {

    /**
     * Created in initGdpr and holding both listeners and the loaded form; the unchecked branch of
     * onCheckedChanged depends on it.
     */
    private ConsentManager gdprSendRequest;


    /**
     * Sets up consent handling for this screen: the info listener only logs, returning early when
     * consent is not needed, while the form listener maps the form's outcome onto AppStorage and
     * the switch.
     */
    private void initGdpr(){
        gdprSendRequest = new ConsentManager();
        gdprSendRequest.setUpdateListener(new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                boolean isRequestLocationInEeaOrUnknown = ConsentManager.isConsentNeeded(getApplicationContext());
                Logger2.logDebug(TAG,"isRequestLocationInEeaOrUnknown==========="+isRequestLocationInEeaOrUnknown);
                if (!isRequestLocationInEeaOrUnknown) {
                    return;
                }
                Logger2.logDebug(TAG,"onConsentInfoUpdated==========="+consentStatus);
            }

            @Override
            public void onFailedToUpdateConsentInfo(String error) {
                Logger2.logDebug(TAG,"onFailedToUpdateConsentInfo==========="+error);
            }
        });
        gdprSendRequest.setFormListener(new ConsentFormListener() {
            @Override
            public void onConsentFormLoaded() {
                Logger2.logDebug(TAG,"onConsentFormLoaded===========");
                // The form is shown as soon as it reports loaded, so a call to showConsentForm is
                // enough to put it on screen; the null check skips showing when the manager has no
                // form object.
                if (gdprSendRequest.getConsentForm()!=null){
                    gdprSendRequest.getConsentForm().show();
                }
            }

            @Override
            public void onConsentFormOpened() {
                Logger2.logDebug(TAG,"onConsentFormOpened===========");
            }

            @Override
            public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                // Example: the user unchecks, and the form closes with PERSONALIZED. Storage
                // becomes true, and setChecked(true) re-enters onCheckedChanged, which stores true
                // again and sets PERSONALIZED on the SDK. Any other status, such as UNKNOWN,
                // leaves both storage and the switch as they were.
                Logger2.logDebug(TAG,"onConsentFormClosed==========="+consentStatus+userPrefersAdFree);
                if (consentStatus==ConsentStatus.PERSONALIZED){
                    AppStorage.setShowGdpr(true);
                    mBinding.scAnalysis.setChecked(true);
                }

                if (consentStatus==ConsentStatus.NON_PERSONALIZED){
                    AppStorage.setShowGdpr(false);
                    mBinding.scAnalysis.setChecked(false);
                }
            }

            @Override
            public void onConsentFormError(String error) {
                Logger2.logDebug(TAG,"onConsentFormError==========="+error);
                // A form error falls back to non-personalized in both local storage and the SDK;
                // the switch is not touched here, and it is already off when the form came from
                // unchecking.
                AppStorage.setShowGdpr(false);
                ConsentInformation.getInstance(AnalysisAndAdvertisingActivity.this)
                        .setConsentStatus(ConsentStatus.NON_PERSONALIZED);
            }
        });
        gdprSendRequest.requestConsentInfo(this);


    }




    @Override
    protected int getContentView() {
        return R.layout.acitivity_analysis;
    }

    @Override
    protected void initData() {
        // Restores the switch from the stored flag so the screen reflects the last recorded
        // choice.
        mBinding.scAnalysis.setChecked(AppStorage.isShowGdpr());

    }

    @Override
    protected void initView() {
        setupToolbar(mBinding.toolbar);
        mBinding.scAnalysis.setOnCheckedChangeListener(this);
        initGdpr();
        // Tapping the row flips the switch, which then runs through the same onCheckedChanged path
        // as touching the switch itself.
        mBinding.flAnalysis.setOnClickListener(this::onClick);
    }

    /**
     * 设置 Toolbar, 以及 Back
     */
    protected void setupToolbar(Toolbar toolbar) {
        // With no toolbar passed in, the action bar from the theme, if there is one, still gets
        // the up arrow; a null action bar is skipped.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()){
            case R.id.sc_analysis:
                // Checking stores true and sets PERSONALIZED directly, with no form. Unchecking
                // does not touch storage; the flag becomes false when the form closes with
                // NON_PERSONALIZED or when the form fails to load.
                if (isChecked){
                    AppStorage.setShowGdpr(true);
                    ConsentInformation.getInstance(this)
                            .setConsentStatus(ConsentStatus.PERSONALIZED);

                }else{
                    gdprSendRequest.showConsentForm(this);
                }
                break;
        }

    }

    public void onClick(View view) {
        switch (view.getId()){
            case R.id.fl_analysis:
                if (mBinding.scAnalysis.isChecked()){
                    mBinding.scAnalysis.setChecked(false);
                }else{
                    mBinding.scAnalysis.setChecked(true);
                }
                break;
        }
    }
}
