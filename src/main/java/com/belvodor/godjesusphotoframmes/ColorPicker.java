/*
 * Shows a dialog that wraps a MultiColorPicker view, starting at a given color, and reports the
 * chosen color through a callback. Both buttons share one click listener; only OK passes
 * colorPickerView.getColor() to the OnColorSelectedListener, while Cancel just closes the dialog.
 */
package com.belvodor.godjesusphotoframmes;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.RelativeLayout;

public class ColorPicker extends AlertDialog {

    private final OnColorSelectedListener onColorSelectedListener;
	private MultiColorPicker colorPickerView;


    public ColorPicker(Context context, int initialColor, OnColorSelectedListener onColorSelectedListener) {
        super(context);

        this.onColorSelectedListener = onColorSelectedListener;

        // The picker fills a RelativeLayout that covers the whole dialog content area, and that
        // layout is handed to setView below.
        final RelativeLayout parent = new RelativeLayout(context);
        ActionBar.LayoutParams lp = new ActionBar.LayoutParams(ActionBar.LayoutParams.FILL_PARENT, ActionBar.LayoutParams.FILL_PARENT);
        colorPickerView = new MultiColorPicker(context);
        colorPickerView.setColor(initialColor);
        parent.addView(colorPickerView, lp);
        
        // onClickListener is a field initializer, so it is already assigned when this constructor
        // body runs after super(context).
        this.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(android.R.string.ok), onClickListener);
        this.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(android.R.string.cancel), onClickListener);

        this.setView(parent);
    }
    
    private OnClickListener onClickListener = new DialogInterface.OnClickListener() {

        private Dialog alertDialog;

        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch(which) {
                case AlertDialog.BUTTON_POSITIVE:
                    // The color is read at click time, so it reflects the user's edits rather than
                    // initialColor.
                    onColorSelectedListener.onColorSelected(colorPickerView.getColor());
                    dialog.dismiss();
                    break;
                case AlertDialog.BUTTON_NEGATIVE:
                    dialog.dismiss();
                    break;
            }

        }
    };

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }


}
