/*
 * Checks that the Scheme procedures kept in each screen's public fields act on that same screen:
 * its form and global variable environments, its queues of events, components and global variables
 * to create, its handlers, $define and its Click handlers. The tests walk the screens as the app
 * does, opening each next screen from the Intent that a MoreButton click started, so the screen
 * under test is always the one in front. Procedures are applied through apply0 to applyN, as Kawa
 * calls them, so argument type checks surface as WrongType.
 */
package valvadex.ai_ddmafrost.SiloCapCal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valvadex.ai_ddmafrost.SiloCapCal.Screens.field;
import static valvadex.ai_ddmafrost.SiloCapCal.Screens.launch;
import static valvadex.ai_ddmafrost.SiloCapCal.Screens.open;
import static valvadex.ai_ddmafrost.SiloCapCal.Screens.openAll;
import static valvadex.ai_ddmafrost.SiloCapCal.Screens.page;

import android.app.Activity;
import android.content.Intent;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Each screen's Scheme procedures reach its methods through its frame. */
@RunWith(RobolectricTestRunner.class)
public class FramesTest {
  /**
   * string->symbol interns, so the same name gives the same symbol object in every screen and
   * every call.
   */
  private static final SimpleSymbol PROBE = misc.string$To$Symbol("Probe");
  private static final SimpleSymbol UNBOUND = misc.string$To$Symbol("Unbound");

  /** Each screen in turn, while it is the one in front. */
  @Test
  public void proceduresReachTheirScreen() throws Throwable {
    ActivityController<? extends Activity> shown = launch();
    for (int n = 1; n <= 3; n++) {
      Activity screen = shown.get();
      // Binds Probe in the form environment; the next lines read it back, show that an unbound
      // name yields the given default, and that is-bound answers Boolean.TRUE.
      procedure(screen, "add$Mnto$Mnform$Mnenvironment").apply2(PROBE, "value");
      assertEquals("value", procedure(screen, "lookup$Mnin$Mnform$Mnenvironment").apply1(PROBE));
      assertEquals("fallback", procedure(screen, "lookup$Mnin$Mnform$Mnenvironment").apply2(UNBOUND, "fallback"));
      assertSame(Boolean.TRUE, procedure(screen, "is$Mnbound$Mnin$Mnform$Mnenvironment").apply1(PROBE));
      procedure(screen, "add$Mnto$Mnglobal$Mnvar$Mnenvironment").apply2(PROBE, "global");
      // The global variable environment is a separate Environment field, read directly to confirm
      // the procedure wrote there and not to the form environment.
      assertEquals("global", ((Environment) field(screen, "global$Mnvar$Mnenvironment")).get(PROBE));
      procedure(screen, "add$Mnto$Mnevents").apply2("Probe", "Poke");
      // The queues already hold entries from $define, and the check expects the entry just added
      // at index 0, so additions go on the front.
      assertEquals("Poke", first(screen, "events$Mnto$Mnregister").getCdr());
      // add-to-components takes four arguments, hence applyN; the component's name is expected as
      // the car of the queued entry.
      procedure(screen, "add$Mnto$Mncomponents").applyN(new Object[] { "Box", "type", PROBE, Boolean.FALSE });
      assertEquals("Box", first(screen, "components$Mnto$Mncreate").getCar());
      procedure(screen, "add$Mnto$Mnglobal$Mnvars").apply2(PROBE, "thunk");
      assertEquals(PROBE, first(screen, "global$Mnvars$Mnto$Mncreate").getCar());
      procedure(screen, "add$Mnto$Mnform$Mndo$Mnafter$Mncreation").apply1("later");
      assertEquals("later", ((Pair) field(screen, "form$Mndo$Mnafter$Mncreation")).getCar());
      // lookup-handler must give back the very procedure object held in the BackButtonN$Click
      // field, not a copy or wrapper.
      assertSame(field(screen, "BackButton" + n + "$Click"), procedure(screen, "lookup$Mnhandler").apply2("BackButton" + n, "Click"));
      // Values.empty is Kawa's value for "no values", which android-log-form must return.
      assertSame(Values.empty, procedure(screen, "android$Mnlog$Mnform").apply1("note"));
      int views = page(screen).getChildCount();
      procedure(screen, "$define").apply0();
      // Running $define again builds every component a second time, so the page's child count
      // doubles; HelpScreen1's 4 views become 8.
      assertEquals(2 * views, page(screen).getChildCount());
      Intent more = null;
      if (n < 3) {
        // Only screens 1 and 2 have a MoreButton; its Click must start the next HelpScreen, whose
        // Intent is kept until Back has finished this one.
        procedure(screen, "MoreButton" + n + "$Click").apply0();
        more = shadowOf(screen).getNextStartedActivity();
        assertEquals("valvadex.ai_ddmafrost.SiloCapCal.HelpScreen" + (n + 1), more.getComponent().getClassName());
      }
      procedure(screen, "BackButton" + n + "$Click").apply0();
      assertTrue(screen.isFinishing());
      if (more != null) {
        // Opened only after Back, so the next screen is resumed last and is the active form for
        // the next round.
        shown = open(more);
      }
    }
  }

  /** dispatchEvent and process-exception, applied as the runtime applies them, on the screen in front. */
  @Test
  public void eventAndExceptionProceduresReachTheirScreen() throws Throwable {
    ActivityController<? extends Activity> shown = launch();
    for (int n = 1; n <= 3; n++) {
      Activity screen = shown.get();
      // Guards that the loop is on screen n, since the procedures act on whichever screen was
      // opened last.
      assertEquals("HelpScreen" + n, screen.getClass().getSimpleName());
      procedure(screen, "process$Mnexception").apply1(new YailRuntimeError("bad value", "Bad Blocks"));
      assertEquals("Bad Blocks", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
      String button = (n < 3 ? "MoreButton" : "BackButton") + n;
      // dispatchEvent takes the component, its name, the event name and an argument array, and
      // must report the Click as handled with Boolean.TRUE.
      assertSame(Boolean.TRUE, procedure(screen, "dispatchEvent").applyN(new Object[] { field(screen, button), button, "Click", new Object[0] }));
      if (n < 3) {
        shown = open(shadowOf(screen).getNextStartedActivity());
      }
    }
    // After the loop, shown is HelpScreen3, whose BackButton3 Click has finished it.
    assertTrue(shown.get().isFinishing());
  }

  @Test
  public void wrongArgumentTypeIsRefused() throws Throwable {
    for (Activity screen : openAll()) {
      // A String where a symbol name is expected is refused with WrongType in each of these
      // procedures.
      assertThrows(WrongType.class, () -> procedure(screen, "add$Mnto$Mnform$Mnenvironment").apply2("Probe", 1));
      assertThrows(WrongType.class, () -> procedure(screen, "lookup$Mnin$Mnform$Mnenvironment").apply1("Probe"));
      assertThrows(WrongType.class, () -> procedure(screen, "lookup$Mnin$Mnform$Mnenvironment").apply2("Probe", 1));
      assertThrows(WrongType.class, () -> procedure(screen, "is$Mnbound$Mnin$Mnform$Mnenvironment").apply1("Probe"));
      assertThrows(WrongType.class, () -> procedure(screen, "add$Mnto$Mnglobal$Mnvar$Mnenvironment").apply2("Probe", 1));
    }
  }

  @Test
  public void lookupGivesTheDefaultForAnUnboundNameOrNoEnvironment() throws Throwable {
    Activity[] screens = openAll();
    // Screens made with new were never created, so they have no form environment;
    // lookupInFormEnvironment must still return the default rather than fail.
    Activity[] unopened = { new HelpScreen1(), new HelpScreen2(), new HelpScreen3() };
    for (int n = 0; n < 3; n++) {
      assertEquals("fallback", lookup(unopened[n], UNBOUND, "fallback"));
      assertEquals("fallback", lookup(screens[n], UNBOUND, "fallback"));
      // With no default given, looking up an unbound name yields Boolean.FALSE.
      assertSame(Boolean.FALSE, procedure(screens[n], "lookup$Mnin$Mnform$Mnenvironment").apply1(UNBOUND));
    }
  }

  /**
   * Calls the screen's Java method by reflection, with Symbol and Object as the parameter types it
   * must declare.
   */
  private static Object lookup(Activity screen, SimpleSymbol name, Object fallback) throws ReflectiveOperationException {
    return screen.getClass().getMethod("lookupInFormEnvironment", gnu.mapping.Symbol.class, Object.class).invoke(screen, name, fallback);
  }

  private static Procedure procedure(Activity screen, String name) throws ReflectiveOperationException {
    return (Procedure) field(screen, name);
  }

  /**
   * Head entry of the named queue as a Pair; an empty queue makes toArray()[0] throw
   * ArrayIndexOutOfBoundsException.
   */
  private static Pair first(Activity screen, String queue) throws ReflectiveOperationException {
    return (Pair) ((LList) field(screen, queue)).toArray()[0];
  }
}
