/*
 * Starts ParticipeActivity from the details screen with a "title" extra, the same key
 * ParticipationFormListener reads from activity.extras when it posts the form.
 */
package androidx;

import android.content.Intent;
import android.view.View;

import radio.terrafm.app.model.Promotion;
import radio.terrafm.app.ui.promotion.DetailsActivity;
import radio.terrafm.app.ui.promotion.ParticipeActivity;

/** The details' participate button: opens the form for the promotion's title. */
public final class ParticipateClickListener implements View.OnClickListener {

    private final DetailsActivity activity;
    private final Promotion.Result promotion;

    public ParticipateClickListener(DetailsActivity activity, Promotion.Result promotion) {
        this.activity = activity;
        this.promotion = promotion;
    }

    @Override
    public void onClick(View view) {
        // With no promotion, the click does nothing and no form opens.
        if (promotion != null) {
            activity.startActivity(new Intent(activity, ParticipeActivity.class).putExtra("title", promotion.title));
        }
    }
}
