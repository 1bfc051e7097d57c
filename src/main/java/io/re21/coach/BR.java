/*
 * Holds the int ids by which data binding names each layout variable when code sets a value on a
 * binding or reports that a value changed.
 */
package io.re21.coach;

/**
 * Ids of the variables the layouts declare, in the order of their names; _all stands for every
 * variable at once.
 */
public class BR {
  /**
   * Zero is taken by _all, so the named variables are numbered upward from 1.
   */
  public static final int _all = 0;

  public static final int accountResource = 1;

  public static final int buttonText = 2;

  public static final int connectionHandler = 3;

  public static final int errorHandler = 4;

  public static final int hint = 5;

  public static final int item = 6;

  public static final int language = 7;

  public static final int listener = 8;

  public static final int otpCode = 9;

  public static final int people = 10;

  public static final int person = 11;

  public static final int pinTitle = 12;

  public static final int pushMessage = 13;

  public static final int questionsResource = 14;

  public static final int resource = 15;

  public static final int retryAction = 16;

  public static final int sendResource = 17;

  public static final int subtitle = 18;

  public static final int supportItem = 19;

  public static final int updateResource = 20;

  public static final int user = 21;

  public static final int userConnection = 22;

  public static final int verifyResource = 23;

  public static final int viewModel = 24;

  /**
   * viewState is the last and highest id, which makes 26 ids in all when _all is counted.
   */
  public static final int viewState = 25;
}
