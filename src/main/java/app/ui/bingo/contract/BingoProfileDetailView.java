/*
 * Contract for views that can open a profile detail for a user picked from a list.
 */
package app.ui.bingo.contract;

import java.util.ArrayList;

import pl.privozo.sympatia.api.model.User;
import pl.privozo.sympatia.base.enums.ListType;

public interface BingoProfileDetailView {

  /**
   * Receives the list type, the chosen position in users, two news identifiers and whether chat is
   * shown.
   */
  void showProfileDetail(ListType listType, int position, ArrayList<User> users,
      String newsRealtimeId, String newsFeedId, boolean showChat);
}
