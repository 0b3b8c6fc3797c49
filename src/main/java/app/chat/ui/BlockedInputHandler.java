/*
 * Fills the chat's blocked-input bar for a server error code. handleError first blanks the text,
 * both buttons and the misatro icon, then sets a message and makes at most one setButton call for
 * the code. It finally hides the misatro answer panel held by the chat DI component. The
 * BlockedView is always cast to ChatBlockedInput, so only that implementation can be passed in.
 * Button listeners are ActionClickListener instances built from a number and a target.
 */
package app.chat.ui;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import java.util.Objects;

import app.resources.drawable.StringResources;
import app.resources.drawable.ViewIds;
import app.chat.contract.ChatPresenter;
import chat.viewmodel.MisatroViewModel;
import app.chat.view.MisatroIconListener;
import pl.privozo.sympatia.messenger.di.MessengerDi;
import pl.privozo.sympatia.messenger.di.component.ChatComponent;
import app.conversation.navigation.IntentProvider;
import kotlin.jvm.internal.Intrinsics;
import pl.privozo.sympatia.messenger.chat.views.ChatBlockedInput;
import unnamed.ActionClickListener;

public final class BlockedInputHandler implements BlockedHandler {
    /**
     * Resolves the -35 button label and the default error message.
     */
    public final Activity context;
    public final IntentProvider intentProvider;

    public BlockedInputHandler(Activity activity, IntentProvider intentProvider) {
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(intentProvider, "intentProvider");
        this.context = activity;
        this.intentProvider = intentProvider;
    }

    /**
     * Shared by the closed-profile codes -111 and -110 to -107. The label comes from a string
     * resource, the last argument is false, and the listener targets this handler.
     */
    public final void addClosedProfileButton(BlockedView blockedView) {
        ((ChatBlockedInput) blockedView).setButton(StringResources.messenger_change_closed_profile, new ActionClickListener(15, this), false);
    }

    /**
     * Reset, switch and panel steps run in that order on every call, so a later call with another
     * code never leaves the previous button, listener or icon showing.
     */
    public void handleError(int errorCode, BlockedView blockedView, ChatPresenter chatPresenter) {
        Intrinsics.checkNotNullParameter(blockedView, "blockedView");
        Intrinsics.checkNotNullParameter(chatPresenter, "chatPresenter");
        ChatBlockedInput chatBlockedInput = (ChatBlockedInput) blockedView;
        // Clear the previous message and hide both buttons before showing the new error
        TextView blockedText = (TextView) chatBlockedInput._$_findCachedViewById(ViewIds.tv_blocked);
        // Each view comes from the cached finder and may be null when the layout lacks it, so
        // every reset step is guarded.
        if (blockedText != null) {
            blockedText.setText(null);
        }
        Button premiumButton = (Button) chatBlockedInput._$_findCachedViewById(ViewIds.b_buttonP);
        if (premiumButton != null) {
            premiumButton.setOnClickListener(null);
            premiumButton.setText(null);
            // Each case below re-adds a button only if it needs one.
            premiumButton.setVisibility(View.GONE);
        }
        Button actionButton = (Button) chatBlockedInput._$_findCachedViewById(ViewIds.b_button);
        if (actionButton != null) {
            actionButton.setOnClickListener(null);
            actionButton.setText(null);
            actionButton.setVisibility(View.GONE);
        }
        View misatroIcon = chatBlockedInput._$_findCachedViewById(ViewIds.v_misatro);
        if (misatroIcon != null) {
            misatroIcon.setOnClickListener(null);
            misatroIcon.setVisibility(View.GONE);
        }
        // All handled codes are negative. For example, -109 falls through with -110 and -108 to
        // the closed-age message plus the closed-profile button. An unlisted code such as -5 shows
        // the default string with "-5" appended.
        switch (errorCode) {
            case -111:
                blockedView.setText(StringResources.chat_error_my_closed_looking_for);
                addClosedProfileButton(blockedView);
                break;
            case -110:
            case -109:
            case -108:
                blockedView.setText(StringResources.chat_error_my_closed_age);
                addClosedProfileButton(blockedView);
                break;
            case -107:
                blockedView.setText(StringResources.chat_error_my_closed_sex);
                addClosedProfileButton(blockedView);
                break;
            case -82:
                blockedView.setText(StringResources.chat_error_cannot_send_to_this_user);
                break;
            case -77:
                blockedView.setText(StringResources.chat_error_my_user_blocked);
                break;
            // Here the listener gets the presenter, while every other button in this switch gets
            // this handler.
            case -56:
                blockedView.setText(StringResources.chat_error_user_on_my_blacklist);
                ((ChatBlockedInput) blockedView).setButton(StringResources.action_remove_to_blacklist, new ActionClickListener(14, chatPresenter), false);
                break;
            case -38:
                blockedView.setText(StringResources.chat_error_account_deleted);
                break;
            case -35:
                blockedView.setText(StringResources.chat_free_limit_reached);
                // -35 is the only case that labels its button with text and passes true. It also
                // shows the misatro icon.
                CharSequence text = this.context.getText(StringResources.user_filter_premium_feature_only_dialog_positive_button);
                Intrinsics.checkNotNullExpressionValue(text, "context.getText(R.string\u2026y_dialog_positive_button)");
                chatBlockedInput.setButton(text, new ActionClickListener(13, this), true);
                View view = chatBlockedInput._$_findCachedViewById(ViewIds.v_misatro);
                // The next call with any other code hides the icon again in the reset step.
                view.setVisibility(View.VISIBLE);
                view.setOnClickListener(MisatroIconListener.INSTANCE);
                break;
            case -31:
                blockedView.setText(StringResources.chat_error_other_account_suspended);
                break;
            // The activation button, like the photo button for -16, targets this handler with a
            // resource label and false.
            case -30:
                blockedView.setText(StringResources.chat_error_my_accout_suspended);
                ((ChatBlockedInput) blockedView).setButton(StringResources.messenger_activate_accout, new ActionClickListener(11, this), false);
                break;
            case -27:
                blockedView.setText(StringResources.chat_error_other_user_blocked);
                break;
            case -32:
            case -23:
                blockedView.setText(StringResources.chat_error_i_am_on_blacklist);
                break;
            // Six codes, -22 to -17, share the other user's closed-profile message and get no
            // button.
            case -22:
            case -21:
            case -20:
            case -19:
            case -18:
            case -17:
                blockedView.setText(StringResources.chat_error_closed_profile_other);
                break;
            case -16:
                blockedView.setText(StringResources.chat_error_no_main_photo);
                ((ChatBlockedInput) blockedView).setButton(StringResources.chat_error_no_main_photo_button, new ActionClickListener(12, this), false);
                break;
            case -13:
                blockedView.setText(StringResources.chat_error_desc_missing);
                break;
            case -11:
                blockedView.setText(StringResources.chat_error_user_in_moderation);
                break;
            default:
                blockedView.setText(this.context.getString(StringResources.chat_error_default) + errorCode);
                break;
        }
        // Every code except -35 hides the misatro answer panel. -35 leaves it as it is, next to
        // the icon shown above.
        if (errorCode != -35) {
            // Throws if the DI accessor is unset. The chat component, its view model and the
            // visible field may each be null, and then the panel step is skipped.
            Objects.requireNonNull(MessengerDi.accessor);
            ChatComponent chatComponent = MessengerDi.chatComponent;
            if (chatComponent != null) {
                MisatroViewModel sendMisatroAnswerViewModel = chatComponent.getSendMisatroAnswerViewModel();
                if (sendMisatroAnswerViewModel != null) {
                    ObservableField<Boolean> visible = sendMisatroAnswerViewModel.visible;
                    if (visible != null) {
                        // Setting the ObservableField notifies views bound to it when the value
                        // changes.
                        visible.set(Boolean.FALSE);
                    }
                }
            }
        }
    }
}
