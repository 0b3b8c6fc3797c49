/*
 * Base for picker presenters that holds the view, an app context and a request factory from the
 * core component, and ties RxJava subscriptions to onStart and onStop; onDestroy drops the view
 * and context.
 */
package app.picker.mvp;

import android.content.Context;
import android.os.Bundle;

import app.di.CoreComponentImpl;
import app.di.Injector;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

import pl.privozo.sympatia.api.ReactiveRequestFactory;

public abstract class BasePresenter<T extends PickerView> implements Presenter {
  @Inject
  public ReactiveRequestFactory requestFactory;
  @Inject
  public Context context;
  public T view;
  public CompositeDisposable disposables = new CompositeDisposable();

  public BasePresenter(T view) {
    this.view = view;
    // Both dependencies are pulled from the base component in the constructor rather than left to
    // field injection.
    this.context = ((CoreComponentImpl) Injector.obtainBaseComponent()).getContext();
    this.requestFactory = ((CoreComponentImpl) Injector.obtainBaseComponent()).getReactiveRequestFactory();
  }

  @Override
  public void onCreate() {
    // do nothing
  }

  @Override
  public void onDestroy() {
    view = null;
    context = null;
  }

  @Override
  public void onResume() {
    // do nothing
  }

  @Override
  public void onPause() {
    // do nothing
  }

  @Override
  public void onStart() {
    // A disposed CompositeDisposable disposes anything added to it at once, so a fresh one is
    // needed for subscriptions made after a restart.
    if (disposables.isDisposed()) disposables = new CompositeDisposable();
  }

  @Override
  public void onStop() {
    disposables.dispose();
  }

  @Override
  public Bundle saveInstance() {
    return new Bundle();
  }

  @Override
  public void restoreInstance(Bundle savedInstanceState) {
    // do nothing
  }
}
