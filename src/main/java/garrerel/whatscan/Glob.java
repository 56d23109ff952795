/*
 * Holds app-wide static values: a shared boolean flag, the app name, store, developer, privacy and
 * push-service link strings, and a numeric app ID.
 */
package garrerel.whatscan;

public class Glob {
    public static boolean  flag = false;
    public static String app_name="GB Whatsapp";
    public static String app_link = "https://play.google.com/store/apps/details?id=garrerel.whatscan&hl=en";
    public static String acc_link = "https://play.google.com/store/apps/developer?id=Sample%20Developer&hl=en";
    public static String privacy_link = "http://privacy-policy.example";
    public static String GSM_link = "http://push-service.example/service/storeGCM/app";
    public static int appID = 610;
}
