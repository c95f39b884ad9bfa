/*
 * Starts the midlet headless on a 240 by 320 device before each test, then drives the screen by
 * keys, pointer and lifecycle calls and checks state and painted pixels. drawn paints through the
 * display's serial queue into an offscreen image and scans rows for non-black pixels.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class FFTest {

	FF ff;
	GameScreen screen;

	@Before
	public void start()
	{
		Headless.main(new String[] {"--appclassloader", "system", "--resizableDevice", "240", "320", "FF"});
		ff = (FF) MIDletBridge.getCurrentMIDlet();
		screen = ff.screen;
	}

	// true when rows from..to hold pixels other than the black background
	boolean drawn(int from, int to) throws InterruptedException
	{
		final Image image = Image.createImage(240, 320);
		AppInitializer.display.callSerially(new Runnable() {
			public void run()
			{
				screen.paint(image.getGraphics());
			}
		});
		// Gives the queued paint time to run before pixels are read.
		Thread.sleep(200);
		int[] rgb = new int[240 * (to - from)];
		image.getRGB(rgb, 0, 240, 0, from, 240, to - from);
		for (int i = 0; i < rgb.length; i++)
		{
			// Masking drops alpha so only color counts.
			if ((rgb[i] & 0xFFFFFF) != 0)
				return true;
		}
		return false;
	}

	@Test
	public void startShowsTheHero() throws Exception
	{
		// The name is drawn at height / 2 = 160; with no pause label the rows above stay black.
		assertTrue(drawn(160, 180));
		assertSame(screen, AppInitializer.display.getCurrent());
		assertFalse(drawn(0, 160));
	}

	@Test
	public void keysAndTouchReachTheGame() throws Exception
	{
		screen.keyPressed(Canvas.KEY_NUM3);
		screen.keyPressed(-6);
		assertTrue(screen.state.paused);
		assertEquals(0, screen.state.speed);
		screen.keyPressed(Canvas.KEY_NUM5);
		assertFalse(screen.state.paused);
		screen.keyPressed(-21);
		BaseCanvas.isMoto = false;
		assertTrue(screen.state.paused);
		screen.keyPressed(Canvas.KEY_NUM5);
		assertEquals(99, BaseCanvas.mapSoftKey(BaseCanvas.unmapSoftKey(99)));
		assertEquals(90, BaseCanvas.mapSoftKey(BaseCanvas.unmapSoftKey(90)));

		screen.keyPressed(Canvas.KEY_STAR);
		assertEquals(1, screen.state.hero);
		screen.pointerPressed(110, 300);
		assertEquals(-4, screen.state.speed);
		screen.pointerPressed(180, 280);
		screen.keyPressed(Canvas.KEY_NUM5);
		assertEquals(-4, screen.state.speed);
		// Unmapped keys return false.
		assertFalse(screen.dispatchKey(1, Canvas.KEY_NUM5));
		screen.keyReleased(Canvas.KEY_NUM1);
		assertEquals(0, screen.state.speed);

		screen.keyPressed(-7);
		// After key -7 the midlet is no longer current.
		assertNotSame(ff, MIDletBridge.getCurrentMIDlet());
	}

	@Test
	public void phonePausesAndResumes() throws Exception
	{
		screen.keyPressed(Canvas.KEY_NUM3);
		Thread.sleep(200);
		ff.pauseApp();
		assertTrue(screen.state.paused);
		assertEquals(0, screen.state.speed);
		int x = screen.state.heroX;
		// Speed 4 for 200 ms moves the hero before the pause freezes it.
		assertTrue(x > 0);
		Thread.sleep(200);
		assertEquals(x, screen.state.heroX);

		ff.startApp();
		assertTrue(screen.state.paused);
		// startApp leaves the game paused, so the pause label appears in the top rows.
		assertTrue(drawn(0, 20));
		// The first key only resumes; the second sets speed.
		screen.keyPressed(Canvas.KEY_NUM5);
		screen.keyPressed(Canvas.KEY_NUM3);
		Thread.sleep(200);
		assertFalse(screen.state.paused);
		assertTrue(screen.state.heroX > x);
	}
}
