// Starts the app as a user would, hosted by Robolectric (there is no device here), against the stub news server.
package newsserver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solsatia.daily.ausaf.R;
import com.solsatia.daily.ausaf.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stub news server with stubs/server/news.tsv on a free port, points the app's URLs at
 * it, opens the activity that the manifest's launcher intent names, and prints what the window
 * shows once the first tab has loaded: the tab titles, then the rows' titles.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** Starts the stub news server and points every URL the app fetches at it. */
    public static NewsServer serveNews() throws IOException {
        NewsServer server = new NewsServer(0, Paths.get("stubs/server/news.tsv"));
        String address = server.address();
        Constant urls = Constant.getInstance();
        urls.baseUrl = address + "/jasonapis/";
        urls.imgBaseUrlThumbNail = address + "/uploads/posts/sm";
        urls.imgBaseUrlThumbNailMedium = address + "/uploads/posts/sl";
        urls.imgBaseUrlMedium = address + "/uploads/posts/lm";
        urls.imgBaseUrlLarg = address + "/uploads/posts/";
        urls.ePaperUrl = address + "/epaper/";
        return server;
    }

    /** Opens the activity that the manifest's launcher intent names. */
    public static Activity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /**
     * Runs the main looper, and the clock that Picasso batches its results by, until done holds
     * or ten seconds have passed: answers come from other threads.
     */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** The list of the screen that fragment shows; it is laid out once the answer is there. */
    public static RecyclerView list(AppCompatActivity activity, int fragment) {
        return (RecyclerView) activity.getSupportFragmentManager().getFragments().get(fragment).getView()
                .findViewById(R.id.activity_main_listview);
    }

    @Test
    public void start() throws Exception {
        NewsServer server = serveNews();
        AppCompatActivity activity = (AppCompatActivity) launch();
        final RecyclerView rows = list(activity, 0);
        idleUntil(() -> rows.getChildCount() > 0);

        TabLayout tabs = activity.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("tab: " + tabs.getTabAt(i).getText());
        }
        for (int i = 0; i < rows.getChildCount(); i++) {
            View title = rows.getChildAt(i).findViewById(R.id.newsTitle);
            System.out.println("row: " + (title == null ? "(ad)" : ((TextView) title).getText()));
        }
        server.stop();
    }
}
