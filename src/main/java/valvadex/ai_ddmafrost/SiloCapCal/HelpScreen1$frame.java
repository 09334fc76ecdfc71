/*
 * Routes calls on the screen's ModuleMethod objects to the matching HelpScreen1 members, using
 * each method's selector number. A matchN method checks the argument count and, for some
 * selectors, the argument types. On success it stores the arguments, the method and the count in
 * the CallContext and returns 0. The applyN method with the same arity then switches on the same
 * selector and calls the form's instance method or a static helper of HelpScreen1. The selector
 * numbers are the ones the HelpScreen1 constructor passes when it builds each ModuleMethod, so a
 * number must agree in the constructor, the match methods and the apply methods. Selectors not
 * listed fall through to ModuleBody's versions, and the only state is the form reference.
 */
package valvadex.ai_ddmafrost.SiloCapCal;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class HelpScreen1$frame
  extends ModuleBody
{
  /**
   * The screen whose members the apply methods call. The HelpScreen1 constructor sets it right
   * after creating this frame. Every case that calls an instance method reads it, so it must be
   * set before any ModuleMethod built on this frame is invoked.
   */
  HelpScreen1 form;

  @Override
  public int match1(ModuleMethod method, Object value, CallContext context)
  {
    // The selectors taking one argument are 10, 11, 1, 5 and 3. Each success stores the argument
    // in value1, the method in proc and the argument count in pc, then returns 0.
    switch (method.selector)
    {
    case 10: 
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 11: 
      // Selector 11 (process-exception) rejects anything that is not a Throwable at match time,
      // while selectors 10 and 1 accept any value.
      if ((value instanceof Throwable))
      {
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      // A nonzero result reports a failed match instead of throwing. The same code is returned for
      // every first-argument type failure in this file.
      return -786431;
    case 1: 
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 5: 
      if ((value instanceof Symbol))
      {
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    // Selector 3 also appears in match2, because lookup-in-form-environment accepts either one
    // argument, which uses the default FALSE, or two, with an explicit default.
    case 3: 
      if ((value instanceof Symbol))
      {
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    }
    // Any selector not listed here, such as selector 13 called with one argument, is handed to
    // ModuleBody.
    return super.match1(method, value, context);
  }

  @Override
  public int match2(ModuleMethod method, Object value1, Object value2, CallContext context)
  {
    switch (method.selector)
    {
    // For selectors 2, 3 and 6, only the first argument, the symbol, is type-checked. The second
    // is the value to bind or the default, and may be anything.
    case 2: 
      if ((value1 instanceof Symbol))
      {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 3: 
      if ((value1 instanceof Symbol))
      {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 6: 
      if ((value1 instanceof Symbol))
      {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    // Selectors 13, 7 and 9 take two arbitrary objects. lookup-handler converts its arguments with
    // toString itself, and the two list builders store them as given.
    case 13: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 7: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 9: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    }
    return super.match2(method, value1, value2, context);
  }

  @Override
  public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    switch (method.selector)
    {
    // dispatchEvent's four arguments are checked left to right, and each is stored in the context
    // only after it passes. A failure therefore leaves the earlier slots filled but never sets
    // proc or pc.
    case 12: 
      if (!(value1 instanceof Component)) {
        return -786431;
      }
      context.value1 = value1;
      if (!(value2 instanceof String)) {
        // The failure code rises by one for each later argument position, from the first
        // argument's code to the fourth's, so it identifies which argument had the wrong type.
        return -786430;
      }
      context.value2 = value2;
      if (!(value3 instanceof String)) {
        return -786429;
      }
      context.value3 = value3;
      if (!(value4 instanceof Object[])) {
        return -786428;
      }
      context.value4 = value4;
      context.proc = method;
      context.pc = 4;
      return 0;
    // add-to-components takes its four values untyped, and they become one queued component
    // descriptor.
    case 8: 
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = method;
      context.pc = 4;
      return 0;
    }
    return super.match4(method, value1, value2, value3, value4, context);
  }

  @Override
  public int match0(ModuleMethod method, CallContext context)
  {
    // Every zero-argument selector, 14 through 34, only records the method and a count of 0, since
    // there are no arguments to check.
    switch (method.selector)
    {
    case 25: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 30: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 17: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 18: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 19: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 20: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 23: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 24: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 21: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 22: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 16: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 14: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 15: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 31: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 34: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 32: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 33: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 28: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 29: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 26: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 27: 
      context.proc = method;
      context.pc = 0;
      return 0;
    }
    return super.match0(method, context);
  }

  @Override
  public Object apply1(ModuleMethod method, Object value)
    throws Throwable
  {
    // Each case performs the call that match1 prepared. Procedures with no useful result return
    // Values.empty.
    switch (method.selector)
    {
    case 10: 
      this.form.addToFormDoAfterCreation(value);
      return Values.empty;
    case 11: 
      this.form.processException(value);
      return Values.empty;
    case 1: 
      this.form.androidLogForm(value);
      return Values.empty;
    case 5: 
      // A failed cast becomes a WrongType naming the procedure and argument position 1, rather
      // than a bare ClassCastException.
      Symbol boundSymbol;
      try
      {
        boundSymbol = (Symbol)value;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, value);
      }
      // The boolean is boxed to the shared Boolean.TRUE or Boolean.FALSE objects, because the
      // surrounding code tests results by identity against Boolean.FALSE.
      return this.form.isBoundInFormEnvironment(boundSymbol) ? Boolean.TRUE : Boolean.FALSE;
    case 3: 
      Symbol lookupSymbol;
      try
      {
        lookupSymbol = (Symbol)value;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, value);
      }
      // In the one-argument form, an unbound symbol yields the default Boolean.FALSE.
      return this.form.lookupInFormEnvironment(lookupSymbol);
    }
    return super.apply1(method, value);
  }

  @Override
  public Object apply2(ModuleMethod method, Object value1, Object value2)
    throws Throwable
  {
    switch (method.selector)
    {
    case 2: 
      Symbol formEnvSymbol;
      try
      {
        formEnvSymbol = (Symbol)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, value1);
      }
      this.form.addToFormEnvironment(formEnvSymbol, value2);
      return Values.empty;
    case 6: 
      Symbol globalEnvSymbol;
      try
      {
        globalEnvSymbol = (Symbol)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, value1);
      }
      this.form.addToGlobalVarEnvironment(globalEnvSymbol, value2);
      return Values.empty;
    case 9: 
      this.form.addToGlobalVars(value1, value2);
      return Values.empty;
    case 7: 
      this.form.addToEvents(value1, value2);
      return Values.empty;
    case 13: 
      // Returns the handler bound under the full event name, or Boolean.FALSE when none is bound.
      return this.form.lookupHandler(value1, value2);
    case 3: 
      Symbol lookupSymbol;
      try
      {
        lookupSymbol = (Symbol)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, value1);
      }
      return this.form.lookupInFormEnvironment(lookupSymbol, value2);
    }
    return super.apply2(method, value1, value2);
  }

  @Override
  public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4)
    throws Throwable
  {
    switch (method.selector)
    {
    // Each of the four casts reports its own 1-based position in WrongType, in line with the
    // per-position codes that match4 returns.
    case 12: 
      Component component;
      try
      {
        component = (Component)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, value1);
      }
      String componentName;
      try
      {
        componentName = (String)value2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, value2);
      }
      String eventName;
      try
      {
        eventName = (String)value3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, value3);
      }
      Object[] args;
      try
      {
        args = (Object[])value4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, value4);
      }
      return this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
    case 8: 
      this.form.addToComponents(value1, value2, value3, value4);
      return Values.empty;
    }
    return super.apply4(method, value1, value2, value3, value4);
  }

  @Override
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    // Selectors 25, 30 and 15 call instance members of form; the rest call static HelpScreen1
    // helpers. Each component's $Repl builder and queued builder sit on adjacent selectors, for
    // example 23 and 24 for BackButton1.
    switch (method.selector)
    {
    case 25: 
      return this.form.BackButton1$Click();
    case 30: 
      return this.form.MoreButton1$Click();
    case 17: 
      return HelpScreen1.horizontalArrangement2$Repl();
    case 18: 
      return HelpScreen1.horizontalArrangement2();
    case 19: 
      return HelpScreen1.horizontalArrangement1$Repl();
    case 20: 
      return HelpScreen1.horizontalArrangement1();
    case 23: 
      return HelpScreen1.backButton1$Repl();
    case 24: 
      return HelpScreen1.backButton1();
    case 21: 
      return HelpScreen1.verticalArrangement2$Repl();
    case 22: 
      return HelpScreen1.verticalArrangement2();
    case 16: 
      return HelpScreen1.setTitle();
    case 14: 
      return HelpScreen1.nullValue();
    // $define returns nothing, so this call yields Values.empty.
    case 15: 
      this.form.$define();
      return Values.empty;
    case 31: 
      return HelpScreen1.horizontalArrangement3$Repl();
    case 34: 
      return HelpScreen1.image1();
    case 32: 
      return HelpScreen1.horizontalArrangement3();
    case 33: 
      return HelpScreen1.image1$Repl();
    case 28: 
      return HelpScreen1.moreButton1$Repl();
    case 29: 
      return HelpScreen1.moreButton1();
    case 26: 
      return HelpScreen1.verticalArrangement1$Repl();
    case 27: 
      return HelpScreen1.verticalArrangement1();
    }
    return super.apply0(method);
  }
}
