/*
 * Loads the last reward results once the view is set up and fills up to three winner slots with an
 * avatar and an id, plus a title with the end date. The request runs on an io thread and delivers
 * on the main thread. The filter drops responses that are not code 200 or have no data, and an
 * empty reward list changes nothing. The cash button appears when the signed-in user's id matches
 * a shown winner, and it opens the cash-apply screen with the stored active id. The subscription
 * is disposed with the view.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseFragment;
import com.fenvidor.jump.wordrelax.crossword.base.EmptyConsumer;
import com.fenvidor.jump.wordrelax.crossword.base.ErrorConsumer;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.model.HappySaturdayRewardInfo;
import com.fenvidor.jump.wordrelax.crossword.model.HappySaturdayRewardResponse;
import com.fenvidor.jump.wordrelax.crossword.model.HappySaturdayTask;
import com.fenvidor.jump.wordrelax.crossword.model.UserResponse;
import com.fenvidor.jump.wordrelax.crossword.databinding.FragmentHappySaturdayWinnerBinding;
import com.fenvidor.jump.wordrelax.crossword.network.ApiServiceFactory;
import com.fenvidor.jump.wordrelax.crossword.util.DisposableUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class HappySaturdayWinnerFragment extends BaseFragment<FragmentHappySaturdayWinnerBinding> {

    private Disposable disposable;

    /**
     * Set from each shown reward entry and 0 until a result arrives. clickCash does nothing while
     * the value is not positive.
     */
    private int activeId;

    /**
     * Read once in initViewsAndData and compared with each winner's id.
     */
    private UserResponse mUser;

    private void clickCash(View view) {
        if (activeId > 0)
            ApplyHappySaturdayCashActivity.start(getActivity(), activeId);
    }

    /**
     * 初始化跟布局
     *
     * @return 布局ID
     */
    @Override
    protected int getContentViewID() {
        return R.layout.fragment_happy_saturday_winner;
    }

    /**
     * 业务代码入口
     */
    @Override
    protected void initViewsAndData(View view) {

        // Must be read before the request starts, because updateLastReward compares against it.
        mUser = UserDataManager.getUser();

        getHappySaturdayInfo();

        mBinding.tvCash.setOnClickListener(this::clickCash);
    }

    private void getHappySaturdayInfo() {
        disposable = ApiServiceFactory.getService().getHappySaturdayReward()
                .filter(reponse -> reponse != null && reponse.getCode() == 200
                        && reponse.getData() != null)
                .map(reponse -> reponse.getData())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptyConsumer<HappySaturdayRewardResponse>() {
                    @Override
                    public void accept(HappySaturdayRewardResponse response) {
                        super.accept(response);
                        // The filter already drops null data, so this check guards only against a
                        // missing or empty reward list. In that case lastParent keeps the
                        // visibility the layout gives it.
                        if (response == null
                                || response.getRewardList() == null
                                || response.getRewardList().size() <= 0) {
                            return;
                        }
                        updateLastReward(response);
                    }
                }, new ErrorConsumer());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing here stops a late result from reaching the binding after the view is gone.
        DisposableUtils.disposeQuietly(disposable);
    }

    private void updateLastReward(HappySaturdayRewardResponse response) {
        ArrayList<HappySaturdayRewardInfo> list = response.getRewardList();
        mBinding.lastParent.setVisibility(View.VISIBLE);
        // There are always three slots. Their ids are reached by adding i to the first id, so the
        // three photo ids and the three uid ids must each follow one another. With a list of two
        // entries, the third photo is hidden and the third uid view is left untouched.
        for (int i = 0; i < 3; i++) {
            ImageView view1 = (ImageView) mBinding.getRoot().findViewById(R.id.iv_photo_last_1 + i);
            if(i >= list.size()){
                view1.setVisibility(View.INVISIBLE);
                continue;
            }
            TextView uid = (TextView) mBinding.getRoot().findViewById(R.id.tv_last_uid_1 + i);
            HappySaturdayRewardInfo infoItem = list.get(i);
            uid.setText(getString(R.string.yourid, infoItem.getUserId() + ""));
            // Overwritten on every filled slot, so with three winners the third winner's id is
            // kept.
            activeId = infoItem.getActiveId();

            // This only makes the button visible and never hides it.
            if(infoItem.getUserId() == mUser.getUserId())
                mBinding.tvCash.setVisibility(View.VISIBLE);


            Glide.with(view1).load(infoItem.getRewardPicUrl())
                    .apply(((RequestOptions) new RequestOptions()
                            .transform(new MultiTransformation(new CenterCrop(), new CircleCrop()))
                            .placeholder(R.mipmap.ic_boy_3)).error(R.mipmap.ic_boy_3))
                    .into(view1);
        }

        HappySaturdayTask task = response.getAcData();
        // The end time is treated as seconds and converted to milliseconds, so 1500 becomes
        // 1500000 ms. It is then printed as day/month/year in UTC inside the last_saturday text.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = new Date();
        date.setTime(task.getEndTime() * 1000L);
        mBinding.tvLastTitle.setText(getString(R.string.last_saturday, simpleDateFormat.format(date)));
    }


}
