// Stand-in for Kawa's gnu.expr.Language: a language that code is run as.
package gnu.expr;

public class Language {
  private static Language current;

  /** Makes language the one that code is run as from now on. */
  public static void setDefaults(Language language) {
    current = language;
  }
}
