/*
 * Handles a session data response for the web view fragment. It caches the user status from the
 * response, then asks the host activity to open the main activity; the activity must implement
 * StartMainActivityListener or the cast fails.
 */
package app.webview;

import app.userstatus.CachedUserStatusManager;

import io.reactivex.rxjava3.functions.Consumer;

import pl.privozo.sympatia.api.model.response.Responses;

public final class FragmentSessionDataConsumer implements Consumer {
  public final WebViewFragment host;

  public FragmentSessionDataConsumer(WebViewFragment host) {
    this.host = host;
  }

  @Override
  public final void accept(Object value) {
    Responses.GetSessionDataResponse response = (Responses.GetSessionDataResponse) value;
    CachedUserStatusManager.getInstance_(host.getContext()).parseResponse(response);
    ((WebViewFragment.StartMainActivityListener) host.getActivity()).startMainActivity();
  }
}
