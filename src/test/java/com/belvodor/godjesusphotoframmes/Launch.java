/*
 * Plays the launcher and the gallery under Robolectric: opens the package's launch activity,
 * answers its photo request with the file named by the photo system property, then opens the
 * activity it starts. That screen is drawn into a bitmap and written as a PNG to the path in the
 * shot property.
 */
package com.belvodor.godjesusphotoframmes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.graphics.*;
import android.net.Uri;
import android.view.View;
import java.io.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

/** The start command (README): plays the host and gallery, then draws the opened screen to -Dshot. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void run() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The launch intent comes from the package manager, so whichever activity the manifest
		// marks as launcher is opened.
		Activity start = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
		Intent photo = new Intent().setData(Uri.fromFile(new File(System.getProperty("photo"))));
		// The pending request is answered as if the gallery returned the file's URI.
		shadowOf(start).receiveResult(shadowOf(start).getNextStartedActivity(), Activity.RESULT_OK, photo);
		View screen = open(shadowOf(start).getNextStartedActivity()).getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size, so the screen must be set up before it
		// is drawn.
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		try (FileOutputStream out = new FileOutputStream(System.getProperty("shot"))) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	private Activity open(Intent intent) throws Exception {
		// The target class is read from the intent's component; a class that is not an Activity
		// throws ClassCastException.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}
