/*
 * Session data handler used from the fragment's JavaScript bridge. It caches the user status from
 * the response, then has the fragment's activity start the main activity.
 */
package app.webview;

import app.userstatus.CachedUserStatusManager;

import io.reactivex.rxjava3.functions.Consumer;

import pl.privozo.sympatia.api.model.response.Responses;

public final class SessionDataConsumer implements Consumer {
  public final WebViewFragment.JsBridge owner;

  public SessionDataConsumer(WebViewFragment.JsBridge owner) {
    this.owner = owner;
  }

  @Override
  public final void accept(Object value) {
    Responses.GetSessionDataResponse response = (Responses.GetSessionDataResponse) value;
    // requireActivity throws IllegalStateException when the fragment is detached, instead of
    // returning null.
    CachedUserStatusManager.getInstance_(owner.fragment.getContext()).parseResponse(response);
    ((WebViewFragment.StartMainActivityListener) owner.fragment.requireActivity()).startMainActivity();
  }
}
