package com.excel.six;

/**
 * A utility class that is used to locate data binding variable IDs for each
 * variable that is used in layout expressions.
 */
public class BR {
  /**
   * Id 0 is reserved for "all variables": a change notification with it refreshes every binding
   * expression.
   */
  public static final int _all = 0;

  public static final int amountItem = 1;

  public static final int data = 2;

  public static final int itemData = 3;

  public static final int splash = 4;

  public static final int text = 5;

  public static final int videoItem = 6;
}
