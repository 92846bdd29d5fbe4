/*
 * Binds one invitee record to a list row: the name, task progress, claim button state, 1-based
 * position and rounded avatar. The constructor registers the claim area's click with the base
 * holder. On each bind, convert picks a row state from the reward flag, the task-complete flag and
 * the running flag.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.share;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.recyclerview.BaseQuickViewHolder;
import com.fenvidor.jump.wordrelax.crossword.databinding.LayoutInviteRecordBinding;
import com.fenvidor.jump.wordrelax.crossword.model.ShareCodeDataV2;
import com.fenvidor.jump.wordrelax.crossword.model.ShareCodeTask;
import com.fenvidor.jump.wordrelax.crossword.util.DeviceUtils;

public class ShareTaskHolder extends
    BaseQuickViewHolder<ShareCodeDataV2, LayoutInviteRecordBinding> {

  public ShareTaskHolder(LayoutInviteRecordBinding binding) {
    super(binding);
    addOnClickListener(mBinding.actionParent.getId());
  }

  @Override
  public void convert(ShareCodeDataV2 data) {
    super.convert(data);
    ShareCodeTask shareCodeTask = data.getInviteeTaskExtra();
    // The shown maximum is at least 30 and the shown progress is capped at 30. So a max of 20
    // shows /30, a max of 40 shows /40, and a progress of 45 shows 30.
    int maxTask = shareCodeTask == null ? 30 : Math.max(30, shareCodeTask.getMax());
    int currentTask = shareCodeTask == null ? 0 : Math.min(shareCodeTask.getProgress(), 30);

    mBinding.tvDailyTask.setText(data.getInviteeDisplayName());
    mBinding.tvDailyTaskProgress.setText("(" + currentTask + "/" + maxTask + ")");

    // A reward flag of 1 gives the finished state: the button is disabled, the spinner, label and
    // progress are hidden, the completion icon is shown and the background is removed.
    if (data.getInviterRewardExtra() == 1) {
      mBinding.actionParent.setEnabled(false);
      mBinding.avi.setVisibility(View.GONE);
      mBinding.avi.hide();
      mBinding.tvDailyAction.setVisibility(View.GONE);
      mBinding.ivComplete.setVisibility(View.VISIBLE);
      mBinding.actionParent.setBackground(null);
      mBinding.tvDailyTaskProgress.setVisibility(View.GONE);
    } else {
      if (data.isInviteeTaskComplete()) {
        mBinding.actionParent.setEnabled(true);
        mBinding.tvDailyTask.setText(data.getInviteeDisplayName());
        mBinding.tvDailyTaskProgress.setVisibility(View.GONE);
      } else {
        mBinding.actionParent.setEnabled(false);
        mBinding.tvDailyTaskProgress.setVisibility(View.VISIBLE);
      }
      mBinding.tvDailyAction
          .setText(mContext.getString(R.string.str_claim) + "$ " + data.getRewardMoney());

      // While a claim is running, the spinner replaces the claim label.
      if (data.isRunning()) {
        mBinding.avi.setVisibility(View.VISIBLE);
        mBinding.avi.show();
        mBinding.tvDailyAction.setVisibility(View.GONE);
      } else {
        mBinding.avi.setVisibility(View.GONE);
        mBinding.tvDailyAction.setVisibility(View.VISIBLE);
        mBinding.avi.hide();
      }

      mBinding.ivComplete.setVisibility(View.GONE);
      mBinding.actionParent.setBackgroundResource(R.drawable.bg_action_parent);
    }
    int position = getAdapterPosition();
    mBinding.tvNumber.setText(String.valueOf(position + 1));
    // Shows the default avatar icon while the image loads and when it fails.
    Glide.with(mBinding.ivDailyTask)
        .load(data.getInviteeAvatarUrl())
        .apply(new RequestOptions().transform(new MultiTransformation<>(new CenterCrop()
            , new RoundedCorners(DeviceUtils.dpToPx(12)))).error(R.drawable.ic_avatar).placeholder(
            R.drawable.ic_avatar))
        .into(mBinding.ivDailyTask);
  }
}
