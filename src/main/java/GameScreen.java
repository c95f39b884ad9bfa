/*
 * Moves a hero name sideways on a black screen, wrapping at the edges, and maps keys to speed,
 * hero, pause and quit; the loop thread and key handlers share one RenderState.
 */
import javax.microedition.lcdui.Graphics;

public class GameScreen extends BaseCanvas implements Runnable {

	public RenderState state = new RenderState();
	private FF midlet;
	Thread loop;

	public GameScreen(FF midlet)
	{
		this.midlet = midlet;
		RenderState.current = state;
	}

	public void run()
	{
		// Exits when paused or when start has replaced loop, so only the newest thread moves the
		// hero.
		while (!state.paused && loop == Thread.currentThread())
		{
			// Adding the width keeps the sum non-negative: width 240, x 2, speed -4 gives 238.
			state.heroX = (state.heroX + state.speed + getWidth()) % getWidth();
			repaint();
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {}
		}
		repaint();
	}

	public void drawScreen(RenderState state)
	{
		Graphics g = RenderState.graphics;
		g.setColor(0);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0xFFFFFF);
		g.drawString(GameText.names[state.hero], state.heroX, getHeight() / 2, Graphics.TOP | Graphics.LEFT);
		if (state.paused)
		{
			g.drawString("ПАУЗА", getWidth() / 2, 0, Graphics.TOP | Graphics.HCENTER);
		}
	}

	public boolean dispatchKey(int eventType, int keyCode)
	{
		if (eventType == 2)
		{
			state.speed = 0;
		}
		else if (state.paused)
		{
			state.paused = false;
			// The old loop ended on pause, so a new thread is needed.
			AppInitializer.start(this);
		}
		else
		{
			switch (keyCode) {
			case KEY_NUM1:
			case KEY_NUM7:
				state.speed = -4;
				break;
			case KEY_NUM3:
			case KEY_NUM9:
				state.speed = 4;
				break;
			case KEY_STAR:
			case KEY_POUND:
				state.hero = (state.hero + 1) % GameText.names.length;
				break;
			case 90:
				state.pause();
				break;
			case 91:
			case 99:
				midlet.notifyDestroyed();
				break;
			default:
				return false;
			}
		}
		repaint();
		return true;
	}
}
