/*
 * Draws a hue wheel over a backdrop of the held colour, and turns each touch into a new held
 * colour. onDraw fills the view with color, sweeps the hues round the centre and fades them toward
 * white in the middle. onTouchEvent maps the touch's angle to hue and its distance to saturation,
 * and setColor stores the result and calls invalidate so the backdrop is redrawn.
 */
package com.belvodor.godjesusphotoframmes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.view.MotionEvent;
import android.view.View;

/** A colour wheel on a background of the colour it holds; a touch picks the colour under it. */
public class MultiColorPicker extends View {
	/**
	 * One Paint is reused for both circles; its shader is swapped before each drawCircle.
	 */
	private final Paint paint = new Paint();
	private int color;

	public MultiColorPicker(Context context) {
		super(context);
	}

	public void setColor(int color) {
		this.color = color;
		invalidate();
	}

	public int getColor() {
		return color;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float x = getWidth() / 2f, y = getHeight() / 2f, r = Math.min(x, y);
		canvas.drawColor(color);
		paint.setShader(new SweepGradient(x, y, new int[] {Color.RED, Color.YELLOW, Color.GREEN,
				Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED}, null));
		canvas.drawCircle(x, y, r, paint);
		// White at the centre fades to fully transparent at radius r, so hues are pale in the
		// middle and pure at the rim.
		paint.setShader(new RadialGradient(x, y, r, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP));
		canvas.drawCircle(x, y, r, paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX() - getWidth() / 2f, y = event.getY() - getHeight() / 2f;
		float hue = (float) Math.toDegrees(Math.atan2(y, x));
		// Distance is divided by half the smaller side and capped at 1; on a 200x100 view a touch
		// 50px out gives 50/100*2 = 1.
		float saturation = Math.min(1, (float) Math.hypot(x, y) / Math.min(getWidth(), getHeight()) * 2);
		// atan2 returns -180..180, so adding 360 and taking the remainder maps -90 to 270.
		setColor(Color.HSVToColor(new float[] {(hue + 360) % 360, saturation, 1}));
		return true;
	}
}
