/*
 * Kotlin no-argument action that requests session data, sending success to
 * FragmentSessionDataConsumer and errors to ErrorConsumer.
 */
package app.webview;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function0;

public final class SessionSubscriptionAction implements Function0 {
  public final WebViewFragment host;

  public SessionSubscriptionAction(WebViewFragment host) {
    this.host = host;
  }

  @Override
  public final Object invoke() {
    Disposable subscription = host.reactiveRequestFactory.getSessionData().subscribe(
        new FragmentSessionDataConsumer(host),
        ErrorConsumer.instance);
    // Adding the subscription to the host's disposables lets it be cancelled along with the
    // fragment's other subscriptions; invoke returns null.
    host.disposables.add(subscription);
    return null;
  }
}
