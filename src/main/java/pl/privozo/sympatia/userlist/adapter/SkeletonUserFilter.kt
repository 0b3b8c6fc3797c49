/*
 * Predicate matching feed entries whose user is a SkeletonUser; addItems uses it to drop
 * placeholders.
 */
package pl.privozo.sympatia.userlist.adapter

import pl.privozo.sympatia.userlist.model.SkeletonUser
import pl.privozo.sympatia.userlist.model.UserFeed

internal object filter : (UserFeed) -> Boolean {
    override fun invoke(it: UserFeed) = it.user is SkeletonUser
}
