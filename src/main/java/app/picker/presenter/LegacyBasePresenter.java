/*
 * Deprecated presenter base whose onAttached must run before its fields are used. It checks the
 * passed context, keeps its application context, and fills the API service and request factory
 * from the app component's core component.
 */
package app.picker.presenter;

import android.content.Context;

import app.analytics.Analytics;
import app.di.AppComponentHolder;
import app.di.AppComponentImpl;
import app.di.CoreComponentImpl;
import app.navigation.navigator.NavigatorProvider;

import java.util.Objects;

import javax.inject.Inject;

import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.api.SympatiaService;

@Deprecated
public abstract class LegacyBasePresenter {
  @Inject
  public SympatiaService sympatiaService;

  @Inject
  public ReactiveRequestFactory requestFactory;

  public Context context;

  public void onAttached(Context context) {
    // A null context, or one that is not a NavigatorProvider, is only logged to analytics;
    // attaching still goes on.
    if (context == null || !(context instanceof NavigatorProvider)) {
      Analytics.logMessage("Passed null activity to base presenter!!!");
      Analytics.logException(new Throwable("Passed null activity to base presenter"));
    } else {
      ((NavigatorProvider) context).getNavigator();
    }
    // Keeping the application context rather than the passed one avoids holding on to an activity;
    // a null context stays null.
    this.context = context != null ? context.getApplicationContext() : null;
    AppComponentImpl component = (AppComponentImpl) AppComponentHolder.getAppComponent();

    SympatiaService sympatiaService = ((CoreComponentImpl) component.coreComponent).getSympatiaService();
    // requireNonNull throws a NullPointerException with this message if the component returns
    // null.
    Objects.requireNonNull(sympatiaService, "Cannot return null from a non-@Nullable component method");
    this.sympatiaService = sympatiaService;
    ReactiveRequestFactory reactiveRequestFactory =
        ((CoreComponentImpl) component.coreComponent).getReactiveRequestFactory();
    Objects.requireNonNull(reactiveRequestFactory, "Cannot return null from a non-@Nullable component method");
    requestFactory = reactiveRequestFactory;
  }
}
