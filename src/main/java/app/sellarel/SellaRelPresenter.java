/*
 * Presents privacy settings. onStart builds two-way maps between string-array keys and display
 * texts, and onSettingsLoaded uses them to turn GetSettingsData into values for the view, which it
 * casts to PrivacySettingsFragment. Age bounds fall back to defaults when the response is missing
 * or reports zero. Missing data or a load failure shows an error and schedules a delayed
 * DispatchRunnable2, while premium status picks which locked-profile dialog opens.
 */
package app.sellarel;

import android.content.res.Resources;
import android.os.Handler;

import app.di.CoreComponentImpl;
import app.di.CoreComponent;
import app.di.Injector;
import app.picker.mvp.PickerView;
import app.picker.mvp.Presenter;
import app.main.modules.settings.R;
import settings.entries.SettingsActionEntry;
import app.settings.fragments.PrivacySettingsFragment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.GetSettingsData;
import pl.privozo.sympatia.settings.dialogs.PremiumFeatureDialog;
import pl.privozo.sympatia.userstatus.UserStatusManager;

import unnamed.DispatchRunnable2;

public final class SellaRelPresenter extends SettingPresenter<SettingsActionEntry> implements Presenter {

    /**
     * Auxiliary map from text to sex parameter and vice versa, used for translating data from request.
     */
    public Map<String, String> allowSexTextsToKeys;
    /**
     * Stays null until onStart builds it, and onSettingsLoaded reads it without a null check, so
     * onStart must have run with a context first.
     */
    public Map<String, String> allowSexKeysToText;

    /**
     * Auxiliary map from text to profile filter option parameter and vice versa, used for translating data from request.
     */
    public Map<String, String> denyTextsToKeys;
    public Map<String, String> denySearchKeysToText;

    public SellaRelPresenter(SettingsActionEntry view) {
        super(view);
    }

    @Override
    public void onStart() {
        // The null check on allowSexTextsToKeys makes the maps build only once; with no context or
        // no resources, all four stay null.
        if (allowSexTextsToKeys == null && context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                // Each key array pairs with its text array by index, so the two resource arrays
                // must share an order and the texts must be no shorter than the keys.
                String[] sexKeys = resources.getStringArray(R.array.lock_profile_sex_k);
                String[] sexTexts = resources.getStringArray(R.array.lock_profile_sex_texts);

                allowSexKeysToText = createMap(sexKeys, sexTexts);
                allowSexTextsToKeys = createMap(sexTexts, sexKeys);

                String[] denySearchKeys = resources.getStringArray(R.array.lock_profile_deny_serch_for_k);
                String[] denySearchTexts = resources.getStringArray(R.array.lock_profile_deny_serch_for_texts);

                denySearchKeysToText = createMap(denySearchKeys, denySearchTexts);
                denyTextsToKeys = createMap(denySearchTexts, denySearchKeys);
            }
        }
        super.onStart();
    }

    public boolean canChangeProfileFilter() {
        return settingsResponse != null && settingsResponse.getData() != null
                && ((GetSettingsData) settingsResponse.getData()).isCanChangeProfileFilter();
    }

    /**
     * Unknown keys become an empty string. The TreeSet sorts texts alphabetically and drops
     * duplicates, so two unknown keys give a single "" entry. The list must not be null.
     */
    public Set<String> translateToTexts(List<String> translatedValues) {
        Set<String> texts = new TreeSet<>();

        for (String value : translatedValues) {
            String text = denySearchKeysToText.get(value);
            texts.add(text != null ? text : "");
        }

        return texts;
    }

    public int getMinAge() {
        int age = settingsResponse != null && settingsResponse.getData() != null
                ? ((GetSettingsData) settingsResponse.getData()).getAllowAgeFrom()
                : 0;
        // Zero counts as unset, whether it was sent or comes from a missing response: an
        // allowAgeFrom of 0 gives 16 and 25 gives 25. getMaxAge applies the same rule with 99.
        if (age == 0) {
            age = 16;
        }
        return age;
    }

    public int getMaxAge() {
        int age = settingsResponse != null && settingsResponse.getData() != null
                ? ((GetSettingsData) settingsResponse.getData()).getAllowAgeTo()
                : 0;
        if (age == 0) {
            age = 99;
        }
        return age;
    }

    /**
     * Pairs keys[i] with values[i] in array order, and a repeated key keeps its first position but
     * takes the last value. Extra values are ignored, and fewer values than keys throws
     * ArrayIndexOutOfBoundsException. Example: {"a","b"} and {"x","y"} give {a=x, b=y}.
     */
    public Map<String, String> createMap(String[] keys, String[] values) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0, size = keys.length; i < size; i++) {
            map.put(keys[i], values[i]);
        }
        return map;
    }

    public boolean isUserPremium() {
        CoreComponent baseComponent = Injector.obtainBaseComponent();
        if (baseComponent != null) {
            // Returns false when there is no base component or no status manager, and the
            // component must be a CoreComponentImpl or the cast throws.
            UserStatusManager userStatusManager = ((CoreComponentImpl) baseComponent).getUserStatusManager();
            return userStatusManager != null && userStatusManager.isPremium();
        }
        return false;
    }

    @Override
    public void onSettingsLoaded(Responses.GetSettingsResponse result) {
        GetSettingsData data = result.getData();
        if (data != null) {
            PrivacySettingsFragment fragment = (PrivacySettingsFragment) this.view;

            fragment.showMyLastActivity(data.isShowMeOnline());
            fragment.showIWantWings(data.isAgreeToGetWink());
            fragment.showOpenMail(data.isLetAllWriteToMe());
            fragment.showMyProfileInSearchResults(data.isShowMeInSearch());
            // The data flag allows viewers without a photo, so the photo-only toggle shows its
            // negation.
            fragment.showMyProfileOnlyToOnesWithMainPhoto(!data.isLetNoPictureViewMyProfile());

            // A sex key with no matching text, including a null key, is shown as an empty string.
            String sex = allowSexKeysToText.get(data.getAllowSex());
            if (sex == null) {
                sex = "";
            }
            fragment.showWhoCanSeeMyProfile(sex);

            Set<String> seekingFor = translateToTexts(data.getDenySearchFor());
            fragment.showMyProfileHiddenToThoseSearchingFor(seekingFor);

            int from = getMinAge();
            int to = getMaxAge();
            fragment.showToAgeRange(from, to);
        } else {
            onFailedToLoadSettings(new RuntimeException("Response contains no data"));
        }
    }

    /**
     * Only the dialog version depends on premium status; both versions open through the fragment's
     * child FragmentManager with an empty tag.
     */
    public void showLockedProfileDialog() {
        boolean isUserPremium = isUserPremium();
        if (isUserPremium) {
            PrivacySettingsFragment privacySettingsFragment = (PrivacySettingsFragment) this.view;
            Objects.requireNonNull(privacySettingsFragment);
            new PremiumFeatureDialog(PremiumFeatureDialog.Version.LOCKED_PROFILE_PREMIUM).show(privacySettingsFragment.getChildFragmentManager(), "");
        } else {
            PrivacySettingsFragment privacySettingsFragment = (PrivacySettingsFragment) this.view;
            Objects.requireNonNull(privacySettingsFragment);
            new PremiumFeatureDialog(PremiumFeatureDialog.Version.LOCKED_PROFILE_NONPREMIUM).show(privacySettingsFragment.getChildFragmentManager(), "");
        }
    }

    @Override
    public void onFailedToLoadSettings(Throwable throwable) {
        ((PickerView) this.view).showError(R.string.unexpected_error);

        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one; the task runs 50 ms after the error is shown.
        new Handler().postDelayed(new DispatchRunnable2(7, this), 50L);
    }
}
