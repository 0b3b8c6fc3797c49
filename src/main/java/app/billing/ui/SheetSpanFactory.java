/*
 * Supplies Spanny with click spans for the choice sheet's description link. Each span is a new
 * SupportLinkSpan holding this factory.
 */
package app.billing.ui;

import com.binaryfork.spanny.Spanny;

public final class SheetSpanFactory implements Spanny.GetSpan {
    public final BillingChoiceSheet sheet;

    public SheetSpanFactory(BillingChoiceSheet billingChoiceSheet) {
        this.sheet = billingChoiceSheet;
    }

    @Override
    public final Object getSpan() {
        return new SupportLinkSpan(this);
    }
}
