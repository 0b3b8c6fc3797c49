/*
 * Routes clicks from many unrelated screens through one listener, picking the behaviour by the
 * integer action and casting the view and host fields to the types that action expects. Actions
 * cover a camera torch toggle, album picking, expanding a purchase packet's benefits, product and
 * icebreaker callbacks, opening a user's profile, switching between GIF and sticker input, showing
 * or hiding password fields, and adding survey timers. A view or host that doesn't match the
 * chosen action fails with ClassCastException, and an unknown action throws NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import io.fotoapparat.Fotoapparat;
import io.fotoapparat.configuration.UpdateConfiguration;
import io.fotoapparat.selector.FlashSelectorsKt;

import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import net.cachapa.expandablelayout.ExpandableLayout;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.gallery.model.Album;
import pl.privozo.sympatia.iap.PurchasableProduct;
import pl.privozo.sympatia.messenger.chat.views.input.MessageInputView;
import pl.privozo.sympatia.views.CustomTextInputLayout;

import app.res.DrawableIds;
import app.assistant.camera.AssistantCameraFragment;
import app.billing.ui.IapPacketViewHolder;
import app.chat.adapter.delegate.UserCardItemDelegate;
import app.chat.input.search.model.GifEmptyState;
import app.chat.input.search.model.GifLoadingState;
import chat.model.UserInfo;
import chat.viewholder.IcebreakerAdapter;
import chat.viewholder.TextHolder;
import app.gallery.albums.LocalAlbumsFragment;
import app.resources.drawable2.ViewIds;
import app.resources.drawable2.StringIds;
import app.settings.changepassword.BaseChangePasswordFragment;
import app.resources.strings.SurveyTimer;
import app.resources.strings.TimerHolder;
import app.util.StoreUtils;
import util.AnswerBinder;

public final class MultiActionClickListener implements View.OnClickListener {
  public final int action;
  public final Object view;
  public final Object host;

  @Override
  public final void onClick(View clickedView) {
    switch (this.action) {
    case 0: {
      // Toggle the camera flash
      AssistantCameraFragment cameraFragment = (AssistantCameraFragment) host;
      Fotoapparat fotoapparat;
      // The fragment's cameraStarted flag holds the torch state. When it is false, the torch is
      // switched on and the flag set true; when it is true, the flash is switched off and the flag
      // set false. The icon is swapped to match.
      if (!cameraFragment.cameraStarted) {
        fotoapparat = cameraFragment.fotoapparat;
        if (fotoapparat == null) {
          // A null fotoapparat throws UninitializedPropertyAccessException naming the property, so
          // the following throw null is never reached.
          Intrinsics.throwUninitializedPropertyAccessException("fotoapparat");
          throw null;
        }

        Function1 flashSelector = FlashSelectorsKt.torch();
        // Only the flash selector is supplied; every other configuration slot is null.
        fotoapparat.updateConfiguration(new UpdateConfiguration(flashSelector, null, null, null, null, null, null, null, null, null));
        ((ImageView) view).setImageResource(DrawableIds.ic_flash_on_24px);
        cameraFragment.cameraStarted = true;
      } else {
        fotoapparat = cameraFragment.fotoapparat;
        if (fotoapparat == null) {
          Intrinsics.throwUninitializedPropertyAccessException("fotoapparat");
          throw null;
        }

        Function1 flashSelector = FlashSelectorsKt.off();
        fotoapparat.updateConfiguration(new UpdateConfiguration(flashSelector, null, null, null, null, null, null, null, null, null));
        ((ImageView) view).setImageResource(DrawableIds.ic_flash_off_24px);
        cameraFragment.cameraStarted = false;
      }

      return;
    }
    case 1:
      ((LocalAlbumsFragment) view).onAlbumPicked((Album) host);
      return;
    case 2: {
      ExpandableLayout benefitsLayout = ((IapPacketViewHolder) host).binding.expandableLayout;
      Intrinsics.checkNotNullExpressionValue(benefitsLayout, "binding.elBenefits2");
      // The current expanded state decides the direction. When expanded, the layout collapses, the
      // arrow rotates back to 0 degrees, the label becomes more details and the gradient is shown.
      // When collapsed, the layout expands, the arrow rotates to 180 degrees over 200 ms, the
      // label becomes less details and the gradient is hidden.
      if (benefitsLayout.isExpanded()) {
        ((TextView) view).setText(R.string.payment_packet_more_details);
        ((IapPacketViewHolder) host).binding.ivExpand.animate().rotation(0.0F).setDuration(200L).start();
        ((IapPacketViewHolder) host).binding.expandableLayout.setExpanded(false, true);
        View gradient = ((IapPacketViewHolder) host).binding.vGradient;
        Intrinsics.checkNotNullExpressionValue(gradient, "binding.vGradient");
        gradient.setVisibility(View.VISIBLE);
      } else {
        ((TextView) view).setText(R.string.payment_packet_less_details);
        ((IapPacketViewHolder) host).binding.ivExpand.animate().rotation(180.0F).setDuration(200L).start();
        ((IapPacketViewHolder) host).binding.expandableLayout.setExpanded(true, true);
        View gradient = ((IapPacketViewHolder) host).binding.vGradient;
        Intrinsics.checkNotNullExpressionValue(gradient, "binding.vGradient");
        gradient.setVisibility(View.GONE);
      }

      return;
    }
    case 3:
      ((Function1) view).invoke((PurchasableProduct) host);
      return;
    case 4:
      ((IcebreakerAdapter) view).onClickAction.invoke(((TextHolder) host).textView.getText().toString());
      return;
    case 5: {
      UserCardItemDelegate delegate = (UserCardItemDelegate) view;
      String userName = ((UserInfo) host).name;
      // The delegate is only null-checked; the profile is opened from the user's name alone.
      Objects.requireNonNull(delegate);
      Intrinsics.checkNotNullParameter(userName, "userName");
      AnswerBinder.executeProfileIntent(userName);
      return;
    }
    case 6: {
      MessageInputView messageInput = (MessageInputView) host;
      CheckBox gifCheckbox = (CheckBox) view;
      Intrinsics.checkNotNullExpressionValue(gifCheckbox, "this");
      // The clicked GIF checkbox and the sticker checkbox looked up in the input view are passed
      // with the clicked one first, together with GifEmptyState and the GIF hint. Action 7 mirrors
      // this with the roles swapped, GifLoadingState and the sticker hint.
      CheckBox stickerCheckbox = (CheckBox) ((MessageInputView) host).findViewById(R.id.ch_sticker);
      Intrinsics.checkNotNullExpressionValue(stickerCheckbox, "stickerCheckbox()");
      messageInput.performChangeGifVersion(gifCheckbox, stickerCheckbox, GifEmptyState.INSTANCE, R.string.hint_send_gif);
      return;
    }
    case 7: {
      MessageInputView messageInput = (MessageInputView) host;
      CheckBox stickerCheckbox = (CheckBox) view;
      Intrinsics.checkNotNullExpressionValue(stickerCheckbox, "this");
      CheckBox gifCheckbox = (CheckBox) ((MessageInputView) host).findViewById(R.id.ch_gif);
      Intrinsics.checkNotNullExpressionValue(gifCheckbox, "gifCheckbox()");
      messageInput.performChangeGifVersion(stickerCheckbox, gifCheckbox, GifLoadingState.INSTANCE, R.string.hint_send_sticker);
      return;
    }
    case 8: {
      CustomTextInputLayout oldPassLayout = (CustomTextInputLayout) ((BaseChangePasswordFragment) host)._$_findCachedViewById(ViewIds.ctil_old_pass);
      Intrinsics.checkNotNullExpressionValue(oldPassLayout, "ctil_old_pass");
      // The label is chosen from the old-password field's visibility before the toggle requests
      // below run. A visible password sets show_passwords; otherwise the label becomes
      // hide_passowrds.
      if (oldPassLayout.isPasswordVisible()) {
        ((TextView) view).setText(StringIds.show_passwords);
      } else {
        ((TextView) view).setText(StringIds.hide_passowrds);
      }

      // Every layout from getPasswordInputLayouts gets a toggle request, not only the old-password
      // field.
      Iterator<CustomTextInputLayout> iterator = ((BaseChangePasswordFragment) host).getPasswordInputLayouts().iterator();

      while (iterator.hasNext()) {
        CustomTextInputLayout passLayout = iterator.next();
        passLayout.passwordVisibilityToggleRequested(true);
      }

      return;
    }
    case 9:
      ((TimerHolder) view).timer.addTimer();
      ((MaterialDialog) host).dismiss();
      return;
    case 10: {
      StoreUtils.navigateToStore(((TimerHolder) view).context);
      SurveyTimer timer = ((TimerHolder) view).timer;
      int added = 0;
      // The loop runs while added is at most maxTimes, so addTimer is called maxTimes + 1 times.
      // With maxTimes 3, added goes 0, 1, 2, 3 and four timers are added; a negative maxTimes adds
      // none.
      while (added <= timer.maxTimes) {
        added++;
        timer.addTimer();
      }

      ((MaterialDialog) host).dismiss();
      return;
    }
    default:
      throw null;
    }
  }

  public MultiActionClickListener(int action, Object view, Object host) {
    this.action = action;
    this.view = view;
    this.host = host;
  }
}
