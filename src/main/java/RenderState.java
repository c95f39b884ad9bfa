/*
 * Game state shared by the loop and key handlers; pause also stops movement by zeroing speed.
 */
import javax.microedition.lcdui.Graphics;

public class RenderState {

	public static Graphics graphics;
	public static RenderState current;

	public boolean paused;
	public int speed;
	public int hero;
	public int heroX;

	public void pause()
	{
		paused = true;
		speed = 0;
	}
}
