/*
 * Click handler for the limited screen's premium button that opens the payments screen through the
 * hosting activity. Nothing happens when the fragment is detached. An attached activity must be a
 * NavigationActivity implementing BingoProfileDetailContract, or a cast throws.
 */
package app.bingo.likes;

import android.view.View;

import app.ui.bingo.contract.BingoProfileDetailContract;
import pl.privozo.sympatia.main.menu.NavigationActivity;

public final class BingoPaymentsClickListener implements View.OnClickListener {
    public final BingoLimitedFragmentBase host;

    public BingoPaymentsClickListener(BingoLimitedFragmentBase bingoLimitedFragmentBase) {
        this.host = bingoLimitedFragmentBase;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BingoProfileDetailContract bingoProfileDetailContract = (BingoProfileDetailContract) this.host.getActivity();
        if (bingoProfileDetailContract != null) {
            ((NavigationActivity) bingoProfileDetailContract).showPaymentsScreen();
        }
    }
}
