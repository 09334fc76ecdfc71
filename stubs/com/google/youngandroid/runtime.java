// Stand-in for App Inventor's compiled YAIL runtime module: the REPL flag, the current form,
// property setting with coercion, the screen primitives, and the REPL's component calls.
// Names are resolved in the current form's environment, through the form's own
// lookup-in-form-environment; the form's own name is the form itself.
package com.google.youngandroid;

import android.content.Intent;

import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleBody;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.Values;
import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {
  /** Anything but FALSE when the companion's REPL builds the screens; only the host sets it. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The form that the blocks act on. */
  public static Object $Stthis$Mnform$St;

  /** (close-screen): finishes the current form's activity. */
  public static final Procedure close$Mnscreen = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      ((Form) $Stthis$Mnform$St).finish();
      return Values.empty;
    }
  };

  /** (open-another-screen name): starts that screen of the current form's package. */
  public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      Form form = (Form) $Stthis$Mnform$St;
      form.startActivity(new Intent().setClassName(form, form.getPackageName() + "." + args[0]));
      return Values.empty;
    }
  };

  /** The module's procedures and flags are static, set up when the class loads; the flag stays as set. */
  @Override
  public void run() {
  }

  /** Makes the active form the current one. */
  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  /** Sets the named component's property to value, coerced to type (text, number or boolean). */
  public static Object setAndCoerceProperty$Ex(Object componentName, Object propertyName, Object value, Object type) throws Throwable {
    return Scheme.applyToArgs.apply2(GetNamedPart.getNamedPart.apply2(lookup(componentName), propertyName), coerce(value, type));
  }

  /** Applies the primitive to the arguments, each coerced to its type. */
  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
    Object[] values = ((LList) args).toArray();
    Object[] valueTypes = ((LList) types).toArray();
    for (int i = 0; i < values.length; i++) {
      values[i] = coerce(values[i], valueTypes[i]);
    }
    return ((Procedure) procedure).applyN(values);
  }

  /** Makes the component in the named container, binds it under its name and sets it up. */
  public static Object addComponentWithinRepl(Object containerName, Object componentType, Object componentName, Object initThunk) throws Throwable {
    Object component = Invoke.make.apply2(componentType, lookup(containerName));
    addToCurrentFormEnvironment(componentName, component);
    if (initThunk != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(initThunk);
    }
    return component;
  }

  public static void addToCurrentFormEnvironment(Object name, Object value) throws Throwable {
    Scheme.applyToArgs.apply3(SlotGet.field.apply2($Stthis$Mnform$St, "add$Mnto$Mnform$Mnenvironment"), name, value);
  }

  /** Called when a screen has applied or queued all it has; the stand-ins need nothing then. */
  public static void initRuntime() {
  }

  private static Object lookup(Object name) throws Throwable {
    Object form = $Stthis$Mnform$St;
    if (name == SlotGet.field.apply2(form, "form$Mnname$Mnsymbol")) {
      return form;
    }
    return Scheme.applyToArgs.apply2(SlotGet.field.apply2(form, "lookup$Mnin$Mnform$Mnenvironment"), name);
  }

  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
    case "text":
      return value == null ? null : value.toString();
    case "number":
      // Text that reads as a number throws ClassCastException in this stub, where App Inventor's
      // number coercion would convert it; 3.0 gives Integer 3 and 2.5 stays a Double.
      Number number = (Number) value;
      return number.doubleValue() == number.intValue() ? (Object) number.intValue() : (Object) number.doubleValue();
    case "boolean":
      // A value that is not a Boolean throws ClassCastException here, where App Inventor reports a
      // runtime error for an argument it cannot coerce.
      return (Boolean) value;
    default:
      return value;
    }
  }
}
