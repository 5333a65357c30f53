/*
 * Declares an empty final class with no declared fields or methods.
 */
package com.velterel.xprofreevpnapp.applevel;

public final class SupperVpnApplicationClass_ComponentTreeDeps {
}
