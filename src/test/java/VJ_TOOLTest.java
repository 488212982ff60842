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

	// Middle sign's centre (512, 383) in the pixels of one frame drawn with the pointer at (mouseX, 383)
	final int centre = 383 * 1024 + 512;

	int[] drawFrame(int mouseX) {
		sketch.mouseX = mouseX;
		sketch.mouseY = 383;
		PGraphics graphics = sketch.createGraphics(1024, 768, VJ_TOOL.JAVA2D);
		sketch.g = graphics;
		graphics.beginDraw();
		sketch.setup();
		sketch.draw();
		graphics.endDraw();
		graphics.loadPixels();
		return graphics.pixels;
	}

	@Test
	public void pupilFollowsThePointer() {
		// Pointer to the right: the black pupil lies right of the centre, white ring left of it
		int[] pixels = drawFrame(1000);
		assertEquals(0x000000, pixels[centre + 8] & 0xFFFFFF);
		assertEquals(0xFFFFFF, pixels[centre - 8] & 0xFFFFFF);
		// Pointer to the left: they swap sides
		pixels = drawFrame(24);
		assertEquals(0xFFFFFF, pixels[centre + 8] & 0xFFFFFF);
		assertEquals(0x000000, pixels[centre - 8] & 0xFFFFFF);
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
