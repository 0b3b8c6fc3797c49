/*
 * Header cell for the main profile photo. bind clears old listeners, picks the texts and
 * visibilities from photo presence and selection mode, hooks a shared-element enter-transition
 * listener onto the host window, and then loads the photo or shows a placeholder chosen by the
 * user's gender. Whether the load succeeds or fails, a transition starter is posted after 100 ms.
 * The view subscribes to the default EventBus during bind; a PromotionEventG hides the small
 * button and ends the subscription. Detach drops the subscription and attach restores it. The
 * context must be an AppCompatActivity because the window is reached through that cast.
 */
package pl.privozo.sympatia.main.profile.items;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.transition.Transition;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import app.core.ImageLoader;
import app.core.ImageRequestBuilder;
import app.events.PromotionEventG;
import photo.profile.listeners.DeferredTransitionStarter;
import photo.profile.listeners.HeaderActionClickListener;
import photo.profile.listeners.HeaderPhotoClickListener;
import photo.profile.listeners.MainPhotoAlbumPickerClickListener;
import photo.profile.listeners.PhotoLongClickListener;
import photo.profile.listeners.PhotoSelectionChangeListener;
import photo.profile.listeners.TransitionStarter;
import android.transition.TransitionListenerAdapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.Photo;
import pl.privozo.sympatia.main.profile.adapters.UserPhotoGalleryAdapter;
import pl.privozo.sympatia.userstatus.UserStatusManager;
import pl.privozo.sympatia.views.MaterialCheckbox;

public class UserPhotoItemHeaderView extends LinearLayout {

  public ViewGroup rootView;

  public CircleImageView mainPhoto;

  public CircleImageView mainPhotoDim;

  public TextView moderationMessage;

  public MaterialCheckbox selectCheckbox;

  public AppCompatButton smallCircleButton;

  public UserStatusManager userStatusManager;

  /**
   * Kept so the next bind can remove it from the window's transition before adding a new one;
   * otherwise listeners would pile up across binds.
   */
  private Transition.TransitionListener sharedElementListener;

  /**
   * Set at detach to whether the view was subscribed, so attach re-registers only views that had
   * been subscribed.
   */
  private boolean registeredBeforeDetach;

  public UserPhotoItemHeaderView(Context context) {
    super(context);
  }

  private void setupSharedTransitionAnimations(boolean hasPhoto) {
    // Throws ClassCastException if the view's context is not an AppCompatActivity.
    Window window = ((AppCompatActivity) getContext()).getWindow();

    Transition enterTransition = window.getSharedElementEnterTransition();
    if (sharedElementListener != null) {
      enterTransition.removeListener(sharedElementListener);
    }
    sharedElementListener = new TransitionListenerAdapter() {
      // Counts transition starts. If an end arrives after two or more starts, the listener removes
      // itself and does no work. For example, one start followed by an end runs the reveal, while
      // a second start followed by its end only detaches the listener.
      public int transitionCount = 0;

      @Override
      @RequiresApi (Build.VERSION_CODES.LOLLIPOP)
      public void onTransitionEnd(Transition transition) {
        if (transitionCount > 1) {
          transition.removeListener(this);
        } else {

          if (!hasPhoto) {
            // With no photo, the button pops in from scale 0 to 1 over 200 ms after a 100 ms
            // delay.
            smallCircleButton.setScaleX(0);
            smallCircleButton.setScaleY(0);
            smallCircleButton.setVisibility(VISIBLE);
            smallCircleButton.animate()
    .scaleX(1)
    .scaleY(1)
    .setDuration(200L)
    .setStartDelay(100L)
    .start();
          }
          mainPhoto.setAlpha(1F);
          Window window = ((AppCompatActivity) getContext()).getWindow();
          // Empties the decor view's overlay once the entering shared element has settled.
          window.getDecorView().getOverlay().clear();
        }
      }

      @Override
      @RequiresApi (Build.VERSION_CODES.KITKAT)
      public void onTransitionStart(Transition transition) {
        smallCircleButton.setVisibility(INVISIBLE);
        // 1 / 100 gives alpha 0.01, which keeps the photo almost invisible while the transition
        // runs; the end callback restores alpha to 1.
        mainPhoto.setAlpha(1 / 100F);
        transitionCount++;
      }
    };
    enterTransition.addListener(sharedElementListener);

    // The check avoids EventBus throwing when the same subscriber registers twice, since bind can
    // run many times.
    if (!EventBus.getDefault()
      .isRegistered(this)) {
      EventBus.getDefault()
        .register(this);
    }
  }

  public void bind(@Nullable final Photo photo,
          boolean isUnderModeration,
          final boolean inSelectionMode,
          boolean isSelected,
          final UserPhotoGalleryAdapter.PhotoActionListener listener) {

    boolean isPhotoPresent = photo != null;

    // Listeners are cleared first so that the setChecked calls below cannot fire a listener from
    // the previous bind with its old photo.
    selectCheckbox.setOnCheckedChangeListener(null);
    mainPhoto.setOnClickListener(null);
    mainPhoto.setOnLongClickListener(null);

    // With a photo present, the message is hidden two lines below, whichever text was set here.
    if (isUnderModeration) {
      moderationMessage.setText(R.string.uxgallery_moderation_status_selected_photo_is_now_under_moderation_can_take_up_to_72_hours_status);
    } else if (photo == null) {
      moderationMessage.setText(R.string.uxgallery_you_dont_have_main_photo_yet);
    }

    moderationMessage.setVisibility(isPhotoPresent ? GONE : VISIBLE);

    smallCircleButton.setOnClickListener(new MainPhotoAlbumPickerClickListener(listener));
    // The add button shows only when there is no photo and the view is not in selection mode.
    smallCircleButton.setVisibility(isPhotoPresent || inSelectionMode ? GONE : VISIBLE);

    if (photo != null) {
      // Set before the new listener is attached, so restoring the selection does not report a
      // change.
      selectCheckbox.setChecked(isSelected);
      selectCheckbox.setOnCheckedChangeListener(new PhotoSelectionChangeListener(inSelectionMode, listener, photo));
      mainPhoto.setOnClickListener(new HeaderPhotoClickListener(this, inSelectionMode, listener, photo));
      mainPhoto.setOnLongClickListener(new PhotoLongClickListener(inSelectionMode, listener, photo));
    } else if (!inSelectionMode) {
      mainPhoto.setOnClickListener(new HeaderActionClickListener(this));
    }

    // For a photo this repeats the value already set; without a photo the checkbox is hidden by
    // the next line.
    selectCheckbox.setChecked(isSelected);
    selectCheckbox.setVisibility(isPhotoPresent && inSelectionMode ? VISIBLE : GONE);

    setupSharedTransitionAnimations(isPhotoPresent);

    // Same placeholder serves as the loading image and as the image when there is no photo.
    @DrawableRes final int defaultValue = userStatusManager.isMale() ? R.drawable.placeholder_male : R.drawable.placeholder_female;

    if (isPhotoPresent) {
      mainPhotoDim.setVisibility(GONE);
      ImageRequestBuilder requestBuilder = ImageLoader.with(this)
        .load(photo.getPhotoPath());
      requestBuilder.placeholder(defaultValue);
      requestBuilder.centerCrop();
      requestBuilder.dontAnimate();

      RequestListener<Drawable> requestListener = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
          // Returning false in both callbacks lets Glide go on with its normal handling of the
          // target; failure and success post different starters after 100 ms.
          new Handler()
            .postDelayed(new TransitionStarter(UserPhotoItemHeaderView.this), 100L);
          return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
          new Handler()
            .postDelayed(new DeferredTransitionStarter(UserPhotoItemHeaderView.this), 100L);
          return false;
        }
      };

      requestBuilder.listener(null);
      requestBuilder.addListener(requestListener);
      requestBuilder.into(mainPhoto);
    } else {
      mainPhotoDim.setVisibility(VISIBLE);
      mainPhoto.setImageResource(defaultValue);
    }

  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Re-subscribes only if the view was subscribed when it was detached, and the flag is reset
    // afterward.
    if (registeredBeforeDetach && !EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    registeredBeforeDetach = false;
  }

  @Override
  protected void onDetachedFromWindow() {
    // Records the state before unregistering so onAttachedToWindow can restore it.
    registeredBeforeDetach = EventBus.getDefault().isRegistered(this);
    if (registeredBeforeDetach) {
      EventBus.getDefault().unregister(this);
    }
    super.onDetachedFromWindow();
  }

  @Subscribe (threadMode = ThreadMode.POSTING)
  public void onBackPressed(PromotionEventG promotionEventG) {
    smallCircleButton.setVisibility(INVISIBLE);
    EventBus.getDefault()
      .unregister(this);

  }
}
