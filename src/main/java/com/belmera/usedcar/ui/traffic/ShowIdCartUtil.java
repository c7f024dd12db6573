/*
 * A title-less dialog whose entire content is one ImageView showing the idcardhint drawable; show
 * only delegates to Dialog.show.
 */
package com.belmera.usedcar.ui.traffic;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import com.belmera.usedcar.R;

public class ShowIdCartUtil extends Dialog {

    Context mContetx;

    public ShowIdCartUtil(Context context) {
        super(context);
        this.mContetx = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImageView imageView = new ImageView(mContetx);
        imageView.setImageResource(R.drawable.idcardhint);
        // Requested before setContentView, as Android requires window features to be set before
        // content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(imageView);
    }

    @Override
    public void show() {

        super.show();

    }
}
