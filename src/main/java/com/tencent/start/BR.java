/*
 * Binding-field id constants from 0 to 11, which match the names registered in
 * DataBinderMapperImpl.InnerBrLookup. Here 0 is "_all".
 */
package com.tencent.start;

public class BR {
  public static final int _all = 0;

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
