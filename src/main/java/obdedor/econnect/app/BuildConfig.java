package obdedor.econnect.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "obdedor.econnect.app";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 6;

  public static final String VERSION_NAME = "6.0";

  public static final String BASE_URL = "https://portal.example/webservicesv2/";

  public static final String PROFILE_BASE_URL = "https://portal.example/assets/profileimages/";
}
