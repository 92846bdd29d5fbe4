/*
 * Follows the invite flow from the cash list. Cash features are on, the balance is $30 and the
 * share-cash flag is set. The exchange screen opens InviteDialog, and the share card's sheet opens
 * InviteCashDialog. Both OK buttons must start a share whose text holds this user's invite code,
 * which is read once before the screens open.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.main;

import android.view.View;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.CashAppTest;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.ExchangeActivity;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.ExchangeCashFragment;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.model.ExchangeShareItem;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class InviteDialogsTest extends CashAppTest {

    @Test
    public void cashListInvitesShareTheUsersLink() {
        LoadingActivity main = startCashHome();
        AppStorage.setMoneyValue(30f);
        UserDataManager.getUserData().setShareCashCompat(true);
        // The expected part of the shared link, built from the cached user's invite code.
        String code = "custom_share_code=" + UserDataManager.getUser().getInviteCode();
        home(main).getView().findViewById(R.id.tvCash).performClick();
        ExchangeActivity exchange = follow(main, ExchangeActivity.class);

        // Past $20 the cash list asks once to invite friends; OK shares this user's invite link.
        View invite = shown(exchange, InviteDialog.class).getView();
        invite.findViewById(R.id.tvOk).performClick();
        assertTrue(sharedText(exchange).contains(code));
        invite.findViewById(R.id.imgClose).performClick();

        // The share card needs an invited friend: its sheet offers the invite, which shares the link.
        tapCard(exchange, ExchangeShareItem.class).getView().findViewById(R.id.tv_action).performClick();
        ExchangeCashFragment cash = shown(exchange, ExchangeCashFragment.class);
        idle(100);
        // Picks the InviteCashDialog out of the cash fragment's child fragments by type and taps
        // its OK.
        cash.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof InviteCashDialog)
                .findFirst().get().getView().findViewById(R.id.tvOk).performClick();
        assertTrue(sharedText(exchange).contains(code));
        // Tapping that OK also stores a first invite click time greater than zero.
        assertTrue(UserDataManager.getUserData().getFirstCashGuideModel().getFirstInviteClickTime() > 0);
    }
}
