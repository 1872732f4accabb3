// Stand-in for the B4A runtime's LayoutValues: the screen a layout is loaded for.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
	public int Width;
	public int Height;
	public float Scale;
}
