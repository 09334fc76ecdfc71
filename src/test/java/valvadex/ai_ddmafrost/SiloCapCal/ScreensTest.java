/*
 * Checks the three help screens as a user meets them. Launch opens HelpScreen1, each More Help
 * opens the next screen and Back finishes the current one. Each page must hold the expected
 * spacers, button rows, heading and picture, with their sizes. Sizes are compared against layout
 * params, so FILL and AUTO stand for MATCH_PARENT and WRAP_CONTENT and other numbers are pixels.
 * Native graphics mode decodes the pictures into real bitmaps, whose top-left pixel colour tells
 * them apart. ReplTest reruns every test here with the REPL flag set.
 */
package valvadex.ai_ddmafrost.SiloCapCal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valvadex.ai_ddmafrost.SiloCapCal.Screens.back;
import static valvadex.ai_ddmafrost.SiloCapCal.Screens.launch;
import static valvadex.ai_ddmafrost.SiloCapCal.Screens.next;
import static valvadex.ai_ddmafrost.SiloCapCal.Screens.page;
import static valvadex.ai_ddmafrost.SiloCapCal.Screens.tap;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The three screens as the app opens them, and their buttons. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {
  private static final int FILL = LayoutParams.MATCH_PARENT;
  private static final int AUTO = LayoutParams.WRAP_CONTENT;

  @Test
  public void startOpensHelpScreen1() throws Exception {
    Activity one = launch().get();
    assertTrue(one instanceof HelpScreen1);
    assertEquals("Help Screen 1", one.getTitle().toString());
    ViewGroup page = page(one);
    // HelpScreen1's page: a spacer, the Back and More Help row, a second spacer 15 high, then the
    // picture.
    assertEquals(4, page.getChildCount());
    assertSize(page.getChildAt(0), 10, FILL);
    assertBackAndMoreHelp(page.getChildAt(1));
    assertSize(page.getChildAt(2), 15, FILL);
    // The picture is told apart by the colour of its top-left pixel; each screen's expected colour
    // differs.
    assertPicture(page.getChildAt(3), 0xFF1E88E5, AUTO, AUTO);
  }

  @Test
  public void helpScreen1BackCloses() throws Exception {
    Activity one = launch().get();
    tap(one, "Back");
    assertTrue(one.isFinishing());
  }

  @Test
  public void helpScreen1MoreHelpOpensHelpScreen2() throws Exception {
    assertTrue(next(launch(), "More Help").get() instanceof HelpScreen2);
  }

  @Test
  public void helpScreen2Opens() throws Exception {
    Activity two = next(launch(), "More Help").get();
    assertEquals("Help Screen 2", two.getTitle().toString());
    ViewGroup page = page(two);
    assertEquals(3, page.getChildCount());
    assertSize(page.getChildAt(0), 10, FILL);
    assertBackAndMoreHelp(page.getChildAt(1));
    assertPicture(page.getChildAt(2), 0xFF43A047, 450, FILL);
  }

  @Test
  public void helpScreen2BackReturnsToWorkingHelpScreen1() throws Exception {
    ActivityController<? extends Activity> one = launch();
    ActivityController<? extends Activity> two = next(one, "More Help");
    tap(two.get(), "Back");
    assertTrue(two.get().isFinishing());
    // back() replays Android's return to screen one; the test then taps both its buttons to show
    // it still works afterwards.
    back(two, one);
    assertFalse(one.get().isFinishing());
    tap(one.get(), "More Help");
    // The Intent is only inspected, not opened, so screen one stays in front for the Back tap that
    // follows.
    assertEquals(HelpScreen2.class.getName(), shadowOf(one.get()).getNextStartedActivity().getComponent().getClassName());
    tap(one.get(), "Back");
    assertTrue(one.get().isFinishing());
  }

  @Test
  public void helpScreen2MoreHelpOpensHelpScreen3() throws Exception {
    assertTrue(next(next(launch(), "More Help"), "More Help").get() instanceof HelpScreen3);
  }

  @Test
  public void helpScreen3Opens() throws Exception {
    Activity three = next(next(launch(), "More Help"), "More Help").get();
    assertEquals("Help Screen 3", three.getTitle().toString());
    ViewGroup page = page(three);
    assertEquals(5, page.getChildCount());
    assertSize(page.getChildAt(0), 10, FILL);
    // Screen three's row holds only the spacer and Back, with no More Help, since it is the last
    // screen.
    ViewGroup row = row(page.getChildAt(1), 2);
    assertSize(row.getChildAt(0), 25, 20);
    assertBoldRounded(row.getChildAt(1), "Back");
    assertSize(page.getChildAt(2), 5, FILL);
    LinearLayout heading = row(page.getChildAt(3), 1);
    assertEquals(FILL, heading.getLayoutParams().width);
    // Masked to the horizontal bits because the gravity may also carry vertical flags.
    assertEquals(Gravity.CENTER_HORIZONTAL, heading.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    TextView label = (TextView) heading.getChildAt(0);
    assertEquals("Silo Top Variables", label.getText().toString());
    assertTrue(label.getTypeface().isBold());
    assertPicture(page.getChildAt(4), 0xFFFB8C00, AUTO, AUTO);
  }

  @Test
  public void helpScreen3BackReturnsToHelpScreen2() throws Exception {
    ActivityController<? extends Activity> two = next(launch(), "More Help");
    ActivityController<? extends Activity> three = next(two, "More Help");
    tap(three.get(), "Back");
    assertTrue(three.get().isFinishing());
    // Going back from three must leave screen two able to open HelpScreen3 again.
    back(three, two);
    assertFalse(two.get().isFinishing());
    assertTrue(next(two, "More Help").get() instanceof HelpScreen3);
  }

  /** A spacer 25 high and 20 wide, "Back", a spacer 25 high and 30 wide, and "More Help". */
  private static void assertBackAndMoreHelp(View view) {
    ViewGroup row = row(view, 4);
    assertSize(row.getChildAt(0), 25, 20);
    assertBoldRounded(row.getChildAt(1), "Back");
    assertSize(row.getChildAt(2), 25, 30);
    assertBoldRounded(row.getChildAt(3), "More Help");
  }

  /**
   * Casts to LinearLayout, so any other view type fails with ClassCastException, then checks it is
   * horizontal, full width and has exactly that many children.
   */
  private static LinearLayout row(View view, int children) {
    LinearLayout row = (LinearLayout) view;
    assertEquals(LinearLayout.HORIZONTAL, row.getOrientation());
    assertEquals(FILL, row.getLayoutParams().width);
    assertEquals(children, row.getChildCount());
    return row;
  }

  /**
   * Height comes before width, matching the order of the numbers at every call.
   */
  private static void assertSize(View view, int height, int width) {
    assertEquals(height, view.getLayoutParams().height);
    assertEquals(width, view.getLayoutParams().width);
  }

  private static void assertBoldRounded(View view, String text) {
    Button button = (Button) view;
    assertEquals(text, button.getText().toString());
    assertTrue(button.getTypeface().isBold());
    // Rounded is judged by a GradientDrawable background with a positive corner radius; any other
    // background fails the cast.
    assertTrue(((GradientDrawable) button.getBackground()).getCornerRadius() > 0);
  }

  private static void assertPicture(View view, int colour, int height, int width) {
    assertSize(view, height, width);
    // Compares the full ARGB value of pixel (0, 0); e.g. 0xFF1E88E5 is expected for HelpScreen1's
    // picture.
    assertEquals(colour, ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap().getPixel(0, 0));
  }
}
