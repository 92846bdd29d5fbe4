/*
 * Robolectric tests that drive the HyprMX SDK classes against a Robolectric WebView. Suspend calls
 * are started as coroutines on Dispatchers.Main and finished by pumping the main looper. The
 * JavaScript-facing callbacks are called directly, as the page would call them. Results are read
 * from the last evaluated script, from calls recorded by proxy fakes in mCalls, and from errors
 * collected in mErrors. JUnit makes a new instance for each test, so these lists and the engine
 * start fresh every time.
 */
package app;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.PowerManager;
import android.webkit.WebView;

import com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity;
import com.hyprmx.android.sdk.activity.HyprMXVastViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebTrafficViewController;
import com.hyprmx.android.sdk.analytics.ClientErrorControllerIf;
import com.hyprmx.android.sdk.api.data.AdCacheEntity;
import com.hyprmx.android.sdk.api.data.AssetCacheEntity;
import com.hyprmx.android.sdk.assert_.ThreadAssert;
import com.hyprmx.android.sdk.footer.FooterContract;
import com.hyprmx.android.sdk.network.NetworkController;
import com.hyprmx.android.sdk.placement.RewardedPlacementListener;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BiFunction;
import java.util.function.BooleanSupplier;

import ads.sdk.android.core.utility.ImageCacheManager;
import app.activity.power.PowerSaveModeListener;
import app.activity.tasks.NativeCloseLambda;
import app.activity.tasks.PageReadyTimer;
import app.activity.tasks.TaskManager;
import app.activity.tasks.ThankYouTimeoutLambda;
import app.activity.tasks.ThankYouUrlLambda;
import app.activity.tasks.TrampolineSubscriber;
import app.activity.tasks.VideoControl;
import app.activity.tasks.VideoErrorListener;
import app.activity.tasks.WebTrafficCloseLambda;
import app.activity.tasks.WebTrafficEnableLambda;
import app.cache.CacheJournalFileStore;
import app.initialization.InitializationController;
import app.initialization.InitializationDelegate;
import app.initialization.InitializationResult;
import app.platform.PlatformData;
import app.preload.CacheController;
import app.preload.DiskLruCacheHelperImpl;
import app.preload.MraidController;
import app.preload.PreloadController;
import core.ApplicationModule;
import d.b.a.a.footer.FooterPresenter;
import d.b.a.a.footer.FooterUIModel;
import d.b.a.a.webview.JSErrorListener;
import d.b.a.a.webview.NativeInitializer;
import d.b.a.a.webview.WebViewEngine;
import events.TrampolineEvent;
import js.cache.VastCacheImpl;
import js.parameters.ParameterControllerImpl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ReceiveChannel;
import lib.ads.sdk.core.api.data.MraidAd;
import model.ad.AdOffer;
import placement.PlacementImpl;
import presentation.DefaultPresentationController;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The HyprMX SDK parts (Kotlin), driven as the SDK drives them: suspend calls run in coroutines on
 * the main thread, which the test moves by running the main looper; JavaScript calls back on the
 * bridges the parts register on the engine's WebView.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the SDK parts need no game start
public class HyprSdkTest {

    private final Application mApp = RuntimeEnvironment.getApplication();
    /**
     * Synchronized, because recordings can arrive from download or timer threads while the test
     * thread reads the list.
     */
    private final List<String> mCalls = Collections.synchronizedList(new ArrayList<>());
    private final List<String> mErrors = Collections.synchronizedList(new ArrayList<>());
    /**
     * Records errors as "type: message" and drops the severity. Assertions match that form, for
     * example "HYPRErrorAdDisplay: adDisplayError with error: broken".
     */
    private final ClientErrorControllerIf mErrorController = (type, message, severity) -> mErrors.add(type + ": " + message);
    /**
     * One engine per test. Every controller built in a test registers its bridge on this engine's
     * WebView and evaluates its scripts there.
     */
    private final WebViewEngine mEngine = new WebViewEngine(mApp);
    private final ShadowWebView mWeb;

    public HyprSdkTest() {
        mEngine.webView = new WebView(mApp); // the SDK gives the engine its WebView before any script
        // The shadow exposes the registered interfaces, the last evaluated script, the loaded
        // data, the WebViewClient and whether destroy was called.
        mWeb = shadowOf(mEngine.webView);
    }

    /**
     * A fresh scope on each call, so a failing coroutine cancels only its own scope.
     */
    private static CoroutineScope mainScope() {
        return CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    }

    /**
     * Dispatchers.Main posts to the main looper, so the body only runs when the looper is pumped
     * by idle or idleUntil.
     */
    private static <T> Deferred<T> start(Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> call) {
        return BuildersKt.async(mainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, call);
    }

    /**
     * getCompleted returns the value, or rethrows the exception if the coroutine failed.
     */
    private static <T> T await(Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> call) {
        Deferred<T> result = start(call);
        idleUntil(result::isCompleted);
        return result.getCompleted();
    }

    private static void idleUntil(BooleanSupplier done) {
        // Polls for up to 10 seconds of wall time. If the condition never holds, the assertion
        // below fails the test instead of hanging it.
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            idle();
        }
        assertTrue("done in time", done.getAsBoolean());
    }

    private static void idle() {
        // Five rounds of idling the looper and then parking 5 ms, about 25 ms in all. The pause
        // lets other threads post back to the main looper, and the next round runs what they
        // posted.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(5_000_000L); // background work gets to post back
        }
    }

    private void idleUntilScript(String script) {
        // Each new script replaces the last one, so this waits for the latest script to be exactly
        // this text.
        idleUntil(() -> script.equals(mWeb.getLastEvaluatedJavascript()));
    }

    /** An implementation of the interfaces that answers by name; calls answered null are recorded. */
    private <T> T fake(Class<T> type, BiFunction<String, Object[], Object> answer, Class<?>... more) {
        List<Class<?>> types = new ArrayList<>(asList(more));
        types.add(0, type);
        return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), types.toArray(new Class<?>[0]), (p, m, a) -> {
            if (m.getDeclaringClass() == Object.class) {
                return m.getName().equals("equals") ? p == a[0] : m.getName().equals("hashCode") ? System.identityHashCode(p) : "fake";
            }
            Object result = answer.apply(m.getName(), a);
            if (result == null) {
                mCalls.add(a == null ? m.getName() : m.getName() + ":" + (a.length == 1 ? a[0] : asList(a)));
            }
            return result;
        }));
    }

    @Test
    public void webViewEngineRunsScriptsAndHandsJsErrorsOn() {
        Object bridge = new Object();
        mEngine.addJavascriptInterface(bridge, "HYPRBridge");
        assertSame(bridge, mWeb.getJavascriptInterface("HYPRBridge"));
        // Expects each line of the script to be trimmed and the lines joined, with the blank lines
        // removed.
        await((s, c) -> mEngine.evaluate("\n    const x = 1;\n    go(x);\n    ", null, c));
        assertEquals("const x = 1;go(x);", mWeb.getLastEvaluatedJavascript());
        // Loading the shared JS counts as a success while no uncaught error has been seen.
        assertTrue(loadSharedJs());
        assertTrue(mWeb.getLastLoadDataWithBaseURL().data.contains("<script>var shared = 1;</script>"));

        // The $crossword suffix is the JVM name Kotlin gives an internal member, which makes it
        // callable from Java.
        mEngine.setErrorController$crossword(mErrorController); // internal: the SDK's own module sets it
        // The expected mCalls show that only "Uncaught" errors reach listeners; the console line
        // neither reaches the listener nor is reported.
        JSErrorListener listener = mCalls::add;
        mEngine.addListener(listener);
        mEngine.reportError("console: page ready");
        mEngine.reportError("Uncaught TypeError: x is undefined");
        mEngine.removeListener(listener);
        // After removal the listener gets nothing more, but the error still goes to the error
        // controller.
        mEngine.reportError("Uncaught SyntaxError: y");
        assertEquals(asList("Uncaught TypeError: x is undefined"), mCalls);
        assertEquals(asList("HYPRErrorCollectionTypeJavaScriptEvaluation: Uncaught TypeError: x is undefined",
                "HYPRErrorCollectionTypeJavaScriptEvaluation: Uncaught SyntaxError: y"), mErrors);
        assertFalse(loadSharedJs()); // after an uncaught error the shared JS counts as failed
        mEngine.close();
        // close is expected to destroy the WebView.
        assertTrue(mWeb.wasDestroyCalled());
    }

    private boolean loadSharedJs() {
        // The result must still be pending after idling, because loading waits for the
        // page-finished callback. The Robolectric WebView loads nothing, so the test fires that
        // callback itself.
        Deferred<Boolean> loaded = start((s, c) -> mEngine.loadSharedJs("var shared = 1;", c));
        idle();
        assertFalse(loaded.isCompleted());
        mWeb.getWebViewClient().onPageFinished(mEngine.webView, "file://");
        idle();
        return loaded.getCompleted();
    }

    @Test
    public void initializationResumesWithTheJavaScriptsAnswer() {
        PlatformData platform = new PlatformData();
        // Constructing the controller registers it as the HYPRInitListener bridge.
        InitializationController controller = new InitializationController(mEngine, platform, mErrorController, mApp,
                mainScope(), new ThreadAssert());
        assertSame(controller, mWeb.getJavascriptInterface("HYPRInitListener"));
        // Every call to this delegate is answered null, so each delegate or NativeInitializer call
        // is recorded.
        InitializationDelegate delegate = fake(InitializationDelegate.class, (name, args) -> null, NativeInitializer.class);
        Deferred<InitializationResult> placements = initialize(controller, delegate);
        // The script is built from "localhost" and the JSON returned by the params supplier.
        assertEquals("const HYPRInitializationController = new InitializationController(\"localhost\");"
                + "HYPRInitializationController.initialize({\"k\":\"v\"});", mWeb.getLastEvaluatedJavascript());
        controller.setCompletionEndpoint("https://done");
        // The JavaScript call reaches the delegate through the main looper, hence the wait.
        idleUntil(() -> mCalls.contains("setCompletionEndpoint:https://done"));
        // Resumes the pending initialize with a PlacementsResult and stores JavaScript version 7
        // on the platform data.
        controller.initializationSuccessWithPlacements("[{\"name\":\"p\"}]", 7);
        idle();
        assertEquals("[{\"name\":\"p\"}]", ((InitializationResult.PlacementsResult) placements.getCompleted()).getPlacementsJsonString());
        assertEquals(7, platform.getJavascriptVersion());
        controller.initializationFailed("late"); // answered already: reported, not resumed twice
        assertTrue(mErrors.get(0).startsWith("HYPRErrorTypeSDKInternalError: "));

        // Three initializations, each started only after the previous one's answer, so one is
        // pending at a time. They end in an uncaught JS error (ErrorResult), initializationFailed
        // (the RejectedResult singleton) and updateJavascript (version 8).
        Deferred<InitializationResult> jsError = initialize(controller, delegate);
        mEngine.reportError("Uncaught SyntaxError: boom");
        Deferred<InitializationResult> rejected = initialize(controller, delegate);
        controller.initializationFailed("HTTP 406");
        Deferred<InitializationResult> update = initialize(controller, delegate);
        controller.updateJavascript("https://js/v8.js", 8, 2);
        idle();
        assertEquals("Uncaught SyntaxError: boom", ((InitializationResult.ErrorResult) jsError.getCompleted()).getError());
        assertSame(InitializationResult.RejectedResult.INSTANCE, rejected.getCompleted());
        assertEquals(8, ((InitializationResult.JavascriptUpdateResult) update.getCompleted()).getVersionNumber());
        // The quote in the file name must be escaped inside the JS string literal.
        start((s, c) -> controller.reportUpgradeFailure("v8\"beta.js", c));
        idleUntilScript("HYPRInitializationController.javascriptUpgradeFailed(\"v8\\\"beta.js\");");
    }

    private Deferred<InitializationResult> initialize(InitializationController controller, InitializationDelegate delegate) {
        Deferred<InitializationResult> result = start((s, c) -> controller.initialize(delegate,
                () -> new JSONObject(Collections.singletonMap("k", "v")), c));
        // One idle lets the initialize script run, so the call is waiting for the JavaScript's
        // answer when this returns.
        idle();
        return result;
    }

    private CacheController newCache() {
        // Uses the real disk cache helper and two journal files, with an anonymous
        // NetworkController that overrides nothing. Because the files live in app storage, a
        // second newCache in the same test reads back what the first one wrote.
        CacheController cache = new CacheController(mErrorController, mApp, new NetworkController() { },
                new DiskLruCacheHelperImpl(mApp), new CacheJournalFileStore("hyprmx_cache_journal_internal_vast", mErrorController),
                new CacheJournalFileStore("hyprmx_cache_journal_internal_asset", mErrorController),
                mainScope(), new ThreadAssert(), SupervisorKt.SupervisorJob(null));
        await((s, c) -> cache.initialize(c));
        return cache;
    }

    private File cached(String url) {
        // The file where an asset download for url is stored: hyprmx_assets, then the url's cache
        // key.
        return new File(new File(mApp.getCacheDir(), "hyprmx_assets"), CacheController.Companion.toCacheKey(url));
    }

    @Test
    public void preloadControllerCachesAndJournalsWhatTheJavaScriptCommits() throws Exception {
        CacheController cache = newCache();
        // toOfferTime echoes its first argument and buildOffer returns empty JSON. All other calls
        // are recorded, such as the single preload checked below.
        MraidController mraid = fake(MraidController.class, (name, args) -> name.equals("toOfferTime") ? args[0]
                : name.equals("buildOffer") ? new JSONObject() : null);
        // The 360 by 640 size is passed through to the JavaScript constructor, as the awaited
        // script shows.
        PreloadController preload = new PreloadController(mEngine, mErrorController, cache, mraid, new ImageCacheManager(),
                mApp, mApp.getResources().getDisplayMetrics(), 360, 640, mainScope());
        assertSame(preload, mWeb.getJavascriptInterface("HYPRCacheListener"));
        preload.initialize();
        idleUntilScript("const HYPRPreloadController = new PreloadController(360, 640);");

        File video = File.createTempFile("video", ".mp4");
        Files.write(video.toPath(), "video-bytes".getBytes(StandardCharsets.UTF_8));
        String url = video.toURI().toString();
        // Committing the offer fills the ad cache and creates the asset entry that findAssetByAdId
        // returns.
        preload.commitVastOffer("{\"id\":\"ad1\",\"mediaAssetURL\":\"" + url + "\"}", "ad1");
        idleUntil(() -> cache.findAssetByAdId("ad1") != null);
        assertEquals(url, cache.getAdCache().get("ad1").getMediaAssetURL());
        preload.cacheVastAssetForOffer("ad1", url, true);
        idleUntil(() -> cache.findAssetByAdId("ad1").getCacheComplete());
        assertEquals("video-bytes", new String(Files.readAllBytes(cached(url).toPath()), StandardCharsets.UTF_8));
        // a complete asset is not fetched again; a failed download is reported
        video.delete();
        await((s, c) -> cache.startVideoCacheJob(url, "ad2", c));
        await((s, c) -> cache.startVideoCacheJob(url + ".gone", "ad3", c));
        // Exactly one error: the deleted file is not fetched again because its entry is already
        // complete, and only the missing URL fails.
        assertEquals(1, mErrors.size());
        assertTrue(mErrors.get(0).startsWith("HYPRErrorTypeAssetDownload: "));
        // a new download for the ad that cancels the running one: only the new asset completes
        CountDownLatch asked = new CountDownLatch(1);
        CountDownLatch answer = new CountDownLatch(1);
        // A one-shot loopback HTTP server on a free port. It signals once ad4 connects, then holds
        // back its 4-byte answer, which keeps the first download open.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            try (Socket socket = server.accept()) {
                asked.countDown();
                answer.await();
                socket.getOutputStream().write("HTTP/1.0 200 OK\r\nContent-Length: 4\r\n\r\nslow".getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
            }
        }).start();
        String slow = "http://127.0.0.1:" + server.getLocalPort() + "/slow.mp4";
        preload.cacheVastAssetForOffer("ad4", slow, false);
        idleUntil(() -> asked.getCount() == 0);
        File second = File.createTempFile("video", ".mp4");
        Files.write(second.toPath(), "second".getBytes(StandardCharsets.UTF_8));
        // A second request for ad4 while the slow one is still open; this is what cancels the slow
        // download.
        preload.cacheVastAssetForOffer("ad4", second.toURI().toString(), true);
        idle(); // the cancel runs before the slow answer comes
        // The slow answer is released only after the cancel, so its asset must stay incomplete.
        answer.countDown();
        idleUntil(() -> cached(second.toURI().toString()).exists());
        assertFalse(HyprSdkTest.<AssetCacheEntity>await((s, c) -> cache.getAssetCacheEntity(slow, c)).getCacheComplete());
        server.close();

        // A tag URL offer is expected to be stored and answered with cachedVastOfferWithDirective.
        // The JSON escapes slashes as \/.
        preload.retrieveVastOffer("{\"id\":\"ad1\",\"vast_tag_url\":\"https://tag\"}");
        idleUntil(() -> String.valueOf(mWeb.getLastEvaluatedJavascript())
                .startsWith("HYPRPreloadController.cachedVastOfferWithDirective({\"id\":\"ad1\""));
        assertTrue(mWeb.getLastEvaluatedJavascript().contains("\"url\":\"https:\\/\\/tag\""));
        // The ad's URL and the complete state of its asset survive, read back from the journals.
        CacheController reloaded = newCache(); // reads the journals back
        assertEquals("https://tag", reloaded.getAdCache().get("ad1").getUrl());
        assertTrue(reloaded.findAssetByAdId("ad1").getCacheComplete());

        // Only the offer that has preload_config reaches the mraid preload, so exactly one call is
        // recorded.
        preload.onMraidOfferToPreload("{\"content\":\"<html/>\",\"preload_config\":[\"{}\"]}", "pl", 5L, "{}");
        preload.onMraidOfferToPreload("{\"content\":\"<html/>\"}", "no config", 5L, "{}");
        idleUntil(() -> mCalls.size() == 1);
        assertTrue(mCalls.get(0), mCalls.get(0).startsWith("preload:") && mCalls.get(0).contains(", pl, {}, {}, "));
        // Resetting deletes the cached asset files and empties the ad cache.
        assertTrue(preload.resetVastCache());
        assertFalse(cached(url).exists());
        assertTrue(cache.getAdCache().isEmpty());
    }

    @Test
    public void presentationControllerShowsTheOfferAndTellsThePlacement() {
        List<ReceiveChannel<?>> trampolines = new ArrayList<>();
        // getOfferContext answers "ctx". createOfferTask keeps its trampoline channel (argument 6)
        // and returns a string built from the offer type, argument 3 and argument 7. Every other
        // call answers empty JSON, so nothing from the module is recorded.
        ApplicationModule module = fake(ApplicationModule.class, (name, args) -> {
            if (name.equals("getOfferContext")) return "ctx";
            if (!name.equals("createOfferTask")) return new JSONObject();
            trampolines.add((ReceiveChannel<?>) args[6]);
            return "offer:" + ((AdOffer) args[1]).getType() + ":" + args[3] + ":" + args[7];
        });
        PlacementImpl placement = new PlacementImpl("p");
        placement.setListener(fake(RewardedPlacementListener.class, (name, args) -> null));
        // The lookup returns this placement for any name.
        DefaultPresentationController controller = new DefaultPresentationController(module, "u1", mErrorController, mApp,
                mEngine, name -> placement, new PlatformData(), new PowerSaveModeListener(mApp), new ThreadAssert(), mainScope());
        assertSame(controller, mWeb.getJavascriptInterface("HYPRPresentationListener"));
        controller.initialize();
        idleUntilScript("const HYPRPresentationController = new PresentationController({\"userId\":\"u1\"});");
        controller.showAd(placement);
        idleUntilScript("HYPRPresentationController.showAd('p');");

        controller.showVastOffer("{\"type\":\"vast\"}", 1L, "{}", "om");
        // TaskManager.offerTask is static, so its value carries over between controllers and
        // tests.
        idleUntil(() -> TaskManager.offerTask != null);
        assertEquals("offer:vast:om:{\"context\":\"ctx\",\"userId\":\"u1\",\"offerType\":\"vast\"}", TaskManager.offerTask);
        Intent shown = shadowOf(mApp).getNextStartedActivity();
        assertEquals(HyprMXOfferViewerActivity.class.getName(), shown.getComponent().getClassName());
        // Expected to be sent into the channel that was handed to createOfferTask.
        controller.onTrampolineError("no redirect");
        Object event = await((s, c) -> trampolines.get(0).receive(c));
        assertEquals("no redirect", ((TrampolineEvent.Error) event).getError());
        controller.adStarted("p");
        controller.adRewarded("p", "coins", "10");
        controller.adFinished("p");
        controller.adDisplayError("p", "broken");
        // Expects the four callbacks in order. The reward string "10" arrives as the int 10,
        // adFinished closes with true, and a display error is both passed to the listener and
        // reported.
        idleUntil(() -> mCalls.size() == 4);
        assertEquals(asList("onAdStarted:" + placement,
                "onAdRewarded:" + asList(placement, "coins", 10), "onAdClosed:" + asList(placement, true),
                "onAdDisplayError:" + asList(placement, "DISPLAY_ERROR")), mCalls);
        assertEquals(asList("HYPRErrorAdDisplay: adDisplayError with error: broken"), mErrors);

        // an offer that does not parse closes the ad without an impression
        controller.showWebOffer("not json", "{}", 1L, "{}");
        idleUntilScript("HYPRPresentationController.adDismissed(false);");
        // offerTask was set by the earlier showVastOffer, so the test expects the failed offer to
        // leave it null.
        assertNull(TaskManager.offerTask);
        assertTrue(mErrors.get(1).startsWith("HYPRErrorTypeJSONParsingFailure: "));
    }

    @Test
    public void footerPresenterShowsItsModelAndPassesTapsOn() throws Exception {
        // isContextInvalid must answer a non-null false because it returns boolean. setPresenter
        // answers Unit so it is not recorded, and all other view calls are recorded.
        FooterContract.View view = fake(FooterContract.View.class,
                (name, args) -> name.equals("isContextInvalid") ? (Object) false : name.equals("setPresenter") ? Unit.INSTANCE : null);
        FooterContract.NavigationPresenter navigation = fake(FooterContract.NavigationPresenter.class, (name, args) -> null);
        // The first argument is mCalls::add, so a tapped URL appears bare in mCalls.
        FooterPresenter presenter = new FooterPresenter(mCalls::add, navigation, FooterUIModel.Companion.parse(new JSONObject(
                "{\"text\":\"Get 10 coins\",\"background_color\":\"#FF0000\",\"min_height\":40}")), view, true, new ImageCacheManager());
        presenter.didTapBack();
        presenter.didTapURL("https://offer");
        presenter.enableForwardNavigation(true);
        // Building the presenter pushes the model to the view first: visible, minimum height,
        // navigation, text and colour. The taps follow. A back tap goes to the navigation fake,
        // and enableForwardNavigation shows the footer before passing the flag on.
        assertEquals(asList("setVisible:true", "setMinimumHeight:40", "enableNavigation:true", "setText:Get 10 coins",
                "setBackgroundColor:" + Color.RED, "didTapBack", "https://offer", "setVisible:true", "enableForwardNavigation:true"), mCalls);
        mCalls.clear();
        // A blank text hides the footer. With no colour or height given, the expected values are
        // minimum height 51 and background 0, and setText is not called.
        new FooterPresenter(null, null, FooterUIModel.Companion.parse(new JSONObject("{\"text\":\" \"}")), view, false,
                new ImageCacheManager());
        assertEquals(asList("setVisible:false", "setMinimumHeight:51", "enableNavigation:false", "setBackgroundColor:0"), mCalls);
    }

    @Test
    public void parameterControllerAnswersTheCallbacks() {
        VastCacheImpl vastCache = new VastCacheImpl();
        // Preloaded params for "pl" that getCacheParams should prefer.
        vastCache.save("pl", new JSONObject(Collections.singletonMap("preloaded", 2)));
        ParameterControllerImpl controller = new ParameterControllerImpl(mEngine,
                () -> new JSONObject(Collections.singletonMap("base", 1)), () -> new JSONObject(Collections.singletonMap("vast", 4)),
                () -> new JSONObject(Collections.singletonMap("mraid", 3)), vastCache, new PowerSaveModeListener(mApp), mainScope());
        assertSame(controller, mWeb.getJavascriptInterface("HYPRRequestParamListener"));
        controller.getCatalogFrameParams("pl", "cb");
        idleUntilScript("cb(\"pl\", {\"base\":1})");
        controller.getCacheParams("ctx", "pl", "cache");
        // A known placement merges its preloaded params with the mraid ones; an empty placement
        // falls back to the vast supplier.
        idleUntilScript("cache(\"ctx\", {\"preloaded\":2,\"mraid\":3})");
        controller.getCacheParams("ctx", "", "cache");
        idleUntilScript("cache(\"ctx\", {\"vast\":4,\"mraid\":3})");
        // The placement argument goes into the script as it is, quotes included, while the URL is
        // JSON-quoted.
        controller.getTrackingParams("'pl'", "https://t", "track");
        idleUntilScript("track('pl', \"https:\\/\\/t\", {\"base\":1})");
        assertFalse(controller.getIsLowPowerEnabled());
        shadowOf(mApp.getSystemService(PowerManager.class)).setIsPowerSaveMode(true);
        // The low-power flag is read from PowerManager on every call, so the change shows up at
        // once.
        assertTrue(controller.getIsLowPowerEnabled());
    }

    @Test
    public void adScreenTasksTimeOutCloseAndReport() throws Exception {
        // The count starts at 2 but only the 20 ms timer should fire; the 100 ms one is cancelled.
        // The scope has no dispatcher, so the timers run on Dispatchers.Default in real time and
        // the test waits on the latch.
        CountDownLatch fired = new CountDownLatch(2);
        CoroutineScope screen = CoroutineScopeKt.CoroutineScope(JobKt.Job(null));
        new PageReadyTimer(screen, null, SupervisorKt.SupervisorJob(null)).start(20, fired::countDown);
        PageReadyTimer cancelled = new PageReadyTimer(screen, null, SupervisorKt.SupervisorJob(null));
        cancelled.start(100, fired::countDown);
        cancelled.cancel();
        assertFalse(fired.await(500, TimeUnit.MILLISECONDS));
        assertEquals(1, fired.getCount());

        CacheController cache = newCache();
        AdCacheEntity ad = new AdCacheEntity("ad9", cache);
        ad.updateFromJson("{\"mediaAssetURL\":\"https://video\"}");
        // An array, so the WebView override reads a value the test can change later.
        int[] progress = {100};
        WebView thankYou = new WebView(mApp) {
            @Override public int getProgress() { return progress[0]; }
        };
        HyprMXVastViewController.ViewPart player = () -> mCalls.add("player stopped");
        // Answers by name the getters these tasks read. Every other call is recorded, which gives
        // the "f", "a", "g0" and "n0" entries checked below.
        HyprMXVastViewController vast = fake(HyprMXVastViewController.class, (name, args) ->
                name.equals("getCoroutineContext") ? Dispatchers.getMain() : name.equals("getO") ? "ad9" : name.equals("getQ") ? ad
                : name.equals("getH0") ? cache : name.equals("getI0") ? mErrorController : name.equals("getJ0") ? player
                : name.equals("M") ? thankYou : null);
        await((s, c) -> new ThankYouUrlLambda(vast).run(c));
        await((s, c) -> new NativeCloseLambda(new VideoControl(vast)).run(c));
        assertEquals(asList("f:true", "a:UNKNOWN", "a:NATIVE_CLOSE_BUTTON"), mCalls);
        // the thank-you page must have loaded 8 s on, unless the wait was cancelled
        mCalls.clear();
        start((s, c) -> new ThankYouTimeoutLambda(vast).run(c));
        // idleFor moves the looper's virtual clock, so the 8-second wait passes at once. With
        // progress 100 the page counts as loaded and nothing is reported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(8100));
        progress[0] = 40;
        start((s, c) -> new ThankYouTimeoutLambda(vast).run(c));
        start((s, c) -> new ThankYouTimeoutLambda(vast).run(c)).cancel(null);
        // With progress 40 the uncancelled run reports the error once and records g0. The
        // cancelled run adds nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(8100));
        assertEquals(asList("HYPRErrorExitingAd: Error loading the thank you page for vast."), mErrors);
        assertEquals(asList("g0"), mCalls);

        mCalls.clear();
        mErrors.clear();
        // Creates the cached file so its deletion by the error handler can be seen. The single |
        // runs both calls.
        assertTrue(cached("https://video").getParentFile().mkdirs() | cached("https://video").createNewFile());
        // True tells MediaPlayer the error was handled.
        assertTrue(new VideoErrorListener(vast).onError(null, 1, 2));
        idleUntil(() -> mCalls.size() == 4 && !cached("https://video").exists());
        assertEquals(asList("player stopped", "n0", "f:true", "a:UNKNOWN"), mCalls);
        assertEquals(asList("HYPRErrorTypeVastPlayerError: There was an error trying to play the video for ad id: ad9"), mErrors);

        mCalls.clear();
        // Unlimited capacity, so send never suspends. Closing the channel after one event lets the
        // subscriber's receive loop end.
        Channel<TrampolineEvent> events = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
        HyprMXWebTrafficViewController web = fake(HyprMXWebTrafficViewController.class,
                (name, args) -> name.equals("getP0") ? events : null);
        TrampolineEvent error = new TrampolineEvent.Error("no redirect");
        await((s, c) -> events.send(error, c));
        events.close(null);
        await((s, c) -> new TrampolineSubscriber(web).run(c));
        await((s, c) -> new WebTrafficEnableLambda(web).run(c));
        await((s, c) -> new WebTrafficCloseLambda(web).run(c));
        assertEquals(asList("a:" + error, "e:true", "a:UNKNOWN", "a:UNKNOWN"), mCalls);
    }
}
