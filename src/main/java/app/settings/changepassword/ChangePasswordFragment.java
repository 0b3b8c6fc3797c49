/*
 * Runs the change-password screen. Tapping save reads the three password fields and checks them
 * through a fresh ExtendedPasswordPresenter. If they pass, it sends a change request built from
 * the passwords, the device Android ID and the app version. The request's subscription sits in
 * that presenter's CompositeDisposable, which is also added to requestDisposables so that
 * onDestroyView can dispose it. When showPasswordChangedSuccessfully is called, it returns
 * RESULT_OK with a "pass_changed" extra and finishes the activity. Views are looked up through a
 * lazily built id-to-view cache, which is cleared when the view is destroyed.
 */
package app.settings.changepassword;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.util.UserAgent;
import app.di.CoreComponent;
import app.di.Injector;
import app.di.CoreComponentImpl;
import app.resources.drawable2.ViewIds;
import app.settings.password.contract.ExtendedPasswordView;
import app.settings.password.contract.PasswordFormView;
import app.settings.password.reset.ExtendedPasswordPresenter;
import app.settings.password.reset.InvokeAction;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import unnamed.SubscribeActionConsumer;
import unnamed.SwitchRunnable;

import java.util.HashMap;
import java.util.Objects;

import pl.privozo.sympatia.settings.passwords.presenters.ChangePasswordSuccessHandler;
import pl.privozo.sympatia.settings.passwords.presenters.ChangePasswordErrorHandler;

public class ChangePasswordFragment extends BaseChangePasswordFragment implements ExtendedPasswordView
{
	/**
	 * Maps a view id to the view found for it in the current hierarchy. It is created on the first
	 * lookup and emptied in onDestroyView and _$_clearFindViewByIdCache.
	 */
	public HashMap viewCache;

	/**
	 * Holds one presenter's CompositeDisposable per sent request, so clearing this container
	 * disposes every request still running.
	 */
	private final io.reactivex.rxjava3.disposables.CompositeDisposable requestDisposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

	@Override
	public PasswordFormView getPresenter()
	{
		// Returns a new presenter on each call, so two callers never share presenter state.
		return new ExtendedPasswordPresenter(this);
	}

	@Override
	public void init()
	{
		// The listener is attached only if the save button is already in the view hierarchy. If
		// the lookup returns null, the button stays inert.
		Button button = (Button) _$_findCachedViewById(ViewIds.btn_save_changes);
		if (button != null)
		{
			button.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public final void onClick(View view)
				{
					ChangePasswordFragment fragment = ChangePasswordFragment.this;
					Objects.requireNonNull(fragment);
					// Each click builds its own presenter, so its disposables, context and
					// requestFactory belong to that click alone.
					ExtendedPasswordPresenter presenter = new ExtendedPasswordPresenter(fragment);
					String oldPass = ((EditText) ChangePasswordFragment.this._$_findCachedViewById(ViewIds.et_old_password)).getText().toString();
					String newPass = ((EditText) ChangePasswordFragment.this._$_findCachedViewById(ViewIds.et_new_password)).getText().toString();
					EditText confirmView = (EditText) ChangePasswordFragment.this._$_findCachedViewById(ViewIds.et_new_password_confirm);
					Intrinsics.checkNotNullExpressionValue(confirmView, "et_new_password_confirm");
					String newPassConfirm = confirmView.getText().toString();
					Intrinsics.checkNotNullParameter(oldPass, "oldPass");
					Intrinsics.checkNotNullParameter(newPass, "newPass");
					Intrinsics.checkNotNullParameter(newPassConfirm, "newPassConfirm");
					// The request is built and sent only when isValid accepts all three strings.
					if (presenter.isValid(oldPass, newPass, newPassConfirm))
					{
						String androidId = Settings.Secure.getString(presenter.context.getContentResolver(), "android_id");
						CoreComponent component = Injector.obtainBaseComponent();
						Intrinsics.checkNotNullExpressionValue(component, "BaseInjector.obtainBaseComponent()");
						String version = UserAgent.getVersion(((CoreComponentImpl) component).getContext());
						io.reactivex.rxjava3.disposables.CompositeDisposable disposables = presenter.disposables;
						// Ties the request's lifetime to this fragment: requestDisposables.clear()
						// in onDestroyView disposes this container and with it the subscription
						// added below.
						requestDisposables.add(disposables);
						Single request = presenter.requestFactory.changePassword(oldPass, newPass, newPassConfirm, androidId, version);
						SubscribeActionConsumer beforeAction = new SubscribeActionConsumer<>(4, presenter);
						Objects.requireNonNull(request);
						// The request is wrapped in two steps: doOnSubscribe runs beforeAction
						// when the subscription starts, and doFinally then runs afterAction once
						// after success, error or disposal. The numeric first arguments are passed
						// as given.
						io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe withBefore = new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe<>(request, beforeAction);
						SwitchRunnable afterAction = new SwitchRunnable(5, presenter);
						Single withAfter = new io.reactivex.rxjava3.internal.operators.single.SingleDoFinally<>(withBefore, afterAction);
						ChangePasswordSuccessHandler onSuccess = new ChangePasswordSuccessHandler(presenter);
						InvokeAction successConsumer = new InvokeAction(onSuccess);
						ChangePasswordErrorHandler onError = new ChangePasswordErrorHandler(presenter);
						// Subscribing is what sends the request. Success and error are each routed
						// through an InvokeAction wrapper around its handler.
						disposables.add(withAfter.subscribe(successConsumer, new InvokeAction(onError)));
					}
				}
			});
		}
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// clear() disposes the held containers but leaves requestDisposables usable if the view is
		// recreated. dispose() would refuse any later additions.
		requestDisposables.clear();
		HashMap cache = this.viewCache;
		if (cache != null)
		{
			// Cached views belong to the destroyed hierarchy, so they must not be handed out after
			// the view is recreated.
			cache.clear();
		}
	}

	@Override
	public void showPasswordChangedSuccessfully()
	{
		super.showPasswordChangedSuccessfully();
		Activity activity = getActivity();
		if (activity != null)
		{
			// The caller can read the "pass_changed" extra from the result. If the fragment is
			// detached, getActivity() is null and nothing is set or finished.
			activity.setResult(Activity.RESULT_OK, new Intent().putExtra("pass_changed", true));
			activity.finish();
		}

	}

	@Override
	public void _$_clearFindViewByIdCache()
	{
		HashMap cache = this.viewCache;
		if (cache != null)
		{
			cache.clear();
		}
	}

	@Override
	public View _$_findCachedViewById(int viewId)
	{
		// If getView() is null, null is returned without caching anything. A lookup that finds no
		// view caches null, and null counts as a miss, so that id is searched again on the next
		// call.
		if (viewCache == null)
		{
			viewCache = new HashMap<>();
		}
		View view = (View) viewCache.get(viewId);
		if (view == null)
		{
			View rootView = getView();
			if (rootView == null)
			{
				return null;
			}
			view = rootView.findViewById(viewId);
			viewCache.put(viewId, view);
		}
		return view;
	}

    @Override
    public String getGaScreenName() {
        return "Change_Password";
    }
}
