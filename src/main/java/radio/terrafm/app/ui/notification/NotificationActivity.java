/*
 * Shows one notification passed in the launching intent, and closes at once when the intent
 * carries none. It builds a vertical layout inside a NestedScrollView: first an optional image
 * loaded by Glide, then the description text. The scroll view, title, close listener and an
 * optional link button are all written into the builder's shared `C` object. Only then is the
 * builder's `i()` result shown, so every setting must be in place before that last call.
 */
package radio.terrafm.app.ui.notification;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.E1;
import androidx.J1;
import androidx.Y2;
import java.util.Objects;
import androidx.DialogCloseListener;
import android.view.ContextThemeWrapper;
import androidx.NotificationLinkListener;
import androidx.core.widget.NestedScrollView;
import androidx.eY;
import androidx.lY;

import com.bumptech.glide.Glide;

import radio.terrafm.app.R;
import radio.terrafm.app.model.Notification;

public class NotificationActivity extends Y2 {
    public final static int ZERO = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra must be stored under the key "NOTIFICATION" as a serializable `Notification`.
        // A missing extra or a different type yields null here, or a cast failure.
        Notification notification = (Notification) getIntent().getSerializableExtra("NOTIFICATION");
        if(null == notification) {
            // Returns right after `finish()`, so nothing below runs with a null notification.
            finish();
            return;
        }

        J1 builder = new J1(NotificationActivity.this);

        // `builder.C` is read and cast again at 76 and 84. Each read gets the same field, so the
        // title, content and button settings all add up on one object.
        E1 params = (E1) builder.C;
        params.d = notification.title;
        params.m = false;

        NestedScrollView nestedScrollView = new NestedScrollView(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);
        nestedScrollView.addView(layout);

        // Imagem
        if(null != notification.image && !notification.image.isEmpty()) {
            // The themed wrapper applies the `ImageViewNotification` style to the view built from
            // it.
            ContextThemeWrapper contextImage = new ContextThemeWrapper(this, R.style.ImageViewNotification);
            ImageView imageView = new ImageView(contextImage);
            Context imageContext = imageView.getContext();
            // The view was built from `contextImage` just above, so this context is that wrapper
            // and the check passes.
            Objects.requireNonNull(imageContext,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            lY requestManager = Glide.with(imageContext);
            // The launcher icon is passed to both `e` and `j` before `y` targets the ImageView.
            new eY(requestManager.s, requestManager, Drawable.class, requestManager.C)
                    .B(notification.image)
                    .e(R.mipmap.ic_launcher)
                    .j(R.mipmap.ic_launcher)
                    .y(imageView);
            // Added before the TextView, so the image sits above the description in the vertical
            // layout.
            layout.addView(imageView);
        }

        // Descrição
        ContextThemeWrapper contextView =  new ContextThemeWrapper(this, R.style.TextViewNotification);
        TextView textView = new TextView(contextView);
        textView.setText(notification.description);
        layout.addView(textView);

        // Add Group
        E1 paramsNested = (E1) builder.C;
        paramsNested.q = nestedScrollView;

        builder.p(new DialogCloseListener(this, ZERO));

        // Only null hides the button; an empty link still adds it, labelled with `string_access`.
        if(null != notification.link) {
            String linkTitle = getResources().getString(R.string.string_access);
            NotificationLinkListener listener = new NotificationLinkListener(this, notification);
            E1 paramsBtn = (E1) builder.C;
            paramsBtn.k = linkTitle;
            paramsBtn.l = listener;
        }

        builder.i().show();

    }
}
