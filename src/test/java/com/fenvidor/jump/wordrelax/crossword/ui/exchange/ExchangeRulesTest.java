/*
 * Rule tests for the cash-out code, run without the home screen. They cover the apply form's
 * address checks, the unlock result each exchange card reports through getResult, and how
 * CashListPresenterImpl.buildListItems matches cash records to cards. The tests write the shared
 * AppStorage balance and the cached UserDataModel directly. CashAppTest's @Before resets that user
 * data to empty, so every test starts from zero progress. Inside cardsOpenAtTheirThresholds the
 * order of setters matters, because later checks reuse the balance and user state left by earlier
 * ones.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.exchange;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.model.CashResponse;
import com.fenvidor.jump.wordrelax.crossword.model.UserDataModel;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.model.ExchangeBrillianceItem;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.model.ExchangeItem;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.model.ExchangeLargeItem;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.model.ExchangeProgressResult;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.model.ExchangeShareItem;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.model.ExchangeSmallItem;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.model.NoteType;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.presenter.CashListPresenterImpl;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ExchangeRulesTest extends CashAppTest {

    @Test
    public void applyFormRefusesEmptyInvalidAndMismatchedAccounts() {
        // A plus tag and a multi-label domain pass. The loop covers null, empty, a domain without
        // a dot, an empty domain label, a space and an empty local part.
        assertTrue(ApplyExchangeActivity.isEmail("first.last+tag@mail.example.com"));
        for (String bad : new String[]{null, "", "me@example", "me@.com", "m e@x.com", "@x.com"}) {
            assertFalse(bad, ApplyExchangeActivity.isEmail(bad));
        }
        // Built straight from its intent with FROM_MONEY, an amount of 50 and NoteType.LARGE.
        // setup() takes the form to the resumed state.
        ApplyExchangeActivity form = Robolectric.buildActivity(ApplyExchangeActivity.class,
                ApplyExchangeActivity.getIntent(RuntimeEnvironment.getApplication(),
                        ApplyExchangeActivity.FROM_MONEY, 50, NoteType.LARGE, 0, "")).setup().get();
        View screen = form.getWindow().getDecorView();
        ((EditText) form.findViewById(R.id.et_email1)).setText("me@example.com");
        // With only the first field filled, submit stays disabled, so both fields are needed to
        // enable it.
        assertFalse("both fields needed", form.findViewById(R.id.btn_submit).isEnabled());

        // A mismatch clears only the confirmation; a bad address clears both.
        submitAccount(form, "me@example.com", "you@example.com");
        assertEquals(form.getString(R.string.reward_submit_email_error2), text(screen, R.id.tv_error));
        assertEquals("me@example.com|", text(screen, R.id.et_email1) + "|" + text(screen, R.id.et_email2));
        // Two matching but invalid addresses give the first error, and both fields are emptied, so
        // the pair reads "|".
        submitAccount(form, "me@example", "me@example");
        assertEquals(form.getString(R.string.reward_submit_email_error1), text(screen, R.id.tv_error));
        assertEquals("|", text(screen, R.id.et_email1) + "|" + text(screen, R.id.et_email2));

        // Nothing went to the server, which would answer a device with no session with a toast.
        sleep(500);
        idle(100);
        assertNull(ShadowToast.getTextOfLatestToast());
        // The form is still open after both refusals, so neither submit finished it.
        assertFalse(form.isFinishing());
    }

    @Test
    public void cardsOpenAtTheirThresholds() {
        Context app = RuntimeEnvironment.getApplication();
        UserDataModel user = UserDataManager.getUserData();
        // 49.99 is just under the $50 amount and 50 equals it, so the large card unlocks at a
        // balance equal to its amount.
        AppStorage.setMoneyValue(49.99f);
        assertFalse(new ExchangeLargeItem(50f, null).getResult().isSuccess());
        AppStorage.setMoneyValue(50f);
        assertTrue(new ExchangeLargeItem(50f, null).getResult().isSuccess());

        // Small cards need the level too: the checkpoint minus one, counted up to the target.
        ExchangeItem small = new ExchangeSmallItem(0.2f, 30, null);
        // The balance is still 50 from above, well over the card's 0.2, so only the checkpoint
        // decides these two results.
        user.getGameData().setCheckPoint(30);
        assertProgress(small, false, 29, 30);
        user.getGameData().setCheckPoint(45);
        assertProgress(small, true, 30, 30);

        // The share card asks for an invited friend before it looks at the balance.
        AppStorage.setMoneyValue(0f);
        ExchangeItem share = new ExchangeShareItem(0.5f, null);
        // With balance 0 and no invite, the result carries the friend message rather than a
        // balance message.
        assertEquals(app.getString(R.string.txt_exchange_result_friend), share.getResult().getMessage());
        user.getFirstCashGuideModel().setInviteComplete(true);
        // With the invite done but balance 0 it still fails. A balance of 0.5 equals the card
        // amount and passes.
        assertFalse(share.getResult().isSuccess());
        AppStorage.setMoneyValue(0.5f);
        assertTrue(share.getResult().isSuccess());

        // The brilliance card asks for the balance first, then for the score.
        ExchangeItem brilliance = new ExchangeBrillianceItem(0.5f, 3000, null);
        // The balance is 0.5 here, equal to the card amount, so only the score decides: 2999 of
        // 3000 fails and 3000 of 3000 passes.
        user.getBrillianceRewardModel().setScore(2999);
        assertProgress(brilliance, false, 2999, 3000);
        user.getBrillianceRewardModel().setScore(3000);
        assertProgress(brilliance, true, 3000, 3000);
        // At 0.4 the score is still met, but the result is no longer a progress result, because
        // the balance check answers first.
        AppStorage.setMoneyValue(0.4f);
        assertFalse(brilliance.getResult() instanceof ExchangeProgressResult);
    }

    /**
     * Casts the result to ExchangeProgressResult, so a card that reports no progress throws
     * ClassCastException here. Current and target are compared as one "a/b" string, so a failure
     * shows both numbers.
     */
    private static void assertProgress(ExchangeItem item, boolean success, int current, int target) {
        ExchangeProgressResult result = (ExchangeProgressResult) item.getResult();
        assertEquals(success, result.isSuccess());
        assertEquals(current + "/" + target, result.getCurrent() + "/" + result.getTarget());
    }

    /**
     * Wraps the comma-separated record objects into a "data" array and parses it with Gson as a
     * CashResponse. A new presenter then builds the card list from it. The records use the field
     * names id, amount, status and wd_note.
     */
    private static List<MultiItemEntity> cards(String records) {
        CashResponse response = new Gson().fromJson("{\"data\":[" + records + "]}", CashResponse.class);
        return new CashListPresenterImpl().buildListItems(response);
    }

    @Test
    public void cashRecordsAttachToCardsByNoteOrScaledAmount() {
        // With a multiple of 2 an unnoted $100.5 is the $50 card's (within 1%), $7 brilliance's.
        AppStorage.setDollarRewardMultiple(2f);
        List<MultiItemEntity> items = cards("{\"id\":1,\"amount\":100.5,\"status\":1},"
                + "{\"id\":2,\"amount\":7,\"status\":1},"
                + "{\"id\":3,\"amount\":1,\"status\":0,\"wd_note\":\"wd_note_share\"}");
        // The large card is read as the last item and brilliance as the one before it, which
        // relies on the order the presenter builds the list in.
        ExchangeLargeItem large = (ExchangeLargeItem) items.get(items.size() - 1);
        ExchangeBrillianceItem brilliance = (ExchangeBrillianceItem) items.get(items.size() - 2);
        assertEquals(100f, large.getAmount(), 0f);
        assertEquals(1, large.getRecord().getId());
        assertEquals(2, brilliance.getRecord().getId());
        // At level 0 the $2 step times the multiple 2 gives 4. Record 2 still attaches to
        // brilliance although its amount is 7.
        assertEquals("at brilliance level 0 the $2 step", 4f, brilliance.getAmount(), 0f);
        // Record 3 has status 0 and the share note, yet the user is not marked as having a
        // cash-out in progress.
        assertFalse("a pending share cash-out blocks nothing", UserDataManager.hasCashApplying());

        // Level 1 moves brilliance to the $10 step, shown as 20 with the multiple 2.
        UserDataManager.getUserData().getBrillianceRewardModel().setCurrentLevel(1);
        items = cards("{\"id\":4,\"amount\":100,\"status\":0,\"wd_note\":\"wd_note_large\"}");
        brilliance = (ExchangeBrillianceItem) items.get(items.size() - 2);
        assertEquals("later the $10 step", 20f, brilliance.getAmount(), 0f);
        // The one record carries the large note, so brilliance is left without a record.
        assertNull(brilliance.getRecord());
        // After this build, a status-0 record noted for the large card makes hasCashApplying
        // report true.
        assertTrue("a pending cash-out blocks new ones", UserDataManager.hasCashApplying());
    }
}
