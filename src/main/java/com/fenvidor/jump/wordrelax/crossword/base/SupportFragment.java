/*
 * Publishes each fragment lifecycle callback as a FragmentEvent into one BehaviorSubject, and the
 * three LifecycleProvider methods read that subject. An RxJava stream bound through them completes
 * when its end event arrives. Starting events are emitted after the super call and ending events
 * before it.
 */
package com.fenvidor.jump.wordrelax.crossword.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The app's fragment root: a Fragmentation fragment that is also the lifecycle presenters bind
 * their requests to (BaseMvpFragment hands itself to the presenter as a LifecycleProvider).
 */
public class SupportFragment extends me.yokeyword.fragmentation.SupportFragment
        implements LifecycleProvider<FragmentEvent> {
    /**
     * A BehaviorSubject replays the latest event to a new subscriber, so bindToLifecycle can tell
     * which event the fragment last reached.
     */
    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();

    @NonNull
    @Override
    public Observable<FragmentEvent> lifecycle() {
        // hide() hands out a view of the subject that cannot emit, so only this class's callbacks
        // push events.
        return mLifecycleSubject.hide();
    }

    @NonNull
    @Override
    public <E> LifecycleTransformer<E> bindUntilEvent(@NonNull FragmentEvent event) {
        // Ends a bound stream at the given event. For example, bindUntilEvent(DESTROY_VIEW) stops
        // it when the view goes even though the fragment lives on.
        return RxLifecycle.bindUntilEvent(mLifecycleSubject, event);
    }

    @NonNull
    @Override
    public <E> LifecycleTransformer<E> bindToLifecycle() {
        // Picks the end event from the latest one seen. A stream bound after START ends at STOP,
        // after CREATE_VIEW at DESTROY_VIEW, and after RESUME at PAUSE.
        return RxLifecycleAndroid.bindFragment(mLifecycleSubject);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Emitted after the super call, so a subscriber reacting to ATTACH already sees the
        // fragment attached.
        mLifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // CREATE_VIEW follows onViewCreated, so requests started while setting up views can be
        // bound to end at DESTROY_VIEW.
        mLifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onStart() {
        super.onStart();
        mLifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        mLifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    // The ending events go out before the super calls, so bound requests stop while the views
    // still exist.
    @Override
    public void onPause() {
        mLifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        mLifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        mLifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mLifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        mLifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }
}
