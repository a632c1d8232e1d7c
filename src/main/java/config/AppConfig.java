/*
 * Static holder that lives as long as the process; null until assigned.
 */
package config;

/**
 * Hands the editor's saved image to the sticker screen.
 */
public class AppConfig {
    public static String imagePath;
}
