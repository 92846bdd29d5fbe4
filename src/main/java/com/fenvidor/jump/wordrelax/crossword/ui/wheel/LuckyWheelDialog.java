/*
 * Runs a prize wheel in a full-screen dialog. When the wheel view reports a spin start, a result
 * index is drawn by weight 3500 ms later and passed to the view as its stop cell. When the spin
 * finishes, the prize for that index is added to running coin and money totals and shown in a
 * LuckyWheelRewardDialog. The type argument picks the title and the prefixed analytics events, and
 * is reset to NONE once a reward dialog closes. Totals build up over every spin of one dialog
 * instance and go to the host activity's RewardCallback only when this dialog is dismissed, money
 * first and coins up to 1500 ms later.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.wheel;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ads.mopub.ui.RewardWithAdDialog;
import com.fenvidor.jump.wordrelax.crossword.base.EmptyConsumer;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.LuckyWheelConfig;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.databinding.FragmentWheelBinding;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.ui.main.RewardCallback;
import com.fenvidor.jump.wordrelax.crossword.ui.ninegridlucky.SpinGameListener;
import com.fenvidor.jump.wordrelax.crossword.ui.effect.ScaleEffects;
import com.fenvidor.jump.wordrelax.crossword.ui.word.PlayerStats;
import com.fenvidor.jump.wordrelax.crossword.util.ConfigUtils;
import com.fenvidor.jump.wordrelax.crossword.util.Logger2;
import com.fenvidor.jump.wordrelax.crossword.util.RxUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LuckyWheelDialog extends RewardWithAdDialog<FragmentWheelBinding> implements View.OnClickListener  {
    private static final String TAG="LuckyWheelDialog";
    /**
     * Type values select the title text and the event name prefix; NONE hides the title and sends
     * only the generic events.
     */
    public static final int CLAIM =1;
    public static final int EXTRA=2;
    public static final int LEVEL=3;
    public static final int NONE=0;
    /**
     * Read from the "type" argument in onViewCreated and set back to NONE whenever a reward dialog
     * closes.
     */
    private int type=0;
    /**
     * Coins won in this dialog instance, paid in a single onRewardCoin call on dismiss.
     */
    private int totalCoin=0;
    /**
     * Result index written by the delayed pick in onSpinStart and read by showRewardDialog when
     * the spin finishes.
     */
    private int rewardIndex;//当前结果索引
    /**
     * Sum of money prizes, each a multiple of AppStorage.getDollarRewardMultiple(); reported on
     * dismiss before the coins.
     */
    private float totalMoney=0;
    /**
     * Taken from the activity in onCreate only when it implements RewardCallback; onDismiss calls
     * it whenever a total is above zero.
     */
    private RewardCallback mRewardController;

    /**
     * Shorthand for a dialog with type NONE: no title and only generic analytics events.
     */
    public static LuckyWheelDialog create(FragmentManager fm,boolean autoStart){
        return create(fm,autoStart,NONE);
    }
    /**
     * Settings go into the argument bundle and are read back in onViewCreated; the manager is
     * stored on the dialog for the base class's show.
     */
    public static LuckyWheelDialog create(FragmentManager fm, boolean autoStart, int type){
        LuckyWheelDialog dialog=new LuckyWheelDialog();
        dialog.setFragmentManger(fm);
        Bundle bundle=new Bundle();
        bundle.putBoolean("auto_start",autoStart);
        bundle.putInt("type",type);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Pairs a result index (the prize chosen in showRewardDialog) with that result's weight in the
     * draw.
     */
    private class WeightedSlot {
        public WeightedSlot(int texture,int index, int weight) {
            this.index = index;
            this.weight = weight;
        }
        public int index;
        public int weight;
    }

    /**
     * Picks the result index for one spin. Unless AppStorage reports a pending compat update, it
     * marks the daily rate and may return 3 directly, a 0.5× money prize. Otherwise it draws by
     * weight. Results 5, 4, 0 and 2 are always in the pool, and 7, 1, 3 and 6 are added only when
     * ConfigUtils.isBelowThreshold() holds. Each slot's weight is the config value for the segment
     * given as the first constructor argument, not for the result index.
     */
    private int getValueIndexFromWeight() {
        if (!AppStorage.isUpdateDataCompatPendingV2()) {
            AppStorage.setDailyRate(true);
            // Example: with a multiple of 2, a stored money value below 40 forces result 3.
            if(ConfigUtils.isBelowThreshold() && AppStorage.getMoneyValue() < AppStorage.getDollarRewardMultiple() * 20){
                return 3;
            }
        }

        ArrayList<WeightedSlot> slots = new ArrayList<>();
        slots.add(new WeightedSlot(2,5, LuckyWheelConfig.getInstance().getSegmentValue(2)));
        if (ConfigUtils.isBelowThreshold()) {
            slots.add(new WeightedSlot(0,7, LuckyWheelConfig.getInstance().getSegmentValue(0)));
            slots.add(new WeightedSlot(1,1, LuckyWheelConfig.getInstance().getSegmentValue(1)));
            slots.add(new WeightedSlot(3,3, LuckyWheelConfig.getInstance().getSegmentValue(3)));
            slots.add(new WeightedSlot(4,6, LuckyWheelConfig.getInstance().getSegmentValue(4)));
        }

        slots.add(new WeightedSlot(5,4, LuckyWheelConfig.getInstance().getSegmentValue(5)));
        slots.add(new WeightedSlot(6,0, LuckyWheelConfig.getInstance().getSegmentValue(6)));
        slots.add(new WeightedSlot(7,2, LuckyWheelConfig.getInstance().getSegmentValue(7)));

        return random(slots).index;
    }

    /**
     * Weighted draw over prefix sums that start at 0, with an int drawn in [0, total). Example:
     * weights 2 and 3 give sums [0, 2, 5]; draws 0–1 pick the first slot and 2–4 the second.
     * Zero-weight slots are never picked, and a total of zero makes Random.nextInt throw
     * IllegalArgumentException.
     */
    public static WeightedSlot random(List<WeightedSlot> wheel) {
        List<Integer> weights = new ArrayList<>(wheel.size()+1);
        weights.add(0);
        int lastOffset = 0;
        for (WeightedSlot slot : wheel) {
            lastOffset += slot.weight;
            weights.add(lastOffset);
        }
        int rndInt = new Random().nextInt(lastOffset);
        int index = 0;
        // Sum i is where slot i starts, so the first i from the top with rnd >= sum is the slot;
        // the last sum equals the total and never matches, so the index stays inside the list.
        for (int i = weights.size() - 1; i > 0; i--) {
            if (rndInt >= weights.get(i)) {
                index = i;
                break;
            }
        }
        return wheel.get(index);
    }

    @Override
    public int setRootView() {
        return R.layout.fragment_wheel;
    }


    /**
     * Dismissing runs onDismiss, which pays out the totals collected so far.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_close: {
                dismissAllowingStateLoss();
            }
            break;
        }
    }

        @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The reward callback is resolved once here; a host that does not implement RewardCallback
        // leaves it null.
        super.onCreate(savedInstanceState);
        firstAnim = false;
        FragmentActivity activity = getActivity();
        if (activity instanceof RewardCallback) {
            mRewardController = ((RewardCallback) activity);
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

    }

    /**
     * Pays out on every dismissal path. Money is reported at once and pushes the coin report back
     * by 1500 ms; with no money, coins go through RxUtils with zero delay. Example: two spins
     * winning 10 and 50 coins report 60 coins in one call.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        long delay = 0L;
        if (totalMoney>0) {
            mRewardController.onRewardMoney(totalMoney,"spin");
            delay = 1500L;
        }
        if (totalCoin > 0) {
            RxUtils.subscribeDelayed(new EmptyConsumer<String>(){
                @Override
                public void accept(String s) {
                    super.accept(s);
                    mRewardController.onRewardCoin(totalCoin,"lucky_wheel");
                }
            },delay);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.luckyView.setActivity(getActivity());
        mBinding.luckyView.setGameListener(new SpinGameListener() {
            @Override
            public void onSpinFinished() {
                showRewardDialog();
                EventBus.getDefault().post("EVENT_GAME_END");
            }

            @Override
            public void onSpinStart() {
                EventBus.getDefault().post("EVENT_GAME_RUNNING");
                // The result is picked 3500 ms after the spin starts, while the wheel is already
                // turning, and only then is the stop cell given to the view.
                mBinding.luckyView.postDelayed(() -> {
                    rewardIndex = getValueIndexFromWeight();
                    Logger2.logDebug(TAG, "gameIndex:" + rewardIndex);
                    // Ring cell k shows the prize of result k - 1 (cell 0 that of result 7), so
                    // the highlight stops on the cell showing the prize that is paid.
                    mBinding.luckyView.setStopPosition((rewardIndex + 1) % 8);
                }, 3500);

            }
        });

        ScaleEffects.applyScaleEffect(this,mBinding.imgClose);
        Bundle arguments = getArguments();
        if(arguments!=null){
            boolean auto=arguments.getBoolean("auto_start");
            if(auto){
                // Posted to the root view so the spin starts on a later main-thread pass rather
                // than inside onViewCreated.
                mBinding.getRoot().post(()-> startGame());
            }
            // type is read before sendShowEvent below so the show event carries the type prefix;
            // with no arguments it stays NONE.
            type=arguments.getInt("type");
            if(type==CLAIM){
                mBinding.tvTitle.setText(R.string.lucky_wheel_claim);
            }else if(type==EXTRA){
                mBinding.tvTitle.setText(R.string.lucky_wheel_extra);
            }else if(type==LEVEL){
                mBinding.tvTitle.setText(R.string.lucky_wheel_level);
            }else{
                mBinding.tvTitle.setVisibility(View.GONE);
            }
        }
        sendShowEvent();


        // With the server shield set, the banner stays in place with ads disabled; otherwise it is
        // hidden.
        if(AppStorage.hasServerShield()){
            mBinding.banner.setAdEnabled(false);
        }else{
            mBinding.banner.setVisibility(View.GONE);
        }

    }

    /**
     * Each send method sends the type's own event, if there is one, and then always the generic
     * spin event.
     */
    private void sendDollarEvent() {
        if(type==CLAIM){
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"dailybonus_spin_dollar_show");
        }else if(type==EXTRA) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "extraword_spin_dollar_show");
        }else if(type==LEVEL) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "word_passspin_dollar_show");
        }
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"spin_dollar_show");
    }
    private void sendBombEvent() {
        if(type==CLAIM){
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"dailybonus_spin_bomb_show");
        }else if(type==EXTRA) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "extraword_spin_bomb_show");
        }else if(type==LEVEL) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "word_passspin_bomb_show");
        }
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"spin_bomb_show");
    }

    private void sendCoinEvent() {
        if(type==CLAIM){
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"dailybonus_spin_coins_show");
        }else if(type==EXTRA) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "extraword_spin_coins_show");
        }else if(type==LEVEL) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "word_passspin_coins_show");
        }
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"spin_coins_show");
    }

    private void sendShowEvent() {
        if(type==CLAIM){
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"dailybonus_spinpage_show");
        }else if(type==EXTRA) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "extraword_spin_show");
        }else if(type==LEVEL) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "word_passspin_show");
        }
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"spin_page_show");
    }

    /**
     * Makes the window full-screen with no decor padding and an empty ColorDrawable background;
     * configWindow runs before the attributes are written back.
     */
    @Override
    public void setDialogSize(Dialog dialog) {
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

            Window window = getDialog().getWindow();
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams winParam = window.getAttributes();
            winParam.width = WindowManager.LayoutParams.MATCH_PARENT;
            winParam.height = WindowManager.LayoutParams.MATCH_PARENT;
            configWindow(window);
            window.setAttributes(winParam);
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    /**
     * Maps rewardIndex to a prize, adds it to the totals, sends the matching event and shows the
     * reward dialog. Money prizes scale with AppStorage.getDollarRewardMultiple(): with a multiple
     * of 2, result 1 pays 20, 3 pays 1.0, 5 pays 200, 6 pays 0.2 and 7 pays 100. Coin, bomb and
     * gift prizes pass an Integer value and money a Float, and the reward dialog uses that type to
     * pick its formatter.
     */
    private void showRewardDialog() {

        Number value;
        int iconRes;
        if (rewardIndex == 0) {
            value = 10;
            totalCoin +=10;
            iconRes = R.mipmap.wheel_coin;
            sendCoinEvent();
        } else if (rewardIndex == 2) {
            iconRes = R.mipmap.wheel_hint;
            value = 1;
            // The bomb is credited at once through PlayerStats instead of through the totals paid
            // on dismiss.
            PlayerStats.getConfig().addBombs(1);
            sendBombEvent();
        }  else if (rewardIndex == 3) {
            float money = 0.5f*AppStorage.getDollarRewardMultiple();
            value = money;
            if(AppStorage.hasServerShield()){
                iconRes = R.mipmap.wheel_diamond;
            }else{
                iconRes = R.mipmap.wheel_money;
            }
            totalMoney +=money;
            sendDollarEvent();
        }  else if (rewardIndex == 5) {
            // With the shield set, result 5 shows a big gift with value 1, adds nothing to the
            // totals and sends no event.
            if(AppStorage.hasServerShield()){
                iconRes = R.mipmap.wheel_gift_big;
                value = 1;
            }else{
                float money = 100*AppStorage.getDollarRewardMultiple();
                value = money;
                totalMoney +=money;
                iconRes = R.mipmap.wheel_money;
                sendDollarEvent();
            }
        } else if (rewardIndex == 1) {
            float money = 10*AppStorage.getDollarRewardMultiple();
            value = money;
            if(AppStorage.hasServerShield()){
                iconRes = R.mipmap.wheel_gift_small;
            }else{
                iconRes = R.mipmap.wheel_money;
            }
            totalMoney +=money;
            sendDollarEvent();
        } else if (rewardIndex == 4) {
            value = 50;
            totalCoin +=50;
            iconRes = R.mipmap.wheel_coin;
            sendCoinEvent();
        }  else if (rewardIndex == 6) {
            float money = 0.1f*AppStorage.getDollarRewardMultiple();
            value = money;
            if(AppStorage.hasServerShield()){
                iconRes = R.mipmap.wheel_diamond;
            }else{
                iconRes = R.mipmap.wheel_money;
            }
            totalMoney +=money;
            sendDollarEvent();
        }else {
            float money = 50*AppStorage.getDollarRewardMultiple();
            value = money;
            if(AppStorage.hasServerShield()){
                iconRes = R.mipmap.wheel_diamond;
            }else{
                iconRes = R.mipmap.wheel_money;
            }
            totalMoney +=money;
            sendDollarEvent();
        }
        // The reward dialog's dismiss resets type, so spins after the first report only the
        // generic events.
        LuckyWheelRewardDialog.create(getFragmentManager(),value,iconRes)
                .setOnDisMissListener(v->{
                    type = NONE;
                }).show();
    }

    /**
     * Called from onViewCreated when the auto_start argument is true.
     */
    private void startGame() {

        mBinding.luckyView.startSpin();
    }
}
