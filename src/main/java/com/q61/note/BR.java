/*
 * Integer ids for bindable properties, where 0 stands for all properties at once.
 */
package com.q61.note;

/** Generated-style bindable property ids, as DataBinderMapperImpl's InnerBrLookup lists them. */
public class BR {
  public static final int _all = 0;

  public static final int bvmToday = 1;
}
