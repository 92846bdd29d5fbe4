/*
 * Shows a dialog that pages through a list of words, one definition page per word, with a title
 * that follows the selected page. create packs the word list into the arguments; onViewCreated
 * reads it back, builds one WordDescFragment per word and links the pager, indicator and title.
 * getAudio fetches pronunciation entries for a word and passes the first usable file URL to
 * playAudio. playAudio toggles a single MediaPlayer and the voice animation through the shared
 * mPlayState flag, and onDestroy stops and releases that player.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dictionary;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogDictionaryLayoutBinding;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.ui.dictionary.adapter.FixFragmentPagerAdapter;
import com.fenvidor.jump.wordrelax.crossword.ui.dictionary.net.DictionaryApiClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DictionaryDialog extends BaseDialogFragment<DialogDictionaryLayoutBinding> {
    /**
     * One player at a time; each new start replaces it, and onDestroy releases it.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * True from the moment playback is requested until completion or a second call; onPrepared
     * checks it, so a second call during async preparation cancels the start.
     */
    private boolean mPlayState = false;
    /**
     * Taken from the voice icon's background in onViewCreated, so playAudio must not run before
     * the view exists.
     */
    private AnimationDrawable mVoiceAnim;
    private ArrayList<String> mWordList;
    /**
     * WordDescFragment sends this same key with its definition request.
     */
    public static final String API_KEY = "YOUR_API_KEY";

    /**
     * The list is stored under "word_list" and read back in onViewCreated, where it must hold at
     * least one word because the title is set from index 0. The fragment manager is handed to the
     * base class through setFragmentManger.
     */
    public static DictionaryDialog create(FragmentManager fragmentManager, ArrayList<String> wordList) {
        DictionaryDialog dialog = new DictionaryDialog();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("word_list", wordList);
        dialog.setArguments(bundle);
        dialog.setFragmentManger(fragmentManager);
        return dialog;
    }

    private void getAudio(String word) {
        // Sends the word, the number 5 and the key; the result arrives asynchronously in the
        // callback below.
        final Call<ResponseBody> dicAudio = DictionaryApiClient.getInstance().getService().getDicAudio(word, 5, API_KEY);
        dicAudio.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Non-2xx responses, null bodies, empty bodies and arrays with no fileUrl all end
                // silently with nothing played.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        try {
                            String body = response.body().string();
                            if (!TextUtils.isEmpty(body)) {
                                JSONArray jsonArray = new JSONArray(body);
                                // Play the first entry that carries an audio file
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject audioObject = jsonArray.getJSONObject(i);
                                    String fileUrl = audioObject.optString("fileUrl");
                                    if (!TextUtils.isEmpty(fileUrl)) {
                                        playAudio(fileUrl);
                                        // Returning stops at the first match; for entries without,
                                        // with and with a fileUrl, only the second one is played.
                                        return;
                                    }
                                }
                            }
                        } catch (IOException | JSONException e) {
                            // Read and parse failures are only logged; no sound or state change
                            // follows.
                            e.printStackTrace();
                        }
                    }
                }
            }

            // A network failure is ignored, leaving mPlayState and the animation untouched.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Toggles playback: when idle it starts a new stream, when active it stops it. Both branches
     * keep mPlayState and the animation in step, so the next call takes the other branch.
     */
    private void playAudio(String audioUrl) {
        if (!mPlayState) {
            if (mMediaPlayer != null) {
                // The previous player is released before being replaced so its native resources
                // are not held twice.
                mMediaPlayer.release();
            }
            mMediaPlayer = new MediaPlayer();
            try {
                AudioAttributes attributes = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                        .build();
                mMediaPlayer.setDataSource(audioUrl);
                mMediaPlayer.setAudioAttributes(attributes);
                mMediaPlayer.setVolume(1f, 1f);
                mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        if (mPlayState) {
                            mediaPlayer.start();
                        }
                    }
                });
                // Preparation runs in the background; mPlayState is set just after, so onPrepared,
                // which fires later, sees true unless a second call has cleared it in the
                // meantime.
                mMediaPlayer.prepareAsync();
                mVoiceAnim.start();
                mPlayState = true;
                // Completion resets the flag, so the next call starts a fresh stream instead of
                // taking the stop branch.
                mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        if(mPlayState){
                            mPlayState = false;
                            mVoiceAnim.stop();
                        }
                    }
                });
            } catch (IllegalArgumentException | SecurityException | IllegalStateException | IOException e) {
                // Every call that can throw comes before the animation starts and the flag is set,
                // so after an exception the animation is idle and mPlayState stays false.
                e.printStackTrace();
            }
        } else {
            // While the stream is still preparing, isPlaying is false, so only the flag and
            // animation are reset and onPrepared then skips start. The player object is kept until
            // the next start or onDestroy.
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
                mPlayState = false;
                mVoiceAnim.stop();
            } else {
                mPlayState = false;
                mVoiceAnim.stop();
            }

        }
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_dictionary_layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stop is called only while a stream was requested; release then runs whenever a player
        // exists.
        if (mPlayState) {
            mPlayState = false;
            mMediaPlayer.stop();
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires the arguments set by create.
        mWordList = getArguments().getStringArrayList("word_list");
        // The cast requires the voice icon's background to be an AnimationDrawable.
        mVoiceAnim = (AnimationDrawable) ((DialogDictionaryLayoutBinding)mBinding).dictionaryWordVoiceIv.getBackground();
        ((DialogDictionaryLayoutBinding) mBinding).dictionaryWordTextTv.setEnabled(true);
        ((DialogDictionaryLayoutBinding) mBinding).dictionaryWordTextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        ((DialogDictionaryLayoutBinding) mBinding).dictionaryWordTextTv.setText(mWordList.get(0));
        List<Fragment> fragmentList = new ArrayList<>();
        // Pages load lower-cased words while the title shows the original case, so "Apple" loads
        // "apple" but is titled "Apple".
        for (int i = 0; i < mWordList.size(); i++) {
            fragmentList.add(WordDescFragment.newInstance(mWordList.get(i).toLowerCase()));
        }
        FixFragmentPagerAdapter pagerAdapter = new FixFragmentPagerAdapter(getChildFragmentManager(), fragmentList);
        ((DialogDictionaryLayoutBinding) mBinding).viewpager.setAdapter(pagerAdapter);
        ((DialogDictionaryLayoutBinding) mBinding).viewpager.setOffscreenPageLimit(mWordList.size());
        ((DialogDictionaryLayoutBinding) mBinding).indicator.setViewPager(((DialogDictionaryLayoutBinding) mBinding).viewpager);
        ((DialogDictionaryLayoutBinding) mBinding).viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ((DialogDictionaryLayoutBinding) mBinding).dictionaryWordTextTv.setText(mWordList.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Analytics event recorded each time the dialog view is created.
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dictionary_show");
    }

    @Override
    public void setDialogSize(Dialog dialog) {
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            android.view.WindowManager.LayoutParams lp = window.getAttributes();
            // Width is 85% and height 65% of the screen; on a 1080x1920 display that is 918x1248
            // pixels after truncation to int.
            lp.width = (int) (dm.widthPixels * 0.85);
            lp.height = (int) (dm.heightPixels * 0.65f);
            // The width and height in lp are applied by setAttributes after configWindow runs.
            configWindow(window);
            window.setAttributes(lp);
            // A ColorDrawable with no color is fully transparent, so only the layout's own
            // background shows.
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

}
