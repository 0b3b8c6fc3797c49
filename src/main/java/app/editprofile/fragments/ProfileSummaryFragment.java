/*
 * Shows the profile-editor summary screen. refreshSummaries reads profile fields from the host
 * EditProfileActivity and writes them into item summaries, interest chips, the photo count and a
 * completion section. That section has an animated progress bar, up to three missing entries and a
 * one-time popup when completion reaches 100. update does not refresh directly: it starts or
 * rewinds a ProgressTicker thread that counts remainingMillis down under the one-permit
 * progressLock and then calls refreshSummaries. A burst of update calls while the ticker is
 * running therefore produces a single refresh.
 */
package app.editprofile.fragments;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import app.editprofile.Refreshable;
import app.editprofile.ValueMarker;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nex3z.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Semaphore;

import net.cachapa.expandablelayout.ExpandableLayout;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.response.data.ProfileQuality;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import pl.privozo.sympatia.main.search_filter.views.ExpandableSearchItem;

public class ProfileSummaryFragment extends EditProfileBaseFragment implements Refreshable {

    public static final int INITIAL_STATE = 0;

    public ExpandableSearchItem locationItem;
    public ExpandableSearchItem secondaryItem;
    public ExpandableSearchItem tertiaryItem;
    public ExpandableSearchItem quaternaryItem;
    public ExpandableSearchItem heightItem;
    public ExpandableSearchItem firstWorkItem;
    public ExpandableSearchItem secondWorkItem;
    public ExpandableSearchItem thirdWorkItem;
    public ExpandableSearchItem fourthWorkItem;
    public ExpandableSearchItem languageItem;
    public ExpandableSearchItem interestsItem;
    public ExpandableSearchItem hobbyItem;
    public ImageView iconView;
    public TextView titleView;
    public TextView stepsHintView;
    public TextView countView;
    public TextView suggestionTitle;
    public Group optionalGroup;
    /**
     * -1 means no percentage has been seen yet, so the first refresh only records the value and
     * never shows the completion popup.
     */
    public int lastPercentage = -1;

    public ExpandableLayout expandableLayout;
    public LinearLayout missingEntriesContainer;
    public ImageView badgeView;

    /**
     * Countdown in milliseconds before the ticker refreshes; it is changed only while progressLock
     * is held.
     */
    public int remainingMillis;
    /**
     * A single permit, shared by update and ProgressTicker, guards remainingMillis and the refresh
     * itself.
     */
    public Semaphore progressLock = new Semaphore(1);

    public String pendingTextM;
    public String pendingTextN;

    /**
     * The current ticker thread; a new one is started whenever this one is null or no longer
     * alive.
     */
    public Thread worker;

    public String username;
    public String photoUrl;

    public void refreshSummaries() {
        ValueMarker seed = getEditProfileHost();
        // Skips the refresh when there is no host or the fragment is detached, because getString,
        // getView and requireContext below need an attached fragment.
        if ((null != seed) && (isAdded())) {
            EditProfileActivity host = ((EditProfileActivity) seed);
            // age, city and region joined with commas, missing parts skipped
            String[] locationParts = new String[3];
            String location = "";
            // Age is always included, because concatenating with "" never gives null; city and
            // region are included only when non-null.
            locationParts[0] = host.age + "";
            locationParts[1] = host.city;
            locationParts[2] = host.region;
            // For example, age 30, a null city and region R give "30, R".
            for (int i = 0; i < 3; i++) {
                if (locationParts[i] != null) {
                    location = location + (location.length() < 1 ? locationParts[i] : ", " + locationParts[i]);
                }
            }
            locationItem.setSummary(location);
            secondaryItem.setSummary(host.aboutMe);
            tertiaryItem.setSummary(joinWithComma(host.personality));
            quaternaryItem.setSummary(joinWithComma(host.lookingFor));
            List<String> strings = new ArrayList<>();
            // Height is listed only when it is positive, as the number followed by the centimetre
            // suffix string; body type, hair and eye colour follow it.
            if(host.height > 0) {
                strings.add(Integer.toString(host.height) + getString(R.string.edit_profile_cm_height));
            }
            addIfNotEmpty(host.bodyType, strings);
            addIfNotEmpty(host.hairColor, strings);
            addIfNotEmpty(host.eyeColor, strings);
            heightItem.setSummary(joinWithComma(strings));
            firstWorkItem.setSummary(joinAll(host.job, host.education, host.civilStatus));
            secondWorkItem.setSummary(joinAll(host.hasChildren, host.wantsChildren));
            thirdWorkItem.setSummary(joinAll(host.religion, host.marriage));
            fourthWorkItem.setSummary(joinAll(host.alcohol, host.smoking));
            languageItem.setSummary(joinWithComma(host.languages));
            hobbyItem.setSummary(host.dpDescription);
            countView.setText(Integer.toString(host.photoCounter));
            // The five host lists are appended in this order, keeping each list that passes
            // NotNullListPredicate.
            List<String> uncommonInterests = new ArrayList<>();
            EditProfileActivity interestsHost = (EditProfileActivity) getEditProfileHost();
            List[] interestLists = new List[5];
            interestLists[0] = interestsHost.interests;
            interestLists[1] = interestsHost.freeTime;
            interestLists[2] = interestsHost.movies;
            interestLists[3] = interestsHost.music;
            interestLists[4] = interestsHost.sports;
            com.annimon.stream.Stream interestStream = com.annimon.stream.Stream.of(interestLists);
            com.annimon.stream.operator.ObjFilter ops = new com.annimon.stream.operator.ObjFilter<>(interestStream.iterator(), NotNullListPredicate.INSTANCE);
            while(ops.hasNext()) {
                uncommonInterests.addAll((List) ops.next());
            }
            // When interests exist, a fresh FlowLayout replaces the custom view on each refresh,
            // the item is expanded if collapsed, and one TextView chip is added per interest while
            // the summary text is hidden. When there are none, the custom view is removed and the
            // summary is shown.
            if(!uncommonInterests.isEmpty()) {
                LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
                FlowLayout fl = (FlowLayout) layoutInflater.inflate(R.layout.flowlayout, null);
                interestsItem.setCustomView(fl);
                if(!interestsItem.expandableLayout.isExpanded()) interestsItem.toggle();
                Iterator<String> iterator = null;
                // The iterator is created on the first pass, and the loop breaks once it is
                // exhausted.
                while(true) {
                    if(null == iterator) iterator = uncommonInterests.iterator();
                    if(iterator.hasNext()) {
                        String interest = iterator.next();
                        TextView textView = (TextView) layoutInflater.inflate(R.layout.profile_uncommon_interest_text, null);
                        textView.setText(interest);
                        fl.addView(textView);
                    } else break;
                }
                interestsItem.summaryView.setVisibility(View.GONE);
            } else {
                interestsItem.setCustomView(null);
                interestsItem.summaryView.setVisibility(View.VISIBLE);
            }
            // The optional group is visible only while host.moderation is true.
            optionalGroup.setVisibility(host.moderation ? View.VISIBLE : View.GONE);
            ProfileQuality quality = host.profileQuality;
            if (quality != null) {
                int percentage = quality.getPercentage();
                ProgressBar progressBar = getView().findViewById(R.id.progress_bar);
                TextView tvCompletePercentage = getView().findViewById(R.id.tv_complete_percentage);

                // Animates from the bar's current progress to the new percentage over 800 ms,
                // slowing toward the end.
                ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", percentage);
                animation.setDuration(800); // in milliseconds
                animation.setInterpolator(new DecelerateInterpolator());
                animation.start();

                tvCompletePercentage.setText(percentage + "%");
                // The text is green only at exactly 100 and orange below that.
                tvCompletePercentage.setTextColor(ContextCompat.getColor(requireContext(),
                        percentage == 100 ? R.color.green_leaf : R.color.orange_percentage));
                tvCompletePercentage.setVisibility(View.VISIBLE);

                Log.d("progress", "updating progress bar");


                if (quality.getPercentage() == 100) {
                    missingEntriesContainer.setVisibility(View.GONE);
                    stepsHintView.setVisibility(View.GONE);
                    suggestionTitle.setText(R.string.complete_profele_completed_desc);
                } else {
                    missingEntriesContainer.setVisibility(View.VISIBLE);
                    // Emptying the container first keeps repeated refreshes from stacking rows.
                    missingEntriesContainer.removeAllViews();

                    final LayoutInflater inflater = LayoutInflater.from(requireContext());
                    // Shows at most the first three missing entries, and none when the list is
                    // null; five missing entries give three rows.
                    final int entriesCount = quality.getMissingEntries() == null ? 0 : Math.min(quality.getMissingEntries().size(),3);
                    for (int i = 0; i < entriesCount; i++) {
                        TextView entryTextView = (TextView) inflater.inflate(R.layout.textview_p_complete_check, null);
                        entryTextView.setText(quality.getMissingEntries().get(i).getName());

                        missingEntriesContainer.addView(entryTextView);
                    }

                    stepsHintView.setVisibility(View.VISIBLE);
                    suggestionTitle.setText(R.string.complete_profile_suggested_steps);
                }

                if (lastPercentage == -1) {
                    lastPercentage = quality.getPercentage();
                } else {
                    // the profile has just been completed
                    if (quality.getPercentage() == 100 && lastPercentage < 100) {
                        // The popup cannot be dismissed by an outside touch and sits on a
                        // transparent background, and its width comes from the dp270 dimension;
                        // DialogAnimationStarter receives the dialog and popup view 500 ms later
                        // through a Handler on the current thread's looper.
                        View popupView = LayoutInflater.from(requireContext()).inflate(R.layout.popup_complete_profile, null);

                        MaterialDialog.Builder builder = new MaterialDialog.Builder(requireContext());
                        builder.customView(popupView, false);
                        builder.canceledOnTouchOutside(false);
                        builder.backgroundColor(ContextCompat.getColor(builder.getContext(), android.R.color.transparent));
                        MaterialDialog dialog = builder.build();
                        View vClose = popupView.findViewById(R.id.v_close);
                        vClose.setOnClickListener(new DismissClickListener(dialog));

                        Window window = dialog.getWindow();
                        WindowManager.LayoutParams layoutParams = window.getAttributes();
                        layoutParams.width = requireContext().getResources().getDimensionPixelSize(R.dimen.dp270);
                        window.setAttributes(layoutParams);

                        new Handler().postDelayed(new DialogAnimationStarter(dialog, popupView), 500);
                    }
                    // Recording the percentage every time means the popup fires only on a rise
                    // from below 100 to 100; a sequence of 80, 100, 100 shows it once.
                    lastPercentage = quality.getPercentage();
                }

            }
        }
    }

    @Override
    public int getFragmentTitle() {
        return R.string.edit_profile;
    }

    @Override
    public void update() {
        System.currentTimeMillis();
        // debounce: the ticker refreshes once the remaining time has run out
        if ((null != worker) && (worker.isAlive())) {
            try {
                progressLock.acquire();
            } catch (InterruptedException e) {
                // carry on without the lock
            }
            remainingMillis = 60;
            if (!worker.isAlive()) {
                worker = new Thread(new ProgressTicker(this));
                worker.start();
            }
            progressLock.release();
        } else {
            // With no live ticker, a new one starts with a 50 ms countdown.
            remainingMillis = 50;
            worker = new Thread(new ProgressTicker(this));
            worker.start();
        }
    }

    @Override
    public String getGaScreenName() {
        return "Edit_Profile";
    }
}
