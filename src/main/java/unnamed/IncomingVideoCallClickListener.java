/*
 * Handles the two buttons of an incoming video call dialog, chosen by the action passed to the
 * constructor. Both actions get the request factory from the base injector's component and
 * subscribe to a call request keyed by the dialog's roomId. The resulting subscription is stored
 * in the dialog's subscriptions collection.
 */
package unnamed;

import android.view.View;

import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.videocalls.dialog.AcceptCallSuccessCallback;
import pl.privozo.sympatia.videocalls.dialog.AcceptCallFailureCallback;

import app.call.ui.ErrorConsumer;
import app.call.ui.FunctionConsumer;
import app.call.ui.VideoCallDialog;
import app.call.ui.VideoCallResponseHandler;
import app.di.CoreComponentImpl;
import app.di.CoreComponent;
import app.di.Injector;

public final class IncomingVideoCallClickListener implements View.OnClickListener {
  public final int action;
  public final Object dialog;

  @Override
  public final void onClick(View clickedView) {
    switch (this.action) {
    case 0: {
      // Decline the incoming call and close the dialog
      VideoCallDialog callDialog = (VideoCallDialog) dialog;
      Injector injector = Injector.obtainBase();
      CoreComponent baseComponent = injector.component;
      // The component is cast to CoreComponentImpl, so any other CoreComponent implementation
      // makes this throw ClassCastException.
      ReactiveRequestFactory requestFactory = ((CoreComponentImpl) baseComponent).getReactiveRequestFactory();
      callDialog.subscriptions.add(requestFactory.declineVideoCall(callDialog.userMd5, callDialog.roomId)
          .subscribe(VideoCallResponseHandler.INSTANCE, ErrorConsumer.INSTANCE));
      // The dialog is dismissed right after subscribing, without waiting for the decline response;
      // the response goes to the shared handler and error consumer.
      callDialog.dismiss();
      return;
    }
    case 1: {
      // Accept the incoming call; the dialog handles the result
      VideoCallDialog callDialog = (VideoCallDialog) dialog;
      Injector injector = Injector.obtainBase();
      CoreComponent baseComponent = injector.component;
      ReactiveRequestFactory requestFactory = ((CoreComponentImpl) baseComponent).getReactiveRequestFactory();
      // The subscription is kept in acceptSubscription as well as in subscriptions. The dialog
      // stays open, and the two callbacks, each given the dialog, react to success or failure.
      callDialog.acceptSubscription = requestFactory.initVideoCall(callDialog.roomId).subscribe(
          new FunctionConsumer(new AcceptCallSuccessCallback(callDialog)),
          new FunctionConsumer(new AcceptCallFailureCallback(callDialog)));
      callDialog.subscriptions.add(callDialog.acceptSubscription);
      return;
    }
    // Any action other than 0 or 1 throws NullPointerException.
    default: throw null;
    }
  }

  public IncomingVideoCallClickListener(int action, Object dialog) {
    this.action = action;
    this.dialog = dialog;
  }
}
