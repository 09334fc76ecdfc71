// Stand-in for App Inventor's Form: a screen, as an Activity. Opening it builds its page and
// runs the screen's $define, which makes and sets up its components.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.youngandroid.runtime;

import java.lang.reflect.Method;

public abstract class Form extends Activity implements ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;
  private LinearLayout page;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    page = new LinearLayout(this);
    page.setOrientation(LinearLayout.VERTICAL);
    setContentView(page);
    activeForm = this;
    runtime.setThisForm();
    $define();
  }

  @Override
  protected void onResume() {
    super.onResume();
    activeForm = this;
  }

  /** The screen in front. */
  public static Form getActiveForm() {
    return activeForm;
  }

  /** Makes the screen's components, sets their properties and registers their events. */
  public abstract void $define();

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public LinearLayout $layout() {
    return page;
  }

  /** Shown in the action bar. */
  public void Title(String title) {
    setTitle(title);
  }

  /** Calls the component's Initialize() where it has one. */
  public void callInitialize(Object component) throws ReflectiveOperationException {
    Method initialize;
    try {
      initialize = component.getClass().getMethod("Initialize");
    } catch (NoSuchMethodException none) {
      return;
    }
    initialize.invoke(component);
  }

  /** This stand-in never holds back a toast. */
  public boolean toastAllowed() {
    // App Inventor's Form refuses a toast asked for too soon after the previous one.
    return true;
  }
}
