/*
 * Stand-in for the unserved animated-image view of the image library (com.fresco.networking). It fetches
 * and animates nothing: whatever image address it is given, it shows the plain tap-card placeholder.
 */
package com.fresco.networking.instrumentation;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.brabeto.octopusframework.R;

public class AnimatedDraweeView extends AppCompatImageView {

    private static ImageController controller;

    /** Sets the controller every view of the library draws through. */
    public static void a(ImageController imageController) {
        controller = imageController;
    }

    public AnimatedDraweeView(Context context) {
        super(context);
    }

    public AnimatedDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageURI(String uri) {
        setImageURI(uri != null ? Uri.parse(uri) : null);
    }

    @Override
    public void setImageURI(Uri uri) {
        setImageResource(R.drawable.tap_card);
    }
}
