/*
 * Shows a full-screen grid of frame thumbnails with a banner ad and an interstitial ad, and opens
 * SaveActivity for the tapped frame. onCreate copies the photo chosen in StartActivity into the
 * static bmp, starts loading both ads, then binds ten thumbnails to indices 0 to 9. Each tap calls
 * gotoPhoto, which sends that index in the intent extras under the key pos. Each setup step sits
 * in its own try block whose failure is ignored, so one failing step leaves the others running.
 */
package com.belvodor.godjesusphotoframmes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ShareActionProvider;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class FramesActivity extends Activity {
	private ShareActionProvider mShareActionProvider;
	/**
	 * Static, so the chosen photo can be read by any class in the app without passing it through
	 * an intent.
	 */
	public static Bitmap bmp;
	ImageView thumbnail1, thumbnail2, thumbnail3, thumbnail4, thumbnail5,
			thumbnail6, thumbnail7, thumbnail8, thumbnail9, thumbnail10,
			thumbnail11, thumbnail12, thumbnail13, thumbnail14;
	int slotIndex1, slotIndex2, slotIndex3, slotIndex4, slotIndex5,
			slotIndex6, slotIndex7, slotIndex8, slotIndex9, slotIndex10;
	Bundle bundle;
	private InterstitialAd interstitial;
	AdView adView;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature must be requested before setContentView, or Android throws an
		// exception.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.theme);

		try {
			adView = findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		} catch (Exception e) {
		}

		try {
			// The static bitmap takes the photo picked on the start screen.
			bmp = StartActivity.photo;
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(),
					"Imagesize is high,please try later", Toast.LENGTH_LONG)
					.show();
		}
		try {
			// Create the interstitial.
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

			// Create ad request.
			AdRequest adRequest = new AdRequest.Builder().build();

			// Begin loading your interstitial.
			interstitial.loadAd(adRequest);
		} catch (Exception e) {
		}

		try {
			// The ad is shown as soon as it finishes loading; if creating it above failed,
			// interstitial is null and the resulting exception is swallowed here.
			interstitial.setAdListener(new AdListener() {
				public void onAdLoaded() {
					displayInterstitial();
				}
			});
		} catch (Exception e) {
		}

		try {
			thumbnail1 = findViewById(R.id.image1);
			thumbnail2 = findViewById(R.id.image2);
			thumbnail3 = findViewById(R.id.image3);
			thumbnail4 = findViewById(R.id.image4);
			thumbnail5 = findViewById(R.id.image5);
			thumbnail6 = findViewById(R.id.image6);
			thumbnail7 = findViewById(R.id.image7);
			thumbnail8 = findViewById(R.id.image8);
			thumbnail9 = findViewById(R.id.image9);
			thumbnail10 = findViewById(R.id.image10);
		} catch (Exception e) {
		}

		// All listeners share one try block, so if a lookup above returned null, that thumbnail
		// and every one after it get no listener.
		try {
			thumbnail1.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Indices are zero-based: image1 sends pos 0 and image10 sends pos 9.
					gotoPhoto(0);
				}
			});
			thumbnail2.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					gotoPhoto(1);
				}
			});

			thumbnail3.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					gotoPhoto(2);
				}
			});

			thumbnail4.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					gotoPhoto(3);
				}
			});

			thumbnail5.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					gotoPhoto(4);
				}
			});
			thumbnail6.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					gotoPhoto(5);
				}
			});

			thumbnail7.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					gotoPhoto(6);
				}
			});

			thumbnail8.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					gotoPhoto(7);
				}
			});

			thumbnail9.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					gotoPhoto(8);
				}
			});

			thumbnail10.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					gotoPhoto(9);
				}
			});
		} catch (Exception e) {
		}
	}

	/**
	 * The isLoaded check keeps an interstitial whose load has not completed from being shown.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	public void gotoPhoto(int pos) {
		Intent i = new Intent(getApplicationContext(), SaveActivity.class);
		// A fresh Bundle is made for each tap, so no earlier pos can carry over into the new
		// intent.
		bundle = new Bundle();
		bundle.putInt("pos", pos);
		i.putExtras(bundle);
		startActivity(i);
	}

}
