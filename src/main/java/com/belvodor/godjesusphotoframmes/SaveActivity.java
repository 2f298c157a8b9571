/*
 * Draws frame number pos+1 over a copy of the photo held by FramesActivity, shows the result, and
 * lets the save button insert it into the device's image store.
 */
package com.belvodor.godjesusphotoframmes;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

/** Shows the picked photo inside frame number pos+1 and saves the two as one image. */
public class SaveActivity extends Activity {
	Bitmap framed;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.save);
		int pos = getIntent().getExtras().getInt("pos");
		// The copy is mutable, which a Canvas needs, and leaves FramesActivity.bmp unchanged.
		framed = FramesActivity.bmp.copy(Bitmap.Config.ARGB_8888, true);
		// The resource name is built from pos, so pos 0 loads frame1.
		Drawable frame = getResources().getDrawable(
				getResources().getIdentifier("frame" + (pos + 1), "drawable", getPackageName()));
		// The frame is stretched to the photo's size whatever its own size.
		frame.setBounds(0, 0, framed.getWidth(), framed.getHeight());
		frame.draw(new Canvas(framed));
		((ImageView) findViewById(R.id.image)).setImageBitmap(framed);
	}

	public void save(View v) {
		// insertImage returns null when the insert fails, which picks the toast text.
		String url = MediaStore.Images.Media.insertImage(getContentResolver(), framed, "Framed photo", null);
		Toast.makeText(this, url != null ? "Saved" : "Not saved", Toast.LENGTH_LONG).show();
	}
}
