/*
 * Full-screen canvas that turns device key and touch input into calls to the abstract dispatchKey,
 * with event type 1 for a press and 2 for a release, and hands painting to drawScreen. Key codes
 * pass through mapKey and then mapSoftKey, so the left soft key arrives as 90 and the right as 99.
 * The static isMoto flag decides which raw codes count as soft keys. It is set in the constructor
 * or when a code of ±21 or ±22 appears. paint stores the Graphics in RenderState before drawing
 * RenderState.current.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public abstract class BaseCanvas extends Canvas {
	
	public BaseCanvas()
	{
		setFullScreenMode(true);
	    try {			        
	        // A nonzero game action for -6 sets isMoto, after which mapKey no longer treats -6/-7
	        // as soft keys; an exception leaves the flag unchanged.
	        int code = getGameAction(-6);
	        if (code != 0)
	        {
	            isMoto = true;
	            System.out.println("is Moto");
	        }
	    } catch (Exception e) {}
	}
	
	// Internal soft key codes 998/999 become 99/90
	public static int mapSoftKey(int keyCode){
		switch(keyCode){
		case 998:
			return 99;
	
		case 999:
			return 90;
		}		
		return keyCode;
	}
	
	/**
	 * Inverse of mapSoftKey: 90 gives 999 and 99 gives 998; any other code passes through.
	 */
	public static int unmapSoftKey(int keyCode){
		switch(keyCode){
		case 90:
			return 999;
		case 99:
			return 998;
		}		
		return keyCode;
	}
	
	public void pointerPressed(int x, int y)
	{
		// Only touches below y=280 act. The x bounds are exclusive, so x of exactly 100, 120, 140,
		// 155, 172 or 189 presses nothing. The outer zones send 90 or 91 straight to dispatchKey
		// as presses, skipping the mapping.
		final int offset = 280;
		if (y > offset)
		{
            if (x > 100 && x < 120)
            {
            	keyPressed(KEY_NUM1);
            }
            if (x > 120 && x < 140)
            {
            	keyPressed(KEY_NUM7);
            }
            if (x > 140 && x < 155)
            {
            	keyPressed(KEY_STAR);
            }
            if (x > 155 && x < 172)
            {
            	keyPressed(KEY_NUM3);
            }
            if (x > 172 && x < 189)
            {
            	keyPressed(KEY_NUM9);
            }
            if (x > 189 && x <= 210)
            {
            	keyPressed(KEY_POUND);
            }

            if (x < 30)
            {
            	dispatchKey(1, 90);
            }

            if (x > 210)
            {
            	dispatchKey(1, 91);
            }
		}
	}

	public void keyPressed(int keyCode) {
		// Example: on a non-Moto device, -6 maps to 999 and then to 99.
		dispatchKey(1, mapSoftKey(mapKey(keyCode)));
	}
	
	public static boolean isMoto = false;	
	// Device soft keys become the internal codes 999 (left) and 998 (right)
	private static int mapKey(int keyCode){
		// Once any of these codes is seen, isMoto stays true for every instance, since the field
		// is static and never reset.
		if(keyCode == -21 || keyCode == 21 ||
				keyCode == -22 || keyCode == 22){
			isMoto = true;
		}
		if(isMoto){
			switch(keyCode){
			case -21:
			case 21:
				return 999;
			case -22:
			case 22:
				return 998;
			}
		}else{
			switch(keyCode){
			case -6:
				return 999;
			case -7:
				return 998;
			}
		}
		return keyCode;
	}

	public void keyReleased(int keyCode) {
		dispatchKey(2, mapSoftKey(mapKey(keyCode)));
	}
	
	public abstract boolean dispatchKey(int eventType, int keyCode);
	
	public void paint(Graphics g) {
		RenderState.graphics = g;
		drawScreen(RenderState.current);
	}
	
	public int getHeight()
	 {
		 return super.getHeight();
	 }

	public abstract void drawScreen(RenderState state);
}
