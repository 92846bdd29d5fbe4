/*
 * Runs Flow pipelines synchronously and on executors, recording each item and terminal signal to
 * check order, error handling, demand, cancellation and a hot publish subject. Most checks go
 * through run, which turns any flow into one flat list for a single assertion; the demand test
 * instead drives custom Subscribers by hand.
 */
package com.smaato.sdk.flow;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The SDK's flows as it builds them: items in order, then one terminal signal ("E:message" or "C"). */
public class FlowTest {

    /**
     * Collects the items, then "E:" plus the error message or "C", and waits up to five seconds on
     * the latch; the list is synchronized because executors may deliver on other threads.
     */
    private static List<Object> run(Flow<?> flow) throws InterruptedException {
        List<Object> out = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch done = new CountDownLatch(1);
        flow.subscribe(out::add, e -> { out.add("E:" + e.getMessage()); done.countDown(); }, () -> { out.add("C"); done.countDown(); });
        assertTrue("flow ended", done.await(5, TimeUnit.SECONDS));
        return out;
    }

    @Test
    public void flowsDeliverInOrderAcrossExecutors() throws Exception {
        List<Object> seen = new ArrayList<>();
        // A one-element array lets the defer lambda bump the counter, so the test can tell when
        // its supplier runs.
        int[] built = {0};
        Flow<Object> flow = Flow.<Object>concat(
                Flow.fromIterable(asList("a", "b")),
                Flow.fromArray(1, 2).flatMap(x -> Flow.fromArray(x, x * 100)),
                Flow.just(3).map(x -> x * 10),
                Flow.fromCallable(() -> null),
                Flow.single(() -> "s"),
                Flow.defer(() -> Flow.just("d" + ++built[0])),
                Flow.create(e -> { e.onNext("p"); e.onNext("q"); e.onComplete(); }))
                .doOnEach(seen::add, seen::add, () -> seen.add("end"));
        assertEquals(0, built[0]); // defer builds its flow when subscribed
        // flatMap turns 1 into 1,100 and 2 into 2,200, map turns 3 into 30, fromCallable returning
        // null adds nothing, and defer gives d1 on its first build.
        assertEquals(asList("a", "b", 1, 100, 2, 200, 30, "s", "d1", "p", "q", "C"), run(flow));
        // doOnEach sees the same items, with its completion hook recording "end" where run records
        // "C".
        assertEquals(asList("a", "b", 1, 100, 2, 200, 30, "s", "d1", "p", "q", "end"), seen);

        ExecutorService io = Executors.newSingleThreadExecutor(r -> new Thread(r, "io"));
        ExecutorService main = Executors.newSingleThreadExecutor(r -> new Thread(r, "main"));
        List<Object> delivered = Collections.synchronizedList(new ArrayList<>());
        // map runs on the io thread, so values read io1 and io2, while observeOn moves delivery,
        // so doOnEach records the main thread's name.
        assertEquals(asList("io1", "io2", "C"), run(Flow.fromArray(1, 2).map(x -> Thread.currentThread().getName() + x)
                .subscribeOn(io).observeOn(main).doOnEach(x -> delivered.add(Thread.currentThread().getName()), e -> { }, () -> { })));
        assertEquals(asList("main", "main"), delivered);
        io.shutdown();
        main.shutdown();
    }

    @Test
    public void errorsEndTheFlowOrAreResumed() throws Exception {
        // The throw on 2 ends the flow: 1 is delivered, 3 never is.
        assertEquals(asList(1, "E:bad 2"), run(Flow.fromArray(1, 2, 3)
                .map(x -> { if (x == 2) throw new IllegalStateException("bad 2"); return x; })));
        // A single whose supplier returns null signals an error instead of a value.
        assertTrue(run(Flow.single(() -> null)).get(0).toString().startsWith("E:"));
        assertEquals(asList("E:no emitter"), run(Flow.create(e -> { throw new IllegalStateException("no emitter"); })));
        // onErrorResume swaps the error for the fallback flow, whose completion becomes the
        // flow's.
        assertEquals(asList("x", "fallback:boom", "C"), run(Flow.concat(Flow.just("x"), Flow.<String>error(new RuntimeException("boom")))
                .onErrorResume(e -> Flow.just("fallback:" + e.getMessage()))));
    }

    @Test
    public void demandCancellationAndThePublishSubject() {
        List<Object> got = new ArrayList<>();
        Subscription[] subscription = new Subscription[1];
        // Requests two items up front and cancels from inside onNext once 4 arrives.
        Flow.fromIterable(asList(1, 2, 3, 4, 5)).map(x -> x).subscribe(new Subscriber<Integer>() {
            @Override public void onSubscribe(Subscription s) { subscription[0] = s; s.request(2); }
            @Override public void onNext(Integer value) { got.add(value); if (value == 4) subscription[0].cancel(); }
            @Override public void onError(Throwable e) { got.add("E"); }
            @Override public void onComplete() { got.add("C"); }
        });
        assertEquals(asList(1, 2), got); // only what was asked for
        // Ten more are requested, but cancelling at 4 drops 5 and the completion.
        subscription[0].request(10);
        assertEquals(asList(1, 2, 3, 4), got); // and nothing after the cancel

        // a resumed flow asks its replacement only for the demand still open
        List<Object> resumed = new ArrayList<>();
        // Of the three requested, 1 and 2 use two, so the replacement gets only one and sends 7;
        // with demand spent, no completion arrives.
        Flow.concat(Flow.fromArray(1, 2), Flow.<Integer>error(new RuntimeException()))
                .onErrorResume(e -> Flow.fromArray(7, 8, 9, 10)).subscribe(new Subscriber<Integer>() {
            @Override public void onSubscribe(Subscription s) { s.request(3); }
            @Override public void onNext(Integer value) { resumed.add(value); }
            @Override public void onError(Throwable e) { resumed.add("E"); }
            @Override public void onComplete() { resumed.add("C"); }
        });
        assertEquals(asList(1, 2, 7), resumed);

        // hot: no replay, cancel detaches, a late subscriber only hears the end
        Subject<String> subject = Subject.publish();
        // Sent with no subscriber, so nobody hears it.
        subject.onNext("before");
        List<Object> first = new ArrayList<>();
        List<Object> second = new ArrayList<>();
        List<Object> late = new ArrayList<>();
        Subscription cancelled = subject.subscribe(first::add, first::add, () -> first.add("C"));
        subject.subscribe(second::add, second::add, () -> second.add("C"));
        subject.onNext("s1");
        // Cancelling detaches only the first subscriber; the second still gets s2.
        cancelled.cancel();
        subject.onNext("s2");
        subject.onComplete();
        subject.subscribe(late::add, late::add, () -> late.add("C"));
        assertEquals(asList("s1"), first);
        assertEquals(asList("s1", "s2", "C"), second);
        assertEquals(asList("C"), late);
    }
}
