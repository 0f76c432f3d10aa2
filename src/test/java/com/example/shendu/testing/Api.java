package com.example.shendu.testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import com.example.shendu.stubserver.ApiStub;
import com.example.shendu.util.http.HttpUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URISyntaxException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Starts the API stand-in on the replies under src/test/resources/api/FOLDER and points the app's
 * API setting at it for one test.
 */
public class Api extends ExternalResource {

    private String folder;
    public ApiStub stub;
    /** Activities created in this test and not yet destroyed (Robolectric never destroys them itself). */
    private final List<Activity> alive = new ArrayList<>();
    private final Application.ActivityLifecycleCallbacks tracker = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            alive.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            alive.remove(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    };

    public Api(String folder) {
        this.folder = folder;
    }

    @Override
    protected void before() throws Throwable {
        freshEventBus();
        stub = new ApiStub(dir(folder));
        System.setProperty(HttpUtil.API_PROPERTY, stub.start());
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(tracker);
    }

    @Override
    protected void after() {
        // Left alive, this test's activities would stay on the static EventBus and in the app's
        // activity list, and react to the next test's events.
        for (Activity a : new ArrayList<>(alive)) {
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
        }
        stopStub();
    }

    private void stopStub() {
        System.clearProperty(HttpUtil.API_PROPERTY);
        try {
            stub.shutdown();
        } catch (Exception ignored) {
        }
    }

    /** Serves the replies under FOLDER from now on, e.g. a later state of the same endpoint. */
    public void use(String folder) throws Exception {
        stopStub();
        stub = new ApiStub(dir(folder));
        System.setProperty(HttpUtil.API_PROPERTY, stub.start());
    }

    /** The recorded request to PATH (the last one), or a failure. */
    public ApiStub.Call call(String path) {
        ApiStub.Call found = null;
        for (ApiStub.Call c : stub.getCalls()) {
            if (c.path.equals(path)) {
                found = c;
            }
        }
        if (found == null) {
            fail("no request to " + path + "; got " + stub.getCalls());
        }
        return found;
    }

    /** The JSON body of the last request to PATH. */
    public JSONObject body(String path) throws Exception {
        return new JSONObject(call(path).body);
    }

    /** Runs the main looper until every request sent to this test's stand-in has been handed to its listener. */
    public void awaitReplies() throws Exception {
        Field field = HttpUtil.class.getDeclaredField("pendingCalls");
        field.setAccessible(true);
        Collection<?> pending = (Collection<?>) field.get(null);
        await(() -> pending.stream().noneMatch(c -> ((okhttp3.Call) c).request().url().toString().startsWith(stub.getBase())));
    }

    /** Runs the main looper until the condition holds (replies arrive on OkHttp's threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            if (ShadowChoreographer.isPaused()) {
                // 帧暂停时，排队的绘制挡住了发到主线程的回复：让时钟前进一帧
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            } else {
                shadowOf(Looper.getMainLooper()).idle();
            }
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Activities of earlier tests in the same JVM stay subscribed to the default EventBus and would
     * answer this test's events too; each test gets a new default bus.
     */
    private static void freshEventBus() throws ReflectiveOperationException {
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static File dir(String folder) throws URISyntaxException {
        return new File(Api.class.getResource("/api/" + folder).toURI());
    }
}
