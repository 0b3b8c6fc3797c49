/*
 * Serves one purchase-packet row in a RecyclerView. It wraps the packet's view binding, expands or
 * collapses the benefits section, updates the more/less details label and opens a web checkout
 * activity for other payment methods. The nested factory inflates the iap_packet layout and looks
 * up each required child view in a fixed order. It builds the binding only when every lookup
 * succeeds and otherwise throws a NullPointerException naming the first missing ID. The static
 * factory field is the shared instance through which holders are created.
 */
package app.billing.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import profile.binding.IapPacketBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import net.cachapa.expandablelayout.ExpandableLayout;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.premium.activities.PaymentWebviewActivity_;

public final class IapPacketViewHolder extends RecyclerView.ViewHolder {

    /**
     * Owns every view of the row; its root becomes the holder's item view through the super call
     * in the constructor.
     */
    public final IapPacketBinding binding;

    public IapPacketViewHolder(IapPacketBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Reads the context from the binding root, so it works only while the root exists; the Kotlin
     * null checks throw if either the root or its context is null.
     */
    public final Context getContext() {
        ViewGroup root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        Context context = root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        return context;
    }

    /**
     * Expands or collapses the further features; the arrow turns and the fade over the list shows
     * only while collapsed.
     */
    public final void onExpandClicked() {
        // Toggling comes first so that isExpanded reports the new state; for example, a collapsed
        // row toggles to expanded, giving a 180 degree arrow and a gone gradient.
        binding.expandableLayout.toggle();
        boolean expanded = binding.expandableLayout.isExpanded();
        binding.ivExpand.setRotation(expanded ? 180f : 0f);
        binding.vGradient.setVisibility(expanded ? View.GONE : View.VISIBLE);
    }

    /**
     * Relies on onExpandClicked having already flipped the state: once expanded the label reads
     * less details, and once collapsed it reads more details.
     */
    public final void onMoreDetailsClicked(TextView label) {
        onExpandClicked();
        label.setText(binding.expandableLayout.isExpanded() ? R.string.payment_packet_less_details : R.string.payment_packet_more_details);
    }

    /**
     * Opens the web checkout with the other payment methods.
     */
    public final void onOtherPaymentsClicked() {
        // Built from the holder's context, so the checkout opens from whatever screen hosts the
        // row.
        PaymentWebviewActivity_.PaymentWebviewActivityBuilder builder = new PaymentWebviewActivity_.PaymentWebviewActivityBuilder(getContext());
        // The title is written straight onto the builder's intent as a raw extra, while headers
        // and URL go through builder methods.
        builder.get().putExtra("title", "Payments");
        builder.paymentHeaders(Boolean.TRUE);
        builder.url("https://payments.dating.example/android");
        builder.start();
    }

    /**
     * The constructor is private, so the only instance comes through the marker constructor used
     * by the static factory field.
     */
    public static final class IapPacketViewHolderFactory {
        private IapPacketViewHolderFactory() {
        }

        public final IapPacketViewHolder create(final ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToRoot is false because the RecyclerView attaches the item view itself.
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.iap_packet, parent, false);
            // missingId is updated before each lookup, so on failure it names the first absent
            // view; for example, if b_buy is found but b_price is not, the exception reports
            // b_price.
            int missingId = R.id.b_buy;
            Button buyButton = root.findViewById(R.id.b_buy);
            if (buyButton != null) {
                missingId = R.id.b_price;
                Barrier bPrice = root.findViewById(R.id.b_price);
                if (bPrice != null) {
                    missingId = R.id.cl_buttons;
                    ConstraintLayout clButtons = root.findViewById(R.id.cl_buttons);
                    if (clButtons != null) {
                        missingId = R.id.el_benefits2;
                        ExpandableLayout elBenefits2 = root.findViewById(R.id.el_benefits2);
                        if (elBenefits2 != null) {
                            missingId = R.id.iv_icon;
                            ImageView ivIcon = root.findViewById(R.id.iv_icon);
                            if (ivIcon != null) {
                                missingId = R.id.ll_benefits1;
                                LinearLayout llBenefits1 = root.findViewById(R.id.ll_benefits1);
                                if (llBenefits1 != null) {
                                    missingId = R.id.ll_benefits2;
                                    LinearLayout llBenefits2 = root.findViewById(R.id.ll_benefits2);
                                    if (llBenefits2 != null) {
                                        missingId = R.id.tv_expand_collapse;
                                        TextView tvExpandCollapse = root.findViewById(R.id.tv_expand_collapse);
                                        if (tvExpandCollapse != null) {
                                            missingId = R.id.tv_other_payments;
                                            TextView tvOtherPayments = root.findViewById(R.id.tv_other_payments);
                                            if (tvOtherPayments != null) {
                                                missingId = R.id.tv_price;
                                                TextView tvPrice = root.findViewById(R.id.tv_price);
                                                if (tvPrice != null) {
                                                    missingId = R.id.tv_price_monthly;
                                                    TextView tvPriceMonthly = root.findViewById(R.id.tv_price_monthly);
                                                    if (tvPriceMonthly != null) {
                                                        missingId = R.id.tv_title;
                                                        TextView tvTitle = root.findViewById(R.id.tv_title);
                                                        if (tvTitle != null) {
                                                            missingId = R.id.v_gradient;
                                                            View vGradient = root.findViewById(R.id.v_gradient);
                                                            if (vGradient != null) {
                                                                // The layout root is cast to ConstraintLayout, so
                                                                // the iap_packet layout must have a ConstraintLayout
                                                                // as its root.
                                                                IapPacketBinding binding = new IapPacketBinding((ConstraintLayout) root,
                                                                        buyButton, bPrice, clButtons,
                                                                        elBenefits2, ivIcon, llBenefits1, llBenefits2, tvExpandCollapse, tvOtherPayments, tvPrice, tvPriceMonthly, tvTitle, vGradient);
                                                                Intrinsics.checkNotNullExpressionValue(binding,
                                                                        "IapPacketBinding.inflate….context), parent, false)"
                                                                );
                                                                return new IapPacketViewHolder(binding);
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
            }

            // Turns the numeric ID into its full resource name, so the error message is readable.
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: "
                    .concat(resourceName));
        }

        /**
         * The marker argument is ignored; this only forwards to the private constructor.
         */
        public IapPacketViewHolderFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final IapPacketViewHolder.IapPacketViewHolderFactory factory = new IapPacketViewHolder.IapPacketViewHolderFactory(null);
}
