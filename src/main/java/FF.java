/*
 * MIDlet entry point. The constructor runs AppInitializer and builds GameScreen, startApp hands
 * the screen to AppInitializer.start, and pauseApp zeroes speed and pauses the state.
 */
import javax.microedition.midlet.MIDlet;

public class FF extends MIDlet implements GameText {

	public GameScreen screen;
	
	public FF()
	{
		new AppInitializer(this);
		screen = new GameScreen(this);
	}
	
	public void startApp() {
		AppInitializer.start(screen);
	}

	public void pauseApp() {
		screen.state.paused = true;
		screen.state.speed = 0;
		screen.state.pause();
		
	}

	public void destroyApp(boolean unconditional) {
	}
}
