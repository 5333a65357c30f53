/*
 * Sets a GoogleBilling and a BillingDataStore on the application object through its two setters,
 * taking each value from its Provider at the moment of injection. create and the constructor are
 * equivalent ways to build it. The static inject methods let a caller that already holds the
 * values set them without providers.
 */
package com.velterel.xprofreevpnapp.applevel;

import com.example.inapp.core.GoogleBilling;
import com.example.inapp.repo.datastore.BillingDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupperVpnApplicationClass_MembersInjector implements MembersInjector<SupperVpnApplicationClass> {
  private final Provider<GoogleBilling> billingProvider;

  private final Provider<BillingDataStore> billingDataStoreProvider;

  public SupperVpnApplicationClass_MembersInjector(Provider<GoogleBilling> billingProvider,
      Provider<BillingDataStore> billingDataStoreProvider) {
    this.billingProvider = billingProvider;
    this.billingDataStoreProvider = billingDataStoreProvider;
  }

  public static MembersInjector<SupperVpnApplicationClass> create(
      Provider<GoogleBilling> billingProvider, Provider<BillingDataStore> billingDataStoreProvider) {
    return new SupperVpnApplicationClass_MembersInjector(billingProvider, billingDataStoreProvider);
  }

  @Override
  public void injectMembers(SupperVpnApplicationClass instance) {
    // get() runs on each injectMembers call, so every injection receives whatever the provider
    // returns at that moment, and billing is set before the data store.
    injectSetBilling(instance, billingProvider.get());
    injectSetBillingDataStore(instance, billingDataStoreProvider.get());
  }

  public static void injectSetBilling(SupperVpnApplicationClass instance, GoogleBilling billing) {
    instance.setBilling(billing);
  }

  public static void injectSetBillingDataStore(SupperVpnApplicationClass instance,
      BillingDataStore billingDataStore) {
    instance.setBillingDataStore(billingDataStore);
  }
}
