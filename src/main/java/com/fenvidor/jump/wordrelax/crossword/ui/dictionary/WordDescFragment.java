/*
 * Shows the definitions of one word as a lazily loaded pager page, reading from a local cache when
 * possible and fetching from the network otherwise. onViewCreated reads the word argument and
 * binds the views. onVisible looks the word up in DictionaryDbHelper and either shows the stored
 * text or calls getWordDesc. getWordDesc checks connectivity, requests the definitions, formats
 * them into a numbered list and saves that list under the word, so later visits are served from
 * the cache. Failures switch the page to the network-error layout and record an analytics event.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dictionary;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.lazyfragment.LazyFragment;
import com.fenvidor.jump.wordrelax.crossword.base.util.NetworkUtils;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.ui.dictionary.db.DictionaryDbHelper;
import com.fenvidor.jump.wordrelax.crossword.ui.dictionary.net.DictionaryApiClient;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WordDescFragment extends LazyFragment {
    /**
     * DictionaryDialog lower-cases the word before passing it here, and it doubles as the cache
     * key.
     */
    private String mWord;
    private TextView mWordTv;
    private ProgressBar mProgressBar;
    private LinearLayout mNetworkLayout;
    private TextView mDefinitionsTv;
    private View mLineBg;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_word_desc_layout;
    }

    /**
     * Stores the word under "word", which onViewCreated reads back, so instances must be built
     * here.
     */
    public static WordDescFragment newInstance(String word) {
        WordDescFragment fragment = new WordDescFragment();
        Bundle args = new Bundle(1);
        args.putString("word", word);
        fragment.setArguments(args);
        return fragment;
    }

    private void getWordDesc() {

        // Offline, only the network-error layout is shown and no request is sent.
        boolean networkAvailable = NetworkUtils.isNetworkAvailable(getActivity());
        if (!networkAvailable) {
            mProgressBar.setVisibility(View.GONE);
            mWordTv.setVisibility(View.GONE);
            mNetworkLayout.setVisibility(View.VISIBLE);
            mDefinitionsTv.setVisibility(View.GONE);
            mLineBg.setVisibility(View.GONE);
            return;
        }

        mProgressBar.setVisibility(View.VISIBLE);
        mNetworkLayout.setVisibility(View.GONE);
        // Passes the word, "wiktionary", 15 and the shared key; Retrofit delivers the callbacks on
        // the Android main thread, so views are updated directly.
        final Call<ResponseBody> dicWord = DictionaryApiClient.getInstance().getService().getDicWord(mWord, "wiktionary", 15, DictionaryDialog.API_KEY);
        dicWord.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The spinner is hidden first, whatever the outcome.
                mProgressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        mWordTv.setVisibility(View.VISIBLE);
                        mDefinitionsTv.setVisibility(View.VISIBLE);
                        mLineBg.setVisibility(View.VISIBLE);
                        StringBuilder stringBuilder = new StringBuilder();
                        try {
                            String body = response.body().string();
                            if (!TextUtils.isEmpty(body)) {
                                // Each array element becomes one numbered entry; missing fields
                                // become empty strings through optString.
                                JSONArray jsonArray = new JSONArray(body);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject obj = jsonArray.getJSONObject(i);
                                    String partOfSpeech = obj.optString("partOfSpeech");
                                    String text = obj.optString("text");
                                    // Strip cross-reference markup from the definition
                                    if(!TextUtils.isEmpty(text)){
                                        text = text.replaceAll("<xref>","").replaceAll("</xref>","");
                                    }
                                    // For a noun "a cat" then a verb "to <xref>run</xref>", the
                                    // text is "1. ( noun ) a cat", a blank line, "2. ( verb ) to
                                    // run", a blank line.
                                    stringBuilder.append((i + 1) + ". ( " + partOfSpeech + " ) " + text);
                                    stringBuilder.append("\n");
                                    stringBuilder.append("\n");
                                }
                            }
                        } catch (IOException | JSONException e) {
                            // A read or parse error discards any partial text, shows the error
                            // layout and skips the cache save.
                            e.printStackTrace();
                            mWordTv.setVisibility(View.GONE);
                            mDefinitionsTv.setVisibility(View.GONE);
                            mLineBg.setVisibility(View.GONE);
                            mNetworkLayout.setVisibility(View.VISIBLE);
                            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dictionary_loading_fail");
                            return;
                        }
                        // An empty body still reaches this point; it shows and caches an empty
                        // string and counts as success.
                        mWordTv.setText(stringBuilder.toString());
                        // Saving under mWord lets onVisible serve this text next time without a
                        // request.
                        DictionaryDbHelper.getInstance(getActivity()).saveWord(mWord, stringBuilder.toString());
                        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dictionary_loading_sucess");
                    } else {
                        // A successful response without a body is handled like a failure.
                        mWordTv.setVisibility(View.GONE);
                        mDefinitionsTv.setVisibility(View.GONE);
                        mLineBg.setVisibility(View.GONE);
                        mNetworkLayout.setVisibility(View.VISIBLE);
                        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dictionary_loading_fail");
                    }
                } else {
                    // Non-2xx status codes take the same error path.
                    mWordTv.setVisibility(View.GONE);
                    mDefinitionsTv.setVisibility(View.GONE);
                    mLineBg.setVisibility(View.GONE);
                    mNetworkLayout.setVisibility(View.VISIBLE);
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dictionary_loading_fail");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures hide the spinner and show the error layout, as the other
                // failure paths do.
                mProgressBar.setVisibility(View.GONE);
                mWordTv.setVisibility(View.GONE);
                mNetworkLayout.setVisibility(View.VISIBLE);
                mDefinitionsTv.setVisibility(View.GONE);
                mLineBg.setVisibility(View.GONE);
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dictionary_loading_fail");
            }
        });
        // Sent right after enqueuing, on every online fetch, regardless of outcome.
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dictionary_left_click");
    }

    @Override
    public void onInvisible() {
        super.onInvisible();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the views that getWordDesc and onVisible update.
        mWord = getArguments().getString("word");
        mWordTv = (TextView) findViewById(R.id.tv_word);
        mProgressBar = ((ProgressBar) findViewById(R.id.progressBar));
        mNetworkLayout = ((LinearLayout) findViewById(R.id.network_ll));
        mDefinitionsTv = (TextView) findViewById(R.id.tv_definitions);
        mLineBg = findViewById(R.id.status_bg_view);
    }

    @Override
    public void onVisible(boolean changeState) {
        super.onVisible(changeState);
        // Use the cached description when present, otherwise fetch it
        boolean b = DictionaryDbHelper.getInstance(getActivity()).containsWord(mWord);
        if (b) {
            // A cache hit only sets the text; the visibility of the other views is left as the
            // layout defines it.
            String desc = DictionaryDbHelper.getInstance(getActivity()).findDescription(mWord);
            mWordTv.setText(desc);
        } else {
            getWordDesc();
        }

    }
}
