/*
 * Mutable static settings shared by the screens: PasswordChange reads vibrateDuration and
 * blinkDelay, SettingPage raises changePasswordRequested for PasswordChange to consume, and
 * PasswordChange sets unlocked after a correct entry.
 */
package app.common;

public class AppConfig {
    public static boolean enabledByDefault = true;
    public static int vibrateDuration = 500;
    public static int blinkDelay = 100; //milli second
    public static String inputBuffer = "";
    public static String inputText = "";
    public static boolean adsEnabled = false;
    public static boolean autoStart = true;
    public static boolean debugMode = false;
    public static String vibrateService = "vibrate";
    public static boolean changePasswordRequested = false;
    public static boolean unlocked = false;

}
