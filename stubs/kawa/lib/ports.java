// Stand-in for Kawa's kawa.lib.ports: writing to the standard output.
package kawa.lib;

public class ports {
  public static void display(Object value) {
    // Prints with toString to System.out, whereas Kawa's display writes to the current output
    // port.
    System.out.print(value);
  }

  public static void forceOutput() {
    System.out.flush();
  }
}
