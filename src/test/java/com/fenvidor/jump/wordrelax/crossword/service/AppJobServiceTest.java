package com.fenvidor.jump.wordrelax.crossword.service;

import android.app.Application;
import android.app.NotificationManager;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;

import com.fenvidor.jump.wordrelax.crossword.AppTest;
import com.fenvidor.jump.wordrelax.crossword.SavedPlayer;
import com.fenvidor.jump.wordrelax.crossword.utils.notify.NotificationHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

import java.lang.reflect.Constructor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class AppJobServiceTest extends AppTest {

    /**
     * Job 15: start-up schedules the hourly job and starts KeepService; the job restarts the
     * service when it is gone and schedules itself again.
     */
    @Test
    public void hourlyJobKeepsServiceRunning() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        until("start-up jobs", () -> shadowOf(app).peekNextStartedService() != null);
        assertEquals(3_600_000L, scheduler.getPendingJob(4097).getMinLatencyMillis());
        assertEquals(KeepService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        Robolectric.setupService(KeepService.class);
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(NotificationHelper.channelId));

        scheduler.cancelAll();
        Robolectric.setupService(AppJobService.class).onStartJob(jobParameters(4097));
        assertEquals(KeepService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertNotNull(scheduler.getPendingJob(4097));
    }

    /** On Android 8 and later an app in the background may not start a service: the job still reschedules itself. */
    @Test
    @Config(shadows = BackgroundContext.class)
    public void hourlyJobInTheBackgroundReschedules() throws Exception {
        JobScheduler scheduler = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class);
        scheduler.cancelAll();
        Robolectric.setupService(AppJobService.class).onStartJob(jobParameters(4097));
        assertNotNull(scheduler.getPendingJob(4097));
    }

    /** A context that refuses service starts as Android 8 does for an app in the background. */
    @Implements(className = "android.app.ContextImpl")
    public static class BackgroundContext extends ShadowContextImpl {
        @Implementation
        protected ComponentName startService(Intent service) {
            throw new IllegalStateException("Not allowed to start service " + service + ": app is in background");
        }
    }

    /** JobParameters as the system hands them over; the widest hidden constructor takes the job id as its first int. */
    private static JobParameters jobParameters(int jobId) throws Exception {
        Constructor<?> widest = JobParameters.class.getDeclaredConstructors()[0];
        for (Constructor<?> c : JobParameters.class.getDeclaredConstructors()) {
            widest = c.getParameterCount() > widest.getParameterCount() ? c : widest;
        }
        Class<?>[] types = widest.getParameterTypes();
        Object[] args = new Object[types.length];
        boolean idSet = false;
        for (int i = 0; i < types.length; i++) {
            if (types[i] == int.class) {
                args[i] = idSet ? 0 : jobId;
                idSet = true;
            } else if (types[i] == boolean.class) {
                args[i] = false;
            } else if (types[i] == long.class) {
                args[i] = 0L;
            }
        }
        widest.setAccessible(true);
        return (JobParameters) widest.newInstance(args);
    }
}
