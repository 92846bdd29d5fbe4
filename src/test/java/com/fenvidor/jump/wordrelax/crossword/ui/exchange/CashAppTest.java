package com.fenvidor.jump.wordrelax.crossword.ui.exchange;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvidor.jump.wordrelax.crossword.AppTest;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.model.UserDataModel;
import com.fenvidor.jump.wordrelax.crossword.ui.main.LoadingActivity;

import org.junit.Before;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Base of the cash, Saturday and share tests. */
public abstract class CashAppTest extends AppTest {

    /**
     * A fresh install: the user's data starts empty (the app caches it in a static field, which
     * outlives Robolectric's reset between tests).
     */
    @Before
    public void freshDevice() {
        UserDataManager.saveUserData(new UserDataModel());
    }

    /** Home screen with cash features on, through the logo's ten quick taps. */
    protected static LoadingActivity startCashHome() {
        LoadingActivity main = startHome();
        View logo = home(main).getView().findViewById(R.id.iv_logo);
        for (int i = 0; i < 10; i++) {
            logo.performClick();
        }
        assertTrue(AppStorage.hasServerShield());
        return main;
    }

    /** The added fragment of the given type in the activity's fragment manager. */
    protected static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        idle(100);
        T found = dialog(activity, type);
        if (found == null) {
            throw new AssertionError(type.getSimpleName() + " not shown");
        }
        return found;
    }

    /** The text of the share sheet the activity opened last. */
    protected static String sharedText(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        return share.getStringExtra(Intent.EXTRA_TEXT);
    }

    /** Types the account and its confirmation into an apply form and submits it. */
    protected static void submitAccount(Activity form, String account, String confirmation) {
        ((EditText) form.findViewById(R.id.et_email1)).setText(account);
        ((EditText) form.findViewById(R.id.et_email2)).setText(confirmation);
        form.findViewById(R.id.btn_submit).performClick();
    }

    /** Taps the list row at the given adapter position, as a finger would. */
    protected static View tapRow(RecyclerView list, int position) {
        idle(100);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " shown", row);
        row.itemView.performClick();
        idle(100);
        return row.itemView;
    }

    /** The adapter position of the cash list's card of the given kind, once the list is loaded. */
    protected static int cardPosition(ExchangeActivity exchange, Class<?> kind) {
        shown(exchange, ExchangeCashFragment.class);
        RecyclerView list = exchange.findViewById(R.id.recycler);
        until("cash list loaded", () -> list.getAdapter().getItemCount() > 0);
        List<?> items = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < items.size(); i++) {
            if (kind.isInstance(items.get(i))) {
                return i;
            }
        }
        throw new AssertionError(kind.getSimpleName() + " card listed");
    }

    /** Taps the cash list's card of the given kind and returns the bottom sheet it opens. */
    protected static DialogFragment tapCard(ExchangeActivity exchange, Class<?> kind) {
        tapRow(exchange.findViewById(R.id.recycler), cardPosition(exchange, kind));
        return (DialogFragment) shown(exchange, ExchangeCashFragment.class).getChildFragmentManager().getFragments().get(0);
    }
}
