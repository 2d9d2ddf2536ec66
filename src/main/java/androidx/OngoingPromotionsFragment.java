package androidx;

import radio.terrafm.app.model.Promotion;

/** Promotion tab: the ongoing promotions (status "Em andamento"). */
public class OngoingPromotionsFragment extends PromotionsFragment {

    @Override
    protected boolean accepts(Promotion.Result promotion) {
        return "Em andamento".equalsIgnoreCase(promotion.status);
    }
}
