/*
 * Updates a chat or privacy settings view when a value arrives, with the kind and an optional
 * argument fixed at construction.
 */
package unnamed;

import java.util.TreeSet;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import app.chat.contract.ChatView;
import app.settings.fragments.PrivacySettingsFragment;
import app.sellarel.SellaRelPresenter;
import pl.privozo.sympatia.messenger.chat.fragment.ChatFragment;
import pl.privozo.sympatia.messenger.chat.presenter.ChatPresenterImpl;

/**
 * Dispatches on kind to one of three view updates. The target must be a ChatPresenterImpl for kind
 * 0 and a SellaRelPresenter for kinds 1 and 2, or the casts throw ClassCastException.
 */
public final class ProfileSettingConsumer<T> implements Consumer {
  public final int kind;
  public final Object target;
  public final Object argument;

  @Override
  public final void accept(Object value) {
    switch (this.kind) {
    case 0: {
      // The value is only cast, so it must be a Disposable or this throws ClassCastException; no
      // kind reads it further.
      Disposable disposable = (Disposable) value;
      ((ChatFragment) ((ChatView) ((ChatPresenterImpl) target).view)).showPhotoUploadProgress(true);
      return;
    }

    // Kind 1 needs a TreeSet argument and kind 2 a String argument, each passed to the matching
    // privacy view method.
    case 1: {
      Disposable disposable = (Disposable) value;
      ((PrivacySettingsFragment) ((SellaRelPresenter) target).view).showMyProfileHiddenToThoseSearchingFor((TreeSet) argument);
      return;
    }
    case 2: {
      Disposable disposable = (Disposable) value;
      ((PrivacySettingsFragment) ((SellaRelPresenter) target).view).showWhoCanSeeMyProfile((String) argument);
      return;
    }
    // Any other kind throws NullPointerException.
    default: throw null;
    }
  }

  public ProfileSettingConsumer(int kind, Object target, Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }
}
