// Stand-in for Minecraft's MatrixStack: a 2D translate and scale stack, enough to place each draw.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

public class MatrixStack {
	// Translation x, y and scale x, y: a point p is drawn at p * scale + translation.
	private final Deque<double[]> stack = new ArrayDeque<>();
	private double[] m = {0, 0, 1, 1};

	public void func_227860_a_() { stack.push(m.clone()); }
	public void func_227865_b_() { m = stack.pop(); }
	/**
	 * Z is ignored, unlike the real 3D stack.
	 */
	public void func_227861_a_(double x, double y, double z) { m[0] += x * m[2]; m[1] += y * m[3]; }
	public void func_227862_a_(float x, float y, float z) { m[2] *= x; m[3] *= y; }

	/** Where the point lands after the transform, as "x,y". */
	public String at(double x, double y) { return (float) (x * m[2] + m[0]) + "," + (float) (y * m[3] + m[1]); }
}
