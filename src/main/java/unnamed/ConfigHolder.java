package unnamed;

public abstract class ConfigHolder {
   public static final ApiService defaultConfig;

   static {
      HttpConfig httpConfig = new HttpConfig((byte) 11);
      // Built once at class load and shared by every reader.
      defaultConfig = new ApiService(httpConfig, (byte) 1);
   }
}
