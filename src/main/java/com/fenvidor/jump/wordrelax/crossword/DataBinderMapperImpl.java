/*
 * Maps Android layout resource ids and root-view tags to the binding classes of 125 layouts, so
 * that a ViewDataBinding can be built for an inflated view. A resource id is first turned into a
 * dense constant from 1 to 125 by a static table. getDataBinder then switches on that constant,
 * checks the root view's tag against one exact expected string, and constructs the matching
 * BindingImpl; it throws on a null or mismatched tag and returns null for ids not in the table.
 * getLayoutId runs the reverse path, from tag string to resource id, and convertBrIdToString turns
 * a variable id into its name. All tables are filled in static initializers and only read
 * afterwards, and the library's base-adapters mapper is reported as the one dependency.
 */
package com.fenvidor.jump.wordrelax.crossword;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.jump.wordrelax.crossword.databinding.AcitivityAnalysisBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.ActivityApplyHappySaturdayCashBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.ActivityBillingBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.ActivityCommonRewardBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.ActivityDaillyPuzzleBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.ActivityExchangeApplyBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.ActivityExchangeBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.ActivityExchangeDetailBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.ActivityExchangeRecordBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.ActivityHappySaturdayCashBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.ActivityMainBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.ActivityShareTaskBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.AppActivityWebviewBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.AppAdDialogBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.AppAdRewardDialogBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.BillingDialogBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.BillingExitDialogBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.BillingMixPropsSmallItemBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.BombViewBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.CardTipsViewBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.CashOutTipsDialogBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.CommonNetworkDialogBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.CommonUpdateDialogBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.DailyCountDownBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.DailyProgressViewBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.DailyRewardDialogFirstBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.DailyRewardDialogMissedFirstBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.DailyRewardDialogMissedSecondBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.DailyRewardMissedDialogBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogCashBottomBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogCashRemindBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogChangeLanguageBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogDictionaryLayoutBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogExchangeHelperBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogFirstGiftBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogFloatRewardGuideBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogHappySaturdayCashHelperBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogHappySaturdayCashInitBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogHappySaturdayCashOpenBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogHappySaturdayNoRewardBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogHappySaturdayRewardBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogInviteBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogInviteCashBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogLanguageConfirmBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogLuckyWheelRewardBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogOfflineLifeCountBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogRewardWithAdBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogRewardsBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogRewardsEnterBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogShareCodeEnterTestBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogShareRewardBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogShareTestRewardBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogThemeBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogTreasureOpenBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogTreasureRewardBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogTwoDollarCashHelperBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogVerifyErrorBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogWordGetLifeBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogWordHelperBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogWordRewardBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogWordSettingsBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.ExitGiftDialogBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.ExtraViewBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.ExtraWordsDialogBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.FragmentExchangeCashBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.FragmentExitAppAdsBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.FragmentHappySaturdayGuideBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.FragmentHappySaturdayUserBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.FragmentHappySaturdayWinnerBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.FragmentHomeBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.FragmentShareTaskLeaderboardBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.FragmentShareTaskListBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.FragmentWheelBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.FragmentWordCrossGameBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.GameCountDownViewBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.GameGridItemViewBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.HolderChangeLanguageBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.HolderExchangeBrillianceBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.HolderExchangeShareCashBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.HolderExchangeSmallBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.HolderExchangeTitleBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.HolderLoadingBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.IncludeApplySuccessBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.IncludeApplyingBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.IncludeCrazyApplySuccessBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.IncludeCrazyApplyingBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.IncludeCrazyUnApplyBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.ItemCashBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.ItemExchangeCashBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.LayoutBigRewardCountDownBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.LayoutDailyRewardItemBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.LayoutDailyRewardMissedItemBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.LayoutDailyRewardSevenItemBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.LayoutExchangeTitleBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.LayoutFirstMoneyGuideBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.LayoutFirstRewardGuideBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.LayoutHappySaturdayTaskBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.LayoutInviteLeaderboardBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.LayoutInviteRecordBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.LayoutLoginBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.LayoutMoneyCoinTitleBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.LayoutWordCrossCompleteBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.LeaderBoardLoadingBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.LevelEnterTestBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.LuckyCardActivityBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.LuckyCardBtnViewBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.LuckyCardCountDownViewBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.LuckyCardExitDialogBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.LuckyPanelActionItemBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.LuckyPanelItemBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.MiniGuideBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.MiniWallDialogBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.OfferRewardDialogBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.PropsGuideViewBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.PropsViewBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.QuizProgressBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.QuizResultCardBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.QuizRewardDialogBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.RatingViewLayoutBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.TreasureOpenViewBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.TreasureViewBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.WellEffectViewBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.WordCountDownViewBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.WordRewardDialogBindingImpl;
import com.fenvidor.jump.wordrelax.crossword.databinding.WordRewardProgressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields: every method reads only static tables, so any instance answers the
 * same way once class initialization has filled those tables. Each of the four lookup methods and
 * collectDependencies overrides the DataBinderMapper contract, so their null and 0 results are the
 * contract's way of saying "not handled here".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds a new list and a new base-adapters mapper on every call, so no two callers share the
     * returned list, and adding to or clearing it affects no one else. The capacity of 1 matches
     * the single entry added.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * The layout constants run from 1 to 125 with no gaps, one per layout, in the alphabetical
     * order of the layout names. None of them is 0, because SparseIntArray.get returns 0 for a
     * missing key and getDataBinder treats only values above 0 as a hit; a layout given the
     * constant 0 would look unknown and always produce null.
     */
    private static final int LAYOUT_ACITIVITYANALYSIS = 1;

    /**
     * activity_apply_happy_saturday_cash (2) and activity_happy_saturday_cash (10) are separate
     * layouts with separate constants; the switch keeps them apart by whole-string tag comparison,
     * not by a shared prefix.
     */
    private static final int LAYOUT_ACTIVITYAPPLYHAPPYSATURDAYCASH = 2;

    private static final int LAYOUT_ACTIVITYBILLING = 3;

    private static final int LAYOUT_ACTIVITYCOMMONREWARD = 4;

    private static final int LAYOUT_ACTIVITYDAILLYPUZZLE = 5;

    private static final int LAYOUT_ACTIVITYEXCHANGE = 6;

    private static final int LAYOUT_ACTIVITYEXCHANGEAPPLY = 7;

    private static final int LAYOUT_ACTIVITYEXCHANGEDETAIL = 8;

    private static final int LAYOUT_ACTIVITYEXCHANGERECORD = 9;

    private static final int LAYOUT_ACTIVITYHAPPYSATURDAYCASH = 10;

    private static final int LAYOUT_ACTIVITYMAIN = 11;

    private static final int LAYOUT_ACTIVITYSHARETASK = 12;

    private static final int LAYOUT_APPACTIVITYWEBVIEW = 13;

    private static final int LAYOUT_APPADDIALOG = 14;

    private static final int LAYOUT_APPADREWARDDIALOG = 15;

    private static final int LAYOUT_BILLINGDIALOG = 16;

    private static final int LAYOUT_BILLINGEXITDIALOG = 17;

    /**
     * billing_mix_props_small_item is one of four layouts, with card_tips_view,
     * lucky_card_btn_view and lucky_card_count_down_view, whose binding classes are constructed
     * from a View array. These four are the only constants that the array overload of
     * getDataBinder also switches on.
     */
    private static final int LAYOUT_BILLINGMIXPROPSSMALLITEM = 18;

    private static final int LAYOUT_BOMBVIEW = 19;

    private static final int LAYOUT_CARDTIPSVIEW = 20;

    private static final int LAYOUT_CASHOUTTIPSDIALOG = 21;

    private static final int LAYOUT_COMMONNETWORKDIALOG = 22;

    private static final int LAYOUT_COMMONUPDATEDIALOG = 23;

    /**
     * Every constant is a compile-time constant, which case labels require. Two names given the
     * same value would stop the switch from compiling with a duplicate label, so renumbering has
     * to keep the values distinct, and it touches nothing else because the table and the switch
     * refer only to the names.
     */
    private static final int LAYOUT_DAILYCOUNTDOWN = 24;

    private static final int LAYOUT_DAILYPROGRESSVIEW = 25;

    private static final int LAYOUT_DAILYREWARDDIALOGFIRST = 26;

    private static final int LAYOUT_DAILYREWARDDIALOGMISSEDFIRST = 27;

    private static final int LAYOUT_DAILYREWARDDIALOGMISSEDSECOND = 28;

    private static final int LAYOUT_DAILYREWARDMISSEDDIALOG = 29;

    private static final int LAYOUT_DIALOGCASHBOTTOM = 30;

    private static final int LAYOUT_DIALOGCASHREMIND = 31;

    private static final int LAYOUT_DIALOGCHANGELANGUAGE = 32;

    private static final int LAYOUT_DIALOGDICTIONARYLAYOUT = 33;

    private static final int LAYOUT_DIALOGEXCHANGEHELPER = 34;

    private static final int LAYOUT_DIALOGFIRSTGIFT = 35;

    private static final int LAYOUT_DIALOGFLOATREWARDGUIDE = 36;

    private static final int LAYOUT_DIALOGHAPPYSATURDAYCASHHELPER = 37;

    private static final int LAYOUT_DIALOGHAPPYSATURDAYCASHINIT = 38;

    private static final int LAYOUT_DIALOGHAPPYSATURDAYCASHOPEN = 39;

    private static final int LAYOUT_DIALOGHAPPYSATURDAYNOREWARD = 40;

    private static final int LAYOUT_DIALOGHAPPYSATURDAYREWARD = 41;

    private static final int LAYOUT_DIALOGINVITE = 42;

    private static final int LAYOUT_DIALOGINVITECASH = 43;

    private static final int LAYOUT_DIALOGLANGUAGECONFIRM = 44;

    private static final int LAYOUT_DIALOGLUCKYWHEELREWARD = 45;

    private static final int LAYOUT_DIALOGOFFLINELIFECOUNT = 46;

    private static final int LAYOUT_DIALOGREWARDWITHAD = 47;

    private static final int LAYOUT_DIALOGREWARDS = 48;

    private static final int LAYOUT_DIALOGREWARDSENTER = 49;

    private static final int LAYOUT_DIALOGSHARECODEENTERTEST = 50;

    private static final int LAYOUT_DIALOGSHAREREWARD = 51;

    private static final int LAYOUT_DIALOGSHARETESTREWARD = 52;

    private static final int LAYOUT_DIALOGTHEME = 53;

    private static final int LAYOUT_DIALOGTREASUREOPEN = 54;

    private static final int LAYOUT_DIALOGTREASUREREWARD = 55;

    private static final int LAYOUT_DIALOGTWODOLLARCASHHELPER = 56;

    private static final int LAYOUT_DIALOGVERIFYERROR = 57;

    private static final int LAYOUT_DIALOGWORDGETLIFE = 58;

    private static final int LAYOUT_DIALOGWORDHELPER = 59;

    private static final int LAYOUT_DIALOGWORDREWARD = 60;

    private static final int LAYOUT_DIALOGWORDSETTINGS = 61;

    private static final int LAYOUT_EXITGIFTDIALOG = 62;

    private static final int LAYOUT_EXTRAVIEW = 63;

    private static final int LAYOUT_EXTRAWORDSDIALOG = 64;

    private static final int LAYOUT_FRAGMENTEXCHANGECASH = 65;

    private static final int LAYOUT_FRAGMENTEXITAPPADS = 66;

    private static final int LAYOUT_FRAGMENTHAPPYSATURDAYGUIDE = 67;

    private static final int LAYOUT_FRAGMENTHAPPYSATURDAYUSER = 68;

    private static final int LAYOUT_FRAGMENTHAPPYSATURDAYWINNER = 69;

    /**
     * The numbering carries no meaning beyond identity: fragment_home being 70 only reflects its
     * alphabetical position, and the values are never stored or compared outside this class in the
     * code shown.
     */
    private static final int LAYOUT_FRAGMENTHOME = 70;

    private static final int LAYOUT_FRAGMENTSHARETASKLEADERBOARD = 71;

    private static final int LAYOUT_FRAGMENTSHARETASKLIST = 72;

    private static final int LAYOUT_FRAGMENTWHEEL = 73;

    private static final int LAYOUT_FRAGMENTWORDCROSSGAME = 74;

    private static final int LAYOUT_GAMECOUNTDOWNVIEW = 75;

    private static final int LAYOUT_GAMEGRIDITEMVIEW = 76;

    private static final int LAYOUT_HOLDERCHANGELANGUAGE = 77;

    private static final int LAYOUT_HOLDEREXCHANGEBRILLIANCE = 78;

    private static final int LAYOUT_HOLDEREXCHANGESHARECASH = 79;

    private static final int LAYOUT_HOLDEREXCHANGESMALL = 80;

    private static final int LAYOUT_HOLDEREXCHANGETITLE = 81;

    private static final int LAYOUT_HOLDERLOADING = 82;

    private static final int LAYOUT_INCLUDEAPPLYSUCCESS = 83;

    private static final int LAYOUT_INCLUDEAPPLYING = 84;

    private static final int LAYOUT_INCLUDECRAZYAPPLYSUCCESS = 85;

    private static final int LAYOUT_INCLUDECRAZYAPPLYING = 86;

    private static final int LAYOUT_INCLUDECRAZYUNAPPLY = 87;

    private static final int LAYOUT_ITEMCASH = 88;

    private static final int LAYOUT_ITEMEXCHANGECASH = 89;

    private static final int LAYOUT_LAYOUTBIGREWARDCOUNTDOWN = 90;

    private static final int LAYOUT_LAYOUTDAILYREWARDITEM = 91;

    private static final int LAYOUT_LAYOUTDAILYREWARDMISSEDITEM = 92;

    private static final int LAYOUT_LAYOUTDAILYREWARDSEVENITEM = 93;

    private static final int LAYOUT_LAYOUTEXCHANGETITLE = 94;

    private static final int LAYOUT_LAYOUTFIRSTMONEYGUIDE = 95;

    private static final int LAYOUT_LAYOUTFIRSTREWARDGUIDE = 96;

    private static final int LAYOUT_LAYOUTHAPPYSATURDAYTASK = 97;

    private static final int LAYOUT_LAYOUTINVITELEADERBOARD = 98;

    private static final int LAYOUT_LAYOUTINVITERECORD = 99;

    private static final int LAYOUT_LAYOUTLOGIN = 100;

    private static final int LAYOUT_LAYOUTMONEYCOINTITLE = 101;

    private static final int LAYOUT_LAYOUTWORDCROSSCOMPLETE = 102;

    private static final int LAYOUT_LEADERBOARDLOADING = 103;

    private static final int LAYOUT_LEVELENTERTEST = 104;

    private static final int LAYOUT_LUCKYCARDACTIVITY = 105;

    /**
     * lucky_card_btn_view (106) and lucky_card_count_down_view (107) are the two lucky_card
     * layouts built from View arrays; lucky_card_activity (105) and lucky_card_exit_dialog (108)
     * take a single View.
     */
    private static final int LAYOUT_LUCKYCARDBTNVIEW = 106;

    private static final int LAYOUT_LUCKYCARDCOUNTDOWNVIEW = 107;

    private static final int LAYOUT_LUCKYCARDEXITDIALOG = 108;

    private static final int LAYOUT_LUCKYPANELACTIONITEM = 109;

    private static final int LAYOUT_LUCKYPANELITEM = 110;

    private static final int LAYOUT_MINIGUIDE = 111;

    private static final int LAYOUT_MINIWALLDIALOG = 112;

    private static final int LAYOUT_OFFERREWARDDIALOG = 113;

    private static final int LAYOUT_PROPSGUIDEVIEW = 114;

    private static final int LAYOUT_PROPSVIEW = 115;

    private static final int LAYOUT_QUIZPROGRESS = 116;

    private static final int LAYOUT_QUIZRESULTCARD = 117;

    private static final int LAYOUT_QUIZREWARDDIALOG = 118;

    private static final int LAYOUT_RATINGVIEWLAYOUT = 119;

    private static final int LAYOUT_TREASUREOPENVIEW = 120;

    private static final int LAYOUT_TREASUREVIEW = 121;

    private static final int LAYOUT_WELLEFFECTVIEW = 122;

    private static final int LAYOUT_WORDCOUNTDOWNVIEW = 123;

    private static final int LAYOUT_WORDREWARDDIALOG = 124;

    /**
     * 125 is the highest constant and equals the number of layouts, and that count is also the
     * capacity passed to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys. A new layout
     * would take 126 and needs a put in the static block below, a case in getDataBinder, and a key
     * in InnerLayoutIdLookup; leaving out the case makes getDataBinder return null for it.
     */
    private static final int LAYOUT_WORDREWARDPROGRESS = 125;

    /**
     * Keys are R.layout resource ids and values are the constants above. SparseIntArray keeps its
     * keys sorted and finds them by binary search, so the order of the puts below has no effect
     * and a lookup among 125 keys takes about 7 comparisons. A second put with an existing key
     * replaces that key's value instead of adding an entry.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(125);

    static {
        // Runs once during class initialization. Static initializers run in textual order, so the
        // field already exists here, and the table is full before any method can read it. Worked
        // example: afterwards get(R.layout.activity_main) returns 11 and
        // get(R.layout.dialog_theme) returns 53, while get for an id never put here returns 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acitivity_analysis, LAYOUT_ACITIVITYANALYSIS);
        // Keys are whole resource ids, so activity_apply_happy_saturday_cash and
        // activity_happy_saturday_cash, put a few entries apart, cannot collide as long as their
        // R.layout ids differ, which Android resource ids for distinct layouts do.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_happy_saturday_cash, LAYOUT_ACTIVITYAPPLYHAPPYSATURDAYCASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billing, LAYOUT_ACTIVITYBILLING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_reward, LAYOUT_ACTIVITYCOMMONREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dailly_puzzle, LAYOUT_ACTIVITYDAILLYPUZZLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange, LAYOUT_ACTIVITYEXCHANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_apply, LAYOUT_ACTIVITYEXCHANGEAPPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_detail, LAYOUT_ACTIVITYEXCHANGEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_record, LAYOUT_ACTIVITYEXCHANGERECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_happy_saturday_cash, LAYOUT_ACTIVITYHAPPYSATURDAYCASH);
        // Worked trace for the main screen: R.layout.activity_main is stored against 11, which
        // selects the ActivityMainBindingImpl case in getDataBinder when the root tag is
        // "layout/activity_main_0".
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_task, LAYOUT_ACTIVITYSHARETASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_webview, LAYOUT_APPACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_ad_dialog, LAYOUT_APPADDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_ad_reward_dialog, LAYOUT_APPADREWARDDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.billing_dialog, LAYOUT_BILLINGDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.billing_exit_dialog, LAYOUT_BILLINGEXITDIALOG);
        // This entry serves both getDataBinder overloads: the single-view overload wraps the view
        // into an array for this layout, and the array overload accepts a caller's array for it,
        // each through constant 18.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.billing_mix_props_small_item, LAYOUT_BILLINGMIXPROPSSMALLITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bomb_view, LAYOUT_BOMBVIEW);
        // card_tips_view maps to 20, the second of the four array-built layouts; a view of this
        // layout can reach its binding through either getDataBinder overload.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_tips_view, LAYOUT_CARDTIPSVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_out_tips_dialog, LAYOUT_CASHOUTTIPSDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_network_dialog, LAYOUT_COMMONNETWORKDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_update_dialog, LAYOUT_COMMONUPDATEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_count_down, LAYOUT_DAILYCOUNTDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_progress_view, LAYOUT_DAILYPROGRESSVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_reward_dialog_first, LAYOUT_DAILYREWARDDIALOGFIRST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_reward_dialog_missed_first, LAYOUT_DAILYREWARDDIALOGMISSEDFIRST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_reward_dialog_missed_second, LAYOUT_DAILYREWARDDIALOGMISSEDSECOND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_reward_missed_dialog, LAYOUT_DAILYREWARDMISSEDDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cash_bottom, LAYOUT_DIALOGCASHBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cash_remind, LAYOUT_DIALOGCASHREMIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_language, LAYOUT_DIALOGCHANGELANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dictionary_layout, LAYOUT_DIALOGDICTIONARYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exchange_helper, LAYOUT_DIALOGEXCHANGEHELPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_gift, LAYOUT_DIALOGFIRSTGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_float_reward_guide, LAYOUT_DIALOGFLOATREWARDGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_happy_saturday_cash_helper, LAYOUT_DIALOGHAPPYSATURDAYCASHHELPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_happy_saturday_cash_init, LAYOUT_DIALOGHAPPYSATURDAYCASHINIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_happy_saturday_cash_open, LAYOUT_DIALOGHAPPYSATURDAYCASHOPEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_happy_saturday_no_reward, LAYOUT_DIALOGHAPPYSATURDAYNOREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_happy_saturday_reward, LAYOUT_DIALOGHAPPYSATURDAYREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite, LAYOUT_DIALOGINVITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_cash, LAYOUT_DIALOGINVITECASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_language_confirm, LAYOUT_DIALOGLANGUAGECONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lucky_wheel_reward, LAYOUT_DIALOGLUCKYWHEELREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_offline_life_count, LAYOUT_DIALOGOFFLINELIFECOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_with_ad, LAYOUT_DIALOGREWARDWITHAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rewards, LAYOUT_DIALOGREWARDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rewards_enter, LAYOUT_DIALOGREWARDSENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_code_enter_test, LAYOUT_DIALOGSHARECODEENTERTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_reward, LAYOUT_DIALOGSHAREREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_test_reward, LAYOUT_DIALOGSHARETESTREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_theme, LAYOUT_DIALOGTHEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_treasure_open, LAYOUT_DIALOGTREASUREOPEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_treasure_reward, LAYOUT_DIALOGTREASUREREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_two_dollar_cash_helper, LAYOUT_DIALOGTWODOLLARCASHHELPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_verify_error, LAYOUT_DIALOGVERIFYERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_word_get_life, LAYOUT_DIALOGWORDGETLIFE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_word_helper, LAYOUT_DIALOGWORDHELPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_word_reward, LAYOUT_DIALOGWORDREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_word_settings, LAYOUT_DIALOGWORDSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exit_gift_dialog, LAYOUT_EXITGIFTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.extra_view, LAYOUT_EXTRAVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.extra_words_dialog, LAYOUT_EXTRAWORDSDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exchange_cash, LAYOUT_FRAGMENTEXCHANGECASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exit_app_ads, LAYOUT_FRAGMENTEXITAPPADS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_happy_saturday_guide, LAYOUT_FRAGMENTHAPPYSATURDAYGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_happy_saturday_user, LAYOUT_FRAGMENTHAPPYSATURDAYUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_happy_saturday_winner, LAYOUT_FRAGMENTHAPPYSATURDAYWINNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_task_leaderboard, LAYOUT_FRAGMENTSHARETASKLEADERBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_task_list, LAYOUT_FRAGMENTSHARETASKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wheel, LAYOUT_FRAGMENTWHEEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_word_cross_game, LAYOUT_FRAGMENTWORDCROSSGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_count_down_view, LAYOUT_GAMECOUNTDOWNVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_grid_item_view, LAYOUT_GAMEGRIDITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_change_language, LAYOUT_HOLDERCHANGELANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_exchange_brilliance, LAYOUT_HOLDEREXCHANGEBRILLIANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_exchange_share_cash, LAYOUT_HOLDEREXCHANGESHARECASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_exchange_small, LAYOUT_HOLDEREXCHANGESMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_exchange_title, LAYOUT_HOLDEREXCHANGETITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_loading, LAYOUT_HOLDERLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_apply_success, LAYOUT_INCLUDEAPPLYSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_applying, LAYOUT_INCLUDEAPPLYING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_crazy_apply_success, LAYOUT_INCLUDECRAZYAPPLYSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_crazy_applying, LAYOUT_INCLUDECRAZYAPPLYING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_crazy_un_apply, LAYOUT_INCLUDECRAZYUNAPPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash, LAYOUT_ITEMCASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_cash, LAYOUT_ITEMEXCHANGECASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_big_reward_count_down, LAYOUT_LAYOUTBIGREWARDCOUNTDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_daily_reward_item, LAYOUT_LAYOUTDAILYREWARDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_daily_reward_missed_item, LAYOUT_LAYOUTDAILYREWARDMISSEDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_daily_reward_seven_item, LAYOUT_LAYOUTDAILYREWARDSEVENITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_exchange_title, LAYOUT_LAYOUTEXCHANGETITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_first_money_guide, LAYOUT_LAYOUTFIRSTMONEYGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_first_reward_guide, LAYOUT_LAYOUTFIRSTREWARDGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_happy_saturday_task, LAYOUT_LAYOUTHAPPYSATURDAYTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_invite_leaderboard, LAYOUT_LAYOUTINVITELEADERBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_invite_record, LAYOUT_LAYOUTINVITERECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login, LAYOUT_LAYOUTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_money_coin_title, LAYOUT_LAYOUTMONEYCOINTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_word_cross_complete, LAYOUT_LAYOUTWORDCROSSCOMPLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leader_board_loading, LAYOUT_LEADERBOARDLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.level_enter_test, LAYOUT_LEVELENTERTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lucky_card_activity, LAYOUT_LUCKYCARDACTIVITY);
        // lucky_card_btn_view and lucky_card_count_down_view map to 106 and 107, the last two of
        // the four array-built layouts, so the array overload switches on exactly the constants
        // 18, 20, 106 and 107.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lucky_card_btn_view, LAYOUT_LUCKYCARDBTNVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lucky_card_count_down_view, LAYOUT_LUCKYCARDCOUNTDOWNVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lucky_card_exit_dialog, LAYOUT_LUCKYCARDEXITDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lucky_panel_action_item, LAYOUT_LUCKYPANELACTIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lucky_panel_item, LAYOUT_LUCKYPANELITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mini_guide, LAYOUT_MINIGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mini_wall_dialog, LAYOUT_MINIWALLDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_reward_dialog, LAYOUT_OFFERREWARDDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.props_guide_view, LAYOUT_PROPSGUIDEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.props_view, LAYOUT_PROPSVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_progress, LAYOUT_QUIZPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_result_card, LAYOUT_QUIZRESULTCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_reward_dialog, LAYOUT_QUIZREWARDDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_view_layout, LAYOUT_RATINGVIEWLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.treasure_open_view, LAYOUT_TREASUREOPENVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.treasure_view, LAYOUT_TREASUREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.well_effect_view, LAYOUT_WELLEFFECTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.word_count_down_view, LAYOUT_WORDCOUNTDOWNVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.word_reward_dialog, LAYOUT_WORDREWARDDIALOG);
        // Last of the 125 entries. Since every constant from 1 to 125 is put exactly once, and
        // resource ids of distinct layouts are distinct, each constant can be reached from exactly
        // one resource id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.word_reward_progress, LAYOUT_WORDREWARDPROGRESS);
    }

    /**
     * Builds the binding for a layout whose root is one view. The resource id is resolved to a
     * constant, the root view's tag is required to be non-null, and the binding is returned only
     * when the tag is the exact string expected for that constant. Outcomes: an unknown id returns
     * null without touching view; a known id with a null tag throws RuntimeException; a known id
     * with any other tag throws IllegalArgumentException naming the layout and the received tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id not in the table yields 0 instead of throwing, which is the signal checked next.
        // Example: layoutId R.layout.fragment_wheel gives 73, while the id of a layout missing
        // from the table gives 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive values are real constants. A result of 0 skips the whole block, including
        // the tag check, so view may even lack a tag and the method still just returns null.
        if(localizedLayoutId > 0) {
            // Only the root view's tag is read. It ties the view to the layout it was inflated
            // from and is compared below as one fixed string per layout; it is held as Object
            // because getTag may return any type.
            final Object tag = view.getTag();
            // For a known layout a missing tag is treated as an error, not as a miss: the method
            // throws instead of returning null, so a caller cannot mistake an untagged view of a
            // known layout for an unknown layout.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares a fixed String with tag through equals, which is false for a tag
            // that is not a String or whose text differs in any character. Every case either
            // returns or throws, so no case falls into the next; a positive constant with no case
            // here would leave the switch and reach the final return null.
            switch(localizedLayoutId) {
                // Worked trace: layoutId R.layout.acitivity_analysis resolves to 1 and lands here.
                // A tag of "layout/acitivity_analysis_0" returns a new
                // AcitivityAnalysisBindingImpl; a tag of "layout/activity_main_0", from a view of
                // another layout, skips the return and throws.
                case  LAYOUT_ACITIVITYANALYSIS: {
                    if ("layout/acitivity_analysis_0".equals(tag)) {
                        return new AcitivityAnalysisBindingImpl(component, view);
                    }
                    // The message includes the received tag, so a mismatch between the layoutId a
                    // caller passed and the layout the view actually came from shows both names in
                    // one line.
                    throw new IllegalArgumentException("The tag for acitivity_analysis is invalid. Received: " + tag);
                }
                // Though this layout's name contains the name of activity_happy_saturday_cash,
                // equals compares whole strings, so a view tagged
                // "layout/activity_happy_saturday_cash_0" passed with this layout's id throws here
                // instead of matching.
                case  LAYOUT_ACTIVITYAPPLYHAPPYSATURDAYCASH: {
                    if ("layout/activity_apply_happy_saturday_cash_0".equals(tag)) {
                        return new ActivityApplyHappySaturdayCashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_apply_happy_saturday_cash is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBILLING: {
                    if ("layout/activity_billing_0".equals(tag)) {
                        return new ActivityBillingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_billing is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOMMONREWARD: {
                    if ("layout/activity_common_reward_0".equals(tag)) {
                        return new ActivityCommonRewardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_common_reward is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDAILLYPUZZLE: {
                    if ("layout/activity_dailly_puzzle_0".equals(tag)) {
                        return new ActivityDaillyPuzzleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dailly_puzzle is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEXCHANGE: {
                    if ("layout/activity_exchange_0".equals(tag)) {
                        return new ActivityExchangeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEXCHANGEAPPLY: {
                    if ("layout/activity_exchange_apply_0".equals(tag)) {
                        return new ActivityExchangeApplyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_exchange_apply is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEXCHANGEDETAIL: {
                    if ("layout/activity_exchange_detail_0".equals(tag)) {
                        return new ActivityExchangeDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_exchange_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEXCHANGERECORD: {
                    if ("layout/activity_exchange_record_0".equals(tag)) {
                        return new ActivityExchangeRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_exchange_record is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHAPPYSATURDAYCASH: {
                    if ("layout/activity_happy_saturday_cash_0".equals(tag)) {
                        return new ActivityHappySaturdayCashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_happy_saturday_cash is invalid. Received: " + tag);
                }
                // A new binding object is constructed on every call; this method keeps no cache,
                // so two calls with the same view and id return two distinct
                // ActivityMainBindingImpl objects.
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSHARETASK: {
                    if ("layout/activity_share_task_0".equals(tag)) {
                        return new ActivityShareTaskBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_share_task is invalid. Received: " + tag);
                }
                case  LAYOUT_APPACTIVITYWEBVIEW: {
                    if ("layout/app_activity_webview_0".equals(tag)) {
                        return new AppActivityWebviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_activity_webview is invalid. Received: " + tag);
                }
                case  LAYOUT_APPADDIALOG: {
                    if ("layout/app_ad_dialog_0".equals(tag)) {
                        return new AppAdDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_ad_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_APPADREWARDDIALOG: {
                    if ("layout/app_ad_reward_dialog_0".equals(tag)) {
                        return new AppAdRewardDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_ad_reward_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_BILLINGDIALOG: {
                    if ("layout/billing_dialog_0".equals(tag)) {
                        return new BillingDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for billing_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_BILLINGEXITDIALOG: {
                    if ("layout/billing_exit_dialog_0".equals(tag)) {
                        return new BillingExitDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for billing_exit_dialog is invalid. Received: " + tag);
                }
                // This binding class is constructed from a View array, so the single root view is
                // wrapped in a one-element array. The array overload builds the same class from an
                // array the caller supplies, where views[0] plays the part of this view.
                case  LAYOUT_BILLINGMIXPROPSSMALLITEM: {
                    if ("layout/billing_mix_props_small_item_0".equals(tag)) {
                        return new BillingMixPropsSmallItemBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for billing_mix_props_small_item is invalid. Received: " + tag);
                }
                case  LAYOUT_BOMBVIEW: {
                    if ("layout/bomb_view_0".equals(tag)) {
                        return new BombViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bomb_view is invalid. Received: " + tag);
                }
                // Same wrapping as billing_mix_props_small_item: the lone view becomes element 0,
                // the same element whose tag the array overload checks, so both overloads build
                // CardTipsViewBindingImpl from a consistently tagged first view.
                case  LAYOUT_CARDTIPSVIEW: {
                    if ("layout/card_tips_view_0".equals(tag)) {
                        return new CardTipsViewBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for card_tips_view is invalid. Received: " + tag);
                }
                case  LAYOUT_CASHOUTTIPSDIALOG: {
                    if ("layout/cash_out_tips_dialog_0".equals(tag)) {
                        return new CashOutTipsDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cash_out_tips_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONNETWORKDIALOG: {
                    if ("layout/common_network_dialog_0".equals(tag)) {
                        return new CommonNetworkDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_network_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONUPDATEDIALOG: {
                    if ("layout/common_update_dialog_0".equals(tag)) {
                        return new CommonUpdateDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_update_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_DAILYCOUNTDOWN: {
                    if ("layout/daily_count_down_0".equals(tag)) {
                        return new DailyCountDownBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for daily_count_down is invalid. Received: " + tag);
                }
                case  LAYOUT_DAILYPROGRESSVIEW: {
                    if ("layout/daily_progress_view_0".equals(tag)) {
                        return new DailyProgressViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for daily_progress_view is invalid. Received: " + tag);
                }
                case  LAYOUT_DAILYREWARDDIALOGFIRST: {
                    if ("layout/daily_reward_dialog_first_0".equals(tag)) {
                        return new DailyRewardDialogFirstBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for daily_reward_dialog_first is invalid. Received: " + tag);
                }
                // daily_reward_dialog_missed_first, daily_reward_dialog_missed_second and
                // daily_reward_missed_dialog are three distinct layouts with constants 27, 28 and
                // 29; each case accepts only its own full tag, so a view of one never builds
                // another's binding.
                case  LAYOUT_DAILYREWARDDIALOGMISSEDFIRST: {
                    if ("layout/daily_reward_dialog_missed_first_0".equals(tag)) {
                        return new DailyRewardDialogMissedFirstBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for daily_reward_dialog_missed_first is invalid. Received: " + tag);
                }
                case  LAYOUT_DAILYREWARDDIALOGMISSEDSECOND: {
                    if ("layout/daily_reward_dialog_missed_second_0".equals(tag)) {
                        return new DailyRewardDialogMissedSecondBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for daily_reward_dialog_missed_second is invalid. Received: " + tag);
                }
                case  LAYOUT_DAILYREWARDMISSEDDIALOG: {
                    if ("layout/daily_reward_missed_dialog_0".equals(tag)) {
                        return new DailyRewardMissedDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for daily_reward_missed_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCASHBOTTOM: {
                    if ("layout/dialog_cash_bottom_0".equals(tag)) {
                        return new DialogCashBottomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_cash_bottom is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCASHREMIND: {
                    if ("layout/dialog_cash_remind_0".equals(tag)) {
                        return new DialogCashRemindBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_cash_remind is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCHANGELANGUAGE: {
                    if ("layout/dialog_change_language_0".equals(tag)) {
                        return new DialogChangeLanguageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_change_language is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGDICTIONARYLAYOUT: {
                    if ("layout/dialog_dictionary_layout_0".equals(tag)) {
                        return new DialogDictionaryLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_dictionary_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGEXCHANGEHELPER: {
                    if ("layout/dialog_exchange_helper_0".equals(tag)) {
                        return new DialogExchangeHelperBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_exchange_helper is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFIRSTGIFT: {
                    if ("layout/dialog_first_gift_0".equals(tag)) {
                        return new DialogFirstGiftBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_first_gift is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFLOATREWARDGUIDE: {
                    if ("layout/dialog_float_reward_guide_0".equals(tag)) {
                        return new DialogFloatRewardGuideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_float_reward_guide is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGHAPPYSATURDAYCASHHELPER: {
                    if ("layout/dialog_happy_saturday_cash_helper_0".equals(tag)) {
                        return new DialogHappySaturdayCashHelperBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_happy_saturday_cash_helper is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGHAPPYSATURDAYCASHINIT: {
                    if ("layout/dialog_happy_saturday_cash_init_0".equals(tag)) {
                        return new DialogHappySaturdayCashInitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_happy_saturday_cash_init is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGHAPPYSATURDAYCASHOPEN: {
                    if ("layout/dialog_happy_saturday_cash_open_0".equals(tag)) {
                        return new DialogHappySaturdayCashOpenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_happy_saturday_cash_open is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGHAPPYSATURDAYNOREWARD: {
                    if ("layout/dialog_happy_saturday_no_reward_0".equals(tag)) {
                        return new DialogHappySaturdayNoRewardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_happy_saturday_no_reward is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGHAPPYSATURDAYREWARD: {
                    if ("layout/dialog_happy_saturday_reward_0".equals(tag)) {
                        return new DialogHappySaturdayRewardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_happy_saturday_reward is invalid. Received: " + tag);
                }
                // dialog_invite (42) and dialog_invite_cash (43) differ only by a suffix; the tag
                // "layout/dialog_invite_cash_0" does not equal "layout/dialog_invite_0", so
                // passing the dialog_invite id with a dialog_invite_cash view throws here.
                case  LAYOUT_DIALOGINVITE: {
                    if ("layout/dialog_invite_0".equals(tag)) {
                        return new DialogInviteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_invite is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGINVITECASH: {
                    if ("layout/dialog_invite_cash_0".equals(tag)) {
                        return new DialogInviteCashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_invite_cash is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGLANGUAGECONFIRM: {
                    if ("layout/dialog_language_confirm_0".equals(tag)) {
                        return new DialogLanguageConfirmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_language_confirm is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGLUCKYWHEELREWARD: {
                    if ("layout/dialog_lucky_wheel_reward_0".equals(tag)) {
                        return new DialogLuckyWheelRewardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_lucky_wheel_reward is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGOFFLINELIFECOUNT: {
                    if ("layout/dialog_offline_life_count_0".equals(tag)) {
                        return new DialogOfflineLifeCountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_offline_life_count is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGREWARDWITHAD: {
                    if ("layout/dialog_reward_with_ad_0".equals(tag)) {
                        return new DialogRewardWithAdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_reward_with_ad is invalid. Received: " + tag);
                }
                // dialog_rewards (48) and dialog_rewards_enter (49): as with every case, the check
                // is exact equality, not a prefix test, so a tag of one layout never satisfies the
                // other.
                case  LAYOUT_DIALOGREWARDS: {
                    if ("layout/dialog_rewards_0".equals(tag)) {
                        return new DialogRewardsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_rewards is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGREWARDSENTER: {
                    if ("layout/dialog_rewards_enter_0".equals(tag)) {
                        return new DialogRewardsEnterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_rewards_enter is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSHARECODEENTERTEST: {
                    if ("layout/dialog_share_code_enter_test_0".equals(tag)) {
                        return new DialogShareCodeEnterTestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_share_code_enter_test is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSHAREREWARD: {
                    if ("layout/dialog_share_reward_0".equals(tag)) {
                        return new DialogShareRewardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_share_reward is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSHARETESTREWARD: {
                    if ("layout/dialog_share_test_reward_0".equals(tag)) {
                        return new DialogShareTestRewardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_share_test_reward is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGTHEME: {
                    if ("layout/dialog_theme_0".equals(tag)) {
                        return new DialogThemeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_theme is invalid. Received: " + tag);
                }
                // dialog_treasure_open here and treasure_open_view further down are different
                // layouts with constants 54 and 120, and each case accepts only its own tag
                // string.
                case  LAYOUT_DIALOGTREASUREOPEN: {
                    if ("layout/dialog_treasure_open_0".equals(tag)) {
                        return new DialogTreasureOpenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_treasure_open is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGTREASUREREWARD: {
                    if ("layout/dialog_treasure_reward_0".equals(tag)) {
                        return new DialogTreasureRewardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_treasure_reward is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGTWODOLLARCASHHELPER: {
                    if ("layout/dialog_two_dollar_cash_helper_0".equals(tag)) {
                        return new DialogTwoDollarCashHelperBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_two_dollar_cash_helper is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGVERIFYERROR: {
                    if ("layout/dialog_verify_error_0".equals(tag)) {
                        return new DialogVerifyErrorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_verify_error is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGWORDGETLIFE: {
                    if ("layout/dialog_word_get_life_0".equals(tag)) {
                        return new DialogWordGetLifeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_word_get_life is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGWORDHELPER: {
                    if ("layout/dialog_word_helper_0".equals(tag)) {
                        return new DialogWordHelperBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_word_helper is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGWORDREWARD: {
                    if ("layout/dialog_word_reward_0".equals(tag)) {
                        return new DialogWordRewardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_word_reward is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGWORDSETTINGS: {
                    if ("layout/dialog_word_settings_0".equals(tag)) {
                        return new DialogWordSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_word_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_EXITGIFTDIALOG: {
                    if ("layout/exit_gift_dialog_0".equals(tag)) {
                        return new ExitGiftDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for exit_gift_dialog is invalid. Received: " + tag);
                }
                // extra_view (63) and extra_words_dialog (64) are neighbours in the numbering only
                // because of alphabetical order; their binding classes and tags are unrelated.
                case  LAYOUT_EXTRAVIEW: {
                    if ("layout/extra_view_0".equals(tag)) {
                        return new ExtraViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for extra_view is invalid. Received: " + tag);
                }
                case  LAYOUT_EXTRAWORDSDIALOG: {
                    if ("layout/extra_words_dialog_0".equals(tag)) {
                        return new ExtraWordsDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for extra_words_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEXCHANGECASH: {
                    if ("layout/fragment_exchange_cash_0".equals(tag)) {
                        return new FragmentExchangeCashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_exchange_cash is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEXITAPPADS: {
                    if ("layout/fragment_exit_app_ads_0".equals(tag)) {
                        return new FragmentExitAppAdsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_exit_app_ads is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHAPPYSATURDAYGUIDE: {
                    if ("layout/fragment_happy_saturday_guide_0".equals(tag)) {
                        return new FragmentHappySaturdayGuideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_happy_saturday_guide is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHAPPYSATURDAYUSER: {
                    if ("layout/fragment_happy_saturday_user_0".equals(tag)) {
                        return new FragmentHappySaturdayUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_happy_saturday_user is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHAPPYSATURDAYWINNER: {
                    if ("layout/fragment_happy_saturday_winner_0".equals(tag)) {
                        return new FragmentHappySaturdayWinnerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_happy_saturday_winner is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSHARETASKLEADERBOARD: {
                    if ("layout/fragment_share_task_leaderboard_0".equals(tag)) {
                        return new FragmentShareTaskLeaderboardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_share_task_leaderboard is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSHARETASKLIST: {
                    if ("layout/fragment_share_task_list_0".equals(tag)) {
                        return new FragmentShareTaskListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_share_task_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWHEEL: {
                    if ("layout/fragment_wheel_0".equals(tag)) {
                        return new FragmentWheelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wheel is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWORDCROSSGAME: {
                    if ("layout/fragment_word_cross_game_0".equals(tag)) {
                        return new FragmentWordCrossGameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_word_cross_game is invalid. Received: " + tag);
                }
                case  LAYOUT_GAMECOUNTDOWNVIEW: {
                    if ("layout/game_count_down_view_0".equals(tag)) {
                        return new GameCountDownViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for game_count_down_view is invalid. Received: " + tag);
                }
                case  LAYOUT_GAMEGRIDITEMVIEW: {
                    if ("layout/game_grid_item_view_0".equals(tag)) {
                        return new GameGridItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for game_grid_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_HOLDERCHANGELANGUAGE: {
                    if ("layout/holder_change_language_0".equals(tag)) {
                        return new HolderChangeLanguageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for holder_change_language is invalid. Received: " + tag);
                }
                case  LAYOUT_HOLDEREXCHANGEBRILLIANCE: {
                    if ("layout/holder_exchange_brilliance_0".equals(tag)) {
                        return new HolderExchangeBrillianceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for holder_exchange_brilliance is invalid. Received: " + tag);
                }
                case  LAYOUT_HOLDEREXCHANGESHARECASH: {
                    if ("layout/holder_exchange_share_cash_0".equals(tag)) {
                        return new HolderExchangeShareCashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for holder_exchange_share_cash is invalid. Received: " + tag);
                }
                case  LAYOUT_HOLDEREXCHANGESMALL: {
                    if ("layout/holder_exchange_small_0".equals(tag)) {
                        return new HolderExchangeSmallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for holder_exchange_small is invalid. Received: " + tag);
                }
                case  LAYOUT_HOLDEREXCHANGETITLE: {
                    if ("layout/holder_exchange_title_0".equals(tag)) {
                        return new HolderExchangeTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for holder_exchange_title is invalid. Received: " + tag);
                }
                case  LAYOUT_HOLDERLOADING: {
                    if ("layout/holder_loading_0".equals(tag)) {
                        return new HolderLoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for holder_loading is invalid. Received: " + tag);
                }
                // The include_* cases, constants 83 to 87, are matched in the same way as the
                // top-level layouts; this method does not treat an included layout any differently
                // from an activity or dialog layout.
                case  LAYOUT_INCLUDEAPPLYSUCCESS: {
                    if ("layout/include_apply_success_0".equals(tag)) {
                        return new IncludeApplySuccessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_apply_success is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDEAPPLYING: {
                    if ("layout/include_applying_0".equals(tag)) {
                        return new IncludeApplyingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_applying is invalid. Received: " + tag);
                }
                // include_crazy_apply_success, include_crazy_applying and include_crazy_un_apply
                // sit beside include_apply_success and include_applying; their tags all differ in
                // full, so each accepts only views of its own layout.
                case  LAYOUT_INCLUDECRAZYAPPLYSUCCESS: {
                    if ("layout/include_crazy_apply_success_0".equals(tag)) {
                        return new IncludeCrazyApplySuccessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_crazy_apply_success is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDECRAZYAPPLYING: {
                    if ("layout/include_crazy_applying_0".equals(tag)) {
                        return new IncludeCrazyApplyingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_crazy_applying is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDECRAZYUNAPPLY: {
                    if ("layout/include_crazy_un_apply_0".equals(tag)) {
                        return new IncludeCrazyUnApplyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_crazy_un_apply is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCASH: {
                    if ("layout/item_cash_0".equals(tag)) {
                        return new ItemCashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cash is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMEXCHANGECASH: {
                    if ("layout/item_exchange_cash_0".equals(tag)) {
                        return new ItemExchangeCashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_exchange_cash is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTBIGREWARDCOUNTDOWN: {
                    if ("layout/layout_big_reward_count_down_0".equals(tag)) {
                        return new LayoutBigRewardCountDownBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_big_reward_count_down is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTDAILYREWARDITEM: {
                    if ("layout/layout_daily_reward_item_0".equals(tag)) {
                        return new LayoutDailyRewardItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_daily_reward_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTDAILYREWARDMISSEDITEM: {
                    if ("layout/layout_daily_reward_missed_item_0".equals(tag)) {
                        return new LayoutDailyRewardMissedItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_daily_reward_missed_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTDAILYREWARDSEVENITEM: {
                    if ("layout/layout_daily_reward_seven_item_0".equals(tag)) {
                        return new LayoutDailyRewardSevenItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_daily_reward_seven_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTEXCHANGETITLE: {
                    if ("layout/layout_exchange_title_0".equals(tag)) {
                        return new LayoutExchangeTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_exchange_title is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTFIRSTMONEYGUIDE: {
                    if ("layout/layout_first_money_guide_0".equals(tag)) {
                        return new LayoutFirstMoneyGuideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_first_money_guide is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTFIRSTREWARDGUIDE: {
                    if ("layout/layout_first_reward_guide_0".equals(tag)) {
                        return new LayoutFirstRewardGuideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_first_reward_guide is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHAPPYSATURDAYTASK: {
                    if ("layout/layout_happy_saturday_task_0".equals(tag)) {
                        return new LayoutHappySaturdayTaskBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_happy_saturday_task is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTINVITELEADERBOARD: {
                    if ("layout/layout_invite_leaderboard_0".equals(tag)) {
                        return new LayoutInviteLeaderboardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_invite_leaderboard is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTINVITERECORD: {
                    if ("layout/layout_invite_record_0".equals(tag)) {
                        return new LayoutInviteRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_invite_record is invalid. Received: " + tag);
                }
                // For layout_login the constant is 100; worked trace: R.layout.layout_login → 100
                // → here, and the tag "layout/layout_login_0" returns a LayoutLoginBindingImpl.
                case  LAYOUT_LAYOUTLOGIN: {
                    if ("layout/layout_login_0".equals(tag)) {
                        return new LayoutLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_login is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTMONEYCOINTITLE: {
                    if ("layout/layout_money_coin_title_0".equals(tag)) {
                        return new LayoutMoneyCoinTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_money_coin_title is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTWORDCROSSCOMPLETE: {
                    if ("layout/layout_word_cross_complete_0".equals(tag)) {
                        return new LayoutWordCrossCompleteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_word_cross_complete is invalid. Received: " + tag);
                }
                case  LAYOUT_LEADERBOARDLOADING: {
                    if ("layout/leader_board_loading_0".equals(tag)) {
                        return new LeaderBoardLoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for leader_board_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_LEVELENTERTEST: {
                    if ("layout/level_enter_test_0".equals(tag)) {
                        return new LevelEnterTestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for level_enter_test is invalid. Received: " + tag);
                }
                case  LAYOUT_LUCKYCARDACTIVITY: {
                    if ("layout/lucky_card_activity_0".equals(tag)) {
                        return new LuckyCardActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lucky_card_activity is invalid. Received: " + tag);
                }
                // Second pair of array-built layouts: lucky_card_btn_view is wrapped into a
                // one-element array exactly as billing_mix_props_small_item and card_tips_view
                // are.
                case  LAYOUT_LUCKYCARDBTNVIEW: {
                    if ("layout/lucky_card_btn_view_0".equals(tag)) {
                        return new LuckyCardBtnViewBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for lucky_card_btn_view is invalid. Received: " + tag);
                }
                // Last of the four wrapped layouts; the set here (18, 20, 106, 107) must match the
                // four cases of the array overload, or one overload would build a layout the other
                // rejects.
                case  LAYOUT_LUCKYCARDCOUNTDOWNVIEW: {
                    if ("layout/lucky_card_count_down_view_0".equals(tag)) {
                        return new LuckyCardCountDownViewBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for lucky_card_count_down_view is invalid. Received: " + tag);
                }
                case  LAYOUT_LUCKYCARDEXITDIALOG: {
                    if ("layout/lucky_card_exit_dialog_0".equals(tag)) {
                        return new LuckyCardExitDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lucky_card_exit_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_LUCKYPANELACTIONITEM: {
                    if ("layout/lucky_panel_action_item_0".equals(tag)) {
                        return new LuckyPanelActionItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lucky_panel_action_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LUCKYPANELITEM: {
                    if ("layout/lucky_panel_item_0".equals(tag)) {
                        return new LuckyPanelItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lucky_panel_item is invalid. Received: " + tag);
                }
                case  LAYOUT_MINIGUIDE: {
                    if ("layout/mini_guide_0".equals(tag)) {
                        return new MiniGuideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mini_guide is invalid. Received: " + tag);
                }
                case  LAYOUT_MINIWALLDIALOG: {
                    if ("layout/mini_wall_dialog_0".equals(tag)) {
                        return new MiniWallDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mini_wall_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_OFFERREWARDDIALOG: {
                    if ("layout/offer_reward_dialog_0".equals(tag)) {
                        return new OfferRewardDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for offer_reward_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_PROPSGUIDEVIEW: {
                    if ("layout/props_guide_view_0".equals(tag)) {
                        return new PropsGuideViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for props_guide_view is invalid. Received: " + tag);
                }
                case  LAYOUT_PROPSVIEW: {
                    if ("layout/props_view_0".equals(tag)) {
                        return new PropsViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for props_view is invalid. Received: " + tag);
                }
                case  LAYOUT_QUIZPROGRESS: {
                    if ("layout/quiz_progress_0".equals(tag)) {
                        return new QuizProgressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for quiz_progress is invalid. Received: " + tag);
                }
                case  LAYOUT_QUIZRESULTCARD: {
                    if ("layout/quiz_result_card_0".equals(tag)) {
                        return new QuizResultCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for quiz_result_card is invalid. Received: " + tag);
                }
                case  LAYOUT_QUIZREWARDDIALOG: {
                    if ("layout/quiz_reward_dialog_0".equals(tag)) {
                        return new QuizRewardDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for quiz_reward_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_RATINGVIEWLAYOUT: {
                    if ("layout/rating_view_layout_0".equals(tag)) {
                        return new RatingViewLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rating_view_layout is invalid. Received: " + tag);
                }
                // treasure_open_view (120) and treasure_view (121) are separate layouts; equals on
                // the whole tag keeps a treasure_view root from being bound as treasure_open_view.
                case  LAYOUT_TREASUREOPENVIEW: {
                    if ("layout/treasure_open_view_0".equals(tag)) {
                        return new TreasureOpenViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for treasure_open_view is invalid. Received: " + tag);
                }
                case  LAYOUT_TREASUREVIEW: {
                    if ("layout/treasure_view_0".equals(tag)) {
                        return new TreasureViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for treasure_view is invalid. Received: " + tag);
                }
                case  LAYOUT_WELLEFFECTVIEW: {
                    if ("layout/well_effect_view_0".equals(tag)) {
                        return new WellEffectViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for well_effect_view is invalid. Received: " + tag);
                }
                case  LAYOUT_WORDCOUNTDOWNVIEW: {
                    if ("layout/word_count_down_view_0".equals(tag)) {
                        return new WordCountDownViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for word_count_down_view is invalid. Received: " + tag);
                }
                case  LAYOUT_WORDREWARDDIALOG: {
                    if ("layout/word_reward_dialog_0".equals(tag)) {
                        return new WordRewardDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for word_reward_dialog is invalid. Received: " + tag);
                }
                // Last case, constant 125. Every constant from 1 to 125 now has a case, so for any
                // id in the table the switch ends in either a return or a throw.
                case  LAYOUT_WORDREWARDPROGRESS: {
                    if ("layout/word_reward_progress_0".equals(tag)) {
                        return new WordRewardProgressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for word_reward_progress is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is not in the table; every listed case returns or throws
        // before this point, so null here never stands for a known layout with a bad tag.
        return null;
    }

    /**
     * Builds the binding for a layout whose root consists of several views, passed as an array.
     * Only the four layouts listed in this switch are accepted; any other known layout id leaves
     * the switch and returns null, even though the single-view overload would build a binding for
     * it.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the table is read, so indexing views[0] below
        // cannot go out of bounds; views[0] itself still has to be non-null for getTag to be
        // called.
        if(views == null || views.length == 0) {
            return null;
        }
        // The same resource-id lookup as in the single-view overload, with 0 again meaning the id
        // is not in the table.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the other elements are handed to the binding
            // constructor without any check in this method, so the order of the array matters and
            // the tagged root has to come first.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Four cases, matching the four layouts that the single-view overload wraps into
            // one-element arrays. Example: R.layout.card_tips_view gives 20 and lands in the
            // second case; R.layout.fragment_home gives 70, matches no case here, and returns
            // null.
            switch(localizedLayoutId) {
                // The whole array, not a copy made here, is passed to the constructor, so the
                // binding receives the caller's array object.
                case  LAYOUT_BILLINGMIXPROPSSMALLITEM: {
                    if ("layout/billing_mix_props_small_item_0".equals(tag)) {
                        return new BillingMixPropsSmallItemBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for billing_mix_props_small_item is invalid. Received: " + tag);
                }
                case  LAYOUT_CARDTIPSVIEW: {
                    if ("layout/card_tips_view_0".equals(tag)) {
                        return new CardTipsViewBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for card_tips_view is invalid. Received: " + tag);
                }
                case  LAYOUT_LUCKYCARDBTNVIEW: {
                    if ("layout/lucky_card_btn_view_0".equals(tag)) {
                        return new LuckyCardBtnViewBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for lucky_card_btn_view is invalid. Received: " + tag);
                }
                case  LAYOUT_LUCKYCARDCOUNTDOWNVIEW: {
                    if ("layout/lucky_card_count_down_view_0".equals(tag)) {
                        return new LuckyCardCountDownViewBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for lucky_card_count_down_view is invalid. Received: " + tag);
                }
            }
        }
        // Reached for a null or empty array, for an unknown id, and for any known layout other
        // than the four above; unlike the single-view overload, a known id can end here without a
        // tag error.
        return null;
    }

    /**
     * Reverse lookup from a root-view tag to its R.layout id, using exactly the tag strings that
     * getDataBinder compares against. A null tag or any string not in the table returns 0; for
     * example "layout/fragment_home_0" gives R.layout.fragment_home, while "layout/fragment_home"
     * without the trailing "_0" gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Tested before the map is used, so a null tag returns 0 without initializing
        // InnerLayoutIdLookup; the map holds no null key, so the result would be 0 either way.
        if (tag == null) {
            return 0;
        }
        // The first read of sKeys triggers InnerLayoutIdLookup's static block, so the map is built
        // on first use of this method; the boxed result is null for a tag that is not a key.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing happens only for a non-null value, so a miss returns 0 instead of throwing a
        // NullPointerException. 0 as "not found" matches the miss value of the resource-id table
        // used by getDataBinder.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a variable id into its name. Only id 0 is present, mapped to "_all"; every other id
     * returns null, since SparseArray.get returns null for a missing key and the value is passed
     * through unchanged.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * A nested holder class: under Java's class-initialization rules its static block runs the
     * first time sKeys is read, from convertBrIdToString, not when the outer class is loaded.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 2 is only a sizing hint; the static block below adds a single entry.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Holder for the tag-to-resource-id map. Like InnerBrLookup it is initialized on first access,
     * and getLayoutId is its only reader, so the 125-entry map is built only if getLayoutId is
     * called with a non-null tag.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The capacity of 125 matches the entry count. Keys must stay identical to the strings
         * compared in getDataBinder's cases; if one side changed, a tag that getLayoutId resolves
         * would be rejected by getDataBinder, or the other way round.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(125);

        static {
            // Each key maps to the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to a
            // constant, so the two tables chain as tag → resource id → constant; for example
            // "layout/acitivity_analysis_0" → R.layout.acitivity_analysis → 1.
            sKeys.put("layout/acitivity_analysis_0", R.layout.acitivity_analysis);
            sKeys.put("layout/activity_apply_happy_saturday_cash_0", R.layout.activity_apply_happy_saturday_cash);
            sKeys.put("layout/activity_billing_0", R.layout.activity_billing);
            sKeys.put("layout/activity_common_reward_0", R.layout.activity_common_reward);
            sKeys.put("layout/activity_dailly_puzzle_0", R.layout.activity_dailly_puzzle);
            sKeys.put("layout/activity_exchange_0", R.layout.activity_exchange);
            sKeys.put("layout/activity_exchange_apply_0", R.layout.activity_exchange_apply);
            sKeys.put("layout/activity_exchange_detail_0", R.layout.activity_exchange_detail);
            sKeys.put("layout/activity_exchange_record_0", R.layout.activity_exchange_record);
            sKeys.put("layout/activity_happy_saturday_cash_0", R.layout.activity_happy_saturday_cash);
            // Worked chain for the main screen: "layout/activity_main_0" → R.layout.activity_main
            // → 11 → ActivityMainBindingImpl, provided the same tag is on the root view passed to
            // getDataBinder.
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_share_task_0", R.layout.activity_share_task);
            sKeys.put("layout/app_activity_webview_0", R.layout.app_activity_webview);
            sKeys.put("layout/app_ad_dialog_0", R.layout.app_ad_dialog);
            sKeys.put("layout/app_ad_reward_dialog_0", R.layout.app_ad_reward_dialog);
            sKeys.put("layout/billing_dialog_0", R.layout.billing_dialog);
            sKeys.put("layout/billing_exit_dialog_0", R.layout.billing_exit_dialog);
            // The tag of one of the four array-built layouts; getLayoutId resolves it like any
            // other, because this map does not record whether a layout's root is a single view or
            // an array.
            sKeys.put("layout/billing_mix_props_small_item_0", R.layout.billing_mix_props_small_item);
            sKeys.put("layout/bomb_view_0", R.layout.bomb_view);
            sKeys.put("layout/card_tips_view_0", R.layout.card_tips_view);
            sKeys.put("layout/cash_out_tips_dialog_0", R.layout.cash_out_tips_dialog);
            sKeys.put("layout/common_network_dialog_0", R.layout.common_network_dialog);
            sKeys.put("layout/common_update_dialog_0", R.layout.common_update_dialog);
            sKeys.put("layout/daily_count_down_0", R.layout.daily_count_down);
            sKeys.put("layout/daily_progress_view_0", R.layout.daily_progress_view);
            sKeys.put("layout/daily_reward_dialog_first_0", R.layout.daily_reward_dialog_first);
            sKeys.put("layout/daily_reward_dialog_missed_first_0", R.layout.daily_reward_dialog_missed_first);
            sKeys.put("layout/daily_reward_dialog_missed_second_0", R.layout.daily_reward_dialog_missed_second);
            sKeys.put("layout/daily_reward_missed_dialog_0", R.layout.daily_reward_missed_dialog);
            sKeys.put("layout/dialog_cash_bottom_0", R.layout.dialog_cash_bottom);
            sKeys.put("layout/dialog_cash_remind_0", R.layout.dialog_cash_remind);
            sKeys.put("layout/dialog_change_language_0", R.layout.dialog_change_language);
            sKeys.put("layout/dialog_dictionary_layout_0", R.layout.dialog_dictionary_layout);
            sKeys.put("layout/dialog_exchange_helper_0", R.layout.dialog_exchange_helper);
            sKeys.put("layout/dialog_first_gift_0", R.layout.dialog_first_gift);
            sKeys.put("layout/dialog_float_reward_guide_0", R.layout.dialog_float_reward_guide);
            sKeys.put("layout/dialog_happy_saturday_cash_helper_0", R.layout.dialog_happy_saturday_cash_helper);
            sKeys.put("layout/dialog_happy_saturday_cash_init_0", R.layout.dialog_happy_saturday_cash_init);
            sKeys.put("layout/dialog_happy_saturday_cash_open_0", R.layout.dialog_happy_saturday_cash_open);
            sKeys.put("layout/dialog_happy_saturday_no_reward_0", R.layout.dialog_happy_saturday_no_reward);
            sKeys.put("layout/dialog_happy_saturday_reward_0", R.layout.dialog_happy_saturday_reward);
            sKeys.put("layout/dialog_invite_0", R.layout.dialog_invite);
            sKeys.put("layout/dialog_invite_cash_0", R.layout.dialog_invite_cash);
            sKeys.put("layout/dialog_language_confirm_0", R.layout.dialog_language_confirm);
            sKeys.put("layout/dialog_lucky_wheel_reward_0", R.layout.dialog_lucky_wheel_reward);
            sKeys.put("layout/dialog_offline_life_count_0", R.layout.dialog_offline_life_count);
            sKeys.put("layout/dialog_reward_with_ad_0", R.layout.dialog_reward_with_ad);
            sKeys.put("layout/dialog_rewards_0", R.layout.dialog_rewards);
            sKeys.put("layout/dialog_rewards_enter_0", R.layout.dialog_rewards_enter);
            sKeys.put("layout/dialog_share_code_enter_test_0", R.layout.dialog_share_code_enter_test);
            sKeys.put("layout/dialog_share_reward_0", R.layout.dialog_share_reward);
            sKeys.put("layout/dialog_share_test_reward_0", R.layout.dialog_share_test_reward);
            sKeys.put("layout/dialog_theme_0", R.layout.dialog_theme);
            sKeys.put("layout/dialog_treasure_open_0", R.layout.dialog_treasure_open);
            sKeys.put("layout/dialog_treasure_reward_0", R.layout.dialog_treasure_reward);
            sKeys.put("layout/dialog_two_dollar_cash_helper_0", R.layout.dialog_two_dollar_cash_helper);
            sKeys.put("layout/dialog_verify_error_0", R.layout.dialog_verify_error);
            sKeys.put("layout/dialog_word_get_life_0", R.layout.dialog_word_get_life);
            sKeys.put("layout/dialog_word_helper_0", R.layout.dialog_word_helper);
            sKeys.put("layout/dialog_word_reward_0", R.layout.dialog_word_reward);
            sKeys.put("layout/dialog_word_settings_0", R.layout.dialog_word_settings);
            sKeys.put("layout/exit_gift_dialog_0", R.layout.exit_gift_dialog);
            sKeys.put("layout/extra_view_0", R.layout.extra_view);
            sKeys.put("layout/extra_words_dialog_0", R.layout.extra_words_dialog);
            sKeys.put("layout/fragment_exchange_cash_0", R.layout.fragment_exchange_cash);
            sKeys.put("layout/fragment_exit_app_ads_0", R.layout.fragment_exit_app_ads);
            sKeys.put("layout/fragment_happy_saturday_guide_0", R.layout.fragment_happy_saturday_guide);
            sKeys.put("layout/fragment_happy_saturday_user_0", R.layout.fragment_happy_saturday_user);
            sKeys.put("layout/fragment_happy_saturday_winner_0", R.layout.fragment_happy_saturday_winner);
            // "layout/fragment_home_0" resolves to R.layout.fragment_home; getDataBinder then
            // needs that same resource id and a root view carrying this exact tag to build
            // FragmentHomeBindingImpl.
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_share_task_leaderboard_0", R.layout.fragment_share_task_leaderboard);
            sKeys.put("layout/fragment_share_task_list_0", R.layout.fragment_share_task_list);
            sKeys.put("layout/fragment_wheel_0", R.layout.fragment_wheel);
            sKeys.put("layout/fragment_word_cross_game_0", R.layout.fragment_word_cross_game);
            sKeys.put("layout/game_count_down_view_0", R.layout.game_count_down_view);
            sKeys.put("layout/game_grid_item_view_0", R.layout.game_grid_item_view);
            sKeys.put("layout/holder_change_language_0", R.layout.holder_change_language);
            sKeys.put("layout/holder_exchange_brilliance_0", R.layout.holder_exchange_brilliance);
            sKeys.put("layout/holder_exchange_share_cash_0", R.layout.holder_exchange_share_cash);
            sKeys.put("layout/holder_exchange_small_0", R.layout.holder_exchange_small);
            sKeys.put("layout/holder_exchange_title_0", R.layout.holder_exchange_title);
            sKeys.put("layout/holder_loading_0", R.layout.holder_loading);
            sKeys.put("layout/include_apply_success_0", R.layout.include_apply_success);
            sKeys.put("layout/include_applying_0", R.layout.include_applying);
            sKeys.put("layout/include_crazy_apply_success_0", R.layout.include_crazy_apply_success);
            sKeys.put("layout/include_crazy_applying_0", R.layout.include_crazy_applying);
            sKeys.put("layout/include_crazy_un_apply_0", R.layout.include_crazy_un_apply);
            sKeys.put("layout/item_cash_0", R.layout.item_cash);
            sKeys.put("layout/item_exchange_cash_0", R.layout.item_exchange_cash);
            sKeys.put("layout/layout_big_reward_count_down_0", R.layout.layout_big_reward_count_down);
            sKeys.put("layout/layout_daily_reward_item_0", R.layout.layout_daily_reward_item);
            sKeys.put("layout/layout_daily_reward_missed_item_0", R.layout.layout_daily_reward_missed_item);
            sKeys.put("layout/layout_daily_reward_seven_item_0", R.layout.layout_daily_reward_seven_item);
            sKeys.put("layout/layout_exchange_title_0", R.layout.layout_exchange_title);
            sKeys.put("layout/layout_first_money_guide_0", R.layout.layout_first_money_guide);
            sKeys.put("layout/layout_first_reward_guide_0", R.layout.layout_first_reward_guide);
            sKeys.put("layout/layout_happy_saturday_task_0", R.layout.layout_happy_saturday_task);
            sKeys.put("layout/layout_invite_leaderboard_0", R.layout.layout_invite_leaderboard);
            sKeys.put("layout/layout_invite_record_0", R.layout.layout_invite_record);
            sKeys.put("layout/layout_login_0", R.layout.layout_login);
            sKeys.put("layout/layout_money_coin_title_0", R.layout.layout_money_coin_title);
            sKeys.put("layout/layout_word_cross_complete_0", R.layout.layout_word_cross_complete);
            sKeys.put("layout/leader_board_loading_0", R.layout.leader_board_loading);
            sKeys.put("layout/level_enter_test_0", R.layout.level_enter_test);
            sKeys.put("layout/lucky_card_activity_0", R.layout.lucky_card_activity);
            sKeys.put("layout/lucky_card_btn_view_0", R.layout.lucky_card_btn_view);
            sKeys.put("layout/lucky_card_count_down_view_0", R.layout.lucky_card_count_down_view);
            sKeys.put("layout/lucky_card_exit_dialog_0", R.layout.lucky_card_exit_dialog);
            sKeys.put("layout/lucky_panel_action_item_0", R.layout.lucky_panel_action_item);
            sKeys.put("layout/lucky_panel_item_0", R.layout.lucky_panel_item);
            sKeys.put("layout/mini_guide_0", R.layout.mini_guide);
            sKeys.put("layout/mini_wall_dialog_0", R.layout.mini_wall_dialog);
            sKeys.put("layout/offer_reward_dialog_0", R.layout.offer_reward_dialog);
            sKeys.put("layout/props_guide_view_0", R.layout.props_guide_view);
            sKeys.put("layout/props_view_0", R.layout.props_view);
            sKeys.put("layout/quiz_progress_0", R.layout.quiz_progress);
            sKeys.put("layout/quiz_result_card_0", R.layout.quiz_result_card);
            sKeys.put("layout/quiz_reward_dialog_0", R.layout.quiz_reward_dialog);
            sKeys.put("layout/rating_view_layout_0", R.layout.rating_view_layout);
            sKeys.put("layout/treasure_open_view_0", R.layout.treasure_open_view);
            sKeys.put("layout/treasure_view_0", R.layout.treasure_view);
            sKeys.put("layout/well_effect_view_0", R.layout.well_effect_view);
            sKeys.put("layout/word_count_down_view_0", R.layout.word_count_down_view);
            sKeys.put("layout/word_reward_dialog_0", R.layout.word_reward_dialog);
            // Last of the 125 keys. HashMap lookups do not depend on insertion order, and a
            // repeated key would replace the earlier value rather than add a second entry, leaving
            // the map with fewer than 125 entries.
            sKeys.put("layout/word_reward_progress_0", R.layout.word_reward_progress);
        }
    }
}
