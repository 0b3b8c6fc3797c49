/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The constructor
 * stores an integer id and a receiver, and onClick switches on the id, casts the receiver to the
 * type that case expects, and runs that screen's action. The actions cover the camera (switching
 * lens, capturing), opening a camera album picker, rotating a cropper, purchase buttons, chat
 * favourites and blocked-input prompts, a conversation filter popup, closing dialogs and toggling
 * a status bar. The id and receiver must be paired correctly when the listener is built: a
 * mismatched receiver fails with ClassCastException only at click time, and an id outside 0 to 19
 * throws NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import app.analytics.firebase.FirebaseTracker;
import app.billing.ui.IapPacketViewHolder;
import app.camera.host.CameraHost;
import app.camera.orientation.CameraConstants;
import app.assistant.camera.AssistantCameraFragment;
import app.picker.view.PickerCallback;
import app.picker.mvp.BasePresenter;
import app.di.Injector;
import app.di.CoreComponent;
import app.di.CoreComponentImpl;
import app.gallery.album.AlbumLoader;
import app.gallery.picker.binding.EditorBinding;
import app.editor.ui.PhotoEditorFragment;
import app.gallery.picker.album.AlbumHolder;
import app.intents.ActivityIntents;
import pl.privozo.sympatia.R;
import app.resources.drawable.StyleResources;
import app.resources.drawable.ViewIds;
import app.chat.contract.ChatPresenter;
import app.chat.contract.ChatView;
import app.chat.ui.BlockedInputHandler;
import app.chat.photoupload.LambdaInvokeConsumerB;
import app.chat.ui.conversations.ConversationListPresenter;
import app.conversation.list.ui.BadgeSpan;
import app.conversation.filter.ui.ConversationListFragment;
import app.conversation.filter.ui.FilterClickListener;
import app.gif.listener.GifPickerCallback;
import app.profile.details.listeners.DiamondButtonsBinder;
import app.util.ImageUtils;
import app.util.PermissionUtils;
import io.fotoapparat.Fotoapparat;
import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.data.ConversationFilter;
import pl.privozo.sympatia.api.model.response.data.GetUserProfileResponseData;
import pl.privozo.sympatia.gallery.albums_picker.AlbumsPickerActivity;
import pl.privozo.sympatia.gallery.image_picker.ImagePickerActivity_;
import pl.privozo.sympatia.gallery.model.Album;
import pl.privozo.sympatia.gallery.model.AlbumType;
import pl.privozo.sympatia.main.usersprofile.fragments.ProfilesDetailsFragmentV2;
import pl.privozo.sympatia.messenger.chat.fragment.ChatFragment;
import pl.privozo.sympatia.messenger.chat.fragment.IcebreakerTextHandler;
import pl.privozo.sympatia.messenger.chat.presenter.ChatPresenterImpl;
import pl.privozo.sympatia.messenger.chat.presenter.AddToFavouriteFailedHandler;
import pl.privozo.sympatia.messenger.chat.presenter.AddToFavouriteSuccessHandler;
import pl.privozo.sympatia.messenger.chat.presenter.RemoveFromFavouritesSuccessCallback;
import pl.privozo.sympatia.messenger.chat.presenter.RemoveFromFavouritesFailureCallback;
import pl.privozo.sympatia.messenger.chat.views.input.MessageInputView;
import pl.privozo.sympatia.views.UserAccountStatusBar;

/**
 * Shared click listener; the id selects which screen action is run on the receiver.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch run by onClick; the handled values are 0 to 19.
     */
    public final int id;
    /**
     * Object the chosen branch casts and acts on; its required type depends on id.
     */
    public final Object receiver;

    @Override
    public final void onClick(View view) {
        // Holds the matching camera album found in case 2; it stays null when nothing matches, and
        // then that case does nothing.
        Object cameraAlbum = null;
        switch (this.id) {
            case 0:
                AssistantCameraFragment assistantCameraFragment = (AssistantCameraFragment) this.receiver;
                // Toggles the lens by flipping the flag first and then switching to the other
                // side, so a true flag here means the click moves to the back lens.
                if (assistantCameraFragment.hasFrontCamera) {
                    assistantCameraFragment.hasFrontCamera = false;
                    Fotoapparat cameraHolder = assistantCameraFragment.fotoapparat;
                    if (cameraHolder != null) {
                        cameraHolder.switchTo(io.fotoapparat.selector.LensPositionSelectorsKt.back(), new io.fotoapparat.configuration.CameraConfiguration());
                        return;
                    } else {
                        // A camera reference that was never set is reported as an uninitialized
                        // property; the flag has already been flipped before this throws.
                        Intrinsics.throwUninitializedPropertyAccessException("fotoapparat");
                        throw null;
                    }
                } else {
                    assistantCameraFragment.hasFrontCamera = true;
                    Fotoapparat cameraHolder = assistantCameraFragment.fotoapparat;
                    if (cameraHolder != null) {
                        cameraHolder.switchTo(io.fotoapparat.selector.LensPositionSelectorsKt.front(), new io.fotoapparat.configuration.CameraConfiguration());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("fotoapparat");
                        throw null;
                    }
                }
            case 1:
                AssistantCameraFragment assistantCameraFragment2 = (AssistantCameraFragment) this.receiver;
                BasePresenter presenter = assistantCameraFragment2.presenter;
                String targetUri = assistantCameraFragment2.targetUri;
                // With no target URI, a new timestamp-named JPEG is created, e.g. 12345.jpg when
                // currentTimeMillis returns 12345. Otherwise the picture is written to the given
                // URI.
                if (targetUri == null) {
                    CameraHost cameraView = (CameraHost) presenter.view;
                    CameraConstants cameraFiles = CameraConstants.INSTANCE;
                    Context presenterContext = presenter.context;
                    // The presenter's context is required; a null context throws here before any
                    // file is chosen.
                    Intrinsics.checkNotNullExpressionValue(presenterContext, "context");
                    Objects.requireNonNull(cameraFiles);
                    Intrinsics.checkNotNullParameter(presenterContext, "context");
                    // Prefer the public pictures folder when external storage may be written
                    File directory = PermissionUtils.isWriteExtStoragePermissionGranted(presenterContext)
                            ? presenterContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) : presenterContext.getFilesDir();
                    Uri uri = Uri.fromFile(new File(directory, System.currentTimeMillis() + ".jpg"));
                    Intrinsics.checkNotNullExpressionValue(uri, "Uri.fromFile(jpg)");
                    ((AssistantCameraFragment) cameraView).takePicture(uri);
                    return;
                } else {
                    CameraHost cameraView = (CameraHost) presenter.view;
                    // The caller-supplied string is parsed as is, so it must already be a valid
                    // URI string.
                    Uri uri = Uri.parse(targetUri);
                    Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(uriToTarget)");
                    ((AssistantCameraFragment) cameraView).takePicture(uri);
                    return;
                }
            case 2:
                // The receiver is the album picker activity, reached through a cast via the camera
                // callbacks interface.
                AlbumsPickerActivity albumsPickerActivity = (AlbumsPickerActivity) (AssistantCameraFragment.AssistantCameraCallbacks) this.receiver;
                Objects.requireNonNull(albumsPickerActivity);
                // Without external storage write permission, the click does nothing.
                if (PermissionUtils.isWriteExtStoragePermissionGranted(albumsPickerActivity)) {
                    Iterator<Album> it = AlbumLoader.Companion.getListOfLocalAlbums(albumsPickerActivity).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        Album album = (Album) next;
                        // Only a LOCAL album named exactly "Camera" is taken; the first match wins
                        // and ends the loop.
                        if (album.albumType == AlbumType.LOCAL && Intrinsics.areEqual(album.name, "Camera")) {
                            cameraAlbum = next;
                            break;
                        }
                    }
                    Album album = (Album) cameraAlbum;
                    if (album != null) {
                        // The chosen album is stored in the shared AlbumHolder instance when one
                        // exists; the picker is launched either way.
                        AlbumHolder instance = AlbumHolder.Companion.instance();
                        if (instance != null) {
                            Intrinsics.checkNotNullParameter(album, "album");
                            instance.album = album;
                        }
                        ImagePickerActivity_.IntentBuilder_ intentBuilder = new ImagePickerActivity_.IntentBuilder_(albumsPickerActivity);
                        // Multi-select is on unless the activity is picking the main photo.
                        boolean multiMode = !albumsPickerActivity.mainPhoto;
                        intentBuilder.get().putExtra("multiMode", multiMode);
                        // 951 is the request code that the picker's result will carry back to this
                        // activity.
                        intentBuilder.startForResult(951);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                EditorBinding editorBinding = ((PhotoEditorFragment) this.receiver).binding;
                // Throws NullPointerException when the fragment's binding is null, so rotation
                // only works while the binding is set.
                Intrinsics.checkNotNull(editorBinding);
                CropImageView cropImageView = editorBinding.cropImageView;
                Intrinsics.checkNotNullExpressionValue(cropImageView, "fragmentBinding.cropImageView");
                // Case 3 subtracts 90 from the current rotation and case 4 adds 90, e.g. 90
                // becomes 0 here and 180 in case 4.
                cropImageView.setRotatedDegrees(cropImageView.getRotatedDegrees() - 90);
                return;
            case 4:
                EditorBinding editorBinding2 = ((PhotoEditorFragment) this.receiver).binding;
                Intrinsics.checkNotNull(editorBinding2);
                CropImageView cropImageView2 = editorBinding2.cropImageView;
                Intrinsics.checkNotNullExpressionValue(cropImageView2, "fragmentBinding.cropImageView");
                cropImageView2.setRotatedDegrees(cropImageView2.getRotatedDegrees() + 90);
                return;
            // Forwards the click to the buy button, so this view triggers whatever the buy
            // button's own listener does.
            case 5:
                ((IapPacketViewHolder) this.receiver).binding.btnBuy.performClick();
                return;
            case 6:
                // The premium web intent is built by the settings intent provider taken from the
                // core DI component.
                CoreComponent coreComponent = Injector.obtainBaseComponent();
                Intrinsics.checkNotNullExpressionValue(coreComponent, "BaseInjector.obtainBaseComponent()");
                PickerCallback settingsIntentProvider = ((CoreComponentImpl) coreComponent).getSettingsIntentProvider();
                Context context = ((IapPacketViewHolder) this.receiver).getContext();
                Intent premiumWebIntent = ((ActivityIntents) settingsIntentProvider).getPremiumWebIntent(context);
                Context context2 = ((IapPacketViewHolder) this.receiver).getContext();
                // The page is opened and the host activity finished only when the view's context
                // is an AppCompatActivity; any other context makes the click a no-op.
                if (context2 instanceof AppCompatActivity) {
                    context2.startActivity(premiumWebIntent);
                    ((AppCompatActivity) context2).finish();
                    return;
                }
                return;
            // Cases 7 and 8 run the same action: onProfileCompleteClicked on the binder's owning
            // fragment.
            case 7:
                ((DiamondButtonsBinder) this.receiver).owner.fragment.onProfileCompleteClicked();
                return;
            case 8:
                ((DiamondButtonsBinder) this.receiver).owner.fragment.onProfileCompleteClicked();
                return;
            case 9:
                // requireView throws if the chat fragment currently has no view.
                MessageInputView messageInputView = (MessageInputView) ((IcebreakerTextHandler) this.receiver).fragment.requireView().findViewById(ViewIds.textInput);
                // The icebreaker is cleared, the clicked view is hidden, and the clear is logged.
                messageInputView.setMessage(null);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                view.setVisibility(View.GONE);
                FirebaseTracker.logEvent("messenger_ice_breaker_cleared");
                return;
            case 10:
                ChatPresenterImpl chatPresenterImpl = (ChatPresenterImpl) ((ChatFragment) this.receiver).presenter;
                // Nothing happens until the chat presenter has profile data for the other user.
                GetUserProfileResponseData getUserProfileResponseData = chatPresenterImpl.getUserProfileData();
                if (getUserProfileResponseData != null) {
                    // An isFavorite value of 1 means the user is already a favourite, so the click
                    // removes them; any other value adds them.
                    if (getUserProfileResponseData.isFavorite() == 1) {
                        io.reactivex.rxjava3.disposables.CompositeDisposable disposableBag = chatPresenterImpl.disposables;
                        io.reactivex.rxjava3.core.Single delFromFavorite = chatPresenterImpl.requestFactory.delFromFavorite(chatPresenterImpl.chatUsername);
                        LambdaInvokeConsumerB successConsumer = new LambdaInvokeConsumerB(new RemoveFromFavouritesSuccessCallback(chatPresenterImpl));
                        LambdaInvokeConsumerB failureConsumer = new LambdaInvokeConsumerB(new RemoveFromFavouritesFailureCallback(chatPresenterImpl));
                        // The request's subscription goes into the presenter's
                        // CompositeDisposable, so disposing that bag cancels it. The favourite
                        // icon is updated right away, before the request finishes.
                        disposableBag.add(delFromFavorite.subscribe(successConsumer, failureConsumer));
                        ChatView chatView = chatPresenterImpl.view;
                        if (chatView != null) {
                            ((ChatFragment) chatView).showInFavourites(false);
                            return;
                        }
                        return;
                    }
                    io.reactivex.rxjava3.disposables.CompositeDisposable disposableBag = chatPresenterImpl.disposables;
                    // Add path: mirrors the removal path, with the add request, its own success
                    // and failure handlers, and the icon set to favourite.
                    io.reactivex.rxjava3.core.Single addToFavorite = chatPresenterImpl.requestFactory.addToFavorite(chatPresenterImpl.chatUsername);
                    LambdaInvokeConsumerB successConsumer = new LambdaInvokeConsumerB(new AddToFavouriteSuccessHandler(chatPresenterImpl));
                    LambdaInvokeConsumerB failureConsumer = new LambdaInvokeConsumerB(new AddToFavouriteFailedHandler(chatPresenterImpl));
                    disposableBag.add(addToFavorite.subscribe(successConsumer, failureConsumer));
                    ChatView chatView = chatPresenterImpl.view;
                    if (chatView != null) {
                        ((ChatFragment) chatView).showInFavourites(true);
                        return;
                    }
                    return;
                }
                return;
            case 11:
                BlockedInputHandler blockedInputHandler = (BlockedInputHandler) this.receiver;
                // Each BlockedInputHandler case asks the handler's intent provider for a target
                // screen's intent and starts it from the handler's activity.
                Activity activity = blockedInputHandler.context;
                activity.startActivity(blockedInputHandler.intentProvider.getActivateAccountIntent(activity));
                return;
            case 12:
                BlockedInputHandler blockedInputHandler2 = (BlockedInputHandler) this.receiver;
                Activity activity2 = blockedInputHandler2.context;
                activity2.startActivity(blockedInputHandler2.intentProvider.getAddMainPhotoIntent(activity2));
                return;
            case 13:
                BlockedInputHandler blockedInputHandler3 = (BlockedInputHandler) this.receiver;
                Intent intent = blockedInputHandler3.intentProvider.getBecomePremiumIntent(blockedInputHandler3.context);
                ((BlockedInputHandler) this.receiver).context.startActivity(intent);
                return;
            // Delegates to the chat presenter's blacklist handling.
            case 14:
                ((ChatPresenterImpl) ((ChatPresenter) this.receiver)).onBlackListClicked();
                return;
            case 15:
                BlockedInputHandler blockedInputHandler4 = (BlockedInputHandler) this.receiver;
                Activity activity3 = blockedInputHandler4.context;
                activity3.startActivity(blockedInputHandler4.intentProvider.getChangePrivacySettingsIntent(activity3));
                return;
            case 16:
                ConversationListPresenter conversationListPresenter = ((ConversationListFragment) this.receiver).presenter;
                // The filter popup opens only once a filter response with data has loaded and the
                // fragment is attached to an activity.
                Response response = conversationListPresenter.filterResponse;
                if (response != null) {
                    ArrayList data = (ArrayList) response.getData();
                    if (data != null) {
                        GifPickerCallback conversationListView = conversationListPresenter.view;
                        ConversationFilter conversationFilter = conversationListPresenter.filter;
                        ConversationListFragment conversationListFragment = (ConversationListFragment) conversationListView;
                        Objects.requireNonNull(conversationListFragment);
                        Intrinsics.checkNotNullParameter(data, "filters");
                        Intrinsics.checkNotNullParameter(conversationFilter, "activeFilter");
                        // Labels are built in the same order as data, and both lists are handed to
                        // FilterClickListener along with the popup and the active filter.
                        ArrayList arrayList = new ArrayList<>();
                        Activity fragmentActivity = conversationListFragment.getActivity();
                        if (fragmentActivity != null) {
                            for (ConversationFilter filter : (ArrayList<ConversationFilter>) data) {
                                com.binaryfork.spanny.Spanny label;
                                // The active filter is shown in bold
                                if (filter.getFilter().equals(conversationFilter.getFilter())) {
                                    label = new com.binaryfork.spanny.Spanny(filter.getName(), new StyleSpan(1));
                                } else {
                                    label = new com.binaryfork.spanny.Spanny(filter.getName());
                                }
                                // A positive counter appends a space and a badge, e.g. a counter
                                // of 3 turns "Name" into "Name 3", with the 3 drawn on a badge
                                // sized from 11dp converted to pixels.
                                if (filter.getCounter() > 0) {
                                    label.append(" ");
                                    label.append(String.valueOf(filter.getCounter()), new BadgeSpan(ContextCompat.getColor(fragmentActivity, R.color.ourPink), ContextCompat.getColor(fragmentActivity, R.color.white), ImageUtils.convertDpToPixel(11.0f)));
                                }
                                arrayList.add(label);
                            }
                            ListPopupWindow listPopupWindow = new ListPopupWindow(fragmentActivity);
                            listPopupWindow.setAnimationStyle(StyleResources.MessengerPopupAnimationStyle);
                            listPopupWindow.setWidth(conversationListFragment.getResources().getDimensionPixelSize(R.dimen.conv_popup_width));
                            // The popup hangs from the fragment's toolbar and is shifted by the
                            // dimension-resource offsets below.
                            listPopupWindow.setAnchorView(conversationListFragment.toolbar);
                            listPopupWindow.setAdapter(new ArrayAdapter<>(fragmentActivity, android.R.layout.simple_list_item_1, android.R.id.text1, arrayList));
                            Intrinsics.checkNotNullExpressionValue(fragmentActivity, "activity");
                            listPopupWindow.setVerticalOffset(fragmentActivity.getResources().getDimensionPixelSize(R.dimen.conv_popup_vertical_offset));
                            listPopupWindow.setHorizontalOffset(fragmentActivity.getResources().getDimensionPixelSize(R.dimen.conv_popup_horizontal_offset));
                            // A modal ListPopupWindow takes focus, so touches outside close it
                            // instead of reaching the views behind.
                            listPopupWindow.setModal(true);
                            listPopupWindow.setOnItemClickListener(new FilterClickListener(listPopupWindow, conversationListFragment, data, conversationFilter, arrayList));
                            listPopupWindow.show();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Cases 17 and 18 both only dismiss the receiver dialog.
            case 17:
                ((MaterialDialog) this.receiver).dismiss();
                return;
            case 18:
                ((MaterialDialog) this.receiver).dismiss();
                return;
            case 19:
                UserAccountStatusBar userAccountStatusBar = (UserAccountStatusBar) this.receiver;
                // Toggles the bar by passing the inverse of its current expanded state.
                UserAccountStatusBar._access$expand(userAccountStatusBar, !userAccountStatusBar.isExpanded);
                return;
            default:
                // Any id outside 0 to 19 ends here and throws NullPointerException.
                throw null;
        }
    }

    /**
     * Pairs a branch id with the object that branch expects; neither value is checked until a
     * click arrives.
     */
    public ActionClickListener(int id, Object receiver) {
        this.id = id;
        this.receiver = receiver;
    }
}
