/*
 * Promotion tab filter that keeps every promotion, whatever its status.
 */
package androidx;

import radio.terrafm.app.model.Promotion;

/** Promotion tab: all promotions. */
public class AllPromotionsFragment extends PromotionsFragment {

    @Override
    protected boolean accepts(Promotion.Result promotion) {
        return true;
    }
}
