package example;

import android.content.Context;

import androidx.startup.InitializationProvider;
import org.robolectric.RuntimeEnvironment;

import com.netflix.unity.impl.NfUnitySdkInternal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Plays the game's part: the app starts from its manifest, then the game builds the SDK off the main
 * thread while the main looper runs, and prints what comes back. Run: mvn -B test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void playTheGamesPart() throws Exception {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.netflix.nfgsdk.androidx-startup");
        System.out.println("app started: the SDK's initializers ran");

        Context app = RuntimeEnvironment.getApplication();
        ExecutorService game = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "game");
            t.setDaemon(true);
            return t;
        });
        Future<NfUnitySdkInternal> built = game.submit(() -> new NfUnitySdkInternal(app));
        try {
            while (!built.isDone()) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
        } catch (RuntimeException stopped) {
            System.out.println("game start stopped: " + stopped.getMessage());
            return;
        }
        NfUnitySdkInternal sdk = built.get();
        System.out.println("SDK version: " + sdk.getNfgSdkVersion());
    }
}
