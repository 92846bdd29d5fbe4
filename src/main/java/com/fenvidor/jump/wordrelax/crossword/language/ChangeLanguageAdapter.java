/*
 * Binds each Country to one cell of the language grid. convert shows the country name, marks the
 * cell selected from the country's checked flag, and loads a flag image chosen by the short
 * language code. update moves the checked flag onto a single entry and redraws the whole list, so
 * only that cell shows as selected.
 */
package com.fenvidor.jump.wordrelax.crossword.language;

import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvidor.jump.wordrelax.crossword.R;

import java.util.List;

public class ChangeLanguageAdapter extends BaseQuickAdapter<Country, BaseViewHolder> {

    public ChangeLanguageAdapter(int layoutResId, @Nullable List<Country> data) {
        super(layoutResId, data);
    }


    /**
     * The match is by reference, not equals, so c must be the very instance held in the adapter's
     * list; an equal copy would leave every entry unchecked.
     */
    public void update(Country c) {
        for (Country data : mData) {
            if (c == data) {
                data.setChecked(true);
            } else {
                data.setChecked(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Country resourcesString) {
        String s = resourcesString.getCountryName();

        BidiFormatter bidiFormatter = BidiFormatter.getInstance();
        // Wraps the name with directional marks, judged with a left-to-right heuristic, so a name
        // keeps its reading order inside the surrounding layout.
        String name = bidiFormatter.unicodeWrap(s, TextDirectionHeuristics.LTR);

        TextView tvCountry = helper.getView(R.id.tv_country);
        tvCountry.setText(name);
        helper.itemView.setSelected(resourcesString.isChecked());
        tvCountry.setSelected(resourcesString.isChecked());

        ImageView imgLanguage = helper.getView(R.id.img_language);
        // The resource name comes from the language code, e.g. "en" gives mipmap ic_language_en;
        // getIdentifier returns 0 when no such image exists.
        int flag = mContext.getResources().getIdentifier("ic_language_" + resourcesString.getShortLanguage(), "mipmap", mContext.getPackageName());
        imgLanguage.setImageResource(flag);
    }

}
