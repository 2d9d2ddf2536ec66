package androidx;

import radio.terrafm.app.model.Promotion;

/** Promotion tab: the ended promotions (any other status). */
public class EndedPromotionsFragment extends PromotionsFragment {

    @Override
    protected boolean accepts(Promotion.Result promotion) {
        return !"Em andamento".equalsIgnoreCase(promotion.status);
    }
}
