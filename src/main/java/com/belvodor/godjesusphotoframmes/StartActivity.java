/*
 * Asks the system for any image as soon as it opens, decodes the chosen one into the shared static
 * photo and starts FramesActivity.
 */
package com.belvodor.godjesusphotoframmes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

/** The launcher: asks the system for a photo, then opens the frame screen with it. */
public class StartActivity extends Activity {
	public static Bitmap photo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Request code 1 is never checked in onActivityResult.
		startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			try {
				// If opening or decoding throws, FramesActivity is not started.
				photo = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
				startActivity(new Intent(this, FramesActivity.class));
			} catch (Exception e) {
			}
		}
		// Runs on every result, so this screen never stays behind the next one.
		finish();
	}
}
