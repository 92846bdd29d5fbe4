/*
 * Hands each download the WebView requests to another app as an ACTION_VIEW intent on the URL,
 * instead of saving the file here. The activity is held through a WeakReference, so the listener
 * does not keep it alive.
 */
package com.fenvidor.jump.wordrelax.crossword.base.common.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.fenvidor.jump.wordrelax.crossword.base.util.EmptyUtils;

import java.lang.ref.WeakReference;

public class WebDownloadListener implements DownloadListener {

	private WeakReference<Activity> activityRef;

	public WebDownloadListener(Activity activity) {
		activityRef = new WeakReference<Activity>(activity);
	}

	@Override
	public void onDownloadStart(String url, String userAgent,
								String contentDisposition, String mimeType, long contentLength) {
		Activity activity = activityRef.get();

		// Once the activity has been collected, the download request is dropped.
		if (!EmptyUtils.isNull(activity)) {
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			try {
				activity.startActivity(intent);
			} catch (ActivityNotFoundException e) {
				// No installed app handles this URL; the download is ignored.
			}
		}
	}
}
