/*
 * Bottom sheet that offers the user two payment buttons. onCreateView inflates the layout and
 * looks up each required child, failing fast with the missing view's resource name. The resulting
 * binding is held until onDestroyView clears it. onViewCreated then sets a shared regular font on
 * the texts and turns a fixed phrase of the description into a link handled by SupportLinkSpan. It
 * also gives both buttons the same listener class with a different index.
 */
package app.billing.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import profile.binding.BillingChoiceSheetBinding;
import app.util.TypefaceCache;

import com.binaryfork.spanny.Spanny;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.R;

import unnamed.PurchaseClickListener;

public final class BillingChoiceSheet extends BottomSheetDialogFragment {
    /**
     * Valid only between onCreateView and onDestroyView. onViewCreated dereferences it without a
     * check, so it must not run outside that window.
     */
    public BillingChoiceSheetBinding binding;
    @NonNull
    public static final Companion companion = new Companion(null);
    /**
     * getClass is called on the companion instance, so the tag is the nested class's binary name,
     * e.g. app.billing.ui.BillingChoiceSheet$Companion.
     */
    public static final String TAG = BillingChoiceSheet.companion.getClass().getName();

    /**
     * Empty holder whose only use here is as the static instance behind TAG.
     */
    static public final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public int getTheme() {
        // Style applied to this sheet's dialog window.
        return R.style.BillingRoundedBottomSheetDialog;
    }

    /**
     * Builds the binding by hand: views are fetched one by one and the nesting stops at the first
     * null. id is updated before each lookup, so the final throw names exactly the view that was
     * absent. For example, a missing iv_google leaves id = R.id.iv_google.
     */
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.billing_choice_sheet, container, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.cl_dev_button;
        ConstraintLayout devButton = (ConstraintLayout) view.findViewById(R.id.cl_dev_button);
        if (devButton != null) {
            id = R.id.cl_google_button;
            ConstraintLayout googleButton = (ConstraintLayout) view.findViewById(R.id.cl_google_button);
            if (googleButton != null) {
                id = R.id.iv_app;
                ImageView appIcon = (ImageView) view.findViewById(R.id.iv_app);
                if (appIcon != null) {
                    id = R.id.iv_dev_payments;
                    ImageView devPaymentsIcon = (ImageView) view.findViewById(R.id.iv_dev_payments);
                    if (devPaymentsIcon != null) {
                        id = R.id.iv_google;
                        ImageView googleIcon = (ImageView) view.findViewById(R.id.iv_google);
                        if (googleIcon != null) {
                            id = R.id.iv_google_payments;
                            ImageView googlePaymentsIcon = (ImageView) view.findViewById(R.id.iv_google_payments);
                            if (googlePaymentsIcon != null) {
                                // The inflated root must be a ConstraintLayout, or this cast
                                // throws. It fills two binding slots: the root and a named child.
                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                id = R.id.text1;
                                TextView text1 = (TextView) view.findViewById(R.id.text1);
                                if (text1 != null) {
                                    id = R.id.text_title;
                                    TextView textTitle = (TextView) view.findViewById(R.id.text_title);
                                    if (textTitle != null) {
                                        id = R.id.tv_app_title;
                                        TextView appTitle = (TextView) view.findViewById(R.id.tv_app_title);
                                        if (appTitle != null) {
                                            id = R.id.tv_google_title;
                                            TextView googleTitle = (TextView) view.findViewById(R.id.tv_google_title);
                                            if (googleTitle != null) {
                                                id = R.id.tv_play_other;
                                                TextView playOther = (TextView) view.findViewById(R.id.tv_play_other);
                                                if (playOther != null) {
                                                    this.binding = new BillingChoiceSheetBinding(rootLayout, devButton, googleButton, appIcon,
                                                            devPaymentsIcon, googleIcon, googlePaymentsIcon, rootLayout, text1, textTitle,
                                                            appTitle, googleTitle, playOther);
                                                    BillingChoiceSheetBinding currentBinding = this.binding;
                                                    Intrinsics.checkNotNull(currentBinding);
                                                    ConstraintLayout root = currentBinding.root;
                                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                    return root;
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
        // Reached only when one of the lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the fragment does not hold the destroyed view hierarchy.
        this.binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Five text views share one Typeface. It is loaded from assets on first use and cached in
        // a static field, so later sheets reuse it instead of reading the font file again.
        for (TextView textView : CollectionsKt.listOf(new TextView[]{binding.text1, binding.textTitle, binding.appTitle, binding.googleTitle, binding.playOther})) {
            Intrinsics.checkNotNullExpressionValue(textView, "it");
            Context context = textView.getContext();
            if (TypefaceCache.regularTypeface == null) {
                TypefaceCache.regularTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
            }
            textView.setTypeface(TypefaceCache.regularTypeface);
        }
        Spanny spannableBuilder = new Spanny(getString(R.string.choice_billing_description));
        // findAndSpan attaches a span from SheetSpanFactory to the matching fixed phrase inside
        // the description string.
        spannableBuilder.findAndSpan("Więcej informacji", new SheetSpanFactory(this));

        TextView textView2 = binding.text1;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.text1");
        // LinkMovementMethod must be set for the ClickableSpan in this text to receive taps.
        textView2.setMovementMethod(LinkMovementMethod.getInstance());
        TextView textView3 = binding.text1;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.text1");
        textView3.setText(spannableBuilder);
        // Both buttons use the same listener class; only the integer passed along with this sheet
        // tells them apart.
        binding.devButton.setOnClickListener(new PurchaseClickListener(0, this));
        binding.googleButton.setOnClickListener(new PurchaseClickListener(1, this));
    }
}
