/*
 * Holds update details read by Gson: a content string, a path string, and two integer version
 * numbers from force_version and latest_version.
 */
package com.fenvidor.jump.wordrelax.crossword.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateModel implements Serializable {
    @SerializedName("content")
    private String content;

    /**
     * The class has no setters, so absent keys leave both version fields at 0 and the string
     * fields null.
     */
    @SerializedName("force_version")
    private int forceVersion;

    @SerializedName("latest_version")
    private int latestVersion;

    @SerializedName("path")
    private String path;

    public String getContent() {
        return content;
    }

    public int getForceVersion() {
        return forceVersion;
    }

    public int getLatestVersion() {
        return latestVersion;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        return "UpdateModel{" +
                "content='" + content + '\'' +
                ", path='" + path + '\'' +
                ", forceVersion='" + forceVersion + '\'' +
                ", latestVersion='" + latestVersion + '\'' +
                '}';
    }
}
