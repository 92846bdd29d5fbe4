/*
 * End-to-end Robolectric test of one cash-out. It runs from the home screen with cash features on,
 * through the exchange list, the $50 card's sheet and the apply form, to the record list and
 * detail screens. Each step follows the activity the previous tap started. Order matters: the
 * second tap on the $50 card shows the pending sheet only after the form has finished, its result
 * has been delivered and the list has reloaded.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.exchange;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.dialog.CashBottomDialog;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.dialog.CashingDialog;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.model.ExchangeBrillianceItem;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.model.ExchangeLargeItem;
import com.fenvidor.jump.wordrelax.crossword.ui.main.LoadingActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ExchangeTest extends CashAppTest {

    @Test
    public void cashOutFromHomeShowsInRecords() {
        LoadingActivity main = startCashHome();
        // 110 covers the $50 card. After applying, the balance must be 60, as checked below.
        AppStorage.setMoneyValue(110f);
        home(main).getView().findViewById(R.id.tvCash).performClick();
        ExchangeActivity exchange = follow(main, ExchangeActivity.class);

        // The brilliance card's "?" explains that cash-out.
        int brilliance = cardPosition(exchange, ExchangeBrillianceItem.class);
        RecyclerView list = exchange.findViewById(R.id.recycler);
        // The row is scrolled into view first, so findViewHolderForAdapterPosition has a bound
        // holder to return.
        list.scrollToPosition(brilliance);
        idle(100);
        list.findViewHolderForAdapterPosition(brilliance).itemView.findViewById(R.id.iv_helper).performClick();
        idle(100);
        assertNotNull(dialog(exchange, TwoDollarCashHelperDialog.class));

        // The $50 card's sheet opens the apply form, which sends the account to the server.
        DialogFragment sheet = tapCard(exchange, ExchangeLargeItem.class);
        assertTrue(sheet instanceof CashBottomDialog);
        sheet.getView().findViewById(R.id.tv_action).performClick();
        // The intent is peeked rather than consumed, so follow() can still start the form. It is
        // kept to deliver the form's result later.
        Intent applyIntent = shadowOf(exchange).peekNextStartedActivity();
        ApplyExchangeActivity apply = follow(exchange, ApplyExchangeActivity.class);
        submitAccount(apply, "me@example.com", "me@example.com");
        until("apply form closed once the server took it", apply::isFinishing);
        assertEquals(60f, AppStorage.getMoneyValue(), 0.001f);
        // The form's result is delivered to the exchange screen by hand. RESULT_OK starts the list
        // reload checked next.
        shadowOf(exchange).receiveResult(applyIntent, Activity.RESULT_OK, null);
        View loading = exchange.findViewById(R.id.progress);
        assertEquals("the list reloads", View.VISIBLE, loading.getVisibility());
        until("cash list reloaded", () -> loading.getVisibility() == View.GONE);

        // While it is pending, the card offers the records, which show it and open its detail.
        sheet = tapCard(exchange, ExchangeLargeItem.class);
        // With a pending record, the same card opens CashingDialog instead of CashBottomDialog.
        assertTrue(sheet instanceof CashingDialog);
        sheet.getView().findViewById(R.id.tv_action).performClick();
        ExchangeRecordActivity records = follow(exchange, ExchangeRecordActivity.class);
        RecyclerView recordList = records.findViewById(R.id.recycler);
        // Exactly one record is listed: the cash-out just applied.
        assertEquals(1, recordList.getAdapter().getItemCount());
        View row = tapRow(recordList, 0);
        // The row shows the $50 amount, and tapping it opens the detail screen with the same
        // amount.
        assertTrue(text(row, R.id.tv_left).contains("50"));
        ExchangeDetailActivity detail = follow(records, ExchangeDetailActivity.class);
        assertTrue(text(detail.getWindow().getDecorView(), R.id.tv_money).contains("50"));
    }
}
