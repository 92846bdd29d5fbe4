package com.fenvidor.jump.wordrelax.crossword.billing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.reward.AppPrefs;
import com.fenvidor.jump.wordrelax.crossword.SettleAppTest;
import com.fenvidor.jump.wordrelax.crossword.ui.main.LoadingActivity;
import com.fenvidor.jump.wordrelax.crossword.ui.word.PlayerStats;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class ShopTest extends SettleAppTest {

    private static final String BIG_BUNDLE =
            "{\"productId\":\"purchase_big_bundle_5.99\",\"orderId\":\"GPA.1\",\"purchaseToken\":\"token-1\"}";

    private static BillingActivity openShop() {
        LoadingActivity home = startHome();
        home(home).getView().findViewById(R.id.cl_rewards).performClick();
        BillingActivity shop = follow(home, BillingActivity.class);
        settle(1000);
        return shop;
    }

    private static int hints() {
        return UserDataManager.getUserData().getGameData().getHintCount();
    }

    /** The shop from home's coin button lists the bundles at the store's prices; buying answers unpaid. */
    @Test
    public void shopListsProductsAndAPurchaseAnswersUnpaid() {
        BillingActivity shop = openShop();
        View bigBundle = ((RecyclerView) shop.findViewById(R.id.recycler)).getChildAt(0);
        assertEquals("Big Bundle", text(bigBundle, R.id.item_title));
        assertEquals("$5.99", text(bigBundle, R.id.item_price));
        int hints = hints();
        bigBundle.performClick();
        settle(2000);
        assertEquals(hints, hints());
        shop.onBackPressed();
        settle(500);
        assertNotNull("still unpaid: leaving offers the exit video", dialog(shop, BillingExitDialog.class));
    }

    /**
     * A paid purchase credits nothing unless the store's signature on it checks out; no test can
     * sign one with the app's key, so the check keeps a test purchase out.
     */
    @Test
    public void paidPurchaseWithoutTheStoreSignatureCreditsNothing() throws Exception {
        BillingActivity shop = openShop();
        BillingClient.setPaidForTest(new Purchase(BIG_BUNDLE, "bm90IHRoZSBzdG9yZQ=="));
        int hints = hints();
        ((RecyclerView) shop.findViewById(R.id.recycler)).getChildAt(0).performClick();
        settle(2000);
        assertEquals(hints, hints());
    }

    /** A purchase the manager hands on after its checks credits the bundle's coins and items; the shop then closes plainly. */
    @Test
    public void checkedPurchaseCreditsTheBundle() throws Exception {
        BillingActivity shop = openShop();
        timersOnLooper();
        int coins = AppStorage.getCoinValue();
        int hints = hints();
        int lives = UserDataManager.getUserData().getGameLifeCount();
        int bombs = PlayerStats.getConfig().getBombCount();
        int props = PlayerStats.getSettingsInfo().getPropsCount();
        shop.onPurchasesUpdated(new Purchase(BIG_BUNDLE, ""));
        settle(5000);
        assertEquals(coins + 6000, AppStorage.getCoinValue());
        assertEquals(hints + 2, hints());
        assertEquals(lives + 5, UserDataManager.getUserData().getGameLifeCount());
        assertEquals(bombs + 2, PlayerStats.getConfig().getBombCount());
        assertEquals(props + 2, PlayerStats.getSettingsInfo().getPropsCount());
        shop.onBackPressed();
        assertTrue(shop.isFinishing());
    }

    /** The last row ("more") replaces the short list with every product. */
    @Test
    public void moreRowListsEveryProduct() {
        BillingActivity shop = openShop();
        RecyclerView list = shop.findViewById(R.id.recycler);
        list.scrollToPosition(4);
        settle(200);
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertEquals(BillingManager.companion.getAllProducts().size(), list.getAdapter().getItemCount());
    }

    /** Watching the exit video gives 100 coins, and the shop closes once they have landed. */
    @Test
    public void exitVideoGivesCoinsAndClosesTheShop() {
        BillingActivity shop = openShop();
        timersOnLooper();
        int coins = AppStorage.getCoinValue();
        shop.onBackPressed();
        settle(500);
        dialog(shop, BillingExitDialog.class).getView().findViewById(R.id.btn_video).performClick();
        settle(5000);
        assertEquals(coins + 100, AppStorage.getCoinValue());
        assertTrue(shop.isFinishing());
    }

    /** With the remote config's inshop at 0 the shop is the billing dialog; closing it unpaid offers the exit video. */
    @Test
    public void billingDialogClosedUnpaidOffersTheExitVideo() {
        LoadingActivity home = startHome();
        timersOnLooper();
        AppPrefs.setInShop(0);
        home(home).getView().findViewById(R.id.cl_rewards).performClick();
        settle(1000);
        BillingDialog shop = dialog(home, BillingDialog.class);
        RecyclerView packs = shop.getView().findViewById(R.id.recycler);
        assertEquals(BillingManager.companion.getInAppProducts().size(), packs.getAdapter().getItemCount());
        packs.getChildAt(0).performClick();
        settle(1000);
        shop.getView().findViewById(R.id.img_close).performClick();
        settle(1000);
        assertNotNull(dialog(home, BillingExitDialog.class));
    }
}
