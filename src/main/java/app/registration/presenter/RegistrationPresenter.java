/*
 * Activity-level presenter that owns the register request builder shared by every step presenter.
 * On start it fetches the register fields unless a builder already exists, for example one
 * restored from state. The builder is saved and restored as JSON under the class name.
 */
package app.registration.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import app.di.CoreComponentImpl;
import app.di.Injector;
import app.picker.mvp.BasePresenter;
import app.picker.mvp.Presenter;
import app.registration.view.RegistrationView;

import com.google.gson.Gson;

import pl.privozo.sympatia.api.model.request.RequestFactory;

public class RegistrationPresenter extends BasePresenter<RegistrationView> implements Presenter {
    /**
     * Shared by the step presenters through the activity. onStart treats null as the sign that the
     * fields still need loading.
     */
    public RequestFactory.RegisterRequestBuilder registerRequestBuilder;
    /**
     * Step counter that starts at 0 and is not changed in this class.
     */
    public int registrationStep = 0;

    public RegistrationPresenter(RegistrationView view) {
        super(view);
        // The factory comes from the injected core component, which must be set up before this
        // presenter is built.
        requestFactory = ((CoreComponentImpl) Injector.obtainBaseComponent()).tokenNonValidatingReactiveRequestFactory.get();
    }

    public final void loadRegisterFields() {
        // The subscription goes into disposables. The attempt counter runs on subscribe, before
        // any response arrives.
        disposables.add(requestFactory.getRegisterFields()
                .doOnSubscribe(new AttemptCounterConsumer(this))
                .subscribe(new RegisterFieldsResponseConsumer(this),
                        new RegistrationErrorConsumer(this)));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (registerRequestBuilder == null) {
            loadRegisterFields();
        }
    }

    @Override
    public void restoreInstance(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            String affinities = savedInstanceState.getString(RegistrationPresenter.class.getName());
            if (!TextUtils.isEmpty(affinities)) {
                Gson gson = new Gson();
                registerRequestBuilder = gson.fromJson(affinities, RequestFactory.RegisterRequestBuilder.class);
            }
        }
    }

    @Override
    public Bundle saveInstance() {
        Bundle data = new Bundle();
        Gson gson = new Gson();
        // A null builder is written too. Gson turns it into "null", and on restore fromJson gives
        // null back, so onStart loads the fields again.
        data.putString(RegistrationPresenter.class.getName(), gson.toJson(registerRequestBuilder));
        return data;
    }
}
