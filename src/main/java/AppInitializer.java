/*
 * Keeps the midlet's Display so start can show a screen and run its loop thread.
 */
import javax.microedition.lcdui.Display;

public class AppInitializer {

	static Display display;

	public AppInitializer(FF midlet)
	{
		display = Display.getDisplay(midlet);
	}

	public static void start(GameScreen screen)
	{
		display.setCurrent(screen);
		(screen.loop = new Thread(screen)).start();
	}
}
