/*
 * Handles the result of saving one privacy switch, for the setting chosen by kind. Kind 0 is open
 * mail, 1 is profile-only-to-users-with-a-main-photo, 2 is winks, 3 is last activity and 4 is
 * showing in search. On an error-free response it copies the new value into the presenter's cached
 * settings, when they are loaded, and reports success. An error response or a thrown failure is
 * reported to the presenter, and the view's switch is flipped back.
 */
package unnamed;

import settings.entries.SettingsActionEntry;
import app.settings.fragments.PrivacySettingsFragment;
import app.sellarel.SellaRelPresenter;
import io.reactivex.rxjava3.functions.BiConsumer;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.GetSettingsData;

public final class SettingsSaveConsumer<T1, T2> implements BiConsumer<T1, T2> {
    /**
     * 0 to 4. Any other value throws a NullPointerException on accept.
     */
    public final int kind;
    /**
     * The value the user just chose. Its negation is what the switch is reset to on failure.
     */
    public final boolean enabled;
    /**
     * Cast to SellaRelPresenter, whose view must be a PrivacySettingsFragment for the revert calls
     * to work.
     */
    public final Object target;

       // When saving fails, the switch in the view is set back to its previous state.
       @Override
       public final void accept(Object result, Object failure) {
          int kind = this.kind;
          Object target = this.target;
          if (kind != 0) {
             if (kind != 1) {
                if (kind != 2) {
                   if (kind != 3) {
                      if (kind != 4) {
                         throw null;
                      }

                      // Result and failure are checked separately. If both are null nothing
                      // happens, and if both are set both branches run.
                      Response response = (Responses.EmptyResponse)result;
                      Throwable e = (Throwable)failure;
                      if (response != null) {
                         if (!response.hasError()) {
                            // The cached settings are updated only when they were loaded and have
                            // data. Success is reported either way.
                            Response settingsResponse = ((SellaRelPresenter)target).settingsResponse;
                            if (settingsResponse != null) {
                               GetSettingsData data = (GetSettingsData)settingsResponse.getData();
                               if (data != null) {
                                  data.setShowMeInSearch(enabled);
                               }
                            }

                            ((SellaRelPresenter)target).settingSavedSuccessfully();
                         } else {
                            ((SellaRelPresenter)target).settingSavedFailed(new RuntimeException());
                            SettingsActionEntry privacyView = ((SellaRelPresenter)target).view;
                            // For example, enabled true resets the switch to off.
                            boolean previous = !enabled;
                            ((PrivacySettingsFragment)privacyView).showMyProfileInSearchResults(previous);
                         }
                      }

                      if (e != null) {
                         ((SellaRelPresenter)target).settingSavedFailed(e);
                         SettingsActionEntry privacyView = ((SellaRelPresenter)target).view;
                         boolean previous = !enabled;
                         ((PrivacySettingsFragment)privacyView).showMyProfileInSearchResults(previous);
                      }
                      return;
                   }

                   Response response = (Responses.EmptyResponse)result;
                   Throwable e = (Throwable)failure;
                   if (response != null) {
                      if (!response.hasError()) {
                         Response settingsResponse = ((SellaRelPresenter)target).settingsResponse;
                         if (settingsResponse != null) {
                            GetSettingsData data = (GetSettingsData)settingsResponse.getData();
                            if (data != null) {
                               data.setShowMeOnline(enabled);
                            }
                         }

                         ((SellaRelPresenter)target).settingSavedSuccessfully();
                      } else {
                         ((SellaRelPresenter)target).settingSavedFailed(new RuntimeException());
                         SettingsActionEntry privacyView = ((SellaRelPresenter)target).view;
                         boolean previous = !enabled;
                         ((PrivacySettingsFragment)privacyView).showMyLastActivity(previous);
                      }
                   }

                   if (e != null) {
                      ((SellaRelPresenter)target).settingSavedFailed(e);
                      SettingsActionEntry privacyView = ((SellaRelPresenter)target).view;
                      boolean previous = !enabled;
                      ((PrivacySettingsFragment)privacyView).showMyLastActivity(previous);
                   }
                   return;
                }

                Response response = (Responses.EmptyResponse)result;
                Throwable e = (Throwable)failure;
                if (response != null) {
                   if (!response.hasError()) {
                      Response settingsResponse = ((SellaRelPresenter)target).settingsResponse;
                      if (settingsResponse != null) {
                         GetSettingsData data = (GetSettingsData)settingsResponse.getData();
                         if (data != null) {
                            data.setAgreeToGetWink(enabled);
                         }
                      }

                      ((SellaRelPresenter)target).settingSavedSuccessfully();
                   } else {
                      ((SellaRelPresenter)target).settingSavedFailed(new RuntimeException());
                      SettingsActionEntry privacyView = ((SellaRelPresenter)target).view;
                      boolean previous = !enabled;
                      ((PrivacySettingsFragment)privacyView).showIWantWings(previous);
                   }
                }

                if (e != null) {
                   ((SellaRelPresenter)target).settingSavedFailed(e);
                   SettingsActionEntry privacyView = ((SellaRelPresenter)target).view;
                   boolean previous = !enabled;
                   ((PrivacySettingsFragment)privacyView).showIWantWings(previous);
                }
                return;
             }

             Response response = (Responses.EmptyResponse)result;
             Throwable e = (Throwable)failure;
             if (response != null) {
                if (!response.hasError()) {
                   Response settingsResponse = ((SellaRelPresenter)target).settingsResponse;
                   if (settingsResponse != null) {
                      GetSettingsData data = (GetSettingsData)settingsResponse.getData();
                      if (data != null) {
                         // This flag is stored negated. Turning the switch on (enabled true) saves
                         // letNoPictureViewMyProfile as false, and turning it off saves it as
                         // true.
                         data.setLetNoPictureViewMyProfile(!enabled);
                      }
                   }

                   ((SellaRelPresenter)target).settingSavedSuccessfully();
                } else {
                   ((SellaRelPresenter)target).settingSavedFailed(new RuntimeException());
                   SettingsActionEntry privacyView = ((SellaRelPresenter)target).view;
                   boolean previous = !enabled;
                   ((PrivacySettingsFragment)privacyView).showMyProfileOnlyToOnesWithMainPhoto(previous);
                }
             }

             if (e != null) {
                ((SellaRelPresenter)target).settingSavedFailed(e);
                SettingsActionEntry privacyView = ((SellaRelPresenter)target).view;
                boolean previous = !enabled;
                ((PrivacySettingsFragment)privacyView).showMyProfileOnlyToOnesWithMainPhoto(previous);
             }
             return;
          }

          Response response = (Responses.EmptyResponse)result;
          Throwable e = (Throwable)failure;
          if (response != null) {
             if (!response.hasError()) {
                Response settingsResponse = ((SellaRelPresenter)target).settingsResponse;
                if (settingsResponse != null) {
                   GetSettingsData data = (GetSettingsData)settingsResponse.getData();
                   if (data != null) {
                      data.setLetAllWriteToMe(enabled);
                   }
                }

                ((SellaRelPresenter)target).settingSavedSuccessfully();
             } else {
                ((SellaRelPresenter)target).settingSavedFailed(new RuntimeException());
                SettingsActionEntry privacyView = ((SellaRelPresenter)target).view;
                boolean previous = !enabled;
                ((PrivacySettingsFragment)privacyView).showOpenMail(previous);
             }
          }

          if (e != null) {
             ((SellaRelPresenter)target).settingSavedFailed(e);
             SettingsActionEntry privacyView = ((SellaRelPresenter)target).view;
             boolean previous = !enabled;
             ((PrivacySettingsFragment)privacyView).showOpenMail(previous);
          }

       }

    /**
     * The argument order (kind, target, enabled) differs from the field order, which matters when
     * creating one.
     */
    public SettingsSaveConsumer(int kind, Object target, boolean enabled) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }
}
