package top.fenrerix.luban;

public final class BuildConfig {
  public static final boolean DEBUG = false;


  public static final String LIBRARY_PACKAGE_NAME = "top.fenrerix.luban";


  public static final String BUILD_TYPE = "release";


  public static final String FLAVOR = "";


  public static final int VERSION_CODE = 31;


  public static final String VERSION_NAME = "2.3.0";

}
