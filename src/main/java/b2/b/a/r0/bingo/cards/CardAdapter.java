/*
 * Backs a stack of swipe cards. Each SwipeableUser in users becomes a card whose scale, vertical
 * offset and opacity depend on its index, so the first three cards look stacked and later ones
 * stay hidden. Each card's vote and back buttons get NoVoteListener, YesVoteListener and
 * UndoListener, which reach the hosting fragment through listener. lastUser, the most recently
 * swiped user, decides whether the back button shows on the top card. UndoListener edits users
 * directly and then calls notifyDataSetChanged.
 */
package b2.b.a.r0.bingo.cards;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.ImageLoader;
import app.core.ImageRequestBuilder;
import app.util.DeviceQualifiers;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.bingo.DotsIndicator;
import pl.privozo.sympatia.main.bingo.models.SwipeableUser;

import java.util.List;

public class CardAdapter extends BaseAdapter {
    /**
     * The photo is sized to a cardWidth square. On tablets the whole card takes this width too.
     */
    public final int cardWidth;
    public final LayoutInflater inflater;
    public final CardListener listener;
    public SwipeableUser lastUser;
    public List<SwipeableUser> users;
    /**
     * Vertical step between stacked cards, read from a dimension resource.
     */
    public float padding;

    public CardAdapter(final Context context, final LayoutInflater inflater, final List<SwipeableUser> users, final int cardWidth, final CardListener listener) {
        this.users = users;
        this.inflater = inflater;
        this.cardWidth = cardWidth;
        this.listener = listener;
        this.padding = context.getResources().getDimension(R.dimen.bingo_vote_photo_padding);
    }

    public static void animateCard(final CardAdapter cardAdapter, final View view, final float alpha) {
        // Fades the view to the given alpha while doubling its scale over 500 ms. The overshoot
        // interpolator with tension 1.5 passes the target and then settles back.
        view.animate().alpha(alpha).setInterpolator(new OvershootInterpolator(1.5F)).scaleX(2.0F).scaleY(2.0F).setDuration(500L).start();
    }

    public final void scaleView(final View view, final float scale) {
        // A scale of 0 hides the vote buttons after a vote; getView scales them back to 1 on the
        // top card.
        view.animate().setDuration(150L).scaleX(scale).scaleY(scale).start();
    }

    @Override
    public int getCount() {
        return this.users.size();
    }

    public SwipeableUser getFirst() {
        if (this.users.isEmpty()) {
            // Returns null on an empty list. The vote listeners check for null before setting a
            // vote status.
            return null;
        }
        return this.users.get(0);
    }

    @Override
    public Object getItem(final int position) {
        return this.users.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // The id comes from the wrapped user's hashCode, so it follows that class's hashing.
        return (long) this.users.get(position).user.hashCode();
    }

    @Override
    public View getView(int index, View result, ViewGroup parent) {
        ViewHolder holder;
        // A view is inflated and its children looked up only once. The holder travels in the
        // view's tag and is reused when the view is recycled for another user.
        if (result == null) {
            holder = new ViewHolder(this);
            result = this.inflater.inflate(R.layout.bingo_play_item_new, parent, false);
            holder.rootCard = result.findViewById(R.id.bingo_root_card);
            holder.nameView = (TextView) result.findViewById(R.id.tv_username);
            holder.cityView = (TextView) result.findViewById(R.id.tv_username_city);
            holder.backView = (ImageView) result.findViewById(R.id.iv_back);
            holder.noForeground = (ImageView) result.findViewById(R.id.iv_vote_no_foreground);
            holder.yesForeground = (ImageView) result.findViewById(R.id.iv_vote_yes_foreground);
            holder.bigIcon = (ImageView) result.findViewById(R.id.iv_vote_big);
            holder.dotsIndicator = (DotsIndicator) result.findViewById(R.id.dots);
            holder.onlineDot = result.findViewById(R.id.online_dot);
            holder.photoView = (ImageView) result.findViewById(R.id.photo);
            holder.photoView.getLayoutParams().height = this.cardWidth;
            holder.photoView.getLayoutParams().width = this.cardWidth;
            if (DeviceQualifiers.isTabletDevice(this.inflater.getContext())) {
                holder.rootCard.getLayoutParams().width = this.cardWidth;
            }
            result.setTag(holder);
        } else {
            holder = (ViewHolder) result.getTag();
        }
        // The back button shows only on the top card, and only while a last user is remembered.
        if (this.lastUser == null || index != 0) {
            holder.backView.setVisibility(View.GONE);
        } else {
            holder.backView.setVisibility(View.VISIBLE);
            scaleView(holder.backView, 1.0F);
        }
        final SwipeableUser user = this.users.get(index);
        holder.dotsIndicator.initDots(user.user.getPhotoAlbumsCount());
        TextView textView = holder.nameView;
        StringBuilder append = new StringBuilder().append(user.getUsername()).append(", ");
        // Produces "name, age", for example "name, 28".
        textView.setText(append.append(user.user.getAge()).toString());

        if (user.user.isOnline()) {
            holder.onlineDot.setVisibility(View.VISIBLE);
        } else {
            holder.onlineDot.setVisibility(View.GONE);
        }

        // The album count is capped: 25 shows "20+", 7 shows "7".
        holder.cityView.setText((CharSequence) new StringBuilder("")
                .append(user.user.getPhotoAlbumsCount() > 20 ? "20+" : Integer.valueOf(user.user.getPhotoAlbumsCount())).toString());
        final int placeHolderPhoto = user.user.isMale() ? R.drawable.placeholder_male :
                R.drawable.placeholder_female;
        final Context context = this.inflater.getContext();
        ImageRequestBuilder<Drawable> iImageRequestBuilder = ImageLoader
                .with(context)
                .load(user.getPhotoPath());

        iImageRequestBuilder.placeholder(placeHolderPhoto);
        iImageRequestBuilder.centerCrop();
        iImageRequestBuilder.fitCenter();
        iImageRequestBuilder.dontAnimate();
        iImageRequestBuilder
                .into(holder.photoView);

        // Listeners are reattached on every call because a recycled view may now show a different
        // user and must capture the current one.
        holder.backView.setOnClickListener(new UndoListener(this));
        holder.noForeground.setImageResource(R.drawable.button_bingo_vote_yes_close);
        holder.yesForeground.setImageResource(R.drawable.button_bingo_vote_yes_like);
        holder.noForeground.setOnClickListener(new NoVoteListener(this, user, holder));
        holder.yesForeground.setOnClickListener(new YesVoteListener(this, user, holder));
        // The top card restores its vote buttons to full size, undoing the scale to 0 applied by a
        // vote.
        if (index == 0) {
            holder.dotsIndicator.setVisibility(View.VISIBLE);
            scaleView(holder.noForeground, 1.0F);
            scaleView(holder.yesForeground, 1.0F);
        }
        // Reset here because indexes from 2 upward start transparent and the view may be reused.
        holder.rootCard.setAlpha(1.0F);
        // With padding p, each card animates one step up the stack. Index 0 moves from p to 0 and
        // grows from 1.03 to 1.06. Index 1 moves from 2p to p, growing from 1.0 to 1.03. Index 2
        // fades in while moving from 3p to 2p. Index 3 and later wait hidden at 3p. With p = 8 px,
        // card 1 moves from 16 to 8.
        switch (index) {
            case 0:
                holder.rootCard.setScaleY(1.03F);
                holder.rootCard.setScaleX(1.03F);
                holder.rootCard.setTranslationY(this.padding);
                holder.rootCard.animate().translationY(0.0F).scaleX(1.06F).scaleY(1.06F).start();
                break;
            case 1:
                holder.rootCard.setScaleY(1.0F);
                holder.rootCard.setScaleX(1.0F);
                holder.rootCard.setTranslationY(this.padding * 2.0F);
                holder.rootCard.animate().translationY(this.padding).scaleX(1.03F).scaleY(1.03F).start();
                break;
            case 2:
                holder.rootCard.setScaleY(0.97F);
                holder.rootCard.setScaleX(0.97F);
                holder.rootCard.setTranslationY(this.padding * 3.0F);
                holder.rootCard.setAlpha(0.0F);
                holder.rootCard.animate().translationY(this.padding * 2.0F).scaleX(1.0F).scaleY(1.0F).alpha(1.0F).start();
                break;
            default:
                holder.rootCard.setScaleY(0.97F);
                holder.rootCard.setScaleX(0.97F);
                holder.rootCard.setTranslationY(this.padding * 3.0F);
                holder.rootCard.setAlpha(0.0F);
                break;
        }
        return result;
    }

    public void setLastUser(final SwipeableUser last) {
        this.lastUser = last;
        // A user remembered for undo is reset to NO_VOTED, so a card brought back starts without a
        // vote.
        if (last != null) {
            last.voteStatus = SwipeableUser.VoteStatus.NO_VOTED;
        }
    }

    /**
     * The listeners in this package cast this to BingoPlayFragment.CardCallback, so the adapter
     * has to be given that type.
     */
    public interface CardListener {
        void onAnimation(float progress, float expand);

        void onUserLimitReached();

        void onEmptyCards();

        void onBufferStatus(boolean loading);

        boolean shouldLoadImagePreviews();
    }
}
