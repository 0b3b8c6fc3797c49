/*
 * Maps a numeric profile-access error code to what a restriction screen shows: a title, a
 * description, an icon, and an optional action button with its click handler. The mapping also
 * depends on the inherited isMine flag and username. onCreateView runs it to choose a layout with
 * or without a button. addAboutMeClicked reaches the parent fragment's presenter to open the
 * about-me editor. Unknown codes fall back to a generic error and publish the code as a sticky
 * event.
 */
package app.profile.details.listeners;

import app.client.core.ui.profile.details.UserProfileFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.FragmentActivity;

import app.events.MessageOrResource;
import app.profile.presenter.UserProfilePresenter;
import app.shared.instances.SharedInstanceHolderA;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.usersprofile.fragments.ProfilesDetailsFragmentV2;
import pl.privozo.sympatia.settings.activity.PrivacySettingsActivity_;

public class ProfileRestrictionsFragment extends ProfileHeaderBase {

    public TextView descriptionLabel;
    public TextView titleLabel;
    public Button actionButton;
    public ImageView iconView;

    /**
     * Integer.MAX_VALUE matches no case, so a fragment that never receives a code gets the generic
     * error content and the sticky event.
     */
    public int errorCode = Integer.MAX_VALUE;
    public boolean isOnline;
    public ImageView onlineDotView;

    /**
     * Calls getString, so it needs an attached context. Each call builds new info and new
     * listeners, and the default branch posts its event every time it runs.
     */
    public final RestrictionInfo getRestrictionInfo(int errorCode, String username,
                                                    String titleArg,
                                                    String textArg) {
        RestrictionInfo restrictionInfo;
        switch (errorCode) {
            // Side effect: code -95 sets isMine on the fragment, so the flag stays true for later
            // calls and for every other branch that reads it.
            case -95:
                isMine = true;
                // falls through: the own account is shown as frozen
            case -15: {
                // The user's own frozen account gets a button wired to ActiveAccountClickListener;
                // another user's frozen account gets no button.
                if (isMine) {
                    restrictionInfo = new RestrictionInfo(getString(R.string.user_profile_content_frooze_tittle),
                            getString(R.string.user_profile_content_frooze_description),
                            R.drawable.konto_zawieszone, true,
                            getString(R.string.user_profile_content_frooze_button), new ActiveAccountClickListener(this));
                } else {
                    restrictionInfo = new RestrictionInfo(getString(R.string.user_profile_content_user_frooze_tittle),
                            getString(R.string.user_profile_content_user_frooze_description),
                            R.drawable.konto_zawieszone, false, null, null);
                }
                break;
            }
            // -77 has no action, while -56 below offers a button that runs
            // RemoveFromBlacklistClickListener.
            case -77: {
                restrictionInfo = new RestrictionInfo(getString(R.string.user_profile_content_cant_see_profile_title),
                        getString(R.string.user_profile_content_cant_see_profile_because_you_are_blocked_description),
                        R.drawable.ic_profile_blocked, false, null, null);
                break;
            }
            case -56: {
                restrictionInfo = new RestrictionInfo(getString(R.string.user_profile_black_list_title_user),
                        getString(R.string.user_profile_black_list_description_user),
                        R.drawable.ic_profile_blocked, true, getString(R.string.action_remove_to_blacklist), new RemoveFromBlacklistClickListener(this));
                break;
            }
            // For -8, -6 and -5 the text depends on isMine. For example, -5 with isMine false
            // shows the does-not-exist text unless the check below replaces it.
            case -8:
            case -6:
            case -5: {
                if (isMine) {
                    restrictionInfo = new RestrictionInfo(getString(R.string.user_profile_activate_title),
                            getString(R.string.user_profile_activate_desc, null, null),
                            R.drawable.ic_profile_blocked, false, null, null);
                } else {
                    restrictionInfo = new RestrictionInfo(getString(R.string.user_profile_content_user_doesntexist_tittle),
                            getString(R.string.user_profile_content_user_doesntexist_desription),
                            R.drawable.ic_profile_blocked, false, null, null);
                }
                // Overrides either choice above: a username equal to the frozen_user string,
                // ignoring case, shows the frozen-user content instead. username must be non-null
                // on this path.
                if (username.equalsIgnoreCase(getContext().getString(R.string.frozen_user))) {
                    restrictionInfo = new RestrictionInfo(getString(R.string.user_profile_content_user_frooze_tittle),
                            getString(R.string.user_profile_content_user_frooze_description),
                            R.drawable.konto_zawieszone, false, null, null);
                }
                break;
            }
            // The six codes -111 to -106 share one screen whose button opens the privacy settings
            // activity.
            case -111:
            case -110:
            case -109:
            case -108:
            case -107:
            case -106: {
                restrictionInfo = new RestrictionInfo(getString(R.string.restriction_title_move_to_settings),
                        getString(R.string.restriction_description_move_to_settings),
                        R.drawable.ic_profile_blocked, true, getString(R.string.restriction_button_move_to_settings),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The activity is looked up at click time, not when the info is
                                // built.
                                FragmentActivity activity = ProfileRestrictionsFragment.this.getActivity();
                                new PrivacySettingsActivity_.PrivacyIntentBuilder(activity).start();
                            }
                        });
                break;
            }
            case -23: {
                restrictionInfo = new RestrictionInfo(getString(R.string.user_profile_black_list_title_me),
                        getString(R.string.user_profile_black_list_description_me),
                        R.drawable.ic_profile_blocked, false, null, null);
                break;
            }
            // The codes -22 to -17 all show the generic cannot-see-profile content without a
            // button.
            case -22:
            case -21:
            case -20:
            case -19:
            case -18:
            case -17: {
                restrictionInfo = new RestrictionInfo(getString(R.string.user_profile_content_cant_see_profile_title),
                        getString(R.string.user_profile_content_cant_see_profile_description),
                        R.drawable.ic_profile_blocked, false, null, null);
                break;
            }
            // -16 asks the viewer to add a main photo, with a button handled by
            // GalleryClickListener.
            case -16: {
                restrictionInfo = new RestrictionInfo(getString(R.string.profile_add_main_photo_to_see_profile),
                        getString(R.string.profile_add_main_photo_to_see_profile_desc),
                        R.drawable.ic_no_photo, true, getString(R.string.bingo_add_main_photo_button),
                        new GalleryClickListener(this));
                break;
            }
            case -14:
            case -10: {
                restrictionInfo = new RestrictionInfo(getString(R.string.user_profile_content_user_banned_tittle),
                        getString(R.string.user_profile_content_user_banned_description),
                        R.drawable.ic_profile_blocked, false, null, null);
                break;
            }
            // Both -13 branches show a button with the same label but different handlers:
            // AddAboutMeClickListener when isMine is set, AddAboutMeLinkListener otherwise.
            case -13: {
                if (isMine) {
                    restrictionInfo = new RestrictionInfo(getString(R.string.user_profile_not_visible_title),
                            getString(R.string.user_profile_not_visible_description),
                            R.drawable.ic_profile_blocked, true,
                            getString(R.string.user_profile_not_visible_button), new AddAboutMeClickListener(this));
                } else {
                    restrictionInfo = new RestrictionInfo(getString(R.string.user_profile_mine_without_desc_title),
                            getString(R.string.user_profile_mine_without_desc_description),
                            R.drawable.ic_profile_blocked, true, getString(R.string.user_profile_not_visible_button),
                            new AddAboutMeLinkListener(this));
                }
                break;
            }
            // -12 formats the username into both the title and the description.
            case -12: {
                restrictionInfo = new RestrictionInfo(getString(R.string.user_profile_content_user_unavaliable_title_2, username),
                        getString(R.string.user_profile_content_user_unavaliable_description_2, username),
                        R.drawable.ic_profile_blocked, false, null, null);
                break;
            }
            case -11: {
                if (isMine) {
                    restrictionInfo = new RestrictionInfo(getString(R.string.status_u_under_moderation_title),
                            getString(R.string.status_u_under_moderation_description),
                            R.drawable.ic_profile_blocked, false, null, null);
                } else {
                    restrictionInfo = new RestrictionInfo(getString(R.string.user_profile_not_available_temporary_title),
                            getString(R.string.user_profile_not_available_temporary_description),
                            R.drawable.ic_profile_blocked, false, null, null);
                }
                break;
            }
            // Any other code, including the Integer.MAX_VALUE default, shows an unexpected-error
            // title with the no-network message.
            default: {
                restrictionInfo = new RestrictionInfo(getString(R.string.unexpected_error),
                        getString(R.string.no_network_error_dialog_message),
                        R.drawable.ic_profile_blocked, false, null, null);

                // Posted as sticky through the shared holder on every call that reaches this
                // branch. onCreateView and the subclass's view binding each call this method, so
                // one screen can post it twice.
                SharedInstanceHolderA.getInstance().postSticky(new MessageOrResource(errorCode));

            }
        }
        return restrictionInfo;
    }

    /**
     * Reaches the presenter through the parent fragment, which may be either of two profile
     * fragment types. For any other parent, or no parent, nothing happens.
     */
    public void addAboutMeClicked() {
        if (getParentFragment() instanceof UserProfileFragment) {
            ((UserProfilePresenter) ((UserProfileFragment) getParentFragment()).presenter).
                    view.showAddAboutMe();
        } else if (getParentFragment() instanceof ProfilesDetailsFragmentV2) {
            ((UserProfilePresenter) ((ProfilesDetailsFragmentV2) getParentFragment()).getPresenter()).
                    view.showAddAboutMe();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs the full mapping just to read showButton: with a button the alternative layout is
        // inflated, otherwise the plain one. For -95 this call already sets isMine before the view
        // exists.
        if (getRestrictionInfo(errorCode, username, null, null).showButton) {
            return inflater.inflate(R.layout.user_profile_restrictions_layout_alt, container, false);
        } else {
            return inflater.inflate(R.layout.user_profile_restrictions_layout, container, false);
        }
    }

    /**
     * A non-static inner class, so each instance holds a reference to the fragment that built it.
     * Every entry with showButton false has a null buttonText and buttonListener.
     */
    public class RestrictionInfo {
        public String title;
        public String description;
        @DrawableRes
        public int iconRes;
        public boolean showButton;
        public String buttonText;
        public View.OnClickListener buttonListener;

        public RestrictionInfo(String title, String description, int iconRes, boolean showButton, String buttonText, View.OnClickListener buttonListener) {
            this.title = title;
            this.description = description;
            this.iconRes = iconRes;
            this.showButton = showButton;
            this.buttonText = buttonText;
            this.buttonListener = buttonListener;
        }
    }
}
