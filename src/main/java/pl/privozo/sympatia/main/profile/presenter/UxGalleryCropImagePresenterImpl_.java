/*
 * Supplies one process-wide UxGalleryCropImagePresenterImpl, created on the first request and
 * returned unchanged on every later call. Creation stores the application context and injects the
 * request factory taken from the app's dependency component.
 */
package pl.privozo.sympatia.main.profile.presenter;

import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;

import app.di.AppComponentImpl;
import app.di.CoreComponentImpl;
import app.di.AppComponentHolder;

import java.util.Objects;

import pl.privozo.sympatia.api.ReactiveRequestFactory;

public final class UxGalleryCropImagePresenterImpl_ extends UxGalleryCropImagePresenterImpl {
    public static UxGalleryCropImagePresenterImpl_ instance;
    private Object rootFragment;
    private Context appContext;

    public UxGalleryCropImagePresenterImpl_(Context context) {
        appContext = context;
    }

    public static UxGalleryCropImagePresenterImpl_ getInstance_(Context context) {
        if (instance == null) {
            // The current notifier is swapped for null while the instance is built and then
            // restored, so building the instance does not register with whichever notifier was
            // active.
            OnViewChangedNotifier previousInstance = OnViewChangedNotifier.replaceNotifier(null);
            // The application context is stored rather than the caller's context, so the
            // long-lived singleton does not hold on to an Activity.
            instance = new UxGalleryCropImagePresenterImpl_(context.getApplicationContext());
            instance.context = instance.appContext;
            ReactiveRequestFactory reactiveRequestFactory = ((CoreComponentImpl) ((AppComponentImpl) AppComponentHolder.instance.component).coreComponent).getReactiveRequestFactory();
            // Throws NullPointerException with this message if the component hands back null,
            // instead of storing a null factory.
            Objects.requireNonNull(reactiveRequestFactory, "Cannot return null from a non-@Nullable component method");
            instance.reactiveRequestFactory = reactiveRequestFactory;
            OnViewChangedNotifier.replaceNotifier(previousInstance);
        }
        return instance;
    }
}
