/*
 * Walks the app from its launcher screen to the game the way a user would, with Robolectric's
 * clock driven frame by frame. Each screen is captured by show, which prints the visible texts
 * collected by texts and saves a PNG. The splash steps run in order: accept the agreement dialog,
 * tick the box, tap login, wait for the next activity, then build and capture it.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.kaixinrensheng.kakacaimi.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;
import support.Api;
import support.Frames;

/**
 * The start: runs the app as a phone would, under Robolectric (the Android host here). It starts the API
 * server stand-in, lets the host create the Application and launch the LAUNCHER activity, prints what each
 * screen shows and draws it to target/start/*.png, then agrees, logs in and carries on to the game.
 * Run: mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    @Test
    public void start() throws Exception {
        // Pausing the choreographer first means animations advance only when Frames.idle moves the
        // clock, so every capture sees a settled screen.
        Frames.pause();
        ApiServer server = Api.start();
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager, so no activity class is named in the
        // test.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // 320 ms runs 20 frames of 16 ms before the splash is captured.
        Frames.idle(320);
        show("splash", splash.getWindow().getDecorView());
        // The latest dialog at this point is expected to be the agreement shown over the splash.
        View agreement = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        show("agreement", agreement);
        agreement.findViewById(R.id.btn_main).performClick();
        ((CheckBox) splash.findViewById(R.id.cb_agree)).setChecked(true);
        splash.findViewById(R.id.img_login).performClick();
        Intent next = null;
        // Polls for up to 10 s of real time, one 16 ms frame per pass. getNextStartedActivity
        // removes each intent it returns, so intents without a component are skipped. If nothing
        // arrives, next stays null and the test stops on the following line.
        for (long end = System.currentTimeMillis() + 10000; (next == null || next.getComponent() == null) && System.currentTimeMillis() < end; Frames.idle(16)) {
            next = shadowOf(splash).getNextStartedActivity();
        }
        Activity game = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // 150 passes of a 16 ms frame plus a 10 ms real sleep move the clock 2400 ms and give
        // background replies time to land.
        for (int i = 0; i < 150; i++) { Frames.idle(16); Thread.sleep(10); }
        show("game", game.getWindow().getDecorView());
        server.stop();
    }

    private static void show(String name, View root) throws Exception {
        StringBuilder text = new StringBuilder();
        texts(root, text);
        System.out.println("== " + name + " ==" + text);
        // At w360dp-h640dp and xhdpi, which scales by 2, a full-screen root gives a 720 by 1280 px
        // bitmap; a zero-sized root would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   drawn to " + file);
    }

    private static void texts(View view, StringBuilder out) {
        // Walks the tree depth first. An INVISIBLE or GONE view hides its whole subtree, and
        // TextView subclasses such as buttons and check boxes are included.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append("\n   ").append(((TextView) view).getText());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
    }
}
