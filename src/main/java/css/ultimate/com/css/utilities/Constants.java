/*
 * Holds two process-wide flags that can be changed at runtime: testVersion starts true and IsDemo
 * starts false.
 */
package css.ultimate.com.css.utilities;

public class Constants {
    public static boolean testVersion = true;

    public static boolean IsDemo;
}
