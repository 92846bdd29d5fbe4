package com.fenvidor.jump.wordrelax.crossword.ui.share;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.CashAppTest;
import com.fenvidor.jump.wordrelax.crossword.ui.main.LoadingActivity;
import com.fenvidor.jump.wordrelax.crossword.ui.word.ShareRewardDialogJump;

import org.junit.Test;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ShareTaskTest extends CashAppTest {

    /** A call from a friend's device, with its own session cookie; returns that cookie. */
    private static String friendCall(String session, String path, String json) throws IOException {
        Request.Builder request = new Request.Builder()
                .url(System.getProperty("wordrelax.server.url") + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        if (session != null) {
            request.header("Cookie", session);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            assertTrue(response.body().string(), response.isSuccessful());
            String cookie = response.header("Set-Cookie");
            return cookie == null ? session : cookie.split(";")[0];
        }
    }

    @Test
    public void invitedFriendPaysRewardsAndRanksInviter() throws IOException {
        LoadingActivity main = startCashHome();
        // A friend signs in with this user's invite code and finishes the invitee task.
        String code = UserDataManager.getUser().getInviteCode();
        String friend = friendCall(null, "user/login",
                "{\"platform\":0,\"openid\":\"f1\",\"pl_name\":\"Friend\"}");
        friendCall(friend, "share/invite", "{\"invite_code\":\"" + code + "\"}");
        friendCall(friend, "share/task", "{\"progress\":30,\"max\":30}");

        home(main).getView().findViewById(R.id.invite).performClick();
        ShareTaskActivity share = follow(main, ShareTaskActivity.class);
        // The new friend's reward: the server records the claim, then the money is paid.
        until("reward offered", () -> share.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ShareRewardDialogJump));
        ShareRewardDialogJump reward = shown(share, ShareRewardDialogJump.class);
        reward.getView().findViewById(R.id.btnOk).performClick();
        until("reward claimed", () -> !reward.isAdded());
        assertTrue(reward.isRewardSuccess());
        until("reward paid", () -> Math.abs(reward.getRewardMoney() - AppStorage.getMoneyValue()) < 0.001f);

        // Today's list shows the friend, whose finished task's extra reward is paid as well.
        View page = shown(share, ShareTaskListFragment.class).getView();
        RecyclerView today = page.findViewById(R.id.taskRecycler);
        assertEquals(1, today.getAdapter().getItemCount());
        View row = today.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Friend", text(row, R.id.tv_daily_task));
        // The offered amount ("Claim$ 1.5") is paid, and the row shows as claimed.
        float offered = Float.parseFloat(text(row, R.id.tv_daily_action).replaceAll("[^0-9.]", ""));
        float before = AppStorage.getMoneyValue();
        row.findViewById(R.id.action_parent).performClick();
        until("extra reward paid", () -> AppStorage.getMoneyValue() > before);
        assertEquals(before + offered, AppStorage.getMoneyValue(), 0.001f);
        View claimed = today.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, claimed.findViewById(R.id.iv_complete).getVisibility());

        // The pulsing task label shares this user's invite link for more friends.
        share.findViewById(R.id.tv_task_progress).performClick();
        assertTrue(sharedText(share).contains("custom_share_code=" + code));

        // The leaderboard ranks the inviters, this user among them.
        page = shown(share, ShareTaskLeaderboardFragment.class).getView();
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.taskRecycler)).getAdapter().getItemCount());
    }
}
