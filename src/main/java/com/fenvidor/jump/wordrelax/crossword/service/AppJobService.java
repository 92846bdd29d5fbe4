/*
 * Schedules JobScheduler jobs that run this service, and acts on them when they fire. Job 4097
 * renews itself every hour: each run restarts KeepService if it is not running, then schedules the
 * next run an hour later. Job 0 is scheduled through scheduleJob and shows the lucky-card
 * notification only while the app is in the background. Both schedulers cancel any pending job
 * with the same id first, so each call replaces a job rather than adding one.
 */
package com.fenvidor.jump.wordrelax.crossword.service;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.util.ServiceUtils;
import com.fenvidor.jump.wordrelax.crossword.util.lifecycle.AppLifecycleCallback;
import com.fenvidor.jump.wordrelax.crossword.ui.luckycard.LuckyCardLogic;

public class AppJobService extends JobService {
    public static void scheduleHourlyJob() {
        // Minimum latency and override deadline are both one hour (3,600,000 ms), so the job runs
        // at about one hour even if no network is available by then.
        JobInfo.Builder builder = new JobInfo.Builder(4097, new ComponentName(MoneyApplication.getAppContext(),AppJobService.class));
        // 至少需要联网
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        // 一小时后启动任务
        builder.setMinimumLatency(60 * 60 * 1000);
        // 一小时后强制启动任务
        builder.setOverrideDeadline(60 * 60 * 1000);
        // 设备开机后是否需要执行任务
        builder.setPersisted(true);
        JobScheduler scheduler = (JobScheduler) MoneyApplication.getAppContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler != null){
            scheduler.cancel(4097);
            scheduler.schedule(builder.build());
        }
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        // Every branch returns false, which tells the system the work finished synchronously, so
        // jobFinished is never needed; ids other than 4097 and 0 do nothing.
        if (jobParameters.getJobId() == 4097){
            if (! ServiceUtils.isServiceRunning(MoneyApplication.getAppContext(), KeepService.class)){
                KeepService.keepAlive(MoneyApplication.getAppContext());
            }
            // Scheduling the next run from inside this one is what makes the hourly job repeat.
            scheduleHourlyJob();
        } else if (jobParameters.getJobId() == 0){
            if (AppLifecycleCallback.isAppInForeground()){
                return false;
            }
            LuckyCardLogic.showLuckyCardNotification();
        }
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        return false;
    }

    /**
     * One-shot form of the hourly scheduler; onStartJob acts only on id 0 and 4097, so other ids
     * run and return without doing any work.
     */
    public static void scheduleJob(int jobId, long milliSeconds) {
        JobInfo.Builder builder = new JobInfo.Builder(jobId, new ComponentName(MoneyApplication.getAppContext(),AppJobService.class));
        // 至少需要联网
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        // 延迟指定时间后启动任务
        builder.setMinimumLatency(milliSeconds);
        // 到达指定时间后强制启动任务
        builder.setOverrideDeadline(milliSeconds);
        // 设备开机后是否需要执行任务
        builder.setPersisted(true);
        JobScheduler scheduler = (JobScheduler) MoneyApplication.getAppContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler != null){
            scheduler.cancel(jobId);
            scheduler.schedule(builder.build());
        }
    }
}
