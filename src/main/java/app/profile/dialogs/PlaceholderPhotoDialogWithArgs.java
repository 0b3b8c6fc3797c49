/*
 * Extends the placeholder dialog with AndroidAnnotations view handling and argument binding.
 * PlaceholderPhotoDialogBuilder stores flags in a Bundle, and build attaches that Bundle to a new
 * instance; onCreate copies the flags into fields before the base onCreate runs. rootView holds
 * the view between onCreateView and onDestroyView so internalFindViewById can look up children,
 * and onViewCreated notifies the registered listeners once the view exists.
 */
package app.profile.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;

public final class PlaceholderPhotoDialogWithArgs extends PlaceholderPhotoDialog implements HasViews {
    
    public static final int DEFAULT_VALUE = 0;
    
    public View rootView;
    public final OnViewChangedNotifier viewChangeNotifier = new OnViewChangedNotifier();
    
    public PlaceholderPhotoDialogWithArgs() {
        new HashMap<>();
    }
    
    @Override
    public <T extends View> T internalFindViewById(int i) {
        // Before onCreateView and after onDestroyView there is no view, so lookups return null
        // instead of throwing.
        if (this.rootView == null) {
            return null;
        }
        return (T) this.rootView.findViewById(i);
    }
    
    @Override
    public void onCreate(Bundle bundle) {
        OnViewChangedNotifier viewChangeNotifier = this.viewChangeNotifier;
        // Swaps in this fragment's notifier while creation runs and puts the previous one back
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangeNotifier);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key keeps the field default, so isMale stays true.
            if (arguments.containsKey("male")) {
                this.isMale = arguments.getBoolean("male");
            }
            if (arguments.containsKey("dismissOnClick")) {
                arguments.getBoolean("dismissOnClick");
            }
        }
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        this.rootView = onCreateView;
        return onCreateView;
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so internalFindViewById cannot return children of a destroyed view.
        this.rootView = null;
    }
    
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.viewChangeNotifier.notifyViewChanged(this);
    }
    
    public static class PlaceholderPhotoDialogBuilder extends FragmentBuilder<PlaceholderPhotoDialogBuilder, PlaceholderPhotoDialog> {
        public PlaceholderPhotoDialog build() {
            PlaceholderPhotoDialog placeholderPhotoDialog = new PlaceholderPhotoDialogWithArgs();
            placeholderPhotoDialog.setArguments(this.args);
            return placeholderPhotoDialog;
        }
        
        public PlaceholderPhotoDialogBuilder dismissOnClick(boolean dismissOnClick) {
            this.args.putBoolean("dismissOnClick", dismissOnClick);
            return this;
        }
        
        public PlaceholderPhotoDialogBuilder male(boolean male) {
            this.args.putBoolean("male", male);
            return this;
        }
    }
}
