/*
 * Fills the screen with a grid of circular signs that each turn to face the mouse pointer and
 * reshape their nested circles with the pointer's distance. Every frame, draw rebuilds the grid
 * through setUpPermutation and then renders it with drawSigns, each sign inside its own pushed
 * matrix.
 */
import java.util.ArrayList;

import processing.core.PApplet;

public class VJ_TOOL extends PApplet {

	PermutationManager permutationManager;

	public void setup() {
		size(screen.width, screen.height);
		smooth();
		permutationManager = new PermutationManager();
	}

	public void draw() {
		background(255);
		noCursor();
		permutationManager.setUpPermutation();
		permutationManager.drawSigns();
	}

	class PermutationManager {

		int signDiameter = 130;

		ArrayList signs = new ArrayList();

		public void setUpPermutation() {
			int columns = screen.width / signDiameter;
			int rows = screen.height / signDiameter;
			// Leftover width is spread over the spaces between columns so the outer signs touch
			// the screen edges; at width 1280 there are 9 columns and (1280 - 1170) / 8 = 13
			// pixels.
			int horizontalGap = (screen.width - (columns * signDiameter))
					/ (columns - 1);
			int verticalGap = (screen.height - (rows * signDiameter))
					/ (rows - 1);

			// A fresh list each call stops signs from piling up, since draw calls this every
			// frame.
			signs = new ArrayList();

			for (int row = 0; row < rows; row++) {
				for (int column = 0; column < columns; column++) {
					// Half a diameter offset puts the first centre exactly one radius from the
					// edge.
					int signX = (signDiameter / 2)
							+ (column * (signDiameter + horizontalGap));
					int signY = (signDiameter / 2)
							+ (row * (signDiameter + verticalGap));
					signs.add(new Sign(signX, signY, signDiameter));
				}
			}
		}

		public void drawSigns() {
			for (int i = 0; i < signs.size(); i++) {
				((Sign) signs.get(i)).draw();
			}
		}
	}

	class Sign {
		int x;
		int y;
		int diameter;
		int type = 1;

		Sign(int x, int y, int diameter) {
			this.x = x;
			this.y = y;
			this.diameter = diameter;
		}

		// Angle towards the mouse, measured clockwise from straight up, in [0, 360)
		public float getMouseDegree(float cx, float cy) {

			float degrees = degrees(atan2((mouseY - cy), (mouseX - cx)));
			float result;

			// With y growing downward, atan2 is 0 to the right and positive clockwise, so adding
			// 90 measures from straight up.
			if (degrees < 0) {
				if (degrees >= -90) {
					result = 90 + degrees;
				} else {
					// Up-left gives -135, and 450 - 135 = 315.
					result = 450 + degrees;
				}

			} else {
				result = 90 + degrees;
			}
			return result;

		}

		public float getMouseDistance(float cx, float cy) {
			return dist(cx, cy, mouseX, mouseY);
		}

		public void draw() {
			pushMatrix();
			translate(x, y);

			pushMatrix();
			rotate(radians(getMouseDegree(x, y)));

			// Gives 0 at the sign and 1 at one screen width away.
			float norm = norm(getMouseDistance(x, y), 0, screen.width);

			switch (type) {
			case 1:
				drawSignType1(norm);
				break;

			default:
				drawSignType1(norm);
				break;
			}

			popMatrix();
			popMatrix();
		}

		public void drawSignType1(float norm) {

			// Main Circle Body Background
			stroke(0);
			fill(0);
			ellipse(0, 0, diameter, diameter);

			// Outer White Circle Ring
			stroke(0);
			fill(255);
			// Negative y shifts the circle toward the pointer, because the rotation makes local up
			// face the mouse.
			ellipse(0, -norm * diameter * .01f, diameter * .95f
					- diameter * norm * .05f, diameter * .95f - diameter * norm
					* .05f);

			// Outer Black Circle Body
			stroke(0);
			fill(0);
			ellipse(0, -norm * diameter * .045f, (diameter * .33f)
					+ (diameter * norm * .53f), (diameter * .33f)
					+ (diameter * norm * .53f));

			// Inner White Circle Ring
			stroke(0);
			fill(255);
			ellipse(0, -norm * diameter * .2f, (diameter * .4f)
					+ (diameter * norm * .1f), (diameter * .4f)
					+ (diameter * norm * .1f));

			// Main Inner Black Circle Body

			stroke(0);
			fill(0);
			ellipse(0, -norm * diameter * .28f, (diameter * .15f)
					+ (diameter * norm * .2f), (diameter * .15f)
					+ (diameter * norm * .2f));
		}

	}

	static public void main(String args[]) {
		PApplet.main(new String[] { "--present", "--bgcolor=#666666",
				"--hide-stop", "VJ_TOOL" });
	}
}
