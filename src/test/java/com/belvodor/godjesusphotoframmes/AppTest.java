/*
 * Robolectric tests for the whole flow: the photo request, the interstitial and thumbnail taps,
 * framing and saving, and the colour picker's buttons. Each test builds activities through
 * Robolectric and reads started intents, dialogs, toasts and content-resolver inserts from their
 * shadows.
 */
package com.belvodor.godjesusphotoframmes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.*;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.*;
import android.widget.ImageView;
import java.io.File;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * Launches StartActivity, checks that it asked for an image, feeds back the given result and
	 * checks that it finishes whatever that result was.
	 */
	private ShadowActivity start(int result, Intent data) {
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		Intent pick = shadowOf(start).getNextStartedActivity();
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		assertEquals("image/*", pick.getType());
		shadowOf(start).receiveResult(pick, result, data);
		assertTrue(start.isFinishing());
		return shadowOf(start);
	}

	@Test
	public void startPicksPhotoAndOpensFrames() {
		// A frame file stands in as the picked photo; the 60-pixel width checked below is that
		// file's width.
		Uri photo = Uri.fromFile(new File("src/main/res/drawable/frame1.png"));
		Intent frames = start(Activity.RESULT_OK, new Intent().setData(photo)).getNextStartedActivity();
		assertEquals(60, StartActivity.photo.getWidth());
		assertEquals(FramesActivity.class.getName(), frames.getComponent().getClassName());
		// A cancelled pick starts nothing.
		assertNull(start(Activity.RESULT_CANCELED, null).getNextStartedActivity());
	}

	@Test
	public void framesShowsInterstitialAndOpensSaveWithIndex() {
		FramesActivity frames = Robolectric.buildActivity(FramesActivity.class).setup().get();
		// Idling runs the interstitial's posted load, after which its dialog is expected to be
		// showing.
		shadowMainLooper().idle();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		frames.findViewById(R.id.image1).performClick();
		Intent save = shadowOf(frames).getNextStartedActivity();
		assertEquals(SaveActivity.class.getName(), save.getComponent().getClassName());
		// Thumbnail indexes are zero-based: image1 sends 0 and image10 sends 9.
		assertEquals(0, save.getIntExtra("pos", -1));
		frames.findViewById(R.id.image10).performClick();
		assertEquals(9, shadowOf(frames).getNextStartedActivity().getIntExtra("pos", -1));
	}

	/**
	 * Native graphics mode is needed for real pixel values from the bitmaps.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void saveShowsPhotoInTappedFrameAndSavesIt() {
		// A plain white photo makes any pixel the frame leaves uncovered read as white.
		StartActivity.photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		StartActivity.photo.eraseColor(Color.WHITE);
		FramesActivity frames = Robolectric.buildActivity(FramesActivity.class).setup().get();
		ImageView thumbnail = frames.findViewById(R.id.image3);
		thumbnail.performClick();
		SaveActivity save = Robolectric.buildActivity(SaveActivity.class, shadowOf(frames).getNextStartedActivity()).setup().get();
		ImageView image = save.findViewById(R.id.image);
		Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
		// The corner pixel must match thumbnail 3's, so the frame is drawn over the photo there,
		// while the centre stays white.
		assertEquals(((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getPixel(0, 0), shown.getPixel(0, 0));
		assertEquals(Color.WHITE, shown.getPixel(50, 50));
		((ViewGroup) image.getParent()).getChildAt(1).performClick();
		// The second child beside the image is pressed as the save button; the insert must target
		// external images.
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(save.getContentResolver()).getInsertStatements().get(0).getUri());
		assertEquals("Saved", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Opens ColorPicker holding 0xFF123456, optionally touches its wheel, presses one button and
	 * returns every colour the listener got.
	 */
	private List<Integer> pick(int button, boolean touch) {
		List<Integer> picked = new ArrayList<>();
		ColorPicker dialog = new ColorPicker(Robolectric.buildActivity(Activity.class).setup().get(), 0xFF123456, picked::add);
		dialog.show();
		shadowMainLooper().idle();
		if (touch) {
			// The wheel is found as the first child of the first child of the dialog's custom
			// frame.
			View wheel = ((ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0)).getChildAt(0);
			int w = wheel.getWidth(), h = wheel.getHeight();
			// The touch lies one radius right of centre: angle 0 gives hue 0 and distance r gives
			// saturation 1, which is pure red.
			wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, w / 2f + Math.min(w, h) / 2f, h / 2f, 0));
		}
		dialog.getButton(button).performClick();
		shadowMainLooper().idle();
		return picked;
	}

	@Test
	public void colorPickerReportsHeldOrTouchedColourOnOkOnly() {
		assertEquals(Arrays.asList(0xFF123456), pick(AlertDialog.BUTTON_POSITIVE, false));
		assertEquals(Arrays.asList(Color.RED), pick(AlertDialog.BUTTON_POSITIVE, true));
		// Cancel reports nothing even after a touch.
		assertEquals(Arrays.asList(), pick(AlertDialog.BUTTON_NEGATIVE, true));
	}
}
