/*
 * Static constants; the save folder name contains a space, which paths built from it keep.
 */
package config;

public class Constants {
    /* The folder under external storage that the editors save into. */
    public static final String FOLDER_NAME = "story maker";
}
