package androidx;

import radio.terrafm.app.model.Promotion;

/** Promotion tab: all promotions. */
public class e70 extends PromotionsFragment {

    @Override
    protected boolean a(Promotion.Result promotion) {
        return true;
    }
}
