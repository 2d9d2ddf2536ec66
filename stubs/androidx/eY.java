// Stand-in for Glide's RequestBuilder<Drawable>: a resource loads at once, a URL on a thread; placeholder, then the image or the error drawable.
package androidx;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Unlike Glide, nothing is cached or cancelled: each URL load runs on its own thread, so an older
 * load can overwrite a newer one in the same view.
 */
public class eY {
    private int resource, error, placeholder;
    private String url;

    public eY(com.bumptech.glide.a glide, lY manager, Class<?> type, Context context) {
    }

    /** load(int). */
    public eY A(int resId) {
        resource = resId;
        return this;
    }

    /** load(String). */
    public eY B(String url) {
        this.url = url;
        return this;
    }

    /** error(int). */
    public eY e(int resId) {
        error = resId;
        return this;
    }

    /** placeholder(int). */
    public eY j(int resId) {
        placeholder = resId;
        return this;
    }

    /** into(ImageView). */
    public void y(ImageView view) {
        if (url == null) {
            view.setImageResource(resource);
            return;
        }
        if (placeholder != 0) view.setImageResource(placeholder);
        String source = url;
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(source).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
            }
            Bitmap loaded = bitmap;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (loaded != null) view.setImageBitmap(loaded);
                else if (error != 0) view.setImageResource(error);
            });
        }).start();
    }
}
