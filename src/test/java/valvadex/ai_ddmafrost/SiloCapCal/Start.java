/*
 * Keeps a stack of activity controllers that mirrors Android's back stack. The top is the screen
 * in front and the one tapped next. A started Intent pushes a new screen, and a finished screen is
 * popped. Every step goes through show, which lays the window out at 480 by 800 and draws it into
 * a bitmap before saving it.
 */
package valvadex.ai_ddmafrost.SiloCapCal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.View.MeasureSpec;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android would, under Robolectric: opens the manifest's launcher activity, then
 * taps the buttons named in -Dclicks (comma-separated texts), in order. After a tap it opens the
 * activity that the app asked for, or, when the screen finished, goes back to the one under it.
 * Each step prints the screen shown with its title and saves a PNG under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
  private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

  @Test
  public void start() throws Exception {
    screens.push(Screens.launch());
    show(0, "opened");
    // Checked for empty because splitting "" gives one empty text, which would then be tapped.
    String clicks = System.getProperty("clicks", "");
    int step = 0;
    for (String click : clicks.isEmpty() ? new String[0] : clicks.split(",")) {
      String text = click.trim();
      step++;
      // The stack empties only once the last screen has closed, so any further tap has no screen
      // to land on.
      if (screens.isEmpty()) {
        throw new AssertionError("step " + step + ": no screen is left to tap \"" + text + "\" on");
      }
      Activity current = screens.peek().get();
      Screens.tap(current, text);
      // Read right after the tap because the recorded Intent is handed out only once.
      Intent next = shadowOf(current).getNextStartedActivity();
      String tapped = "tapped \"" + text + "\" on " + current.getClass().getSimpleName() + ", ";
      if (next != null) {
        // The current screen is paused and stopped before the new one is pushed over it, as
        // Android would.
        screens.peek().pause().stop();
        screens.push(Screens.open(next));
        show(step, tapped + "opened");
      } else if (!current.isFinishing()) {
        show(step, tapped + "still on");
      } else if (screens.size() > 1) {
        ActivityController<? extends Activity> closing = screens.pop();
        // The finished screen is popped and destroyed, and the one now on top is restarted and
        // resumed.
        Screens.back(closing, screens.peek());
        show(step, tapped + "it closed, back to");
      } else {
        // Shown before popping because show reads the top of the stack; after this the stack is
        // empty.
        show(step, tapped + "it closed and the app ended:");
        screens.pop().pause().stop().destroy();
      }
    }
  }

  /** Prints the screen and its title, and saves the whole window (action bar included) as a PNG. */
  private void show(int step, String what) throws Exception {
    Activity activity = screens.peek().get();
    String name = activity.getClass().getSimpleName();
    View window = activity.getWindow().getDecorView();
    // Measured and laid out at exactly 480 by 800, so every picture has the same size whatever the
    // window's own layout.
    window.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
    window.layout(0, 0, 480, 800);
    Bitmap picture = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
    window.draw(new Canvas(picture));
    // Named by step and screen, e.g. 2-HelpScreen3.png; a later run with the same steps overwrites
    // it.
    File file = new File("target/screens", step + "-" + name + ".png");
    // Creates target/screens, relative to the working directory, if it is missing.
    file.getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(file)) {
      // PNG is lossless, so the quality value of 100 has no effect.
      picture.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("step " + step + ": " + what + " " + name + " \"" + activity.getTitle() + "\" -> " + file);
  }
}
