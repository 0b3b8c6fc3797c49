/*
 * Data binding for a GIF list item whose root is one ImageView. Three variables, gifFormat,
 * clickListener and gifResult, arrive through their setters or setVariable with ids 9, 6 and 10;
 * each setter marks a dirty bit and requests a rebind. executeBindings sizes the image to the
 * fixed GifSizes height, loads the format's url and attaches the click callback. A click reads the
 * current listener and result and passes them through MessageInputView, ChatFragment and
 * ChatPresenterImpl into a send request chosen by the picker's search state, then resets the
 * input.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.ImageLoader;
import app.core.ImageRequestBuilder;
import app.resources.drawable.DrawableResources;
import app.resources.drawable.ViewIds;
import app.chat.contract.ChatPresenter;
import app.chat.contract.ChatView;
import app.chat.input.search.model.GifEmptyState;
import app.chat.input.search.model.GifLoadingState;
import app.chat.input.search.model.GifPickedListener;
import app.chat.input.search.model.GifPickerState;
import app.chat.input.search.model.GifSizes;
import app.chat.photoupload.LambdaInvokeConsumerB;
import b2.b.a.s0.click.ClickCallback;
import b2.b.a.s0.click.ClickListener;

import com.vanniktech.emoji.EmojiEditText;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.api.model.response.data.metadata.gif.GifFormat;
import pl.privozo.sympatia.api.model.response.data.metadata.gif.GifResult;
import pl.privozo.sympatia.messenger.chat.fragment.ChatFragment;
import pl.privozo.sympatia.messenger.chat.presenter.ChatPresenterImpl;
import pl.privozo.sympatia.messenger.chat.presenter.SendGifFailureCallback;
import pl.privozo.sympatia.messenger.chat.presenter.SendStickerFailureCallback;
import pl.privozo.sympatia.messenger.chat.views.input.MessageInputView;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import unnamed.MenuIds;

public class GifItemBindingImpl extends GifItemBinding implements ClickCallback {
    @NonNull
    public final ImageView mboundView0;
    @Nullable
    public final View.OnClickListener mCallback63;
    /**
     * Dirty bits: 1 gifFormat, 2 clickListener, 4 gifResult, 8 full rebind; the constructor starts
     * at -1 (all bits) and invalidateAll then sets it to 8.
     */
    public long mDirtyFlags;

    public GifItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings expects one view and is given no include or id tables, so bindings[0] is the
        // root ImageView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // Receives the views found by mapBindings, since they must be looked up before super() runs.
    private GifItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        ImageView imageView = (ImageView) bindings[0];
        this.mboundView0 = imageView;
        imageView.setTag(null);
        this.setRootTag(root);
        // Source id 1 routes the root's clicks to _internalCallbackOnClick.
        this.mCallback63 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Variables are read at click time, so a listener or result set after the last rebind is
        // still used; with no listener a click does nothing, not even the input reset.
        GifPickedListener listener = this.clickListener;
        GifResult gifResult = this.gifResult;
        if (listener != null) {
            MessageInputView inputView = (MessageInputView) listener;
            // Throws if no gifResult has been set.
            Intrinsics.checkNotNullParameter(gifResult, "gif");
            GifPickerState state = inputView.getGifViewModel().searchType;
            // When searchType equals GifEmptyState the item goes out through sendGif with success
            // code 0; when it equals GifLoadingState it goes out through sendSticker with code 1;
            // in any other state nothing is sent.
            if (Intrinsics.areEqual(state, GifEmptyState.INSTANCE)) {
                MessageInputView.OnMessageActionListener actionListener = inputView.getOnMessageActionListener();
                if (actionListener != null) {
                    AppCompatEditText input = (EmojiEditText) inputView.findViewById(ViewIds.et_input);
                    Intrinsics.checkNotNullExpressionValue(input, "et_input");
                    // The current text of the input field goes with the item as its query.
                    String query = String.valueOf(input.getText());
                    ChatFragment fragment = (ChatFragment) actionListener;
                    Intrinsics.checkNotNullParameter(gifResult, "gifResult");
                    Intrinsics.checkNotNullParameter(query, "query");
                    ChatPresenter presenter = fragment.presenter;
                    // Throws when the fragment's presenter has not been initialised yet.
                    if (presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }

                    ChatPresenterImpl presenterImpl = (ChatPresenterImpl) presenter;
                    Intrinsics.checkNotNullParameter(gifResult, "gifResult");
                    Intrinsics.checkNotNullParameter(query, "query");
                    ChatView chatView = presenterImpl.view;
                    if (chatView != null) {
                        ((ChatFragment) chatView).showSendingMessage();
                    }

                    CompositeDisposable disposables = presenterImpl.disposables;
                    ReactiveRequestFactory requestFactory = presenterImpl.requestFactory;
                    // Sends the first media map of the result, plus the gif's preview, or null
                    // when the result has no gif.
                    Map<String, GifFormat> media = (Map) gifResult.getMedia().get(0);
                    GifFormat gif = gifResult.getGif();
                    Single request = requestFactory.sendGif(media, gif != null ? gif.getPreview() : null,
                            gifResult.getId(), query, presenterImpl.conversationId);
                    MenuIds onSuccess = new MenuIds<>(0, presenterImpl, gifResult);
                    SendGifFailureCallback onError = new SendGifFailureCallback(presenterImpl);
                    // Added to the presenter's disposables so the subscription ends with them;
                    // failures go to the failure callback.
                    disposables.add(request.subscribe(onSuccess, new LambdaInvokeConsumerB(onError)));
                }
            } else if (Intrinsics.areEqual(state, GifLoadingState.INSTANCE)) {
                MessageInputView.OnMessageActionListener actionListener = inputView.getOnMessageActionListener();
                if (actionListener != null) {
                    AppCompatEditText input = (EmojiEditText) inputView.findViewById(ViewIds.et_input);
                    Intrinsics.checkNotNullExpressionValue(input, "et_input");
                    String query = String.valueOf(input.getText());
                    ChatFragment fragment = (ChatFragment) actionListener;
                    Intrinsics.checkNotNullParameter(gifResult, "gifResult");
                    Intrinsics.checkNotNullParameter(query, "query");
                    ChatPresenter presenter = fragment.presenter;
                    if (presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }

                    ChatPresenterImpl presenterImpl = (ChatPresenterImpl) presenter;
                    Intrinsics.checkNotNullParameter(gifResult, "gifResult");
                    Intrinsics.checkNotNullParameter(query, "query");
                    ChatView chatView = presenterImpl.view;
                    if (chatView != null) {
                        ((ChatFragment) chatView).showSendingMessage();
                    }

                    CompositeDisposable disposables = presenterImpl.disposables;
                    ReactiveRequestFactory requestFactory = presenterImpl.requestFactory;
                    Map<String, GifFormat> media = (Map) gifResult.getMedia().get(0);
                    GifFormat gif = gifResult.getGif();
                    Single request = requestFactory.sendSticker(media, gif != null ? gif.getPreview() : null,
                            gifResult.getId(), query, presenterImpl.conversationId);
                    MenuIds onSuccess = new MenuIds<>(1, presenterImpl, gifResult);
                    SendStickerFailureCallback onError = new SendStickerFailureCallback(presenterImpl);
                    disposables.add(request.subscribe(onSuccess, new LambdaInvokeConsumerB(onError)));
                }
            }

            // Runs whenever a listener is set, including when the state matched neither branch and
            // nothing was sent.
            inputView.resetInputState();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock keeps any bits a setter adds after this point for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        GifFormat gifFormat = this.gifFormat;
        // Mask 9 is bits 8 and 1: the image is redone on a full rebind or a new gifFormat. The
        // click listener is attached only on a full rebind, since mCallback63 never changes.
        long formatChanged = dirtyFlags & 9L;
        if ((dirtyFlags & 8L) != 0L) {
            this.mboundView0.setOnClickListener(this.mCallback63);
        }
        if (formatChanged != 0L) {
            ImageView imageView = this.mboundView0;
            int gifSize = GifSizes.gifSize;
            Intrinsics.checkNotNullParameter(imageView, "view");
            String url = gifFormat != null ? gifFormat.getUrl() : null;

            // A null or empty url clears the image instead of loading it.
            if (url != null && url.length() != 0) {
                gifFormat.getDims();
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                gifSize = GifSizes.gifSize;
                layoutParams.height = gifSize;
                int[] dims = gifFormat.getDims();
                Intrinsics.checkNotNullExpressionValue(dims, "format.dims");
                // Keep the GIF's aspect ratio at the fixed height
                layoutParams.width = (int) ((float) gifSize * ((float) dims[0] / (float) dims[1]));
                imageView.setLayoutParams(layoutParams);
                ImageRequestBuilder<Drawable> request = ImageLoader.with(imageView).load(gifFormat.getUrl());
                // The placeholder shows until the url has loaded.
                request.placeholder(DrawableResources.placeholder_image);
                Intrinsics.checkNotNullExpressionValue(request.into(imageView), "GlideApp.with(view)\n    \u2026)\n            .into(view)");
            } else {
                imageView.setImageBitmap(null);
            }
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-rebind bit only, so the next executeBindings reloads the image and
            // attaches the click listener.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item observes no observable fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void setClickListener(@Nullable GifPickedListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 2 is outside the mask that executeBindings checks; the new listener is used on
            // the next click without a view update.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setGifFormat(@Nullable GifFormat gifFormat) {
        this.gifFormat = gifFormat;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setGifResult(@Nullable GifResult gifResult) {
        this.gifResult = gifResult;
        synchronized (this) {
            // Like bit 2, bit 4 causes no view update; the result is read at click time.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // The ids match the three setters' notifyPropertyChanged ids; any other id returns false
        // so the caller knows it was not handled.
        if (9 == variableId) {
            this.setGifFormat((GifFormat) variable);
        } else if (6 == variableId) {
            this.setClickListener((GifPickedListener) variable);
        } else {
            if (10 != variableId) {
                handled = false;
                return handled;
            }

            this.setGifResult((GifResult) variable);
        }

        return handled;
    }
}
