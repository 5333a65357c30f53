/*
 * Declares a single method that injects dependencies into a given application instance.
 */
package com.velterel.xprofreevpnapp.applevel;

public interface SupperVpnApplicationClass_GeneratedInjector {
  void injectSupperVpnApplicationClass(SupperVpnApplicationClass supperVpnApplicationClass);
}
