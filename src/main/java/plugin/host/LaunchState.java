/*
 * Holds a single mutable static field preset to Integer.MIN_VALUE.
 */
package plugin.host;

public class LaunchState {
    public static int unset = Integer.MIN_VALUE;
}
