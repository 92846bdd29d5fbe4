/*
 * Shows the user's own avatar and id, a seven-column grid of fourteen avatars picked at random
 * from a string array, and a participant count set from outside through setUserCount. The action
 * button posts a string event on the default EventBus and leaves the reaction to its subscribers.
 * initViewsAndData builds the screen once. setUserCount writes to the binding, so it can only be
 * used after the view is created.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseFragment;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.model.UserResponse;
import com.fenvidor.jump.wordrelax.crossword.databinding.FragmentHappySaturdayUserBinding;
import com.fenvidor.jump.wordrelax.crossword.util.ResourceUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HappySaturdayUserFragment extends BaseFragment<FragmentHappySaturdayUserBinding> {
    /**
     * 初始化跟布局
     *
     * @return 布局ID
     */
    @Override
    protected int getContentViewID() {
        return R.layout.fragment_happy_saturday_user;
    }



    /**
     * 业务代码入口
     */
    @Override
    protected void initViewsAndData(View view) {

        updateUserUi();

        // Seven columns holding fourteen entries give two full rows.
        mBinding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 7));

        // Each cell loads its URL string into iv_photo, centre-cropped and then circle-cropped.
        // ic_user shows while loading and on failure.
        mBinding.recycler.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_happy_winner, getUserAvatar()) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                ImageView imageView = helper.getView(R.id.iv_photo);
                Glide.with(imageView).load(item)
                        .apply(((RequestOptions) new RequestOptions().transform(new MultiTransformation(new CenterCrop(), new CircleCrop()))
                                .error(R.mipmap.ic_user)).placeholder(R.mipmap.ic_user))
                        .into(imageView);
            }
        });
        updateServerInfo();

        // The event is a plain string, so subscribers must match that exact value.
        mBinding.tvAction.setOnClickListener(v ->
                EventBus.getDefault().post("EVENT_HAPPY_SATURDAY_START_TASK"));

    }

    /**
     * The count shown is at least 20: 7 shows 20, while 35 shows 35. When isEnded is true, the
     * status switches to task_ended and the action button is taken out of the layout with GONE.
     */
    public void setUserCount(int count,boolean isEnded){
        mBinding.tvStatus.setText(isEnded ? R.string.task_ended : R.string.task_status);
        if(isEnded) mBinding.tvAction.setVisibility(View.GONE);
        else mBinding.tvAction.setVisibility(View.VISIBLE);
        mBinding.tvUserCount.setText(getString(R.string.happy_user_count, count < 20 ? 20 : count));
    }


    private void updateServerInfo() {

    }

    private void updateUserUi() {
        // Depends on UserDataManager returning a user. Its avatar URL may be empty.
        UserResponse user = UserDataManager.getUser();
        String avatarUrl = user.getAvatarUrl();
        // Only a non-empty URL is loaded. The request circle-crops the image, caches all data on
        // disk and shows ic_boy meanwhile. With an empty URL, the avatar view keeps what the
        // layout sets.
        if (!TextUtils.isEmpty(avatarUrl)) {
            Glide.with(this).load(avatarUrl)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.ic_boy))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            mBinding.ivAvatar.setImageDrawable(resource);
                            return false;
                        }
                    }).into(mBinding.ivAvatar);
        }
        // The numeric id is turned into a string before it is formatted with yourid.
        mBinding.tvUserId.setText(getString(R.string.yourid, String.valueOf(user.getUserId())));
    }


    private List<String> getUserAvatar() {
        // Arrays.asList is backed by the array, so shuffle reorders it in place. The array needs
        // at least 14 entries, because subList(0, 14) throws otherwise.
        String[] avatars = ResourceUtils.getStringArray(R.array.users);
        List<String> dataList = Arrays.asList(avatars);
        Collections.shuffle(dataList);
        return dataList.subList(0, 14);
    }
}
