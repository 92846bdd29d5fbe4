/*
 * Keeps an estimate of network time in a single shared instance. It reads the HTTP Date header
 * from a fixed list of servers, stores that time along with the local clock reading at that
 * moment, and later adds the local time elapsed since then. An update runs as an AsyncTask on a
 * new cached thread pool. When it finishes, it clears the updating flag and posts a String event
 * to EventBus.
 */
package com.fenvidor.jump.wordrelax.crossword;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import com.fenvidor.jump.wordrelax.crossword.util.Logger2;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public final class TimeManager {

    private static final TimeManager INSTANCE = new TimeManager();

    private static final String[] SERVERS = {
            "http://www.google.com",
            "http://www.baidu.com",
            "http://www.ntsc.ac.cn"

    };

    /**
     * This is set to true only after some server returned a positive Date value during the latest
     * run.
     */
    private boolean synced;

    /**
     * Guards against overlapping updates. It is cleared only in onPostExecute.
     */
    private boolean updating;
    //服务器上的当前时间
    private long serverTime;
    //上次更新时间的当前系统的实际时间
    private long localTimeAtUpdate;

    private TimeManager() {

    }

    public static TimeManager getInstance() {
        return INSTANCE;
    }

    public boolean isSynced() {
        return synced;
    }

    public void update() {
        update(false);
    }

    /**
     * Example: serverTime 1,000,000, localTimeAtUpdate 400,000 and local clock 400,500 give
     * 1,000,500. Before any sync, both fields are 0, so the result equals the local clock.
     */
    public long getCurrentTime() {
        return serverTime + (System.currentTimeMillis() - localTimeAtUpdate);
    }

    /**
     * Passing wait=true skips the updating guard, so a second task can start while one is still
     * running.
     */
    public void update(boolean wait) {
        if (wait || !updating) {
            updating = true;
            new UpdateTask()
                    .executeOnExecutor(Executors.newCachedThreadPool(), new Void[0]);
        }
    }


    @SuppressLint("StaticFieldLeak")
    private class UpdateTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... params) {
            // Servers are tried in the listed order, and the loop stops at the first one that
            // returns a positive Date.
            for (String server : SERVERS) {
                try {
                    Logger2.logDebug("TimeManager", "开始更新时间,服务器地址：" + server);
                    updating = true;
                    synced = false;
                    URL url = new URL(server);
                    URLConnection connection = url.openConnection();
                    // Each attempt can spend up to 10 seconds on the connect and 10 seconds on the
                    // read.
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    long date;
                    try {
                        connection.connect();
                        date = connection.getDate();
                    } finally {
                        if (connection instanceof HttpURLConnection) {
                            ((HttpURLConnection) connection).disconnect();
                        }
                    }
                    // getDate returns 0 when the Date header is missing, and that case falls
                    // through to the next server.
                    if (date > 0) {
                        serverTime = date;
                        localTimeAtUpdate = System.currentTimeMillis();
                        synced = true;
                        Logger2.logDebug("TimeManager", "更新时间成功,serverTime:" + serverTime + ",systemServerFreshTime:" + localTimeAtUpdate);
                        break;
                    }
                } catch (Exception e) {
                    Logger2.logDebug("TimeManager", "更新时间失败：" + e.toString());
                }
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            updating = false;
            if (aBoolean) {
                EventBus.getDefault().post("EVENT_TIME_UPDATE_SUCCESS");
            } else {
                EventBus.getDefault().post("EVENT_TIME_UPDATE_FAILURE");
            }
        }
    }


}
