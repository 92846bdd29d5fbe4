/*
 * Shows the current weekly cash-task event: it loads event info through the presenter, compares
 * the server's current and entered activities with the locally stored task round, and either shows
 * the running round or an outcome dialog for a finished one. setData drives this flow, and
 * initCurrentActive resets the local tasks to the current round. A self-rescheduling runnable
 * counts down to the round's end once per second while the screen is resumed. Tasks run through
 * their controllers, and a successful Facebook share adds progress to the stored model. mTaskInfos
 * and mAdapter are shared by setData, the task handlers and the adapter, so updateTaskUi must
 * create the adapter before setData runs initCurrentActive.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.TimeManager;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.base.BaseMvpActivity;
import com.fenvidor.jump.wordrelax.crossword.base.Callback;
import com.fenvidor.jump.wordrelax.crossword.base.CommonNetworkDialog;
import com.fenvidor.jump.wordrelax.crossword.base.PageAdapter;
import com.fenvidor.jump.wordrelax.crossword.base.TitledFragment;
import com.fenvidor.jump.wordrelax.crossword.base.util.IntentLauncher;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.model.HappySaturdayInfo;
import com.fenvidor.jump.wordrelax.crossword.model.HappySaturdayTask;
import com.fenvidor.jump.wordrelax.crossword.model.UserDataModel;
import com.fenvidor.jump.wordrelax.crossword.model.UserHappySaturdayTask;
import com.fenvidor.jump.wordrelax.crossword.databinding.ActivityHappySaturdayCashBinding;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.cashtask.ActivityInfoPresenter;
import com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.model.TaskActivity;
import com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.model.TaskInfo;
import com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.view.TaskItemPresenter;
import com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.view.TaskItemView;
import com.fenvidor.jump.wordrelax.crossword.util.Logger2;
import com.fenvidor.jump.wordrelax.crossword.util.SoundManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class HappySaturdayCashActivity extends BaseMvpActivity<ActivityHappySaturdayCashBinding, TaskItemPresenter, TaskItemView> implements TaskItemView, BaseQuickAdapter.OnItemChildClickListener, ShareController {

    //facebook分享sdk
    private CallbackManager callbackManager;
    /**
     * The share dialog reports results only through callbackManager, which must be fed from
     * onActivityResult.
     */
    private ShareDialog shareDialog;

    private Handler mHandler = new Handler();
    private HappySaturdayInfo mHappySaturdayInfo;
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("dd HH:mm:ss", Locale.getDefault());
    /**
     * Reused by setData to format the stored round end time instead of allocating a new Date.
     */
    private Date mDate = new Date();
    /**
     * Same list the adapter shows until initCurrentActive swaps in a new round; getTaskInfos keeps
     * it non-null.
     */
    private ArrayList<TaskInfo> mTaskInfos;
    private HappySaturdayTaskAdapter mAdapter;

    //tab
    private ArrayList<TitledFragment> pages;
    private HappySaturdayUserFragment happySaturdayUserFragment;

    @Override
    protected TaskItemPresenter initPresenter() {
        return new ActivityInfoPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_happy_saturday_cash;
    }

    @Override
    public void loadRequestStarted() {

    }

    @Override
    public void loadRequestCompleted() {
        hideLoading();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    protected void initView() {
        // Must run before updateTaskUi so the adapter is built on a non-null list.
        getTaskInfos();

        mBinding.ivClose.setOnClickListener(view -> HappySaturdayCashActivity.this.onBackPressed());
        mBinding.ivHelper.setOnClickListener(this::clickHelper);
        initViewPager();
        updateTaskUi();
    }

    @Override
    protected void initData() {
        super.initData();
        updateCashTaskInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding the FacebookCallback registered in onCreate never fires, so
        // share progress is never recorded.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    private void getTaskInfos() {
        mTaskInfos = UserDataManager.getUserData().getHappySaturdayModel().getTaskInfos();
        if (mTaskInfos == null) {
            // An empty list makes isAllTaskComplete return false, so no claim is sent before a
            // round's tasks exist.
            mTaskInfos = new ArrayList<>();
        }
    }

    private void clickHelper(View view){
        HappySaturdayCashHelperDialog.create(getSupportFragmentManager()).show();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        systemBar();
        mSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        AppStorage.setHappySaturdayRewardDialog(false);
        //facebook初始化
        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(this);
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                UserDataModel userData = UserDataManager.getUserData();
                userData.setShareToFacebook(true);
                // Records the share on the stored event model, then refreshes the adapter so the
                // share row re-renders; any refresh failure is swallowed.
                userData.getHappySaturdayModel().addProgress(1, 1);
                try {
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {

                }
                Logger2.logDebug("onSuccess:" + result.toString());
            }

            @Override
            public void onCancel() {
                Logger2.logDebug("onCancel");
            }

            @Override
            public void onError(FacebookException e) {
                Logger2.logDebug(e.toString());
            }
        });
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "happy_page_show");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    private void hideLoading() {
        mBinding.progress.setVisibility(View.GONE);
    }


    private void setPageSelected(int position) {

        // Assumes the tab strip holds exactly one TextView per page, as set up in initViewPager.
        for (int i = 0; i < pages.size(); i++) {
            TextView view = ((TextView) mBinding.tab.getTabAt(i));
            if (i == position) {
                // The selected tab is 20sp in full colour; the others are 16sp in the same colour
                // at 0x80 alpha.
                view.setTextSize(20f);
                view.setTextColor(Color.parseColor("#ca812d"));
            } else {
                view.setTextSize(16f);
                view.setTextColor(Color.parseColor("#80ca812d"));
            }
        }
    }

    private void initViewPager() {
        pages = new ArrayList<>();
        happySaturdayUserFragment = new HappySaturdayUserFragment();
        // Kept in a field so showRunningView can push the participant count into this first page.
        pages.add(new TitledFragment(getString(R.string.message_happy_participant_title), happySaturdayUserFragment));
        pages.add(new TitledFragment(getString(R.string.message_happy_winner_title), new HappySaturdayWinnerFragment()));
        pages.add(new TitledFragment(getString(R.string.message_happy_process_title), new HappySaturdayGuideFragment()));

        PageAdapter pageAdapter = new PageAdapter(getSupportFragmentManager(), pages);
        mBinding.viewPager.setAdapter(pageAdapter);
        mBinding.tab.setViewPager(mBinding.viewPager);
        for (int i = 0; i < pages.size(); i++) {
            ((TextView) mBinding.tab.getTabAt(i)).setText(pages.get(i).title);
        }
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                setPageSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // onPageSelected is not triggered for the starting page, so page 0 is styled directly.
        setPageSelected(0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the countdown chain while paused; onResume restarts it.
        mHandler.removeCallbacks(mTimerRunnable);
        SoundManager.getInstance(this).pauseMusic();
    }

    @Override
    public void onResume() {
        super.onResume();
        startCountDown();
        SoundManager.getInstance(this).startMusic();
    }

    private void startCountDown() {
        // Before setData stores the event info there is nothing to count down to; showRunningView
        // starts it later.
        if (mHappySaturdayInfo != null) {
            // Removing first keeps a single chain alive when both onResume and showRunningView
            // call this.
            mHandler.removeCallbacks(mTimerRunnable);
            mHandler.post(mTimerRunnable);
        }
    }

    private Runnable mTimerRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // The end time arrives in seconds and is scaled to milliseconds to compare with
                // the current time.
                long moneyZeroTime = mHappySaturdayInfo.getCurrAct().getEndTime() * 1000L - TimeManager.getInstance().getCurrentTime();
                String day = "";
                long totalDays = 0;
                // Example: 90,061,000 ms left gives totalDays 1 and "1d ", then the remainder
                // 3,661,000 ms gives 1 h, 1 m, 1 s, shown as "1d 01h 01m 01s".
                if (moneyZeroTime >= 86400000L) {
                    totalDays = (int) (moneyZeroTime / 86400000L);
                    if (totalDays > 0) {
                        day = totalDays + "d ";
                    }
                }
                long d1 = moneyZeroTime % 86400000L;
                long hour = d1 / 1000L / 60 / 60 % 24;
                long min = d1 / 1000L / 60 % 60;
                long seconds = (d1 / 1000L % 60);
                day += String.format(Locale.ENGLISH, "%02d", hour) + "h " + String.format(Locale.ENGLISH, "%02d", min) + "m " + String.format(Locale.ENGLISH, "%02d", seconds) + "s";
                mBinding.tvTopDay.setText(getString(R.string.message_happy_active_time, day));
            } catch (Exception e) {
                Logger2.logDebug(e);
            }
            // Runs again every second until onPause removes it.
            mHandler.postDelayed(this, 1000);
        }

    };


    @Override
    public void setData(HappySaturdayInfo happySaturdayInfo) {
        mHappySaturdayInfo = happySaturdayInfo;
        Logger2.logDebug("HappySaturdayInfo:" + happySaturdayInfo.toString());
        HappySaturdayTask currAct = happySaturdayInfo.getCurrAct();
        UserHappySaturdayTask enterAct = happySaturdayInfo.getEnterAct();
        TaskActivity taskActivity = UserDataManager.getUserData().getHappySaturdayModel();
        // With no stored round yet, the local task list is first built for the current activity.
        if (taskActivity.getActiveId() <= 0) {
            initCurrentActive(happySaturdayInfo, taskActivity);
        }
        boolean hasUpdateActive = false;
        boolean hasNoChange = true;
        // Differing ids mean the user has no entry for the current activity: either the stored
        // tasks belong to it and it is still running, or they belong to an earlier round whose
        // result must be shown.
        if (currAct.getActiveId() != enterAct.getActiveId()) {
            hasNoChange = false;
            if (taskActivity.getActiveId() == currAct.getActiveId()) {
                // all local tasks done but not yet registered for the current activity
                if (isAllTaskComplete() && (mHappySaturdayInfo.getEnterAct() == null || mHappySaturdayInfo.getEnterAct().isInactive() || mHappySaturdayInfo.getEnterAct().getActiveId() != mHappySaturdayInfo.getCurrAct().getActiveId())) {
                    // Registers the user once every local task of the current round is done and
                    // there is no active entry for it.
                    mPresenter.claimTask(mHappySaturdayInfo.getCurrAct().getActiveId());
                }
                hasUpdateActive = true;
            } else {
                // Passed to every outcome dialog; startNextActive uses it to choose between
                // starting the current round and closing the screen.
                boolean isJoin = mHappySaturdayInfo.getCurrAct() != null && mHappySaturdayInfo.getCurrAct().getActiveId() > 0;
                // The stored tasks belong to an activity the user has no entry for.
                if (taskActivity.getActiveId() != enterAct.getActiveId()) {
                    //未参加过活动
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                    // The stored end time is already in milliseconds (initCurrentActive scales
                    // it), shown as dd/MM/yyyy in UTC.
                    mDate.setTime(taskActivity.getEndTime());
                    String message = getString(R.string.message_happy_no_join, sdf.format(mDate));
                    showResultDialog(message, "happy_window_join_fail_click", isJoin);
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "happy_join_failed");
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "happy_window_join_fail");
                } else if (enterAct.getIsReward() == 1) {
                    showRewardDialog(isJoin);
                } else {
                    String message = getString(R.string.message_happy_fail_dialog_title);
                    showResultDialog(message, "happy_window_fail_click", isJoin);
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "happy_window_fail");
                }
            }

        }
        // When an outcome dialog was shown, the running view waits until dismissal reloads data
        // and setData runs again with matching ids.
        if (hasUpdateActive || hasNoChange) {
            showRunningView();
        }
    }


    /**
     * Called when an outcome dialog is dismissed: the local tasks are replaced for the current
     * round and data reloads, so the next setData finds the local id equal to the current one.
     */
    private void startNextActive(boolean isJoin) {
        if (isJoin) {
            TaskActivity taskActivity = UserDataManager.getUserData().getHappySaturdayModel();
            initCurrentActive(mHappySaturdayInfo, taskActivity);
            updateCashTaskInfo();
        } else {
            finish();
        }
    }


    /**
     * Replaces the stored tasks with a fresh list built from getActTs, stores the round id and its
     * end time in milliseconds, and points both mTaskInfos and the adapter at that list; mAdapter
     * must already exist.
     */
    private void initCurrentActive(HappySaturdayInfo happySaturdayInfo, TaskActivity taskActivity) {
        taskActivity.setTaskInfos(TaskFactory.createTaskList(happySaturdayInfo.getActTs()));
        taskActivity.setActiveId(happySaturdayInfo.getCurrAct().getActiveId());
        taskActivity.setEndTime(happySaturdayInfo.getCurrAct().getEndTime() * 1000L);
        mTaskInfos = taskActivity.getTaskInfos();
        mAdapter.setNewData(taskActivity.getTaskInfos());
    }

    private void showResultDialog(String message, String event, boolean isJoin) {
        BaseDialogFragment happySaturdayNoRewardDialog = HappySaturdayNoRewardDialog.create(getSupportFragmentManager(), message, isJoin);
        // Any dismissal moves on to the next round or closes the screen.
        happySaturdayNoRewardDialog.setOnDisMissListener(dialog -> startNextActive(isJoin));
        happySaturdayNoRewardDialog.setDialogActionListener(new Callback() {
            @Override
            public void invoke() {
                // The dialog action only logs the event name given by the caller.
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), event);
            }
        });
        happySaturdayNoRewardDialog.show();
    }


    private void updateCashTaskInfo() {
        mBinding.progress.setVisibility(View.VISIBLE);
        // The progress bar stays visible until loadRequestCompleted or showLoadingError hides it.
        mPresenter.loadTasks();
    }


    private void showRewardDialog(boolean isJoin) {
        // When this flag is set, no dialog appears, so startNextActive is not reached from here.
        if(AppStorage.isMoneyZero()){
            return;
        }
        BaseDialogFragment happySaturdayRewardDialog = HappySaturdayRewardDialog.create(getSupportFragmentManager(), isJoin);
        happySaturdayRewardDialog.setDialogActionListener(new Callback() {
            @Override
            public void invoke() {
                // The apply screen receives the id of the round the user entered, not the current
                // one.
                ApplyHappySaturdayCashActivity.start(HappySaturdayCashActivity.this, mHappySaturdayInfo.getEnterAct().getActiveId());
            }
        });
        happySaturdayRewardDialog.setOnDisMissListener(dialog -> startNextActive(isJoin));
        happySaturdayRewardDialog.show();
    }


    //显示正在运行活动
    private void showRunningView() {
        try {
            mBinding.content.setVisibility(View.VISIBLE);
            mBinding.clTaskParent.setVisibility(View.VISIBLE);
            // The second argument is true only when the user has an active entry for the current
            // activity.
            happySaturdayUserFragment.setUserCount(mHappySaturdayInfo.getCurrAct().getUserCount(), mHappySaturdayInfo.getEnterAct() != null && !mHappySaturdayInfo.getEnterAct().isInactive() && mHappySaturdayInfo.getCurrAct().getActiveId() == mHappySaturdayInfo.getEnterAct().getActiveId());
            startCountDown();
        } catch (Exception e) {

        }

    }

    @Override
    public void showErrorNetwork() {
        CommonNetworkDialog commonNetworkDialog = CommonNetworkDialog.create(getSupportFragmentManager());
        // Without a network the screen closes as soon as the dialog is dismissed.
        commonNetworkDialog.setOnDisMissListener(dialog -> HappySaturdayCashActivity.this.finish());
        commonNetworkDialog.show();
    }

    @Override
    public void showLoadingError() {
        hideLoading();
        // Reuses the no-join message with an empty date argument and isJoin false, so dismissal
        // closes the screen.
        String message = getString(R.string.message_happy_no_join, "");
        BaseDialogFragment happySaturdayNoRewardDialog = HappySaturdayNoRewardDialog.create(getSupportFragmentManager(), message, false);
        happySaturdayNoRewardDialog.setOnDisMissListener(dialog -> HappySaturdayCashActivity.this.finish());
        happySaturdayNoRewardDialog.show();
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Only TaskInfo rows react; a single-row click runs the task's controller directly.
        Object o = baseQuickAdapter.getItem(i);
        if (o instanceof TaskInfo) {
            startTask((TaskInfo) o, false);
        }

    }

    //执行任务
    private void startTask(TaskInfo taskInfo, boolean isAll) {
        // Completed tasks are ignored; the isAll path asks through an open dialog instead of
        // running the controller at once.
        if (!taskInfo.isComplete()) {
            if (isAll) {
                HappySaturdayCashOpenDialog.create(getSupportFragmentManager(), taskInfo.getController()).show();
            } else {
                taskInfo.getController().execute(this);
            }
        }
    }

    private boolean isAllTaskComplete() {
        if (mTaskInfos == null || mTaskInfos.isEmpty()) {
            return false;
        }
        for (TaskInfo taskInfo : mTaskInfos) {
            if (!taskInfo.isComplete()) {
                return false;
            }
        }
        return true;
    }


    @Override
    public void shareToFacebook() {
        // When link sharing cannot be shown, nothing happens and no progress is recorded.
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent linkContent = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(AppStorage.hasServerShield() ? UserDataManager.getShareLink() : "https://play.google.com/store/apps/details?id=com.fenvidor.jump.wordrelax.crossword"))
                    .setQuote(getString(R.string.message_share_title)).build();
            shareDialog.show(linkContent);
        }
    }

    @Override
    public void onMessageEvent(String event) {
        // This event starts the next unfinished task; all other events go to the base class.
        if (TextUtils.equals(event, "EVENT_HAPPY_SATURDAY_START_TASK")) {
            startFinishTask();
        } else {
            super.onMessageEvent(event);
        }
    }

    /**
     * Starts the first unfinished task in list order; when every task is done or the list is
     * empty, it opens the Facebook group instead.
     */
    private void startFinishTask() {
        for (TaskInfo taskInfo : mTaskInfos) {
            if (!taskInfo.isComplete()) {
                startTask(taskInfo, true);
                return;
            }
        }
        IntentLauncher.joinFacebookGroup(HappySaturdayCashActivity.this);
    }

    private void updateTaskUi() {
        mBinding.taskRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shows mTaskInfos; initCurrentActive later replaces its data via setNewData.
        mAdapter = new HappySaturdayTaskAdapter(mTaskInfos);
        mBinding.taskRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
    }

}
