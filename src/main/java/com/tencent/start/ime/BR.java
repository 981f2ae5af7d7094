package com.tencent.start.ime;

/**
* A class containing data binding adapters constants used by the data binding framework.
 */
public class BR {
  /**
   * Data binding ids; _all at 0 means every property changed.
   */
  public static final int _all = 0;

  /**
   * These values must match the keys in the mapper's InnerBrLookup table.
   */
  public static final int game = 1;

  public static final int gameServerInfo = 2;

  public static final int guideComponent = 3;

  public static final int initComp = 4;

  public static final int inputComponent = 5;

  public static final int loginComponent = 6;

  public static final int newGuide = 7;

  public static final int pluginComponent = 8;

  public static final int viewModel = 9;

  public static final int zoneComp = 10;

  public static final int zoneComponent = 11;
}
