/*
 * Checks the screens' symbol-append helpers. Each joins the names of its symbol arguments, in
 * order, into one symbol. Because string->symbol interns, assertSame against the symbol for the
 * joined text holds. A String among the arguments is refused with WrongType. HelpScreen3's helper
 * is named symbolAppend while the other two are symbolAppend$V, all taking the parts as one array.
 */
package valvadex.ai_ddmafrost.SiloCapCal;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import gnu.mapping.WrongType;
import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Joining symbols' names into one symbol. */
@RunWith(RobolectricTestRunner.class)
public class SymbolsTest {
  private static final Object[] PARTS = { misc.string$To$Symbol("BackButton1"), misc.string$To$Symbol("$Click") };
  private static final Object[] NOT_SYMBOLS = { misc.string$To$Symbol("BackButton1"), "$Click" };

  @Test
  public void symbolAppendJoinsNames() throws Throwable {
    Object joined = misc.string$To$Symbol("BackButton1$Click");
    assertSame(joined, HelpScreen1.symbolAppend$V(PARTS));
    assertSame(joined, HelpScreen2.symbolAppend$V(PARTS));
    assertSame(joined, HelpScreen3.symbolAppend(PARTS));
  }

  @Test
  public void symbolAppendRefusesANonSymbol() {
    assertThrows(WrongType.class, () -> HelpScreen1.symbolAppend$V(NOT_SYMBOLS));
    assertThrows(WrongType.class, () -> HelpScreen2.symbolAppend$V(NOT_SYMBOLS));
    assertThrows(WrongType.class, () -> HelpScreen3.symbolAppend(NOT_SYMBOLS));
  }
}
