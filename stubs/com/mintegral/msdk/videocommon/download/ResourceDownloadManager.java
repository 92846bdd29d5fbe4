// Stand-in for Mintegral's com.mintegral.msdk.videocommon.download.ResourceDownloadManager (not
// served). The stand-in downloads no ad resources, so it never holds a local copy of one.
package com.mintegral.msdk.videocommon.download;

public class ResourceDownloadManager {
    private static final ResourceDownloadManager sInstance = new ResourceDownloadManager();

    public static ResourceDownloadManager getInstance() {
        return sInstance;
    }

    /**
     * @return the local file path of the downloaded resource for url, or null if none is held
     */
    public String getResource(String url) {
        return null;
    }
}
