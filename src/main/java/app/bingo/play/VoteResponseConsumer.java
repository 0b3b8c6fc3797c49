/*
 * Handles the reply to a dislike vote. The first time only, it shows the tutorial dialog with the
 * like argument set to false. The response itself is never read.
 */
package app.bingo.play;

import app.bingo.tutorial.BingoTutorialState;
import app.dialog.LikeTutorialDialog;
import app.profile.dialogs.BingoMatchDialog;

import pl.privozo.sympatia.api.model.response.Responses;

import io.reactivex.rxjava3.functions.Consumer;

public final class VoteResponseConsumer implements Consumer<Responses.GetVoteResponse> {

    public final BingoPlayFragment fragment;

    public VoteResponseConsumer(BingoPlayFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void accept(Responses.GetVoteResponse getVoteResponse) {

        BingoTutorialState tutorialState = fragment.filterPager;
        if (!tutorialState.wasClosed) {
            tutorialState.wasClosed = true;
            // The flag and the preference are set before showing, so the dialog appears at most
            // once per stored state; it uses the match dialog class name as its tag.
            tutorialState.prefs.edit().putBoolean("wasClosed", true).apply();

            org.androidannotations.api.builder.FragmentBuilder builder = new LikeTutorialDialog.LikeTutorialDialogBuilder();
            builder.args().putBoolean("like", false);
            LikeTutorialDialog dialog = new LikeTutorialDialog();
            dialog.setArguments(builder.args());
            dialog.show(tutorialState.fragmentManager, BingoMatchDialog.class.getSimpleName());
        }
    }
}
