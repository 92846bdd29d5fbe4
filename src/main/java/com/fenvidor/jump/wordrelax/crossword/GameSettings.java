/*
 * Maps each subscriber class to EventBus metadata listing its handler methods, each named with the
 * event type it receives and, for some, the thread it runs on. A static initializer fills one
 * shared map when the class loads. EventBus then asks getSubscriberInfo for a class's entry when
 * that object registers. The index finds each handler by method name and parameter type, so
 * renaming a handler or changing its parameter means changing the matching entry here too.
 */
package com.fenvidor.jump.wordrelax.crossword;

import com.fenvidor.jump.wordrelax.crossword.bg.event.BgChangedEvent;
import com.fenvidor.jump.wordrelax.crossword.messge.NotifyRewardEvent;
import com.fenvidor.jump.wordrelax.crossword.network.LoginEvent;
import com.fenvidor.jump.wordrelax.crossword.ui.main.HomeFragment;
import com.fenvidor.jump.wordrelax.crossword.ui.main.LoadingActivity;
import com.fenvidor.jump.wordrelax.crossword.ui.main.LoadingHolder;
import com.fenvidor.jump.wordrelax.crossword.ui.main.flags.EmptyHolder;
import com.fenvidor.jump.wordrelax.crossword.ui.word.holder.AlphabetHolder;
import com.fenvidor.jump.wordrelax.crossword.ui.word.holder.PauseEvent;
import com.fenvidor.jump.wordrelax.crossword.ui.word.holder.ResumeEvent;
import com.fenvidor.jump.wordrelax.crossword.ui.word.holder.FlagHolder;
import com.fenvidor.jump.wordrelax.crossword.ui.word.holder.ShowGridEvent;
import com.fenvidor.jump.wordrelax.crossword.ui.word.holder.InputDisabledEvent;
import com.fenvidor.jump.wordrelax.crossword.ui.word.holder.LettersShownEvent;
import com.fenvidor.jump.wordrelax.crossword.ui.word.holder.SlotHolder;
import com.fenvidor.jump.wordrelax.crossword.ui.word.widget.GameGridViewJump;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/** Index of the EventBus subscriber methods, looked up by subscriber class. */
public class GameSettings implements SubscriberInfoIndex {

    /**
     * Keyed by the exact subscriber class. It is written only during static initialization, before
     * any caller can reach getSubscriberInfo, so later reads see the full map.
     */
    private static final Map<Class<?>, SubscriberInfo> subscriberInfos = new HashMap<>();

    /**
     * Keyed by the class that the info reports. A second registration for the same class would
     * replace the first instead of merging its methods.
     */
    private static void register(SubscriberInfo info) {
        subscriberInfos.put(info.getSubscriberClass(), info);
    }

    static {
        // A String handler receives every String posted on the bus, such as the time-update
        // strings that TimeManager posts. Entries with no ThreadMode run on the thread that posted
        // the event.
        register(new SimpleSubscriberInfo(
                com.fenvidor.jump.wordrelax.crossword.ui.exchange.ExchangeActivity.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onMessageEvent", String.class),
                }));
        // All three handlers share the name onEvent, and EventBus tells them apart only by their
        // parameter's event type.
        register(new SimpleSubscriberInfo(
                com.fenvidor.jump.wordrelax.crossword.ui.word.LetterSelectionController.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onEvent", com.fenvidor.jump.wordrelax.crossword.ui.word.holder.StateHolder.class),
                        new SubscriberMethodInfo("onEvent", FlagHolder.class),
                        new SubscriberMethodInfo("onEvent", InputDisabledEvent.class),
                }));
        // ThreadMode.MAIN makes EventBus deliver these two events on the Android main thread, even
        // when they are posted from a background thread.
        register(new SimpleSubscriberInfo(
                com.fenvidor.jump.wordrelax.crossword.base.BaseActivity.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onEvent", EmptyHolder.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onMessageEvent", String.class, ThreadMode.MAIN),
                }));
        register(new SimpleSubscriberInfo(
                com.fenvidor.jump.wordrelax.crossword.ui.word.BigRewardCountDownViewJump.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onEvent", com.fenvidor.jump.wordrelax.crossword.ui.word.holder.TickEvent.class),
                        new SubscriberMethodInfo("onEvent", PauseEvent.class),
                        new SubscriberMethodInfo("onEvent", ResumeEvent.class),
                }));
        // The method names differ here, and they must match the declared methods exactly, because
        // lookup uses name plus event type.
        register(new SimpleSubscriberInfo(
                HomeFragment.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onEvent", BgChangedEvent.class),
                        new SubscriberMethodInfo("onEventSoundMethod", LoginEvent.class),
                        new SubscriberMethodInfo("onEvent", NotifyRewardEvent.class),
                }));
        // LoadingHolder listens for both plain String messages and LoginEvent, the same event type
        // HomeFragment takes in its onEventSoundMethod.
        register(new SimpleSubscriberInfo(
                LoadingHolder.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onMessageEvent", String.class),
                        new SubscriberMethodInfo("onEventSoundMethod", LoginEvent.class),
                }));
        // This is the largest entry, with nine handlers. Each distinct event type maps to exactly
        // one onEvent or onMessageEvent method on the activity.
        register(new SimpleSubscriberInfo(
                com.fenvidor.jump.wordrelax.crossword.ui.word.WordCrossGameActivityJump.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onMessageEvent", String.class),
                        new SubscriberMethodInfo("onEvent", com.fenvidor.jump.wordrelax.crossword.ui.word.holder.WordSlot.class),
                        new SubscriberMethodInfo("onEvent", FlagHolder.class),
                        new SubscriberMethodInfo("onEvent", com.fenvidor.jump.wordrelax.crossword.ui.word.holder.LettersClearedEvent.class),
                        new SubscriberMethodInfo("onEvent", SlotHolder.class),
                        new SubscriberMethodInfo("onEvent", LettersShownEvent.class),
                        new SubscriberMethodInfo("onEvent", com.fenvidor.jump.wordrelax.crossword.ui.word.holder.WordHolder.class),
                        new SubscriberMethodInfo("onEvent", AlphabetHolder.class),
                        new SubscriberMethodInfo("onEvent", com.fenvidor.jump.wordrelax.crossword.ui.word.holder.GridShownEvent.class),
                }));
        // The grid view has a single handler, which reacts only to ShowGridEvent.
        register(new SimpleSubscriberInfo(
                GameGridViewJump.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onEvent", ShowGridEvent.class),
                }));
        // This matches the WordCrossGameActivityJump entry except that LettersClearedEvent is
        // absent, so that event is never delivered to this activity through the index.
        register(new SimpleSubscriberInfo(
                com.fenvidor.jump.wordrelax.crossword.ui.dailypuzzle.DailyPuzzleActivity.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onMessageEvent", String.class),
                        new SubscriberMethodInfo("onEvent", com.fenvidor.jump.wordrelax.crossword.ui.word.holder.WordSlot.class),
                        new SubscriberMethodInfo("onEvent", FlagHolder.class),
                        new SubscriberMethodInfo("onEvent", SlotHolder.class),
                        new SubscriberMethodInfo("onEvent", LettersShownEvent.class),
                        new SubscriberMethodInfo("onEvent", com.fenvidor.jump.wordrelax.crossword.ui.word.holder.WordHolder.class),
                        new SubscriberMethodInfo("onEvent", AlphabetHolder.class),
                        new SubscriberMethodInfo("onEvent", com.fenvidor.jump.wordrelax.crossword.ui.word.holder.GridShownEvent.class),
                }));
        // The FlagHolder here is the ui.main.flags class, written out in full. It is a different
        // event type from the imported ui.word.holder FlagHolder, so posting one never reaches the
        // other's handlers.
        register(new SimpleSubscriberInfo(
                LoadingActivity.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onMessageEvent", String.class),
                        new SubscriberMethodInfo("onAdsEvent", com.fenvidor.jump.wordrelax.crossword.ad.mediation.model.AdConfig.class),
                        new SubscriberMethodInfo("onMusicSoundEvent", com.fenvidor.jump.wordrelax.crossword.ui.main.flags.FlagHolder.class),
                        new SubscriberMethodInfo("onEvent", com.fenvidor.jump.wordrelax.crossword.ad.mediation.model.AdSlot.class),
                        new SubscriberMethodInfo("onAdsEvent", com.fenvidor.jump.wordrelax.crossword.ad.mediation.model.AdUnit.class),
                }));
        // CommonRewardActivity subscribes to String messages only.
        register(new SimpleSubscriberInfo(
                com.fenvidor.jump.wordrelax.crossword.ui.main.CommonRewardActivity.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onMessageEvent", String.class),
                }));
        // This has the same two main-thread handlers as BaseActivity, declared for the fragment
        // base class.
        register(new SimpleSubscriberInfo(
                com.fenvidor.jump.wordrelax.crossword.base.BaseFragment.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onEvent", EmptyHolder.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onMessageEvent", String.class, ThreadMode.MAIN),
                }));
    }

    /**
     * Returns null for a class that has no entry, which leaves EventBus to find that class's
     * handlers by its own means.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> type) {
        // The lookup matches only the exact class passed in, not its subclasses or superclasses.
        SubscriberInfo info = subscriberInfos.get(type);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
