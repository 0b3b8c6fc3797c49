package pl.privozo.sympatia.api.model.response.data;

import n1.o.e.x.b;

/**
 * Extends the base user list with counters, votes and flags, all null or false until set.
 */
public class GetBingoLikesMeListResponseData extends BaseUsersListResponseData {
    @b("counters")
    public BingoCounters bingoCounters;
    @b("votes")
    public BingoVotes bingoVotes;
    @b("sex")
    public String sex;
    @b("photo")
    public boolean photo;
    @b("photoModeration")
    public boolean photoModeration;
    @b("isPremium")
    public boolean isPremium;

    public BingoCounters getBingoCounters() {
        return bingoCounters;
    }

    public BingoVotes getBingoVotes() {
        return bingoVotes;
    }

    public String getSex() {
        return sex;
    }

    public boolean isPhoto() {
        return photo;
    }

    public boolean isPhotoModeration() {
        return photoModeration;
    }

    public boolean isPremium() {
        return isPremium;
    }

    /**
     * Non-static inner class: each instance holds a reference to an enclosing
     * GetBingoLikesMeListResponseData, and creating one requires such an instance.
     */
    public class BingoVotes {
        @b("all")
        public int all;
        @b("min")
        public int min;
        @b("max")
        public int max;

        public int getAll() {
            return all;
        }

        public int getMax() {
            return max;
        }

        public int getMin() {
            return min;
        }
    }


}
