import static org.junit.Assert.*;

import java.awt.Dimension;

import org.junit.Before;
import org.junit.Test;

import processing.core.PGraphics;

public class VJ_TOOLTest {

	VJ_TOOL sketch;

	@Before
	public void setUp() {
		sketch = new VJ_TOOL();
		sketch.screen = new Dimension(1024, 768);
	}

	@Test
	public void gridFillsTheScreenEdgeToEdge() {
		VJ_TOOL.PermutationManager manager = sketch.new PermutationManager();
		manager.setUpPermutation();
		// 7 columns, 5 rows; gaps (1024 - 910) / 6 = 19 and (768 - 650) / 4 = 29
		assertEquals(35, manager.signs.size());
		for (int i = 0; i < 35; i++) {
			VJ_TOOL.Sign sign = (VJ_TOOL.Sign) manager.signs.get(i);
			assertEquals("x of sign " + i, 65 + (i % 7) * 149, sign.x);
			assertEquals("y of sign " + i, 65 + (i / 7) * 159, sign.y);
		}
	}

	// Colour of the pixel dx to the right of the middle sign (512, 383) after one frame
	int drawFrameAndRead(int mouseX, int dx) {
		sketch.mouseX = mouseX;
		sketch.mouseY = 383;
		PGraphics graphics = sketch.createGraphics(1024, 768, VJ_TOOL.JAVA2D);
		sketch.g = graphics;
		graphics.beginDraw();
		sketch.setup();
		sketch.draw();
		graphics.endDraw();
		graphics.loadPixels();
		return graphics.pixels[383 * 1024 + 512 + dx] & 0xFFFFFF;
	}

	@Test
	public void pupilFollowsThePointer() {
		// Pointer to the right: the black pupil lies right of the centre, white ring left of it
		assertEquals(0x000000, drawFrameAndRead(1000, 8));
		assertEquals(0xFFFFFF, drawFrameAndRead(1000, -8));
		// Pointer to the left: they swap sides
		assertEquals(0xFFFFFF, drawFrameAndRead(24, 8));
		assertEquals(0x000000, drawFrameAndRead(24, -8));
	}

	@Test
	public void mouseDegreeIsClockwiseFromStraightUp() {
		VJ_TOOL.Sign sign = sketch.new Sign(100, 100, 130);
		float[][] mouseAndDegree = { { 100, 0, 0 }, { 200, 100, 90 },
				{ 100, 200, 180 }, { 0, 100, 270 }, { 0, 0, 315 } };
		for (float[] row : mouseAndDegree) {
			sketch.mouseX = (int) row[0];
			sketch.mouseY = (int) row[1];
			assertEquals(row[2], sign.getMouseDegree(100, 100), 0.01f);
		}
	}
}
