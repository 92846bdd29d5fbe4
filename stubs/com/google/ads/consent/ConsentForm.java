// Stand-in for Google's consent library com.google.ads.consent.ConsentForm: load() gets the form
// when the device is online; show() opens it and the user's choice comes at once: the
// non-personalized option when the form offers it, else the personalized one. The choice is stored
// as the consent status and reported on close. Callbacks come on the main looper.
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

/**
 * Builds no dialog or WebView, unlike the library's form, so nothing appears on screen; only the
 * listener calls mark its steps.
 */
public class ConsentForm {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Context mContext;
    private final ConsentFormListener mListener;
    private final boolean mPersonalizedOption;
    private final boolean mNonPersonalizedOption;
    private boolean mLoaded;

    private ConsentForm(Builder builder) {
        mContext = builder.mContext;
        mListener = builder.mListener;
        mPersonalizedOption = builder.mPersonalizedOption;
        mNonPersonalizedOption = builder.mNonPersonalizedOption;
    }

    public void load() {
        final boolean online = ConsentInformation.getInstance(mContext).isOnline();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mLoaded = online;
                if (mListener == null) {
                    return;
                }
                if (online) {
                    mListener.onConsentFormLoaded();
                } else {
                    mListener.onConsentFormError("No network connection");
                }
            }
        });
    }

    public void show() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mLoaded) {
                    if (mListener != null) {
                        mListener.onConsentFormError("Consent form is not ready to be displayed.");
                    }
                    return;
                }
                if (mListener != null) {
                    mListener.onConsentFormOpened();
                }
                ConsentStatus choice = mNonPersonalizedOption ? ConsentStatus.NON_PERSONALIZED
                        : mPersonalizedOption ? ConsentStatus.PERSONALIZED : ConsentStatus.UNKNOWN;
                ConsentInformation.getInstance(mContext).setConsentStatus(choice);
                if (mListener != null) {
                    // userPrefersAdFree is always false; the library reports true when the user
                    // picks its ad-free option, which this builder cannot offer.
                    mListener.onConsentFormClosed(choice, false);
                }
            }
        });
    }

    public static class Builder {
        private final Context mContext;
        private ConsentFormListener mListener;
        private boolean mPersonalizedOption;
        private boolean mNonPersonalizedOption;

        public Builder(Context context, URL privacyUrl) {
            mContext = context;
        }

        public Builder withListener(ConsentFormListener listener) {
            mListener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            mPersonalizedOption = true;
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            mNonPersonalizedOption = true;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
