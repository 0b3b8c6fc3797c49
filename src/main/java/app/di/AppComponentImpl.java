/*
 * Implements the app component by wiring providers from the application and purchase modules and
 * passing core lookups through to the core component. The gallery, user and purchase-client
 * providers are wrapped in DoubleCheck, so each creates its object once and returns the same
 * instance afterwards. The context provider asks the core component again on every call. The user
 * status, context and push getters cast the core component to CoreComponentImpl and throw
 * NullPointerException if it returns null. The Builder only holds module fields and builds
 * nothing.
 */
package app.di;

import android.content.Context;

import app.billing.BillingListener;
import app.di.module.ApplicationModule;
import app.di.module.GalleryPhotoProvider;
import app.di.module.UserForListProvider;
import app.di.purchase.PurchaseClientProvider;
import app.di.purchase.PurchaseModule;
import app.profile.gallery.listeners.PhotoListHolder;
import app.profile.gallery.listeners.UserListHolder;
import app.push.NotificationCallback;

import dagger.internal.DoubleCheck;

import java.util.Objects;

import javax.inject.Provider;

import pl.privozo.sympatia.userstatus.UserStatusManager;

/**
 * Application component implementation.
 */
@SuppressWarnings({"initialization.fields.uninitialized", "FieldCanBeLocal"})
public final class AppComponentImpl implements AppComponent {
    // The core component must be an CoreComponentImpl, because the getters cast it.
    public AppComponentImpl(ApplicationModule applicationModuleParam , PurchaseModule purchaseModuleParam , CoreComponent coreComponentParam) {
        this.coreComponent = coreComponentParam;

        // DoubleCheck memoizes the underlying provider, so repeated get calls return one shared
        // object.
        this.galleryPhotoProvider = DoubleCheck.provider(new GalleryPhotoProvider(applicationModuleParam));
        this.userProvider = DoubleCheck.provider(new UserForListProvider(applicationModuleParam));
        // Must be assigned before the next line, which reads this field; in the other order the
        // purchase provider would receive null.
        this.contextProvider = new ContextProvider(coreComponentParam);
        this.purchaseClientProvider = DoubleCheck.provider(new PurchaseClientProvider(purchaseModuleParam, (ContextProvider) contextProvider));
    }


    public static final class Builder {
        public ApplicationModule applicationModule;

        public CoreComponent coreComponent;

        public PurchaseModule purchaseModule;

        public Builder() {
        }

    }

    public final CoreComponent coreComponent;

    public Provider<UserListHolder> userProvider;

    public Provider<PhotoListHolder> galleryPhotoProvider;

    public Provider<Context> contextProvider;

    public Provider<BillingListener> purchaseClientProvider;

    public PhotoListHolder getGalleryPhotoProvider() {
        return galleryPhotoProvider.get();
    }

    public UserListHolder getUserProvider() {
        return userProvider.get();
    }

    public BillingListener getPurchaseClient() {
        return purchaseClientProvider.get();
    }

    public UserStatusManager getUserStatusManager() {
        UserStatusManager userStatusManager = ((CoreComponentImpl) coreComponent).getUserStatusManager();
        Objects.requireNonNull(userStatusManager, "Cannot return null from a non-@Nullable component method");
        return userStatusManager;
    }

    public Context getContext() {
        Context context = ((CoreComponentImpl) coreComponent).getContext();
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable component method");
        return context;
    }

    public NotificationCallback getPushTokenManager() {
        // Reads the core component's pushManager provider directly rather than through an
        // interface method, then rejects a null result.
        NotificationCallback pushTokenManager = ((CoreComponentImpl) coreComponent).pushManager.get();
        Objects.requireNonNull(pushTokenManager, "Cannot return null from a non-@Nullable component method");
        return pushTokenManager;
    }

}
