/*
 * Gson-mapped booleans that say which tool buttons to show and whether each tool has been used for
 * the first time. A key missing from the JSON leaves its field false. Every key is snake_case
 * except showShare's, which uses the field name.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ToolFlags implements Serializable {
    @SerializedName("show_shuffle")
    public boolean showShuffle;
    @SerializedName("show_tips")
    public boolean showTips;
    @SerializedName("show_bomb")
    public boolean showBomb;

    @SerializedName("show_props")
    public boolean showProps;

    @SerializedName("props_first_used")
    public boolean propsFirstUsed;

    @SerializedName("bomb_first_used")
    public boolean bombFirstUsed;

    @SerializedName("tips_first_used")
    public boolean tipsFirstUsed;

    @SerializedName("showShare")
    public boolean showShare;
}
