/*
 * Builds and binds the row for video-call ended and declined messages. createViewHolder inflates
 * the layout and gathers its three views into an ItemViewBinding held by a BindingViewHolder.
 * bindViewHolder sets the time for both kinds. It then either hides the icon and shows the call
 * duration, or shows the icon with the missed-call text.
 */
package app.chat.adapter.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

import pl.privozo.sympatia.R;
import app.resources.drawable.StringResources;
import app.resources.drawable.ViewIds;
import app.chat.list.BindingViewHolder;
import chat.model.MessageWrapper;
import app.chat.ui.DateTimeKt;
import app.databinding.ItemViewBinding;
import kotlin.jvm.internal.Intrinsics;
import pl.privozo.sympatia.api.model.messages.MetaData;
import pl.privozo.sympatia.api.model.response.data.metadata.MetaDataBody;

public final class CallEndedDelegate implements ChatItemDelegate {
    @NotNull
    public RecyclerView.ViewHolder createViewHolder(@NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only for its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_call_ended_missed, parent, false);
        // id always holds the last ID looked up, so the exception names the view that was absent;
        // if tv_text is missing, id is tv_text when the check fails.
        int id = ViewIds.iv_icon;
        ImageView ivIcon = (ImageView) view.findViewById(id);
        if (ivIcon != null) {
            id = ViewIds.tv_text;
            TextView tvText = (TextView) view.findViewById(id);
            if (tvText != null) {
                id = ViewIds.tv_time;
                TextView tvTime = (TextView) view.findViewById(id);
                if (tvTime != null) {
                    ItemViewBinding binding = new ItemViewBinding(
                            (ConstraintLayout) view,
                            ivIcon,
                            tvText,
                            tvTime);
                    Intrinsics.checkNotNullExpressionValue(binding, "ChatCallEndedMissedBindi\u2026.context), parent, false)");
                    return new BindingViewHolder(binding);
                }
            }
        }
        // Reached only when one of the three views is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public boolean isDataTypeSupported(@NotNull Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        if (data instanceof MessageWrapper) {
            MessageWrapper messageWrapper = (MessageWrapper) data;
            // Accepts a message flagged as either ended or declined; everything else falls to
            // other delegates.
            if (messageWrapper.message.isVideoCallEnd() || messageWrapper.message.isVideoCallDeclined()) {
                return true;
            }
        }
        return false;

    }

    public void bindViewHolder(@NotNull Object data, @NotNull RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        if (data instanceof MessageWrapper && viewHolder instanceof BindingViewHolder) {
            BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
            MessageWrapper messageWrapper = (MessageWrapper) data;
            DateTime date = messageWrapper.message.getDate();
            Intrinsics.checkNotNullExpressionValue(date, "data.message.date");
            // The time is set before the branches so both kinds show it.
            bindingViewHolder.binding.subtitleView.setText(DateTimeKt.toTimeString(date));
            // Ended is checked first, so a message flagged both ways shows the duration text. The
            // metadata and its body must be non-null or the checks throw.
            if (messageWrapper.message.isVideoCallEnd()) {
                bindingViewHolder.binding.imageView.setVisibility(View.GONE);
                Context context = bindingViewHolder.binding.getRoot().getContext();
                MetaData metaData = messageWrapper.message.getMetaData();
                Intrinsics.checkNotNullExpressionValue(metaData, "data.message.metaData");
                MetaDataBody body = metaData.getBody();
                Intrinsics.checkNotNullExpressionValue(body, "data.message.metaData.body");
                // getDuration fills the single format argument of the ended-call string.
                bindingViewHolder.binding.titleView.setText(context.getString(StringResources.video_ended_call_message, (new Object[]{body.getDuration()})));
            } else if (messageWrapper.message.isVideoCallDeclined()) {
                // Visibility is set in both branches because a recycled holder may still carry the
                // other state.
                bindingViewHolder.binding.imageView.setVisibility(View.VISIBLE);
                bindingViewHolder.binding.titleView.setText(StringResources.video_you_have_missed_call);
            }
        }
    }

    /**
     * Nothing to clear, because every bind overwrites the text and the icon visibility.
     */
    public void onViewRecycled(@NotNull RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");

    }
}
