/*
 * A lazily created singleton that owns the app's short sound effects in a SoundPool and one
 * background MediaPlayer track. init must run first because it creates the pool, the id table and
 * the AudioManager reference, and it reads the sound and music switches from AppSettings. Playback
 * is skipped while the app is in the background. playMusicOnce tears everything down, plays a
 * one-shot track, and rebuilds through restartMusic when that track ends.
 */
package com.fenvidor.jump.wordrelax.crossword.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.util.SparseIntArray;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.config.AppSettings;
import com.fenvidor.jump.wordrelax.crossword.reward.AppPrefs;
import com.fenvidor.jump.wordrelax.crossword.util.lifecycle.AppLifecycleCallback;

public class SoundManager {
    /**
     * Created on the first getInstance call; context arguments passed to later calls are ignored.
     */
    private static SoundManager instance;
    private Context context;
    private boolean soundEnabled;
    private boolean musicEnabled;
    private SoundPool soundPool;
    private SparseIntArray soundIds;
    private AudioManager audioManager;
    private boolean soundLoaded;
    private MediaPlayer musicPlayer;

    private SoundManager(Context context) {
        this.context = context;
    }

    public static SoundManager getInstance(Context context) {
        if (instance == null) {
            // Stores the application context so the singleton does not hold on to an Activity.
            instance = new SoundManager(context.getApplicationContext());
        }
        return instance;
    }

    private boolean isSilenced() {
        // True while the app is in the background; startMusic, playSound and playMusicOnce return
        // early in that case.
        return !AppLifecycleCallback.isAppInForeground();
    }

    public void setSoundEnabled(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }

    public void init() {
        soundIds = new SparseIntArray();
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // API 21 and later build the pool from AudioAttributes, and older versions use the
        // stream-type constructor. Both allow 7 simultaneous streams.
        if (Build.VERSION.SDK_INT >= 21) {
            createSoundPool();
        } else {
            createLegacySoundPool();
        }
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Set on the first completed load, whatever the sampleId or status, and playSound
                // checks only this single flag.
                soundLoaded = true;
            }
        });
        soundEnabled = AppSettings.getInstance().isSoundEnabled();
        musicEnabled = AppSettings.getInstance().isMusicEnabled();
        loadSounds();
        // AppPrefs decides whether track_16 or track_18 becomes the looping background music.
        if (AppPrefs.isMusicTest()) {
            musicPlayer = MediaPlayer.create(context, R.raw.track_16);
        } else {
            musicPlayer = MediaPlayer.create(context, R.raw.track_18);
        }
        if (musicPlayer != null) {
            musicPlayer.setLooping(true);
        }
    }

    private void loadSounds() {
        if (soundPool != null) {
            if (soundIds != null) {
                // Keys 0 to 15 are the indexes callers pass to playSound, and each value is the
                // sample id that load returns.
                soundIds.put(0, soundPool.load(context, R.raw.ball_end, 1));
                soundIds.put(1, soundPool.load(context, R.raw.ball_fall, 1));
                soundIds.put(2, soundPool.load(context, R.raw.bridge_cat, 1));
                soundIds.put(3, soundPool.load(context, R.raw.chain_right, 1));
                soundIds.put(4, soundPool.load(context, R.raw.chain_wrong, 1));
                soundIds.put(5, soundPool.load(context, R.raw.button_pressed, 1));
                soundIds.put(6, soundPool.load(context, R.raw.build_move, 1));
                soundIds.put(7, soundPool.load(context, R.raw.block_collision, 1));
                soundIds.put(8, soundPool.load(context, R.raw.pop_up_out, 1));
                soundIds.put(9, soundPool.load(context, R.raw.build_stop, 1));
                soundIds.put(10, soundPool.load(context, R.raw.fall_in_love, 1));
                soundIds.put(11, soundPool.load(context, R.raw.pop_up_out2, 1));
                soundIds.put(12, soundPool.load(context, R.raw.regular_volumn, 1));
                soundIds.put(13, soundPool.load(context, R.raw.pop_up_in, 1));
                soundIds.put(14, soundPool.load(context, R.raw.pop_up_in2, 1));
                soundIds.put(15, soundPool.load(context, R.raw.grumble, 1));
            }
        }
    }

    private void createLegacySoundPool() {
        soundPool = new SoundPool(7, AudioManager.STREAM_MUSIC, 0);
    }

    @TargetApi(21)
    private void createSoundPool() {
        AudioAttributes audioAttr = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
        soundPool = new SoundPool.Builder()
                .setAudioAttributes(audioAttr)
                .setMaxStreams(7)
                .build();
    }

    public void playLoopMusic() {
        if (musicEnabled) {
            if (musicPlayer != null) {
                // The old player is released before looping track_17 replaces it; when music is
                // off, nothing changes.
                musicPlayer.release();
            }
            musicPlayer = MediaPlayer.create(MoneyApplication.getAppContext(), R.raw.track_17);
            musicPlayer.setLooping(true);
            startMusic();
        }
    }

    private void restartMusic() {
        if (musicEnabled) {
            // Rebuilds everything through init, which reloads every sound and picks the track from
            // AppPrefs again, before starting playback.
            releaseAudio();
            init();
            startMusic();
        } else {
            pauseMusic();
        }
    }

    public void playMusicOnce() {
        if (isSilenced()) {
            return;
        }
        if (musicEnabled) {
            // This also releases the sound pool, so sound effects stay silent until restartMusic
            // rebuilds them when this track completes.
            releaseAudio();
            musicPlayer = MediaPlayer.create(MoneyApplication.getAppContext(), R.raw.track_25);
            musicPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    restartMusic();
                }
            });
            musicPlayer.setLooping(false);
            startMusic();
        }
    }

    public void startMusic() {
        if (isSilenced()) {
            return;
        }
        if (musicEnabled) {
            if (musicPlayer != null) {
                // Skips start while already playing, so repeated calls do not disturb playback.
                if (!musicPlayer.isPlaying()) {
                    musicPlayer.start();
                }
            }
        }
    }

    public void pauseMusic() {
        // Unlike startMusic, pausing still works while the app is in the background.
        if (musicPlayer != null) {
            if (musicPlayer.isPlaying()) {
                musicPlayer.pause();
            }
        }
    }

    public void releaseAudio() {
        // Clears soundLoaded first so playSound stops using the table. init must have run, because
        // soundIds and audioManager are dereferenced without a null check.
        soundLoaded = false;
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        soundIds.clear();
        audioManager.unloadSoundEffects();
        if (musicPlayer != null) {
            musicPlayer.release();
            musicPlayer = null;
        }

    }

    public void playSound(int index) {
        if (isSilenced()) {
            return;
        }
        if (!soundEnabled) {
            return;
        }
        // Effects are scaled by the music stream's level: volume 9 of a maximum 15 plays at 0.6 on
        // both channels.
        float volume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if (soundPool != null) {
            if (soundIds != null) {
                // An index that is not in the table reads as 0 from SparseIntArray.get.
                if (soundLoaded) {
                    //先传入音效编号，然后传入左/右音量，优先级，是否循环播放，最后一个播放速率（1表示正常播放）
                    soundPool.play(soundIds.get(index), volume, volume, 1, 0, 1.0f);
                }
            }
        }
    }

    public void refreshMusic() {
        restartMusic();
    }

    public void setMusicEnabled(boolean enable) {
        musicEnabled = enable;
        // Without a player, only the flag is stored.
        if (musicPlayer == null) {
            return;
        }
        if (musicEnabled) {
            // Enabling always switches to looping track_18, whichever track init chose.
            musicPlayer.release();
            musicPlayer = MediaPlayer.create(MoneyApplication.getAppContext(), R.raw.track_18);
            musicPlayer.setLooping(true);
            startMusic();
        } else {
            pauseMusic();
        }
    }
}
