/*
 * Turns flings on the top card into photo browsing and profile navigation. For a card holding a
 * SwipeableUser, it first brings the shared PhotoGallery in line with the shown user. A bottom
 * fling then opens that user's profile. Left and right flings step back or forward through the
 * photos, load the chosen photo into the card's image view and move the dots indicator to match.
 */
package app.bingo.play;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.ImageView;

import app.core.ImageLoader;
import app.core.ImageRequestManager;
import b2.b.a.r0.bingo.PhotoGallery;
import app.navigation.navigator.NavigatorProvider;

import com.github.siyamed.shapeimageview.RoundedImageView;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.GalleryPhoto;
import pl.privozo.sympatia.main.bingo.DotsIndicator;
import pl.privozo.sympatia.main.bingo.models.SwipeableUser;
import pl.privozo.sympatia.utils.views.swipecards.SwipeFlingAdapterView;

public final class SwipeCardsListener implements SwipeFlingAdapterView.OnCardFlingListener {

  public final BingoPlayFragment fragment;

  /**
   * Gallery state for the card on top: the owning user's md5, the photo list with the main photo
   * at index 0, its count and the current index.
   */
  public final PhotoGallery cards;

  public final LayoutInflater inflater;

  public SwipeCardsListener(BingoPlayFragment fragment, PhotoGallery cards, LayoutInflater inflater) {

    this.fragment = fragment;

    this.cards = cards;

    this.inflater = inflater;
  }

  @Override public void onCardFling(SwipeFlingAdapterView.AreaPosition position, int itemsLeft,
      Object dataObject) {

    // Without a selected card there is no image view or indicator to update, so the fling is
    // ignored.
    if (fragment.cardsView.getSelectedView() == null) return;

    RoundedImageView view = fragment.cardsView.getSelectedView().findViewById(R.id.photo);
    DotsIndicator indicator = fragment.cardsView.getSelectedView().findViewById(R.id.dots);

    if (dataObject instanceof SwipeableUser) {
      SwipeableUser swipeable = (SwipeableUser) dataObject;
      // A non-null list, even an empty one, counts as a gallery. With null, the gallery is not
      // rebuilt and left or right flings do nothing, but a bottom fling still opens the profile.
      boolean hasGalleryPhotos = swipeable.user.getGalleryPhotos() != null;

      if (hasGalleryPhotos) {
        String md5 = swipeable.getMd5();
        String photoPath = swipeable.getPhotoPath();
        List<GalleryPhoto> galleryPhotos = swipeable.user.getGalleryPhotos();
        // rebuild the gallery when another user's card is shown: main photo first, then gallery photos
        if (!Objects.equals(md5, cards.userMd5)) {
          cards.userMd5 = md5;
          cards.currentIndex = 0;
          cards.photos.clear();
          cards.photos.add(new GalleryPhoto("mainPhoto", Collections.singletonList(photoPath)));
          cards.photos.addAll(galleryPhotos);
          // Example: a user with 3 gallery photos gives photoCount 4, so valid indices are 0 to 3.
          cards.photoCount = galleryPhotos.size() + 1;
        }
      }

      // The profile opens for any SwipeableUser, with or without a gallery; the hosting activity
      // must implement NavigatorProvider for the cast to succeed.
      if (position == SwipeFlingAdapterView.AreaPosition.BOTTOM) {
        ((NavigatorProvider) fragment.getActivity()).getNavigator()
            .showUserProfile(swipeable.getUsername(), "Bingo", "zagraj");
      } else if (position == SwipeFlingAdapterView.AreaPosition.LEFT && hasGalleryPhotos) {
        ImageRequestManager glideRequestManager = ImageLoader.with(inflater.getContext());
        // previous photo, wrapping to the last one
        if (--cards.currentIndex <= -1) {
          // Example: at index 0 with photoCount 4, the decrement gives -1, so the index wraps to
          // 3.
          cards.currentIndex = cards.photoCount - 1;
        }
        // Only the first path of each entry is loaded, so every entry needs at least one path.
        String url = cards.photos.get(cards.currentIndex).getPhotoPath().get(0);
        glideRequestManager.load(url)
            .centerCrop()
            .fitCenter()
            .dontAnimate()
            .placeholder(view.getDrawable())
            .into(view);
        indicator.setDotSelection(cards.currentIndex);
      } else if (position == SwipeFlingAdapterView.AreaPosition.RIGHT && hasGalleryPhotos) {
        ImageRequestManager glideRequestManager = ImageLoader.with(inflater.getContext());
        // next photo, wrapping to the first one
        if (++cards.currentIndex >= cards.photoCount) {
          // Example: at index 3 with photoCount 4, the increment reaches 4, so the index wraps to
          // 0.
          cards.currentIndex = 0;
        }
        String url = cards.photos.get(cards.currentIndex).getPhotoPath().get(0);
        glideRequestManager.load(url)
            .centerCrop()
            .fitCenter()
            .dontAnimate()
            .placeholder(view.getDrawable())
            .into(view);
        indicator.setDotSelection(cards.currentIndex);
      }
    }
  }
}
