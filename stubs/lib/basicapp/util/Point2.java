/*
 * Stand-in for the maker's utility library (lib.basicapp.util), which is not served by any
 * registry: a 2D point with the members the project calls.
 */
package lib.basicapp.util;

public class Point2 {
	public float x;
	public float y;

	public void Set(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
