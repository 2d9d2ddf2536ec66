package kotlinx.coroutines;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/** Helper R8 moved here: shows an animated drawable in an ImageView, or the still image when it is not animated. */
public final class AnimatedImage {
    public static void show(View view, int animRes, int stillRes) {
        if (!(view instanceof ImageView)) return;
        ImageView image = (ImageView) view;
        Drawable drawable = view.getContext().getDrawable(animRes);
        if (drawable instanceof AnimationDrawable) {
            image.setImageDrawable(drawable);
            ((AnimationDrawable) drawable).start();
        } else {
            image.setImageResource(stillRes);
        }
    }
}
