/*
 * Holds integer resource attribute identifiers as public constants for other code to read by name.
 */
package app.res;

public final class ResourceAttrs
{
  public static final int alpha = 2130968662;
  public static final int drawerLayoutStyle;
  public static final int elevation = 2130969419;
  public static final int font = 2130969496;
  public static final int fontProviderAuthority = 2130969499;
  public static final int fontProviderCerts = 2130969500;
  public static final int fontProviderFetchStrategy = 2130969501;
  public static final int fontProviderFetchTimeout = 2130969502;
  public static final int fontProviderPackage = 2130969503;
  public static final int fontProviderQuery = 2130969504;
  public static final int fontStyle = 2130969506;
  public static final int fontVariationSettings = 2130969507;
  public static final int fontWeight = 2130969508;
  public static final int ttcIndex = 2130970605;

  /**
   * Assigning drawerLayoutStyle here instead of inline means it is not a compile-time constant, so
   * other classes read it at run time rather than copying the value in.
   */
  static
  {
    drawerLayoutStyle = 2130969404;
  }
}
