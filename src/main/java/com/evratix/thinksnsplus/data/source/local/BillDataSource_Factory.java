/*
 * Supplies BillDataSource through one shared enum constant. Each get() still makes a new, empty
 * BillDataSource.
 */
package com.evratix.thinksnsplus.data.source.local;

import dagger.internal.Factory;

public enum BillDataSource_Factory implements Factory<BillDataSource> {
  INSTANCE;

  @Override
  public BillDataSource get() {
    return new BillDataSource();
  }

  public static Factory<BillDataSource> create() {
    return INSTANCE;
  }
}
