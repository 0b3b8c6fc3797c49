/*
 * Fills the profile card shown in a conversation from a UserInfo item: avatar, photo count,
 * residence and a Polish phrase for the number of shared interests. The card view is inflated once
 * per holder and rebound for each item the list reuses it for.
 */
package app.chat.adapter.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.privozo.sympatia.R
import app.chat.list.UserCardViewHolder
import chat.model.UserInfo
import app.util.PhotoUtils
import pl.privozo.sympatia.messenger.chat.views.UserCardItem

class UserCardItemDelegate : ChatItemDelegate {

    override fun isDataTypeSupported(data: Any): Boolean {
        return data is UserInfo
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return UserCardViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.conversation_usercard_item, parent, false) as UserCardItem)
    }

    override fun bindViewHolder(data: Any, viewHolder: RecyclerView.ViewHolder) {
        if(data is UserInfo && viewHolder is UserCardViewHolder){
            with((viewHolder)) {
                val user = data
                val photoImageUrl = user.image
                // A real main photo is loaded from its URL; otherwise a placeholder resource with
                // a background, chosen from that same value, is shown.
                if (PhotoUtils.hasUserRealMainPhoto(photoImageUrl)) {
                    userCardView.setAvatar(photoImageUrl)


                } else {
                    userCardView.setAvatar(PhotoUtils.getPlaceHolderResourceWithBackground(photoImageUrl))
                }
                userCardView.setPhotosCount(user.numberOfPhotos)
                userCardView.setPlace(user.residence)
                val interestingCount = user.numberOfCommonInterests
                // The count picks one of three word forms. Exactly 1 gives the singular. 2 to 4,
                // and any count above 21 ending in 2, 3 or 4, give "wspólne zainteresowania": 3
                // gives ending 3 and 23 gives ending 3. Every other count gives "wspólnych
                // zainteresowań": 12 has ending 12, 21 is not above 21 so its ending stays 21, and
                // 25 ends in 5.
                if (interestingCount > 0) {
                    // above 21 only the last digit decides the plural form
                    val ending = if (interestingCount > 21) {
                        val countString = interestingCount.toString()
                        countString.substring(countString.length - 1).toInt()
                    } else {
                        interestingCount
                    }
                    val interests = if (interestingCount == 1) {
                        "1 wspólne zainteresowanie"
                    } else if (interestingCount >= 5 && !arrayOf(2, 3, 4).contains(ending)) {
                        if (interestingCount >= 22 && !arrayOf(0, 1, 5, 6, 7, 8, 9).contains(ending)) {
                            "$interestingCount wspólnych zainteresowań"
                        } else {
                            "$interestingCount wspólnych zainteresowań"
                        }
                    } else {
                        "$interestingCount wspólne zainteresowania"
                    }
                    userCardView.setInterests(interests)
                } else {
                    // A zero or negative count clears the text so a recycled card does not show
                    // the previous user's interests.
                    userCardView.setInterests(null)
                }
                // Each bind replaces the listener, so a reused card never reports the item it
                // showed before.
                userCardView.setOnClickListener {
                        onUserInfoItemClick(data, it)
                }
            }
        }

    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {}

    private fun onUserInfoItemClick(item: UserInfo, view: View) {
    }

}
