/*
 * The REPL flag is a static field of the runtime, so it is set before each test, inherited ones
 * included, and cleared after so that it does not carry into other test classes.
 */
package valvadex.ai_ddmafrost.SiloCapCal;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.youngandroid.runtime;

import gnu.lists.LList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * With the companion's REPL flag set, each screen is built at once through the runtime's
 * REPL calls; every test of ScreensTest runs again so, and must see the same screens and buttons.
 */
public class ReplTest extends ScreensTest {
  @Before
  public void setReplFlag() {
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
  }

  @After
  public void clearReplFlag() {
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  }

  @Test
  public void replQueuesNothingForDefine() throws Exception {
    HelpScreen1 one = (HelpScreen1) Screens.launch().get();
    // assertSame against LList.Empty shows nothing was ever added to either queue, and a null
    // BackButton1 shows that field was never assigned.
    assertSame(LList.Empty, one.components$Mnto$Mncreate);
    assertSame(LList.Empty, one.events$Mnto$Mnregister);
    assertNull(one.BackButton1);
  }
}
