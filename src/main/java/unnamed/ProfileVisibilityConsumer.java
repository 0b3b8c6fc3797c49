/*
 * Pushes one fixed enabled flag into a privacy settings screen when a value arrives, with the
 * action choosing which setting is shown.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import app.settings.fragments.PrivacySettingsFragment;
import app.sellarel.SellaRelPresenter;

/**
 * Each action passes the same enabled flag to a different privacy switch on the view. The
 * presenter must be a SellaRelPresenter whose view is a PrivacySettingsFragment.
 */
public final class ProfileVisibilityConsumer<T> implements Consumer {
  /**
   * Selects which of five view methods, numbered 0 to 4, receives the flag.
   */
  public final int action;
  public final Object presenter;
  /**
   * Captured once at construction, so a given instance always reports the same state.
   */
  public final boolean enabled;

  @Override
  public final void accept(Object value) {
    switch (this.action) {
    case 0: {
      // The value must be a Disposable or the cast throws ClassCastException. It is not otherwise
      // used, so every action shows the same flag whatever is emitted.
      Disposable disposable = (Disposable) value;
      ((PrivacySettingsFragment) ((SellaRelPresenter) presenter).view).showOpenMail(enabled);
      return;
    }
    case 1: {
      Disposable disposable = (Disposable) value;
      ((PrivacySettingsFragment) ((SellaRelPresenter) presenter).view).showMyProfileOnlyToOnesWithMainPhoto(enabled);
      return;
    }
    case 2: {
      Disposable disposable = (Disposable) value;
      ((PrivacySettingsFragment) ((SellaRelPresenter) presenter).view).showIWantWings(enabled);
      return;
    }
    case 3: {
      Disposable disposable = (Disposable) value;
      ((PrivacySettingsFragment) ((SellaRelPresenter) presenter).view).showMyLastActivity(enabled);
      return;
    }
    case 4: {
      Disposable disposable = (Disposable) value;
      ((PrivacySettingsFragment) ((SellaRelPresenter) presenter).view).showMyProfileInSearchResults(enabled);
      return;
    }
    // Actions outside 0 to 4 throw NullPointerException.
    default: throw null;
    }
  }

  public ProfileVisibilityConsumer(int action, Object presenter, boolean enabled) {
    this.action = action;
    this.presenter = presenter;
    this.enabled = enabled;
  }
}
