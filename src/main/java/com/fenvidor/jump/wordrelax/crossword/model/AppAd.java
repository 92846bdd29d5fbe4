/*
 * Describes one promoted app as Gson reads it: package name, title, icon and cover URLs, download
 * URL, type and description. Only the cover URL, download URL and package name have getters. The
 * other four fields appear only in toString().
 */
package com.fenvidor.jump.wordrelax.crossword.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppAd implements Serializable {

    @SerializedName("package_name")
    private String pkgName;

    @SerializedName("title")
    private String title;

    @SerializedName("icon_url")
    private String iconUrl;

    @SerializedName("cover_url")
    private String coverUrl;

    @SerializedName("download_url")
    private String dlUrl;

    @SerializedName("type")
    private String type;

    @SerializedName("desc")
    private String desc;

    public String getCoverUrl() {
        return coverUrl;
    }

    /**
     * Returns the value of the "download_url" key, which is stored in dlUrl, or null if the key
     * was absent.
     */
    public String getDownloadUrl() {
        return dlUrl;
    }

    public String getPkgName() {
        return pkgName;
    }

    @Override
    public String toString() {
        return "AppAd{" +
                "pkgName='" + pkgName + '\'' +
                ", title='" + title + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", coverUrl='" + coverUrl + '\'' +
                ", dlUrl='" + dlUrl + '\'' +
                ", type='" + type + '\'' +
                ", desc='" + desc + '\'' +
                '}';
    }
}
