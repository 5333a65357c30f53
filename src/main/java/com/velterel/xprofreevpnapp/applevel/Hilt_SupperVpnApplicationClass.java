/*
 * Creates the Dagger singleton component with an ApplicationContextModule around this application,
 * injects the concrete application, and only then runs Application.onCreate.
 */
package com.velterel.xprofreevpnapp.applevel;

import android.app.Application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Base class of the application, in Hilt's place: builds the app-wide component and injects the
 * application before its own onCreate runs.
 */
public abstract class Hilt_SupperVpnApplicationClass extends Application {

  @Override
  public void onCreate() {
    // The cast requires this object to be a SupperVpnApplicationClass; a new component is built on
    // every call.
    DaggerSupperVpnApplicationClass_HiltComponents_SingletonC.builder()
        .applicationContextModule(new ApplicationContextModule(this))
        .build()
        .injectSupperVpnApplicationClass((SupperVpnApplicationClass) this);
    super.onCreate();
  }
}
