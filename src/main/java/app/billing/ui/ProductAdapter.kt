/*
 * Drives a RecyclerView that mixes purchasable product cards with centered text rows.
 * getItemViewType maps each item to view type 0 or 1, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder fills it. Product cards show a title, a price, a per-month price
 * for multi-month packets and a feature checklist parsed from the product description. Their buy,
 * expand, more-details and other-payments clicks go to the holder or to productAction. Text rows
 * can turn one phrase into a clickable link, and because holders are recycled, every bind resets
 * expansion, arrow rotation and the feature containers before filling them.
 */
package app.billing.ui

import app.di.AppComponentHolder
import android.content.res.ColorStateList
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.billing.AdditionalText
import app.di.AppComponentImpl
import app.di.Injector
import kotlin.text.Regex
import pl.privozo.sympatia.R
import pl.privozo.sympatia.iap.PurchasableProduct

/**
 * items holds PurchasableProduct and AdditionalText objects in display order; showOtherPayments
 * sets the other-payments link visibility on every product card; productAction receives the
 * product whose buy button was tapped.
 */
class ProductAdapter(private val items: List<Any>, private val showOtherPayments: Boolean, private val productAction: (PurchasableProduct) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = items.size

    /**
     * Only PurchasableProduct gets type 0; every other item, AdditionalText included, gets type 1
     * and is shown as a text row.
     */
    override fun getItemViewType(position: Int) = if (items[position] is PurchasableProduct) {
        0
    } else if (items[position] is AdditionalText) {
        1
    } else {
        1
    }

    /**
     * The else branch is reached only by view types other than the two that getItemViewType
     * produces.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> IapPacketViewHolder.factory.create(parent)
        1 -> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.simple_centered_text, parent, false) as TextView
            TextViewHolder(view)
        }
        else -> IapPacketViewHolder.factory.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is IapPacketViewHolder) {
            // The cast holds because an IapPacketViewHolder is created only for view type 0, which
            // getItemViewType gives only to PurchasableProduct items.
            val product = items[position] as PurchasableProduct
            val binding = holder.binding
            val isPremium = (AppComponentHolder.getAppComponent() as AppComponentImpl).userStatusManager.isPremium
            // Premium users get a marker on the 1 and 3 month packets
            binding.tvTitle.text = product.productName + if (isPremium && (product.monthsDuration == 1 || product.monthsDuration == 3)) "*" else ""
            binding.btnBuy.setOnClickListener { productAction(product) }
            // Collapse without animation, and reset the arrow rotation below, because a recycled
            // holder may still carry the state of a card that was expanded earlier.
            binding.expandableLayout.setExpanded(false, false)
            binding.tvMoreDetails.apply {
                setText(R.string.payment_packet_more_details)
                setOnClickListener { holder.onMoreDetailsClicked(this) }
            }
            binding.ivExpand.apply {
                setOnClickListener { holder.onExpandClicked() }
                rotation = 0f
                ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.premium_blue)))
            }
            binding.tvOtherPayments.setOnClickListener { holder.onOtherPaymentsClicked() }
            binding.vGradient.visibility = View.VISIBLE
            binding.tvPrice.text = product.productPrice
            val months = product.monthsDuration
            if (months > 1) {
                // Divides the price in micros by the number of months and by one million; for
                // example, 59,990,000 micros over 3 months gives about 19.9967, which is formatted
                // as "20.00", with the decimal separator taken from the default locale.
                val monthlyPrice = product.microsPrice.toFloat() / months / 1E6f
                val formattedPrice = String.format("%.2f", monthlyPrice)
                binding.tvPriceMonthly.apply {
                    text = context.getString(R.string.payments_price_montly, formattedPrice, product.currency)
                    visibility = View.VISIBLE
                }
            } else {
                binding.tvPriceMonthly.visibility = View.GONE
            }
            // Both containers are cleared first because a recycled holder still holds the feature
            // rows of its previous product, which would otherwise pile up.
            binding.featuresContainer.removeAllViews()
            binding.moreFeaturesContainer.removeAllViews()
            val crossIcon = ContextCompat.getDrawable(holder.context, R.drawable.ic_close_24dp)
            val checkIcon = ContextCompat.getDrawable(holder.context, R.drawable.ic_check_green)
            val inflater = LayoutInflater.from(holder.context)
            // Each description line is a two-character marker followed by the feature text;
            // lines starting with "x" are included features. The first six go to the visible container.
            product.productDescription.trim().split(Regex.fromLiteral("\n")).forEachIndexed { index, line ->
                val included = line.startsWith("x")
                // Indexes 0 to 5 go to the always-visible container, and index 6 onward goes to
                // the container inside the expandable section.
                val container = if (index < 6) binding.featuresContainer else binding.moreFeaturesContainer
                val view = inflater.inflate(R.layout.image_textview, container, false)
                container.addView(view)
                val icon = view.findViewById<ImageView>(R.id.iv_icon)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.iv_icon)))
                val textView = view.findViewById<TextView>(R.id.textview)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.textview)))
                // A line shorter than two characters yields empty text.
                textView.text = line.drop(2)
                if (included) {
                    icon.setImageDrawable(checkIcon)
                    textView.setTextColor(ContextCompat.getColor(holder.context, R.color.primary_text_color))
                } else {
                    icon.setImageDrawable(crossIcon)
                    // Excluded features get a grey-tinted cross and grey text; each row is
                    // inflated fresh on every bind, so no tint from an earlier bind carries over
                    // to the check icons.
                    ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(ContextCompat.getColor(holder.context, R.color.secondary_text_color)))
                    textView.setTextColor(ContextCompat.getColor(holder.context, R.color.secondary_text_color))
                }
            }
            binding.tvOtherPayments.visibility = if (showOtherPayments) View.VISIBLE else View.GONE
        } else if (holder is TextViewHolder) {
            // Items that are not AdditionalText but are bound to a TextViewHolder are left
            // untouched.
            items[position].let {
                if (it is AdditionalText) {
                    holder.textView.setText(it.text)
                    holder.textView.gravity = Gravity.CENTER
                    val actionString = it.actionString
                    val clickListener = it.action
                    // A link is added only when both the phrase and its action are present;
                    // otherwise the text stays plain.
                    if (actionString != null && clickListener != null) {
                        // Make the action phrase inside the text clickable
                        val spannable = com.binaryfork.spanny.Spanny(holder.textView.text)
                        // findAndSpan applies the span built by SpanProvider wherever actionString
                        // appears in the text.
                        spannable.findAndSpan(actionString, SpanProvider(holder, clickListener))
                        // LinkMovementMethod lets the TextView send taps to clickable spans.
                        holder.textView.movementMethod = LinkMovementMethod.getInstance()
                        holder.textView.text = spannable
                    }
                }
            }
        }
    }
}
