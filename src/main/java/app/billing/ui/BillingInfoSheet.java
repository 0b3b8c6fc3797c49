/*
 * Bottom sheet with explanatory text and two buttons, built like the choice sheet. onCreateView
 * looks up each required child of its layout and throws with the missing view's name. The binding
 * lives until onDestroyView. onViewCreated wires the buttons and applies fonts from TypefaceCache,
 * which is shared with other sheets, so each font is created on first use and reused afterwards.
 */
package app.billing.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.view.ViewGroupKt;

import profile.binding.ProfileNavigationBinding;
import app.util.TypefaceCache;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.R;

import unnamed.ProductInfoClickListener;

public final class BillingInfoSheet extends BottomSheetDialogFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; onViewCreated reads it without a null
     * check.
     */
    public ProfileNavigationBinding binding;
    @NonNull
    public static final Companion companion = new Companion(null);
    /**
     * As in the choice sheet, this is the companion class's name,
     * app.billing.ui.BillingInfoSheet$Companion.
     */
    public static final String TAG = BillingInfoSheet.companion.getClass().getName();

    static public final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public int getTheme() {
        // Same rounded bottom-sheet style as the choice sheet.
        return R.style.BillingRoundedBottomSheetDialog;
    }

    /**
     * Each lookup records its id first, so when the nesting stops at a null view the throw names
     * that view. For example, a missing text3 reports the resource name of R.id.text3. All twelve
     * lookups must succeed before the binding is built.
     */
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.billing_choice_info_sheet, container, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.button_continue;
        Button continueButton = (Button) view.findViewById(R.id.button_continue);
        if (continueButton != null) {
            id = R.id.button_more;
            Button moreButton = (Button) view.findViewById(R.id.button_more);
            if (moreButton != null) {
                id = R.id.guideline;
                Guideline guideline = (Guideline) view.findViewById(R.id.guideline);
                if (guideline != null) {
                    // The layout's top element must be a ConstraintLayout, or this cast throws;
                    // the same object fills two binding slots.
                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                    id = R.id.text1;
                    TextView text1 = (TextView) view.findViewById(R.id.text1);
                    if (text1 != null) {
                        id = R.id.text2_1;
                        TextView text21 = (TextView) view.findViewById(R.id.text2_1);
                        if (text21 != null) {
                            id = R.id.text2_2;
                            TextView text22 = (TextView) view.findViewById(R.id.text2_2);
                            if (text22 != null) {
                                id = R.id.text2_3;
                                TextView text23 = (TextView) view.findViewById(R.id.text2_3);
                                if (text23 != null) {
                                    id = R.id.text3;
                                    TextView text3 = (TextView) view.findViewById(R.id.text3);
                                    if (text3 != null) {
                                        id = R.id.text_bullet1;
                                        TextView bullet1 = (TextView) view.findViewById(R.id.text_bullet1);
                                        if (bullet1 != null) {
                                            id = R.id.text_bullet2;
                                            TextView bullet2 = (TextView) view.findViewById(R.id.text_bullet2);
                                            if (bullet2 != null) {
                                                id = R.id.text_bullet3;
                                                TextView bullet3 = (TextView) view.findViewById(R.id.text_bullet3);
                                                if (bullet3 != null) {
                                                    id = R.id.text_title;
                                                    TextView textTitle = (TextView) view.findViewById(R.id.text_title);
                                                    if (textTitle != null) {
                                                        ProfileNavigationBinding newBinding = new ProfileNavigationBinding(rootLayout, continueButton,
                                                                moreButton, guideline, rootLayout, text1, text21, text22, text23, text3,
                                                                bullet1, bullet2, bullet3, textTitle);
                                                        this.binding = newBinding;
                                                        Intrinsics.checkNotNull(newBinding);
                                                        return newBinding.rootView;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only if some lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views so the fragment does not keep the destroyed hierarchy.
        this.binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Both buttons share ProductInfoClickListener, told apart only by the integer passed with
        // this sheet.
        this.binding.buttonPrevious.setOnClickListener(new ProductInfoClickListener(0, this));
        this.binding.button.setOnClickListener(new ProductInfoClickListener(1, this));
        ConstraintLayout constraintLayout = this.binding.rootView;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        // Only direct children of the root are visited; text nested inside inner groups keeps its
        // own font.
        for (Iterator<View> iterator = ViewGroupKt.getChildren(constraintLayout).iterator(); iterator.hasNext();) {
            View view2 = iterator.next();
            if (view2 instanceof TextView) {
                TextView textView = (TextView) view2;
                Context context = textView.getContext();
                // The regular face is created on first use and kept in a static field for every
                // later view.
                if (TypefaceCache.regularTypeface == null) {
                    TypefaceCache.regularTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
                }
                textView.setTypeface(TypefaceCache.regularTypeface);
            }
            // This is not an else branch. Button extends TextView, so a button first gets the
            // regular face above and then this medium face replaces it. Plain text views and the
            // guideline skip this branch.
            if (view2 instanceof Button) {
                Button button = (Button) view2;
                Context context2 = button.getContext();
                if (TypefaceCache.mediumTypeface == null) {
                    TypefaceCache.mediumTypeface = Typeface.createFromAsset(context2.getAssets(), "fonts/Roboto-Medium.ttf");
                }
                button.setTypeface(TypefaceCache.mediumTypeface);
            }
        }
    }


}
