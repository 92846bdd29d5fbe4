/*
 * Hosts a static guide screen. It gives the base fragment the layout to inflate and does no
 * further setup, so all of its content comes from that layout.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask;

import android.view.View;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseFragment;
import com.fenvidor.jump.wordrelax.crossword.databinding.FragmentHappySaturdayGuideBinding;

public class HappySaturdayGuideFragment extends BaseFragment<FragmentHappySaturdayGuideBinding> {
    /**
     * 初始化跟布局
     *
     * @return 布局ID
     */
    @Override
    protected int getContentViewID() {
        return R.layout.fragment_happy_saturday_guide;
    }

    /**
     * 业务代码入口
     */
    @Override
    protected void initViewsAndData(View view) {

    }
}
