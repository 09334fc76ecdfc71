/*
 * Helpers the tests share. launch and open build an activity from an Intent through Robolectric's
 * full setup lifecycle. tap presses a button found by its text and idles the main looper. next
 * taps and then opens the screen that the tap started, leaving the tapped screen paused and
 * stopped under it. back replays the lifecycle of returning to that lower screen, so callers keep
 * both controllers to go back later.
 */
package valvadex.ai_ddmafrost.SiloCapCal;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Opens screens and taps buttons as Android and a person would. */
final class Screens {
  private Screens() {
  }

  /** Opens the manifest's launcher activity. */
  static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
    Context app = RuntimeEnvironment.getApplication();
    // The package manager's launch intent picks whatever activity the manifest marks as launcher.
    return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
  }

  static ActivityController<? extends Activity> open(Intent intent) throws ClassNotFoundException {
    // The class is loaded by name from the Intent's component, so the Intent must name an explicit
    // component or getComponent() returns null.
    Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() runs create, start, post-create, resume and visible, so the screen's onCreate, and
    // with it $define, has run when this returns.
    return Robolectric.buildActivity(screen, intent).setup();
  }

  /** Taps the button with that text and opens the screen that the tap asked for. */
  static ActivityController<? extends Activity> next(ActivityController<? extends Activity> from, String text) throws ClassNotFoundException {
    tap(from.get(), text);
    // getNextStartedActivity hands out the recorded Intent once, so it is read right after the
    // tap.
    Intent intent = shadowOf(from.get()).getNextStartedActivity();
    assertNotNull("\"" + text + "\" opened no screen", intent);
    // The screen tapped from is paused and stopped, as Android leaves it under the newly opened
    // one.
    from.pause().stop();
    return open(intent);
  }

  /** Ends the closing screen and shows the one under it again. */
  static void back(ActivityController<? extends Activity> closing, ActivityController<? extends Activity> under) {
    closing.pause().stop().destroy();
    // Restarting and resuming puts the lower screen in front again; Form's onResume makes it the
    // active form.
    under.restart().resume();
  }

  static void tap(Activity screen, String text) {
    // The whole window is searched, action bar included, for a Button with exactly this text.
    Button button = find(screen.getWindow().getDecorView(), text);
    assertNotNull(screen.getClass().getSimpleName() + " shows no \"" + text + "\"", button);
    button.performClick();
    // Idling runs whatever the click posted to the main looper before the caller checks its
    // effects.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The screen's page: what it shows below the action bar. */
  static ViewGroup page(Activity screen) {
    // Child 0 of android.R.id.content is the view given to setContentView, which for Form is its
    // vertical LinearLayout.
    return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
  }

  /** The three screens, each opened from the one before it. */
  static Activity[] openAll() throws ClassNotFoundException {
    ActivityController<? extends Activity> one = launch();
    ActivityController<? extends Activity> two = next(one, "More Help");
    // Two taps give the three screens; the first two are left stopped under the third.
    return new Activity[] { one.get(), two.get(), next(two, "More Help").get() };
  }

  /** The screen's public field of that name. */
  static Object field(Object screen, String name) throws ReflectiveOperationException {
    // getField finds public fields only, inherited ones included; an unknown name throws
    // NoSuchFieldException.
    return screen.getClass().getField(name).get(screen);
  }

  /**
   * Depth-first in child order, so if two buttons share a text the first in layout order wins;
   * null when none matches.
   */
  static Button find(View view, String text) {
    if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
      return (Button) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        Button found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
