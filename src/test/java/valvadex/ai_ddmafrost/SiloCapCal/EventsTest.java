/*
 * Drives each of the three help screens through EventDispatcher to pin down which events a screen
 * takes. An event registered under a name that no component is bound to is declined. So is an
 * event raised by an object other than the one bound to the registered name. Both return false,
 * and neither shows an alert nor finishes the screen. A registered event with no handler ends in
 * the runtime error alert, whose only button finishes the screen. openAll opens the screens in
 * order so each test loops over all three, and field reads their public fields by reflection.
 */
package valvadex.ai_ddmafrost.SiloCapCal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valvadex.ai_ddmafrost.SiloCapCal.Screens.field;
import static valvadex.ai_ddmafrost.SiloCapCal.Screens.launch;
import static valvadex.ai_ddmafrost.SiloCapCal.Screens.next;
import static valvadex.ai_ddmafrost.SiloCapCal.Screens.openAll;
import static valvadex.ai_ddmafrost.SiloCapCal.Screens.tap;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.mapping.Procedure;
import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** How a screen takes, ignores and reports events, and the rules under it. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
  @Test
  public void eventForAnUnboundNameIsUnregisteredAndNotHandled() throws Throwable {
    Activity[] screens = openAll();
    for (int n = 1; n <= 3; n++) {
      HandlesEventDispatching screen = (HandlesEventDispatching) screens[n - 1];
      Component back = (Component) field(screen, "BackButton" + n);
      // Ghost names no component on the screen, so this dispatch from BackButtonN must find no
      // match and return false.
      EventDispatcher.registerEventForDelegation(screen, "Ghost", "Poke");
      assertFalse(EventDispatcher.dispatchEvent(back, "Poke"));
      // Were Ghost still registered, binding it now would reach the screen, which has no handler.
      ((Procedure) field(screen, "add$Mnto$Mnform$Mnenvironment")).apply2(misc.string$To$Symbol("Ghost"), back);
      assertFalse(EventDispatcher.dispatchEvent(back, "Poke"));
      // No alert here means a declined event is not reported as a runtime error.
      assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
  }

  @Test
  public void eventFromAnotherObjectThanTheBoundOneIsIgnored() throws Throwable {
    Activity[] screens = openAll();
    for (int n = 1; n <= 3; n++) {
      Activity screen = screens[n - 1];
      Component image = (Component) field(screen, "Image1");
      // Image1 is offered as the source of BackButtonN's Click; the screen must refuse it, because
      // the bound object is the button, and so must not finish as a Back click would.
      assertFalse(((HandlesEventDispatching) screen).dispatchEvent(image, "BackButton" + n, "Click", new Object[0]));
      assertFalse(screen.isFinishing());
      assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
  }

  @Test
  public void eventWithNoHandlerEndsInTheRuntimeErrorAlert() throws Throwable {
    Activity[] screens = openAll();
    for (int n = 1; n <= 3; n++) {
      Activity screen = screens[n - 1];
      Component back = (Component) field(screen, "BackButton" + n);
      // The test expects no LongClick handler on these screens, so registering it sends the
      // dispatch down the error path instead of to a handler.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) screen, "BackButton" + n, "LongClick");
      try {
        assertFalse(EventDispatcher.dispatchEvent(back, "LongClick"));
      } finally {
        // Removed in finally because EventDispatcher keeps its registrations in a static map,
        // which would otherwise carry them into later tests in the same run.
        EventDispatcher.unregisterEventForDelegation((HandlesEventDispatching) screen, "BackButton" + n, "LongClick");
      }
      AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
      assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
      assertNotNull(shadowOf(alert).getMessage());
      // Only the neutral button is left visible, so ending the application is the alert's one
      // choice.
      assertEquals(View.GONE, alert.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
      assertEquals(View.GONE, alert.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
      assertEquals("End Application", alert.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
      assertFalse(screen.isFinishing());
      alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
      // The click's work is posted to the main looper, so the looper is idled before checking that
      // the screen is finishing.
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(screen.isFinishing());
    }
  }

  @Test
  public void yailRuntimeErrorIsTitledWithItsKind() throws Throwable {
    Activity[] screens = openAll();
    for (Activity screen : screens) {
      // processException is looked up with Object as its parameter type; the error's second
      // argument is expected as the alert title and its first as the message.
      screen.getClass().getMethod("processException", Object.class).invoke(screen, new YailRuntimeError("bad value", "Bad Blocks"));
      AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
      assertEquals("Bad Blocks", shadowOf(alert).getTitle().toString());
      assertEquals("bad value", shadowOf(alert).getMessage().toString());
    }
  }

  @Test
  public void tapReachesOnlyItsOwnScreen() throws Exception {
    ActivityController<? extends Activity> one = launch();
    Activity two = next(one, "More Help").get();
    tap(two, "Back");
    assertTrue(two.isFinishing());
    // Back on screen two must finish only that activity; screen one, stopped under it, stays open.
    assertFalse(one.get().isFinishing());
  }
}
