package com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.model.UserDataModel;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.CashAppTest;
import com.fenvidor.jump.wordrelax.crossword.ui.main.LoadingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.server.GameServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HappySaturdayCashTest extends CashAppTest {

    /** Home's Saturday button shows the intro dialog, the app's way into the Saturday screen. */
    private static HappySaturdayCashActivity openSaturday(LoadingActivity main) {
        home(main).getView().findViewById(R.id.button_happy_saturday).performClick();
        shown(main, HappySaturdayCashInitDialog.class).getView().findViewById(R.id.tv_ok).performClick();
        return follow(main, HappySaturdayCashActivity.class);
    }

    /**
     * Already shared on Facebook and 20 levels solved, both of this week's tasks start done: the
     * screen enters the draw on the server, and the user page then says so.
     */
    private static HappySaturdayCashActivity enterThisWeeksDraw(LoadingActivity main) {
        UserDataModel user = UserDataManager.getUserData();
        user.setShareToFacebook(true);
        user.getGameData().setCheckPoint(21);
        HappySaturdayCashActivity saturday = openSaturday(main);
        View userPage = shown(saturday, HappySaturdayUserFragment.class).getView();
        String ended = saturday.getString(R.string.task_ended);
        until("entered", () -> ended.equals(text(userPage, R.id.tv_status)));
        return saturday;
    }

    /** Fills the cash-out form once it shows and waits until the claim is sent; returns the form. */
    private static View claim(ApplyHappySaturdayCashActivity apply) {
        View form = apply.findViewById(R.id.include_un_apply);
        until("form shown", () -> form.getVisibility() == View.VISIBLE);
        submitAccount(apply, "me@example.com", "me@example.com");
        View applying = apply.findViewById(R.id.include_applying);
        until("claim sent", () -> applying.getVisibility() == View.VISIBLE);
        return form;
    }

    @Test
    public void doneTasksEnterTheWeeksDraw() {
        LoadingActivity main = startCashHome();
        HappySaturdayCashActivity saturday = enterThisWeeksDraw(main);
        UserDataModel user = UserDataManager.getUserData();
        View userPage = shown(saturday, HappySaturdayUserFragment.class).getView();
        String userId = String.valueOf(UserDataManager.getUser().getUserId());
        assertTrue(text(userPage, R.id.tv_user_id).contains(userId));
        assertTrue(user.getHappySaturdayModel().isAllCompleted());
        assertEquals(2, ((RecyclerView) saturday.findViewById(R.id.taskRecycler)).getAdapter().getItemCount());
        View screen = saturday.getWindow().getDecorView();
        assertTrue(text(screen, R.id.tv_top_day).matches(".*\\d\\dh \\d\\dm \\d\\ds.*"));
        shown(saturday, HappySaturdayWinnerFragment.class);

        // The draw is not over yet: the server refuses a cash-out claim, and the form shows why.
        ApplyHappySaturdayCashActivity.start(saturday, user.getHappySaturdayModel().getActiveId());
        ApplyHappySaturdayCashActivity apply = follow(saturday, ApplyHappySaturdayCashActivity.class);
        View form = apply.findViewById(R.id.include_un_apply);
        until("form shown", () -> form.getVisibility() == View.VISIBLE);
        submitAccount(apply, "me@example.com", "me@example.com");
        until("server answered", () -> "no reward to claim".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, form.getVisibility());
    }

    /** A week after entering, the user is among the draw's winners and claims the share from the winner page. */
    @Test
    public void aWonDrawIsClaimedFromTheWinnerPage() {
        LoadingActivity main = startCashHome();
        enterThisWeeksDraw(main).finish();

        GameServer.passWeek();
        HappySaturdayCashActivity saturday = openSaturday(main);
        View cash = shown(saturday, HappySaturdayWinnerFragment.class).getView().findViewById(R.id.tvCash);
        until("listed among the winners", () -> cash.getVisibility() == View.VISIBLE);
        cash.performClick();
        View form = claim(follow(saturday, ApplyHappySaturdayCashActivity.class));
        assertEquals(View.INVISIBLE, form.getVisibility());
    }

    /** A winner who comes back after the draw is offered the reward and claims the draw entered. */
    @Test
    public void aWinnerIsOfferedTheRewardOnReturning() {
        LoadingActivity main = startCashHome();
        enterThisWeeksDraw(main).finish();

        GameServer.passWeek();
        AppStorage.updateMoneyValue(1f, false);
        HappySaturdayCashActivity saturday = openSaturday(main);
        until("reward offered", () -> dialog(saturday, HappySaturdayRewardDialog.class) != null);
        dialog(saturday, HappySaturdayRewardDialog.class).getView().findViewById(R.id.tv_ok).performClick();
        claim(follow(saturday, ApplyHappySaturdayCashActivity.class));
    }
}
